/*
 * Gives typed access to the top image of the item_welcome_one layout. Either inflate overload
 * builds the view tree, and bind finds the image by ID, throws if it is missing, and otherwise
 * wraps it with the RelativeLayout root that getRoot returns.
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

public final class ItemWelcomeOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  private ItemWelcomeOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it is added below,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_welcome_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup returns null, id still holds R.id.ivTop, and the exception message below
      // carries that resource name.
      id = R.id.ivTop;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ItemWelcomeOneBinding((RelativeLayout) rootView, ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
