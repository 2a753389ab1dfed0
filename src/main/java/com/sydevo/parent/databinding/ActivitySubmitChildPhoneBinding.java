/*
 * Binds the activity_submit_child_phone layout: a ConstraintLayout root with an edit field, five
 * TextViews, a BLTextView and a plain View. inflate builds the tree and forwards its root to bind.
 * bind finds every child by id in declaration order and builds the binding only when all eight are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class ActivitySubmitChildPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText et;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final BLTextView tvFlowNext;

  @NonNull
  public final View viewBg;

  /**
   * Reached only from bind after all eight lookups have succeeded, which is what makes the NonNull
   * fields hold.
   */
  private ActivitySubmitChildPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull BLEditText et,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull BLTextView tvFlowNext, @NonNull View viewBg) {
    this.rootView = rootView;
    this.et = et;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvFlowNext = tvFlowNext;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitChildPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitChildPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done by hand so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_submit_child_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitChildPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return with id set to that view's id, so later views
    // are not searched.
    missingId: {
      id = R.id.et;
      BLEditText et = (BLEditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvFlowNext;
      BLTextView tvFlowNext = (BLTextView) rootView.findViewById(id);
      if (tvFlowNext == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // No cast: viewBg is kept as a plain View, so a view of any type with this id is accepted.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout; any other type fails here with
      // ClassCastException.
      return new ActivitySubmitChildPhoneBinding((ConstraintLayout) rootView, et, tv, tv1, tv2, tv3,
          tv4, tvFlowNext, viewBg);
    }
    // Turns the numeric id into its resource name for a readable error message. Execution gets
    // here only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
