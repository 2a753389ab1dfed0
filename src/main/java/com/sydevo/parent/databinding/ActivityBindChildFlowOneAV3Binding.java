/*
 * Holds typed references to an edit field, two image views and five text views of the
 * activity_bind_child_flow_one_a_v3 layout. Callers either inflate the layout, which runs bind on
 * the new root, or call bind on an existing view tree. bind walks the eight ids in a fixed order.
 * It either returns a fully populated binding or throws naming the first missing view.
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class ActivityBindChildFlowOneAV3Binding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText et;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final TextView tvDescribe1;

  @NonNull
  public final TextView tvDescribe2;

  @NonNull
  public final TextView tvDescribe3;

  @NonNull
  public final BLTextView tvFlowNext;

  @NonNull
  public final TextView tvNotReceived;

  private ActivityBindChildFlowOneAV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText et, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull TextView tvDescribe1, @NonNull TextView tvDescribe2, @NonNull TextView tvDescribe3,
      @NonNull BLTextView tvFlowNext, @NonNull TextView tvNotReceived) {
    this.rootView = rootView;
    this.et = et;
    this.line1 = line1;
    this.line2 = line2;
    this.tvDescribe1 = tvDescribe1;
    this.tvDescribe2 = tvDescribe2;
    this.tvDescribe3 = tvDescribe3;
    this.tvFlowNext = tvFlowNext;
    this.tvNotReceived = tvNotReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static ActivityBindChildFlowOneAV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindChildFlowOneAV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. When attaching is asked for, it is done with addView afterwards, so bind
    // receives the inflated root itself and not the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_bind_child_flow_one_a_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindChildFlowOneAV3Binding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path with id still set to the view that was
    // not found. A layout lacking et fails before any other id is checked.
    missingId: {
      id = R.id.et;
      BLEditText et = (BLEditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = (ImageView) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = (ImageView) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvDescribe1;
      TextView tvDescribe1 = (TextView) rootView.findViewById(id);
      if (tvDescribe1 == null) {
        break missingId;
      }

      id = R.id.tvDescribe2;
      TextView tvDescribe2 = (TextView) rootView.findViewById(id);
      if (tvDescribe2 == null) {
        break missingId;
      }

      id = R.id.tvDescribe3;
      TextView tvDescribe3 = (TextView) rootView.findViewById(id);
      if (tvDescribe3 == null) {
        break missingId;
      }

      id = R.id.tvFlowNext;
      BLTextView tvFlowNext = (BLTextView) rootView.findViewById(id);
      if (tvFlowNext == null) {
        break missingId;
      }

      id = R.id.tvNotReceived;
      TextView tvNotReceived = (TextView) rootView.findViewById(id);
      if (tvNotReceived == null) {
        break missingId;
      }

      return new ActivityBindChildFlowOneAV3Binding((ConstraintLayout) rootView, et, line1, line2,
          tvDescribe1, tvDescribe2, tvDescribe3, tvFlowNext, tvNotReceived);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
