/*
 * Binds the item_bind_child_scan_a_qrcode layout, exposing its ConstraintLayout root,
 * clSpreadLayout, an error Group with tvError and tvErrorBG, the QR ImageView and a nested
 * IncludeBindChildV2Binding for the included sub-layout. Both inflate overloads end in bind, which
 * checks six ids in a fixed order and builds the binding only when every one resolves. The first
 * id that cannot be resolved is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemBindChildScanAQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpreadLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references; the layout, not
   * this class, decides which views those are.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final IncludeBindChildV2Binding includeLayout;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorBG;

  private ItemBindChildScanAQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpreadLayout, @NonNull Group groupError,
      @NonNull IncludeBindChildV2Binding includeLayout, @NonNull ImageView ivQRCode,
      @NonNull TextView tvError, @NonNull TextView tvErrorBG) {
    this.rootView = rootView;
    this.clSpreadLayout = clSpreadLayout;
    this.groupError = groupError;
    this.includeLayout = includeLayout;
    this.ivQRCode = ivQRCode;
    this.tvError = tvError;
    this.tvErrorBG = tvErrorBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindChildScanAQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindChildScanAQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; attaching happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bind_child_scan_a_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindChildScanAQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clSpreadLayout;
      ConstraintLayout clSpreadLayout = rootView.findViewById(id);
      if (clSpreadLayout == null) {
        break missingId;
      }

      // The layout id is group_error while the field is groupError, so renaming one side means
      // updating this lookup too.
      id = R.id.group_error;
      Group groupError = rootView.findViewById(id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it executes even when a later id
      // such as tvError turns out to be missing.
      IncludeBindChildV2Binding binding_includeLayout = IncludeBindChildV2Binding.bind(includeLayout);

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorBG;
      TextView tvErrorBG = rootView.findViewById(id);
      if (tvErrorBG == null) {
        break missingId;
      }

      return new ItemBindChildScanAQrcodeBinding((ConstraintLayout) rootView, clSpreadLayout,
          groupError, binding_includeLayout, ivQRCode, tvError, tvErrorBG);
    }
    // getResourceName maps the stored id back to a name in package:id/name form, for example
    // ending in id/tvErrorBG, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
