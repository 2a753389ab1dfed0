/*
 * Binds a two-label row layout with a ConstraintLayout root and exposes a left and a right text
 * view. Both inflate overloads end in bind, which finds tvLeft and then tvRight, and builds the
 * holder only when both exist and are TextViews.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemPreventAppAvailableTimeWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ItemPreventAppAvailableTimeWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreventAppAvailableTimeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreventAppAvailableTimeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the row root for bind. An
    // attachToParent of true adds the root to the parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prevent_app_available_time_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreventAppAvailableTimeWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLeft;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemPreventAppAvailableTimeWeekBinding((ConstraintLayout) rootView, tvLeft,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tvLeft is absent, the message names tvLeft even when tvRight is absent too, because
    // lookup stops at the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
