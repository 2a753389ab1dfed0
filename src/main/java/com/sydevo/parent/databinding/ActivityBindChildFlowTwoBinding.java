/*
 * Wraps the activity_bind_child_flow_two layout and exposes sixteen of its children as final
 * fields. Unlike the other bindings nearby, its root is a NestedScrollView. The inflate overloads
 * build the tree from that layout and pass it to bind. bind looks up every child by id in a fixed
 * order and throws at the first one missing; otherwise it passes them all, with the root, to the
 * private constructor. The fields mix plain ImageView and TextView with the BLImageView and
 * BLTextView types from com.noober.background. Each field's declared type must match the view
 * class in the layout for the assignment in bind to succeed.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ActivityBindChildFlowTwoBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns a NestedScrollView rather than a
   * ConstraintLayout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bindStep1;

  @NonNull
  public final BLTextView bindStep2;

  @NonNull
  public final TextView bindStep21;

  @NonNull
  public final TextView bindStep22;

  @NonNull
  public final TextView bindStep23;

  @NonNull
  public final ImageView bindStep3;

  @NonNull
  public final BLTextView bindStep4;

  @NonNull
  public final ImageView bindStep5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivFlow1;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTopBG;

  @NonNull
  public final BLTextView tvFlowNext;

  @NonNull
  public final TextView tvQA;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The constructor is private and called only from bind, after every argument has been checked
   * for null.
   */
  private ActivityBindChildFlowTwoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bindStep1, @NonNull BLTextView bindStep2, @NonNull TextView bindStep21,
      @NonNull TextView bindStep22, @NonNull TextView bindStep23, @NonNull ImageView bindStep3,
      @NonNull BLTextView bindStep4, @NonNull ImageView bindStep5, @NonNull ImageView ivBack,
      @NonNull BLImageView ivFlow1, @NonNull ImageView ivQrCode, @NonNull ImageView ivTopBG,
      @NonNull BLTextView tvFlowNext, @NonNull TextView tvQA, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.bindStep1 = bindStep1;
    this.bindStep2 = bindStep2;
    this.bindStep21 = bindStep21;
    this.bindStep22 = bindStep22;
    this.bindStep23 = bindStep23;
    this.bindStep3 = bindStep3;
    this.bindStep4 = bindStep4;
    this.bindStep5 = bindStep5;
    this.ivBack = ivBack;
    this.ivFlow1 = ivFlow1;
    this.ivQrCode = ivQrCode;
    this.ivTopBG = ivTopBG;
    this.tvFlowNext = tvFlowNext;
    this.tvQA = tvQA;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindChildFlowTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindChildFlowTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root. parent, if given, only
    // contributes layout params. Attaching is done separately so that bind sees the root.
    View root = inflater.inflate(R.layout.activity_bind_child_flow_two, parent, false);
    // Passing true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so bind also accepts a tree inflated
   * elsewhere, as long as its root is a NestedScrollView.
   */
  @NonNull
  public static ActivityBindChildFlowTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block to the throw below, carrying the failed id. Lookups
    // after it do not run, so only the first missing view is reported.
    missingId: {
      // Layout ids use underscores, and each field drops them: bind_step_1 becomes bindStep1.
      id = R.id.bind_step_1;
      ImageView bindStep1 = rootView.findViewById(id);
      if (bindStep1 == null) {
        break missingId;
      }

      id = R.id.bind_step_2;
      BLTextView bindStep2 = rootView.findViewById(id);
      if (bindStep2 == null) {
        break missingId;
      }

      // bind_step_21 maps to bindStep21, a separate view from bindStep2. It is not a second index
      // into bind_step_2.
      id = R.id.bind_step_21;
      TextView bindStep21 = rootView.findViewById(id);
      if (bindStep21 == null) {
        break missingId;
      }

      id = R.id.bind_step_22;
      TextView bindStep22 = rootView.findViewById(id);
      if (bindStep22 == null) {
        break missingId;
      }

      id = R.id.bind_step_23;
      TextView bindStep23 = rootView.findViewById(id);
      if (bindStep23 == null) {
        break missingId;
      }

      id = R.id.bind_step_3;
      ImageView bindStep3 = rootView.findViewById(id);
      if (bindStep3 == null) {
        break missingId;
      }

      id = R.id.bind_step_4;
      BLTextView bindStep4 = rootView.findViewById(id);
      if (bindStep4 == null) {
        break missingId;
      }

      id = R.id.bind_step_5;
      ImageView bindStep5 = rootView.findViewById(id);
      if (bindStep5 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFlow1;
      BLImageView ivFlow1 = rootView.findViewById(id);
      if (ivFlow1 == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivTopBG;
      ImageView ivTopBG = rootView.findViewById(id);
      if (ivTopBG == null) {
        break missingId;
      }

      id = R.id.tvFlowNext;
      BLTextView tvFlowNext = rootView.findViewById(id);
      if (tvFlowNext == null) {
        break missingId;
      }

      id = R.id.tvQA;
      TextView tvQA = rootView.findViewById(id);
      if (tvQA == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a NestedScrollView, such as when a
      // child of the layout is passed in instead of its root.
      return new ActivityBindChildFlowTwoBinding((NestedScrollView) rootView, bindStep1, bindStep2,
          bindStep21, bindStep22, bindStep23, bindStep3, bindStep4, bindStep5, ivBack, ivFlow1,
          ivQrCode, ivTopBG, tvFlowNext, tvQA, tvTitle2, tvTitle3);
    }
    // getResourceName gives the full name in the form package:id/entry. For example, if
    // bind_step_1 through bind_step_23 exist but bind_step_3 does not, the message names
    // bind_step_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
