/*
 * Binds the views of the activity_bind_child_nonsupport_phone_brand layout to typed final fields:
 * a ConstraintLayout root holding one ResizableImageView, one ImageView and three TextViews.
 * Callers get an instance from an inflate overload, which inflates the layout and passes its root
 * to bind, or they call bind directly on an existing root. bind checks img, ivBack, tv1, tv2 and
 * tv3 in that order and builds the binding only when all five are present. Otherwise it reports
 * the first missing ID in a NullPointerException.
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
import com.fennovo.widget.ResizableImageView;

public final class ActivityBindChildNonsupportPhoneBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ResizableImageView comes from an external widget package; the layout must declare that class
   * or a subclass for this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ResizableImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ActivityBindChildNonsupportPhoneBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResizableImageView img, @NonNull ImageView ivBack, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.img = img;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindChildNonsupportPhoneBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, so the root takes no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindChildNonsupportPhoneBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, so the value
    // handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_bind_child_nonsupport_phone_brand, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The block exits at the first null, so if both tv2 and tv3 are missing, the exception names
   * tv2.
   */
  @NonNull
  public static ActivityBindChildNonsupportPhoneBrandBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.img;
      ResizableImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only after all five views were found; a root that isn't a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityBindChildNonsupportPhoneBrandBinding((ConstraintLayout) rootView, img,
          ivBack, tv1, tv2, tv3);
    }
    // Resolves the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
