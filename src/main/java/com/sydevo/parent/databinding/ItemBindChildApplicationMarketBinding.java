/*
 * Binds the item_bind_child_application_market layout: a ConstraintLayout root holding
 * clSpreadLayout, an included sub-layout and a ResizableImageView, ivQRCode. inflate builds the
 * view tree and hands it to bind, which looks up each required id in turn and stops at the first
 * one that is absent. The included view is not stored as a raw View. It is passed to
 * IncludeBindChildV2Binding.bind, so callers reach its children through that nested binding.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.fennovo.widget.ResizableImageView;

public final class ItemBindChildApplicationMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpreadLayout;

  /**
   * Typed as the nested binding, not as a View, so the include's own children are reached through
   * this field.
   */
  @NonNull
  public final IncludeBindChildV2Binding includeLayout;

  @NonNull
  public final ResizableImageView ivQRCode;

  private ItemBindChildApplicationMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpreadLayout, @NonNull IncludeBindChildV2Binding includeLayout,
      @NonNull ResizableImageView ivQRCode) {
    this.rootView = rootView;
    this.clSpreadLayout = clSpreadLayout;
    this.includeLayout = includeLayout;
    this.ivQRCode = ivQRCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindChildApplicationMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindChildApplicationMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_child_application_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindChildApplicationMarketBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup fails the error names that view. For
    // example, if clSpreadLayout resolves but includeLayout does not, the exception reports the
    // resource name of R.id.includeLayout.
    missingId: {
      id = R.id.clSpreadLayout;
      ConstraintLayout clSpreadLayout = rootView.findViewById(id);
      if (clSpreadLayout == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so the nested bind always gets a non-null
      // view.
      IncludeBindChildV2Binding binding_includeLayout = IncludeBindChildV2Binding.bind(includeLayout);

      id = R.id.ivQRCode;
      ResizableImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemBindChildApplicationMarketBinding((ConstraintLayout) rootView, clSpreadLayout,
          binding_includeLayout, ivQRCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
