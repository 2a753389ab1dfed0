/*
 * Binds the icon, the two buttons and the two titles of the activity_bind_child_flow_feedback
 * layout to final fields. inflate always inflates detached and then optionally adds the root to
 * parent, and both paths end in bind. bind checks the ids in declaration order and throws on the
 * first one absent. Otherwise it constructs the binding with the root cast to ConstraintLayout.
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
import com.noober.background.view.BLTextView;

public final class ActivityBindChildFlowFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BLTextView tvBtn1;

  @NonNull
  public final BLTextView tvBtn2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ActivityBindChildFlowFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull BLTextView tvBtn1, @NonNull BLTextView tvBtn2,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's layout_ attributes are not turned into layout params until
   * the caller adds it to a parent.
   */
  @NonNull
  public static ActivityBindChildFlowFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindChildFlowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_child_flow_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindChildFlowFeedbackBinding bind(@NonNull View rootView) {
    // Reused across the lookups; it keeps the failing id for the error message after break leaves
    // the labelled block.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // findViewById searches the root and its descendants. A view of another type under this id
      // would throw ClassCastException here rather than the NullPointerException below.
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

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

      id = R.id.tvTitle1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityBindChildFlowFeedbackBinding((ConstraintLayout) rootView, ivIcon, tvBtn1,
          tvBtn2, tvTitle1, tvTitle2);
    }
    // Reached only through a break, because the block otherwise returns, so id here is always the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
