/*
 * Holds the icon, the label and an extra plain View of the item_tab layout, whose root is a
 * ConstraintLayout. inflate builds the tree and bind resolves the three children by id, throwing a
 * NullPointerException that names the first one absent.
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

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabLabel;

  @NonNull
  public final View transView;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabLabel, @NonNull View transView) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabLabel = tabLabel;
    this.transView = transView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent, so the caller attaches it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Checks run tabIcon, tabLabel, transView, and only the first missing one is reported; for
    // example, a layout lacking both tabLabel and transView names tabLabel.
    missingId: {
      id = R.id.tabIcon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabLabel;
      TextView tabLabel = rootView.findViewById(id);
      if (tabLabel == null) {
        break missingId;
      }

      id = R.id.transView;
      View transView = rootView.findViewById(id);
      if (transView == null) {
        break missingId;
      }

      // Because the cast comes after the checks, a wrong root type surfaces as ClassCastException
      // only once all three children exist.
      return new ItemTabBinding((ConstraintLayout) rootView, tabIcon, tabLabel, transView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
