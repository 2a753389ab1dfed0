/*
 * Binds the dialog_to_bind_childv2 layout, rooted at a ConstraintLayout, to typed fields for back
 * and close icons, a ResizableImageView, a BLTextView and a title. Both inflate methods end in
 * bind, which looks up five children in order and throws on the first one missing. rlMap is the
 * root itself rather than a looked-up child.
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
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.noober.background.view.BLTextView;
import com.fennovo.widget.ResizableImageView;

public final class DialogToBindChildv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ResizableImageView ivImg;

  /**
   * Holds the same object as rootView, since bind takes it from the root by a cast.
   */
  @NonNull
  public final ConstraintLayout rlMap;

  @NonNull
  public final BLTextView tvFlowBind;

  @NonNull
  public final TextView tvTitle;

  private DialogToBindChildv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ResizableImageView ivImg,
      @NonNull ConstraintLayout rlMap, @NonNull BLTextView tvFlowBind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.rlMap = rlMap;
    this.tvFlowBind = tvFlowBind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToBindChildv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static DialogToBindChildv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_to_bind_childv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToBindChildv2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // findViewById takes its type from the variable. A view with this id that is not a
      // ResizableImageView therefore fails with a ClassCastException, not at the null check.
      id = R.id.ivImg;
      ResizableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after the three
      // image lookups.
      ConstraintLayout rlMap = (ConstraintLayout) rootView;

      id = R.id.tvFlowBind;
      BLTextView tvFlowBind = rootView.findViewById(id);
      if (tvFlowBind == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogToBindChildv2Binding((ConstraintLayout) rootView, ivBack, ivClose, ivImg,
          rlMap, tvFlowBind, tvTitle);
    }
    // id still holds the lookup that came back null, so the exception names that view. For
    // example, a missing tvFlowBind is reported by name even though ivBack through ivImg were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
