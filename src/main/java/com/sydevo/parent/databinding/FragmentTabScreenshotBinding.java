/*
 * Holds typed references to the views of fragment_tab_screenshot: two Lottie animation views, two
 * ImageViews and one TextView under a ConstraintLayout root. Inflation delegates to bind, which
 * resolves the five children in constructor order. bind either returns a fully populated holder or
 * throws naming the first absent id. The root is not exposed as a public field and is reached only
 * through getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sydevo.parent.R;

public final class FragmentTabScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieViewStep1;

  @NonNull
  public final LottieAnimationView lottieViewStepStar;

  @NonNull
  public final ImageView ready;

  @NonNull
  public final TextView tvScreenshot;

  /**
   * Declared as ImageView, so the view carrying this id must be an ImageView. Any other class
   * fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ImageView tvTitle;

  private FragmentTabScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieViewStep1,
      @NonNull LottieAnimationView lottieViewStepStar, @NonNull ImageView ready,
      @NonNull TextView tvScreenshot, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.lottieViewStep1 = lottieViewStep1;
    this.lottieViewStepStar = lottieViewStepStar;
    this.ready = ready;
    this.tvScreenshot = tvScreenshot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. The caller is then responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so the inflater itself never attaches.
    // A null parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabScreenshotBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Only the first null stops the search, so a single call reports one missing id even when
      // several are absent.
      id = R.id.lottieViewStep1;
      LottieAnimationView lottieViewStep1 = rootView.findViewById(id);
      if (lottieViewStep1 == null) {
        break missingId;
      }

      id = R.id.lottieViewStepStar;
      LottieAnimationView lottieViewStepStar = rootView.findViewById(id);
      if (lottieViewStepStar == null) {
        break missingId;
      }

      id = R.id.ready;
      ImageView ready = rootView.findViewById(id);
      if (ready == null) {
        break missingId;
      }

      id = R.id.tvScreenshot;
      TextView tvScreenshot = rootView.findViewById(id);
      if (tvScreenshot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed. A root that is not a
      // ConstraintLayout but also lacks a child therefore reports the missing id, not a
      // ClassCastException.
      return new FragmentTabScreenshotBinding((ConstraintLayout) rootView, lottieViewStep1,
          lottieViewStepStar, ready, tvScreenshot, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
