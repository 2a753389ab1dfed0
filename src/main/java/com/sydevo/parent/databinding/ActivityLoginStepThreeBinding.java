/*
 * Wraps the activity_login_step_three layout in a binding that holds only its ConstraintLayout
 * root, since no child view is looked up. inflate creates the tree and passes its root to bind,
 * which rejects null and casts everything else.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ActivityLoginStepThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLoginStepThreeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root instead of parent; if attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginStepThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityLoginStepThreeBinding((ConstraintLayout) rootView);
  }
}
