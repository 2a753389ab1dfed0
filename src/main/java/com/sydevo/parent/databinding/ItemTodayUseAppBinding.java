/*
 * Binds one row of the item_today_use_app layout: a RoundedImageView, a RadiusTextView, a
 * ProgressBar and two TextViews under a ConstraintLayout root. inflate creates the row and bind
 * fills the final fields after confirming that each view exists, so holders returned by either
 * path never contain a null child.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.sydevo.parent.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTodayUseAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView appIcon;

  @NonNull
  public final TextView appLabel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadiusTextView recentUseLabel;

  @NonNull
  public final TextView usedTime;

  private ItemTodayUseAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView appIcon, @NonNull TextView appLabel,
      @NonNull ProgressBar progress, @NonNull RadiusTextView recentUseLabel,
      @NonNull TextView usedTime) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appLabel = appLabel;
    this.progress = progress;
    this.recentUseLabel = recentUseLabel;
    this.usedTime = usedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayUseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayUseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to inflate while passing false lets the root pick up the container's layout
    // params without being added to it yet.
    View root = inflater.inflate(R.layout.item_today_use_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayUseAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appIcon;
      // findViewById is generic, so the result is cast to RoundedImageView at assignment. A view
      // with this id but another type would raise ClassCastException here, not the missing-view
      // error.
      RoundedImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appLabel;
      TextView appLabel = rootView.findViewById(id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recentUseLabel;
      // The same holds for this RadiusTextView: the null check catches only an absent id, not a
      // mismatched view class.
      RadiusTextView recentUseLabel = rootView.findViewById(id);
      if (recentUseLabel == null) {
        break missingId;
      }

      id = R.id.usedTime;
      TextView usedTime = rootView.findViewById(id);
      if (usedTime == null) {
        break missingId;
      }

      return new ItemTodayUseAppBinding((ConstraintLayout) rootView, appIcon, appLabel, progress,
          recentUseLabel, usedTime);
    }
    // Reports the first absent id in check order, from appIcon through usedTime; a row missing
    // both progress and usedTime names progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
