/*
 * Wraps the item_switch_desktop_layout tree, rooted in a ConstraintLayout, in eight typed view
 * references: four TextViews, a nested ConstraintLayout and three plain Views. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks the eight ids in declaration
 * order and stops at the first missing one, so construction happens only when every view is
 * present.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemSwitchDesktopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dotted1;

  /**
   * Unlike rootView, this comes from a lookup on R.id.root. Because findViewById also tests the
   * view it is called on, this may be the root itself or a descendant, depending on the layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvModel1;

  @NonNull
  public final TextView tvModel2;

  @NonNull
  public final TextView tvModel3;

  @NonNull
  public final TextView tvModel4;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ItemSwitchDesktopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dotted1, @NonNull ConstraintLayout root, @NonNull TextView tvModel1,
      @NonNull TextView tvModel2, @NonNull TextView tvModel3, @NonNull TextView tvModel4,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.dotted1 = dotted1;
    this.root = root;
    this.tvModel1 = tvModel1;
    this.tvModel2 = tvModel2;
    this.tvModel3 = tvModel3;
    this.tvModel4 = tvModel4;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchDesktopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchDesktopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_desktop_layout, parent, false);
    if (attachToParent) {
      // addView is done here rather than by LayoutInflater, so bind always receives the inflated
      // layout's own root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchDesktopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the view that was not found; if v1 and v2 are both missing, v1
    // is reported.
    missingId: {
      id = R.id.dotted1;
      View dotted1 = rootView.findViewById(id);
      if (dotted1 == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tvModel1;
      TextView tvModel1 = rootView.findViewById(id);
      if (tvModel1 == null) {
        break missingId;
      }

      id = R.id.tvModel2;
      TextView tvModel2 = rootView.findViewById(id);
      if (tvModel2 == null) {
        break missingId;
      }

      id = R.id.tvModel3;
      TextView tvModel3 = rootView.findViewById(id);
      if (tvModel3 == null) {
        break missingId;
      }

      id = R.id.tvModel4;
      TextView tvModel4 = rootView.findViewById(id);
      if (tvModel4 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      return new ItemSwitchDesktopLayoutBinding((ConstraintLayout) rootView, dotted1, root, tvModel1,
          tvModel2, tvModel3, tvModel4, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
