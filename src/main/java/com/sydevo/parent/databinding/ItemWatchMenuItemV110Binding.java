/*
 * Binds item_watch_menu_item_v1_1_0 to a holder with a nested ConstraintLayout, three ImageViews
 * and three TextViews. inflate creates the tree, attaches it if asked, and passes it to bind. bind
 * looks up the seven IDs in declaration order and returns the holder only when all are present;
 * otherwise it throws NullPointerException with the first absent ID's resource name.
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

public final class ItemWatchMenuItemV110Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The group_menu ID is also used by ItemWatchMenuItemBinding, but each bind resolves it only
   * within its own root.
   */
  @NonNull
  public final ConstraintLayout groupMenu;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ItemWatchMenuItemV110Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupMenu, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.groupMenu = groupMenu;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchMenuItemV110Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchMenuItemV110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root use the parent's layout params even when it is not
    // attached.
    View root = inflater.inflate(R.layout.item_watch_menu_item_v1_1_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchMenuItemV110Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The three ImageViews are resolved before the three TextViews, so if iv3 and tv1 are both
    // absent the message names iv3.
    missingId: {
      id = R.id.group_menu;
      ConstraintLayout groupMenu = rootView.findViewById(id);
      if (groupMenu == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Argument order must match the constructor signature. Swapping two views of the same type
      // would still compile but bind the wrong children.
      return new ItemWatchMenuItemV110Binding((ConstraintLayout) rootView, groupMenu, iv1, iv2, iv3,
          tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
