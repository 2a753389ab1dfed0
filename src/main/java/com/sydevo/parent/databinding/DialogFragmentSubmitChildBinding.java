/*
 * Binds the dialog_fragment_submit_child layout, whose root is a ConstraintLayout, to three
 * TextViews and two BLTextViews. inflate builds the tree and passes its root to bind. bind finds
 * tv1, tv2, tvBg, tvBtn1 and tvBtn2 by id in that order. It throws a NullPointerException with the
 * resource name of the first id not found, and otherwise calls the private constructor.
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

public final class DialogFragmentSubmitChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBg;

  /**
   * tvBtn1 and tvBtn2 are typed BLTextView, while the other text fields are plain TextView. Those
   * two elements must be BLTextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvBtn1;

  @NonNull
  public final BLTextView tvBtn2;

  private DialogFragmentSubmitChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvBg,
      @NonNull BLTextView tvBtn1, @NonNull BLTextView tvBtn2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBg = tvBg;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSubmitChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSubmitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent. Attaching
    // is done below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_submit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSubmitChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: if tv1, tv2 and tvBg exist but tvBtn1 does not, the break leaves id equal to
    // R.id.tvBtn1. tvBtn2 is never checked, and only tvBtn1 appears in the message.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvBg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvBtn1;
      BLTextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tvBtn2;
      BLTextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      // The root cast is checked only here, after all five lookups. A non-ConstraintLayout root
      // throws ClassCastException rather than the missing-view error.
      return new DialogFragmentSubmitChildBinding((ConstraintLayout) rootView, tv1, tv2, tvBg,
          tvBtn1, tvBtn2);
    }
    // This line is reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
