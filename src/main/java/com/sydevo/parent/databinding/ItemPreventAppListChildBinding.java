/*
 * Binds a list item with a LinearLayout root and exposes a divider, two images, a nested
 * RelativeLayout, an icon RecyclerView and two text views, with the root also exposed as llParent.
 * Either inflate overload leads into bind. bind looks up each required child by id, casts it to
 * its field type, and constructs the holder only after every lookup passes; otherwise it throws
 * with the missing resource name.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemPreventAppListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout llParent;

  /**
   * The one container found by id, prevent_app_rl_parent. llParent, by contrast, is the root
   * itself. This view must be a RelativeLayout under that id.
   */
  @NonNull
  public final RelativeLayout preventAppRlParent;

  @NonNull
  public final RecyclerView rvAppIcon;

  @NonNull
  public final TextView tvTitlePrevent;

  @NonNull
  public final TextView tvTotal;

  private ItemPreventAppListChildBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAdd, @NonNull ImageView ivShadow, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout preventAppRlParent, @NonNull RecyclerView rvAppIcon,
      @NonNull TextView tvTitlePrevent, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAdd = ivAdd;
    this.ivShadow = ivShadow;
    this.llParent = llParent;
    this.preventAppRlParent = preventAppRlParent;
    this.rvAppIcon = rvAppIcon;
    this.tvTitlePrevent = tvTitlePrevent;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreventAppListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreventAppListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the LinearLayout root that bind
    // expects. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prevent_app_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreventAppListChildBinding bind(@NonNull View rootView) {
    // id records the most recent lookup. break missingId jumps past the return, so the code after
    // the block always sees the id that failed.
    int id;
    missingId: {
      id = R.id.divider;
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

      // The same object as rootView. The cast throws ClassCastException if bind receives a root
      // that is not a LinearLayout, before any later lookup runs.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.prevent_app_rl_parent;
      RelativeLayout preventAppRlParent = (RelativeLayout) rootView.findViewById(id);
      if (preventAppRlParent == null) {
        break missingId;
      }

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

      return new ItemPreventAppListChildBinding((LinearLayout) rootView, divider, ivAdd, ivShadow,
          llParent, preventAppRlParent, rvAppIcon, tvTitlePrevent, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if rvAppIcon is missing, the message names rvAppIcon; reaching that lookup
    // means prevent_app_rl_parent and the earlier children were all found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
