/*
 * Binds item_watch_banner to a holder with a single ImageView, ivInviteBanner. inflate builds and
 * optionally attaches the view tree, then bind looks up the image by ID. It either returns the
 * holder or throws NullPointerException with that ID's resource name.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemWatchBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInviteBanner;

  private ItemWatchBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInviteBanner) {
    this.rootView = rootView;
    this.ivInviteBanner = ivInviteBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_watch_banner, parent, false);
    // Attaching happens only after inflation and only here. With attachToParent true the parent
    // must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the image may sit at any depth in
      // the layout.
      id = R.id.iv_invite_banner;
      ImageView ivInviteBanner = rootView.findViewById(id);
      if (ivInviteBanner == null) {
        break missingId;
      }

      return new ItemWatchBannerBinding((ConstraintLayout) rootView, ivInviteBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
