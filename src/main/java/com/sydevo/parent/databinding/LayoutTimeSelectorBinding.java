/*
 * Holds typed references to the views of the layout_time_selector layout. Callers get an instance
 * from either inflate method, which inflates the layout and then calls bind, or by calling bind
 * directly on a view that is already inflated. bind looks up each required child by ID in a fixed
 * order and throws as soon as one is absent. The root view serves both as getRoot and as the
 * bgTimeSelector field, so it must be a ConstraintLayout.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.contrarywind.view.WheelView;

public final class LayoutTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgTimeSelector;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenterDivide;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMinute;

  private LayoutTimeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgTimeSelector, @NonNull Guideline guideline,
      @NonNull TextView tvCancel, @NonNull TextView tvCenterDivide, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull WheelView wheelViewHour,
      @NonNull WheelView wheelViewMinute) {
    this.rootView = rootView;
    this.bgTimeSelector = bgTimeSelector;
    this.guideline = guideline;
    this.tvCancel = tvCancel;
    this.tvCenterDivide = tvCenterDivide;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment is
    // always false here. Attaching separately below keeps the returned view the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_time_selector, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for this field because the root itself is reused; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout bgTimeSelector = (ConstraintLayout) rootView;
      // id is reassigned before every lookup so that, after a break, it holds the ID that failed.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCenterDivide;
      TextView tvCenterDivide = rootView.findViewById(id);
      if (tvCenterDivide == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelViewHour;
      WheelView wheelViewHour = rootView.findViewById(id);
      if (wheelViewHour == null) {
        break missingId;
      }

      id = R.id.wheelViewMinute;
      WheelView wheelViewMinute = rootView.findViewById(id);
      if (wheelViewMinute == null) {
        break missingId;
      }

      return new LayoutTimeSelectorBinding((ConstraintLayout) rootView, bgTimeSelector, guideline,
          tvCancel, tvCenterDivide, tvConfirm, tvTitle, wheelViewHour, wheelViewMinute);
    }
    // Reached only through a break. For example, if tvConfirm is absent, id still equals
    // R.id.tvConfirm and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
