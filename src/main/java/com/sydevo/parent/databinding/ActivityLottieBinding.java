/*
 * Binds the activity_lottie layout's four LottieAnimationView children to the fields lottieView1
 * to lottieView4. inflate creates the tree from that layout, adds it to parent only when asked,
 * and hands the root to bind, which finds each child by ID in numeric order. The binding keeps
 * final references, so later changes to the tree do not update its fields.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sydevo.parent.R;

public final class ActivityLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView1;

  @NonNull
  public final LottieAnimationView lottieView2;

  @NonNull
  public final LottieAnimationView lottieView3;

  @NonNull
  public final LottieAnimationView lottieView4;

  private ActivityLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView1, @NonNull LottieAnimationView lottieView2,
      @NonNull LottieAnimationView lottieView3, @NonNull LottieAnimationView lottieView4) {
    this.rootView = rootView;
    this.lottieView1 = lottieView1;
    this.lottieView2 = lottieView2;
    this.lottieView3 = lottieView3;
    this.lottieView4 = lottieView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout's root instead of parent; when attachToParent is true,
    // parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.activity_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLottieBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.lottieView1;
      LottieAnimationView lottieView1 = rootView.findViewById(id);
      if (lottieView1 == null) {
        break missingId;
      }

      id = R.id.lottieView2;
      LottieAnimationView lottieView2 = rootView.findViewById(id);
      if (lottieView2 == null) {
        break missingId;
      }

      id = R.id.lottieView3;
      LottieAnimationView lottieView3 = rootView.findViewById(id);
      if (lottieView3 == null) {
        break missingId;
      }

      id = R.id.lottieView4;
      LottieAnimationView lottieView4 = rootView.findViewById(id);
      if (lottieView4 == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only if the layout's root element is one; otherwise it
      // throws ClassCastException.
      return new ActivityLottieBinding((ConstraintLayout) rootView, lottieView1, lottieView2,
          lottieView3, lottieView4);
    }
    // If lottieView1 and lottieView2 were found but lottieView3 was not, id is R.id.lottieView3
    // and the name is com.sydevo.parent:id/lottieView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
