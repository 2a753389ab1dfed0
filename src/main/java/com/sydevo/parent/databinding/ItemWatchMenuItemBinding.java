/*
 * Binds item_watch_menu_item to a holder with five children: a nested ConstraintLayout, an
 * ImageView, a LockTime view, a LottieAnimationView and a TextView. inflate creates the tree and
 * forwards it to bind. bind checks each ID in turn and builds the holder only if all five are
 * found; the first missing one is reported by resource name in a NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sydevo.parent.R;
import com.sydevo.parent.widget.LockTime;

public final class ItemWatchMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupMenu is a ConstraintLayout found by ID inside the root, distinct from rootView, which is
   * the layout root itself.
   */
  @NonNull
  public final ConstraintLayout groupMenu;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final LockTime lockTime;

  @NonNull
  public final LottieAnimationView screenshotLoading;

  @NonNull
  public final TextView tvMenuLabel;

  private ItemWatchMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupMenu, @NonNull ImageView ivMenuIcon,
      @NonNull LockTime lockTime, @NonNull LottieAnimationView screenshotLoading,
      @NonNull TextView tvMenuLabel) {
    this.rootView = rootView;
    this.groupMenu = groupMenu;
    this.ivMenuIcon = ivMenuIcon;
    this.lockTime = lockTime;
    this.screenshotLoading = screenshotLoading;
    this.tvMenuLabel = tvMenuLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_watch_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order group_menu, iv_menu_icon, lock_time, screenshot_loading,
    // tv_menu_label. For example, a layout lacking only screenshot_loading stops after three
    // successful lookups, and the message names screenshot_loading.
    missingId: {
      id = R.id.group_menu;
      ConstraintLayout groupMenu = rootView.findViewById(id);
      if (groupMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.lock_time;
      // The generic findViewById result is cast to the local variable's type, so the view at
      // lock_time must be a LockTime. Any other view type there throws ClassCastException.
      LockTime lockTime = rootView.findViewById(id);
      if (lockTime == null) {
        break missingId;
      }

      id = R.id.screenshot_loading;
      LottieAnimationView screenshotLoading = rootView.findViewById(id);
      if (screenshotLoading == null) {
        break missingId;
      }

      id = R.id.tv_menu_label;
      TextView tvMenuLabel = rootView.findViewById(id);
      if (tvMenuLabel == null) {
        break missingId;
      }

      return new ItemWatchMenuItemBinding((ConstraintLayout) rootView, groupMenu, ivMenuIcon,
          lockTime, screenshotLoading, tvMenuLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
