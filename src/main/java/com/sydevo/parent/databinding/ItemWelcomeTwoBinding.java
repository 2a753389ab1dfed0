/*
 * Gives typed access to the top image of the item_welcome_two layout. inflate builds the view and
 * passes it to bind, which finds the image by ID, throws if it is absent, and otherwise returns a
 * holder whose getRoot yields the RelativeLayout root.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemWelcomeTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  private ItemWelcomeTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach step below, taken when the flag is true,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_welcome_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result here leaves id on R.id.ivTop, which the message after the block turns into a
      // resource name.
      id = R.id.ivTop;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemWelcomeTwoBinding((RelativeLayout) rootView, ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
