/*
 * Holds typed references to the views of the item_prevent_sleep_time layout, so callers reach them
 * without repeated lookups. Either inflate overload turns the layout into a view tree and hands
 * its root to bind. bind finds each required child by id, builds the holder once, and fails fast
 * with a NullPointerException naming the first absent id. The root must be a RelativeLayout: it is
 * cast, stored as rootView and exposed again through rlPreventSleep.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemPreventSleepTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat daySwitch;

  @NonNull
  public final RelativeLayout groupSleepDetail;

  @NonNull
  public final ConstraintLayout layoutSleepTime;

  @NonNull
  public final View line;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlPreventSleep;

  @NonNull
  public final TextView tvEndLabel;

  @NonNull
  public final TextView tvEndValue;

  @NonNull
  public final TextView tvStartLabel;

  @NonNull
  public final TextView tvStartValue;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private ItemPreventSleepTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat daySwitch, @NonNull RelativeLayout groupSleepDetail,
      @NonNull ConstraintLayout layoutSleepTime, @NonNull View line,
      @NonNull RelativeLayout rlPreventSleep, @NonNull TextView tvEndLabel,
      @NonNull TextView tvEndValue, @NonNull TextView tvStartLabel, @NonNull TextView tvStartValue,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.daySwitch = daySwitch;
    this.groupSleepDetail = groupSleepDetail;
    this.layoutSleepTime = layoutSleepTime;
    this.line = line;
    this.rlPreventSleep = rlPreventSleep;
    this.tvEndLabel = tvEndLabel;
    this.tvEndValue = tvEndValue;
    this.tvStartLabel = tvStartLabel;
    this.tvStartValue = tvStartValue;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreventSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, so its layout size
    // attributes take effect only once a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreventSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the call returns the inflated item rather than the parent. Any
    // parent given here only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_prevent_sleep_time, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreventSleepTimeBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its id.
    int id;
    // Every lookup sets id before searching, so after a break out of this labelled block the code
    // below still knows which id failed. The return inside the block skips that code entirely.
    missingId: {
      id = R.id.daySwitch;
      // The result is cast to SwitchCompat on assignment, so a view with this id of another type
      // raises ClassCastException rather than being reported as missing.
      SwitchCompat daySwitch = rootView.findViewById(id);
      if (daySwitch == null) {
        break missingId;
      }

      id = R.id.group_sleep_detail;
      RelativeLayout groupSleepDetail = rootView.findViewById(id);
      if (groupSleepDetail == null) {
        break missingId;
      }

      id = R.id.layout_sleep_time;
      ConstraintLayout layoutSleepTime = rootView.findViewById(id);
      if (layoutSleepTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a RelativeLayout throws
      // ClassCastException here, before the later lookups run.
      RelativeLayout rlPreventSleep = (RelativeLayout) rootView;

      id = R.id.tvEndLabel;
      TextView tvEndLabel = rootView.findViewById(id);
      if (tvEndLabel == null) {
        break missingId;
      }

      id = R.id.tvEndValue;
      TextView tvEndValue = rootView.findViewById(id);
      if (tvEndValue == null) {
        break missingId;
      }

      id = R.id.tvStartLabel;
      TextView tvStartLabel = rootView.findViewById(id);
      if (tvStartLabel == null) {
        break missingId;
      }

      id = R.id.tvStartValue;
      TextView tvStartValue = rootView.findViewById(id);
      if (tvStartValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ItemPreventSleepTimeBinding((RelativeLayout) rootView, daySwitch,
          groupSleepDetail, layoutSleepTime, line, rlPreventSleep, tvEndLabel, tvEndValue,
          tvStartLabel, tvStartValue, viewLine, viewLine2);
    }
    // getResourceName gives the package:type/entry form, so a failing daySwitch lookup yields a
    // message ending in id/daySwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
