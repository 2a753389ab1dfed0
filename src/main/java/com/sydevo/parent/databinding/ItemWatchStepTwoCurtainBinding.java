/*
 * Gives typed access to the views of the item_watch_step_two_curtain layout: star image, line
 * container, info text, step text and a spacer view. inflate creates the view tree and passes its
 * root to bind. bind searches for each child by ID, throws for the first one that cannot be found,
 * and otherwise wraps all five in a new holder. getRoot returns the RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemWatchStepTwoCurtainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBigStar;

  @NonNull
  public final LinearLayout ivLine;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStep;

  /**
   * Declared as View, so the lookup result is stored without a cast.
   */
  @NonNull
  public final View viewSpace;

  private ItemWatchStepTwoCurtainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBigStar, @NonNull LinearLayout ivLine, @NonNull TextView tvInfo,
      @NonNull TextView tvStep, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivBigStar = ivBigStar;
    this.ivLine = ivLine;
    this.tvInfo = tvInfo;
    this.tvStep = tvStep;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchStepTwoCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchStepTwoCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the flag controls
    // attaching, and attaching dereferences parent.
    View root = inflater.inflate(R.layout.item_watch_step_two_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchStepTwoCurtainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break fires it identifies the missing view. A
    // layout without tvInfo, for example, passes the first two checks and then reports
    // R.id.tvInfo.
    missingId: {
      id = R.id.ivBigStar;
      ImageView ivBigStar = (ImageView) rootView.findViewById(id);
      if (ivBigStar == null) {
        break missingId;
      }

      id = R.id.ivLine;
      LinearLayout ivLine = (LinearLayout) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = (TextView) rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a RelativeLayout.
      return new ItemWatchStepTwoCurtainBinding((RelativeLayout) rootView, ivBigStar, ivLine, tvInfo,
          tvStep, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
