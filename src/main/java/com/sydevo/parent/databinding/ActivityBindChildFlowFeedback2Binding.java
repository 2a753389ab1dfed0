/*
 * Gives typed, non-null references to the four buttons and the title of the
 * activity_bind_child_flow_feedback2 layout, whose root must be a ConstraintLayout. Both inflate
 * overloads funnel into bind. bind looks up each required id in turn and creates the instance
 * through the private constructor, so no binding is ever built with a view missing.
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
import com.noober.background.view.BLTextView;

public final class ActivityBindChildFlowFeedback2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvBtn1;

  @NonNull
  public final BLTextView tvBtn2;

  @NonNull
  public final BLTextView tvBtn3;

  @NonNull
  public final BLTextView tvBtn4;

  @NonNull
  public final TextView tvTitle1;

  private ActivityBindChildFlowFeedback2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView tvBtn1, @NonNull BLTextView tvBtn2, @NonNull BLTextView tvBtn3,
      @NonNull BLTextView tvBtn4, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindChildFlowFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindChildFlowFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply the root's layout params without
    // attaching it yet. Attaching is done separately below, and a true flag with a null parent
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_child_flow_feedback2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindChildFlowFeedback2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after an early break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tvBtn1;
      BLTextView tvBtn1 = (BLTextView) rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tvBtn2;
      BLTextView tvBtn2 = (BLTextView) rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tvBtn3;
      BLTextView tvBtn3 = (BLTextView) rootView.findViewById(id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tvBtn4;
      BLTextView tvBtn4 = (BLTextView) rootView.findViewById(id);
      if (tvBtn4 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBindChildFlowFeedback2Binding((ConstraintLayout) rootView, tvBtn1, tvBtn2,
          tvBtn3, tvBtn4, tvTitle1);
    }
    // Example: a layout lacking tvBtn3 breaks out at that lookup, and the exception carries
    // tvBtn3's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
