/*
 * Binds the dialog_bind_child_three_layout layout: a RelativeLayout root holding two ImageViews, a
 * ConstraintLayout and two TextViews found by id. bind checks them in declaration order and aborts
 * at the first missing one, reporting that id's resource name. It sets rlMap to the root itself
 * rather than looking it up.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class DialogBindChildThreeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Declared as a ConstraintLayout, so the layout view with this id must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llChildUnbind;

  /**
   * Alias of the root view, filled in bind without any lookup.
   */
  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private DialogBindChildThreeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLook, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout llChildUnbind, @NonNull RelativeLayout rlMap,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivLook = ivLook;
    this.ivTitle = ivTitle;
    this.llChildUnbind = llChildUnbind;
    this.rlMap = rlMap;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindChildThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindChildThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is attached below when asked.
    View root = inflater.inflate(R.layout.dialog_bind_child_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindChildThreeLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivLook;
      ImageView ivLook = rootView.findViewById(id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llChildUnbind;
      ConstraintLayout llChildUnbind = rootView.findViewById(id);
      if (llChildUnbind == null) {
        break missingId;
      }

      // There is no findViewById and no id update here, so a later failure names tvTitle or
      // tvTitle2, never this view.
      RelativeLayout rlMap = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvTitle2 is checked after tvTitle, so if both are missing only tvTitle is reported.
      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new DialogBindChildThreeLayoutBinding((RelativeLayout) rootView, ivLook, ivTitle,
          llChildUnbind, rlMap, tvTitle, tvTitle2);
    }
    // For example, with ivTitle absent the block is left right after its lookup, and the exception
    // names ivTitle even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
