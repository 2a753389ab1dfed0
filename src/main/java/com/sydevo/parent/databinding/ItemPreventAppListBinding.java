/*
 * Binds a list item layout with a RelativeLayout root and exposes a divider, two images, an icon
 * RecyclerView and two text views, plus the root again as llParent. The inflate overloads inflate
 * item_prevent_app_list and pass its root to bind. bind checks the required children in
 * declaration order and throws a NullPointerException naming the first missing id.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemPreventAppListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivShadow;

  /**
   * The same object as rootView, not a separate child. Both fields refer to the view that was
   * handed to bind.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final RecyclerView rvAppIcon;

  @NonNull
  public final TextView tvTitlePrevent;

  @NonNull
  public final TextView tvTotal;

  private ItemPreventAppListBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAdd, @NonNull ImageView ivShadow, @NonNull RelativeLayout llParent,
      @NonNull RecyclerView rvAppIcon, @NonNull TextView tvTitlePrevent,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAdd = ivAdd;
    this.ivShadow = ivShadow;
    this.llParent = llParent;
    this.rvAppIcon = rvAppIcon;
    this.tvTitlePrevent = tvTitlePrevent;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreventAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreventAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the item root, which bind casts to
    // RelativeLayout. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_prevent_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreventAppListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Kept as plain View with no cast. The image, RecyclerView and text lookups cast their
      // results and throw ClassCastException on a type mismatch.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = (ImageView) rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      // Taken from the root rather than looked up by id, so it cannot be missing and needs no null
      // check. The cast requires the root to be a RelativeLayout, the same requirement the
      // constructor call repeats.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.rvAppIcon;
      RecyclerView rvAppIcon = (RecyclerView) rootView.findViewById(id);
      if (rvAppIcon == null) {
        break missingId;
      }

      id = R.id.tvTitlePrevent;
      TextView tvTitlePrevent = (TextView) rootView.findViewById(id);
      if (tvTitlePrevent == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ItemPreventAppListBinding((RelativeLayout) rootView, divider, ivAdd, ivShadow,
          llParent, rvAppIcon, tvTitlePrevent, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with ivShadow present and rvAppIcon absent, the block exits after setting id to
    // rvAppIcon, so the message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
