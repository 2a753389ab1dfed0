/*
 * Wraps the layout item_watch_app_install_item in a holder exposing two plain ImageViews, a
 * RoundedImageView and a TextView, all resolved once by ID. inflate builds the tree and hands it
 * to bind. bind checks the four IDs in a fixed order and either returns the holder or throws with
 * the first absent ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWatchAppInstallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddApp;

  @NonNull
  public final RoundedImageView ivAppIcon;

  @NonNull
  public final ImageView ivDelApp;

  @NonNull
  public final TextView tvInstallDesc;

  private ItemWatchAppInstallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddApp, @NonNull RoundedImageView ivAppIcon,
      @NonNull ImageView ivDelApp, @NonNull TextView tvInstallDesc) {
    this.rootView = rootView;
    this.ivAddApp = ivAddApp;
    this.ivAppIcon = ivAppIcon;
    this.ivDelApp = ivDelApp;
    this.tvInstallDesc = tvInstallDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchAppInstallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchAppInstallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it.
    // addView below then does the attach, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_watch_app_install_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchAppInstallItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before the lookup, so a break leaves id holding the view that was not
    // found. For example, if iv_add_app is present but iv_app_icon is absent, the message carries
    // the resource name of iv_app_icon and the last two IDs are never checked.
    missingId: {
      id = R.id.iv_add_app;
      ImageView ivAddApp = rootView.findViewById(id);
      if (ivAddApp == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      RoundedImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_del_app;
      ImageView ivDelApp = rootView.findViewById(id);
      if (ivDelApp == null) {
        break missingId;
      }

      id = R.id.tv_install_desc;
      TextView tvInstallDesc = rootView.findViewById(id);
      if (tvInstallDesc == null) {
        break missingId;
      }

      return new ItemWatchAppInstallItemBinding((ConstraintLayout) rootView, ivAddApp, ivAppIcon,
          ivDelApp, tvInstallDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
