/*
 * Holds typed references to the views of the activity_share_app layout: a ConstraintLayout root
 * plus twelve child views. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up each child by id in a fixed order and constructs the object
 * only once all of them are found. A missing view stops the lookup and ends in a
 * NullPointerException naming that id, so a caller gets either a fully populated binding or none
 * at all.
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
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ActivityShareAppBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot, which returns it
   * typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView bl2;

  @NonNull
  public final BLTextView blBottomBG;

  @NonNull
  public final BLConstraintLayout clBG;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final ImageView ivShare3;

  @NonNull
  public final ImageView ivShareTip2;

  @NonNull
  public final ImageView ivShareTipTop;

  @NonNull
  public final ImageView tb;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBottomShare;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityShareAppBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView bl2,
      @NonNull BLTextView blBottomBG, @NonNull BLConstraintLayout clBG, @NonNull ImageView ivQRCode,
      @NonNull ImageView ivShare1, @NonNull ImageView ivShare2, @NonNull ImageView ivShare3,
      @NonNull ImageView ivShareTip2, @NonNull ImageView ivShareTipTop, @NonNull ImageView tb,
      @NonNull TextView tv2, @NonNull TextView tvBottomShare) {
    this.rootView = rootView;
    this.bl2 = bl2;
    this.blBottomBG = blBottomBG;
    this.clBG = clBG;
    this.ivQRCode = ivQRCode;
    this.ivShare1 = ivShare1;
    this.ivShare2 = ivShare2;
    this.ivShare3 = ivShare3;
    this.ivShareTip2 = ivShareTip2;
    this.ivShareTipTop = ivShareTipTop;
    this.tb = tb;
    this.tv2 = tv2;
    this.tvBottomShare = tvBottomShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. The parent only supplies
    // the root's layout params, and attaching happens separately below, so the returned View is
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the id
    // that was not found. Reaching the return means every view was present.
    missingId: {
      id = R.id.bl2;
      BLTextView bl2 = (BLTextView) rootView.findViewById(id);
      if (bl2 == null) {
        break missingId;
      }

      id = R.id.blBottomBG;
      BLTextView blBottomBG = (BLTextView) rootView.findViewById(id);
      if (blBottomBG == null) {
        break missingId;
      }

      id = R.id.clBG;
      BLConstraintLayout clBG = (BLConstraintLayout) rootView.findViewById(id);
      if (clBG == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = (ImageView) rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivShare1;
      ImageView ivShare1 = (ImageView) rootView.findViewById(id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.ivShare2;
      ImageView ivShare2 = (ImageView) rootView.findViewById(id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.ivShare3;
      ImageView ivShare3 = (ImageView) rootView.findViewById(id);
      if (ivShare3 == null) {
        break missingId;
      }

      id = R.id.ivShareTip2;
      ImageView ivShareTip2 = (ImageView) rootView.findViewById(id);
      if (ivShareTip2 == null) {
        break missingId;
      }

      id = R.id.ivShareTipTop;
      ImageView ivShareTipTop = (ImageView) rootView.findViewById(id);
      if (ivShareTipTop == null) {
        break missingId;
      }

      id = R.id.tb;
      ImageView tb = (ImageView) rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvBottomShare;
      TextView tvBottomShare = (TextView) rootView.findViewById(id);
      if (tvBottomShare == null) {
        break missingId;
      }

      // The cast assumes bind was given this layout's ConstraintLayout root; a view of another
      // type throws ClassCastException here.
      return new ActivityShareAppBinding((ConstraintLayout) rootView, bl2, blBottomBG, clBG,
          ivQRCode, ivShare1, ivShare2, ivShare3, ivShareTip2, ivShareTipTop, tb, tv2,
          tvBottomShare);
    }
    // Example: if ivShare1 is absent, the lookups stop there, id equals R.id.ivShare1 and the
    // message carries its full resource name. ivShare2 and every view after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
