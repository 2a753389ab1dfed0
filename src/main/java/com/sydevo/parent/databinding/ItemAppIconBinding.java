/*
 * Binds item_app_icon, a LinearLayout root holding one RoundedImageView. Both inflate overloads
 * pass the new tree to bind. bind returns the holder, or throws a NullPointerException naming the
 * image's id if it is absent.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAppIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view. Its declared type requires the layout view with this id to be a
   * RoundedImageView.
   */
  @NonNull
  public final RoundedImageView ivAppIcon;

  private ItemAppIconBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAppIcon) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView afterwards, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.item_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppIconBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.ivAppIcon;
      // A view with this id but a different class fails with ClassCastException at this
      // assignment.
      RoundedImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a non-LinearLayout root is detected
      // only here.
      return new ItemAppIconBinding((LinearLayout) rootView, ivAppIcon);
    }
    // Only one lookup exists, so id here is always R.id.ivAppIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
