/*
 * Binds the login background layout: two images, a Space and two phone-prompt TextViews under a
 * ConstraintLayout root. inflate always inflates with attachToRoot false and adds the root to the
 * parent only on request. It then calls bind, which finds the five children in order and throws
 * with the ID of the first one missing.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class LayoutLoginBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivBack;

  /**
   * A Space draws nothing, so code using it can only change its size or position.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvInputPhone;

  @NonNull
  public final TextView tvInputPhone2;

  private LayoutLoginBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivBack, @NonNull Space space, @NonNull TextView tvInputPhone,
      @NonNull TextView tvInputPhone2) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivBack = ivBack;
    this.space = space;
    this.tvInputPhone = tvInputPhone;
    this.tvInputPhone2 = tvInputPhone2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; with attachToParent true and a null
    // parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_login_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBgBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // On a missing view, break leaves the block with id set to that view's ID and skips the
    // constructor call.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvInputPhone;
      TextView tvInputPhone = rootView.findViewById(id);
      if (tvInputPhone == null) {
        break missingId;
      }

      id = R.id.tvInputPhone2;
      TextView tvInputPhone2 = rootView.findViewById(id);
      if (tvInputPhone2 == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new LayoutLoginBgBinding((ConstraintLayout) rootView, bg, ivBack, space, tvInputPhone,
          tvInputPhone2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
