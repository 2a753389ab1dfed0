/*
 * Wraps the layout_action_loading layout, whose root ConstraintLayout is itself the only exposed
 * view. inflate builds the view and passes it to bind. bind does no ID lookups; it only checks for
 * null and casts the root.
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

public final class LayoutActionLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind reuses the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout actionLoading;

  private LayoutActionLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLoading) {
    this.rootView = rootView;
    this.actionLoading = actionLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; if attachToParent is true, the root is
    // added below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_action_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionLoadingBinding bind(@NonNull View rootView) {
    // A null root fails fast here with a message naming the parameter, rather than later inside
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout actionLoading = (ConstraintLayout) rootView;

    // Both constructor arguments are the same ConstraintLayout, so getRoot and actionLoading
    // return one view; the cast throws ClassCastException for any other root class.
    return new LayoutActionLoadingBinding((ConstraintLayout) rootView, actionLoading);
  }
}
