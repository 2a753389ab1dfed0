/*
 * Binds the activity_welcome layout, whose root is itself a ViewPager2. Inflate passes the new
 * tree to bind, which casts it once for getRoot and once for the vpTwo field.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sydevo.parent.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  /**
   * This is the same object as the root, not a child; bind does no id lookup for it.
   */
  @NonNull
  public final ViewPager2 vpTwo;

  private ActivityWelcomeBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 vpTwo) {
    this.rootView = rootView;
    this.vpTwo = vpTwo;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The check comes first because the casts below would let a null through and store it in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the layout root is some other class.
    ViewPager2 vpTwo = (ViewPager2) rootView;

    return new ActivityWelcomeBinding((ViewPager2) rootView, vpTwo);
  }
}
