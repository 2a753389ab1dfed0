/*
 * Binds the item_screen_time layout: a ConstraintLayout root holding two text views, an image and
 * a WeekHistogramView from the app's widget package. Both inflate overloads end in bind, which
 * resolves the children by id and reuses the root itself as llChildWeekUsage. It throws a
 * NullPointerException naming the first id not found.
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
import com.sydevo.parent.widget.WeekHistogramView;

public final class ItemScreenTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgUseTime;

  @NonNull
  public final ImageView exampleImg;

  /**
   * Holds the root, not a child: bind assigns the cast root here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llChildWeekUsage;

  @NonNull
  public final TextView tvWeekUsageTime;

  @NonNull
  public final WeekHistogramView weekHistogramView;

  private ItemScreenTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avgUseTime,
      @NonNull ImageView exampleImg, @NonNull ConstraintLayout llChildWeekUsage,
      @NonNull TextView tvWeekUsageTime, @NonNull WeekHistogramView weekHistogramView) {
    this.rootView = rootView;
    this.avgUseTime = avgUseTime;
    this.exampleImg = exampleImg;
    this.llChildWeekUsage = llChildWeekUsage;
    this.tvWeekUsageTime = tvWeekUsageTime;
    this.weekHistogramView = weekHistogramView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenTimeBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avgUseTime;
      TextView avgUseTime = rootView.findViewById(id);
      if (avgUseTime == null) {
        break missingId;
      }

      id = R.id.example_img;
      ImageView exampleImg = rootView.findViewById(id);
      if (exampleImg == null) {
        break missingId;
      }

      // Cast rather than found by id. A root of another class throws ClassCastException here,
      // after the first two lookups have already succeeded.
      ConstraintLayout llChildWeekUsage = (ConstraintLayout) rootView;

      id = R.id.tvWeekUsageTime;
      TextView tvWeekUsageTime = rootView.findViewById(id);
      if (tvWeekUsageTime == null) {
        break missingId;
      }

      id = R.id.weekHistogramView;
      // The assignment casts the found view to WeekHistogramView, so the view with this id must be
      // that class or a subclass, or a ClassCastException follows instead of the missing-view
      // message.
      WeekHistogramView weekHistogramView = rootView.findViewById(id);
      if (weekHistogramView == null) {
        break missingId;
      }

      return new ItemScreenTimeBinding((ConstraintLayout) rootView, avgUseTime, exampleImg,
          llChildWeekUsage, tvWeekUsageTime, weekHistogramView);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
