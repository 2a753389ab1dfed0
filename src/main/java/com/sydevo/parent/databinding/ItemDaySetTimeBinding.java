/*
 * Binds the item_day_set_time layout, exposing a divider View, a SwitchCompat and a TextView under
 * a ConstraintLayout root. inflate creates the views and passes the root to bind, which looks up
 * dayDivide, daySwitch and tvDay in that order. bind either returns a binding with all three set,
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemDaySetTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class placed under id dayDivide satisfies the lookup.
   */
  @NonNull
  public final View dayDivide;

  @NonNull
  public final SwitchCompat daySwitch;

  @NonNull
  public final TextView tvDay;

  private ItemDaySetTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View dayDivide,
      @NonNull SwitchCompat daySwitch, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.dayDivide = dayDivide;
    this.daySwitch = daySwitch;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaySetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaySetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view is not added during inflation; the optional addView
    // below does that, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_day_set_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaySetTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayDivide;
      View dayDivide = rootView.findViewById(id);
      if (dayDivide == null) {
        break missingId;
      }

      id = R.id.daySwitch;
      // Assigning the generic lookup to SwitchCompat casts it; a different widget under id
      // daySwitch throws ClassCastException here instead of the missing-id error.
      SwitchCompat daySwitch = rootView.findViewById(id);
      if (daySwitch == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast needs the layout's top view
      // to be a ConstraintLayout.
      return new ItemDaySetTimeBinding((ConstraintLayout) rootView, dayDivide, daySwitch, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id; for example, if daySwitch is absent, tvDay is never looked up
    // and the message names daySwitch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
