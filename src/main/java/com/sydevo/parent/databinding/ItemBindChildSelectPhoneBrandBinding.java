/*
 * Binds the item_bind_child_select_phone_brand layout, whose ConstraintLayout root holds a
 * BLTextView, blBack, and two TextViews, tv1 and tv2. inflate creates the views and bind resolves
 * the three ids in order, returning the binding only when all are present. If one is missing, bind
 * throws a NullPointerException carrying that view's resource name.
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
import com.noober.background.view.BLTextView;

public final class ItemBindChildSelectPhoneBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as BLTextView, so the view under id blBack in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final BLTextView blBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ItemBindChildSelectPhoneBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView blBack, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.blBack = blBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindChildSelectPhoneBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindChildSelectPhoneBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_child_select_phone_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindChildSelectPhoneBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blBack;
      // findViewById is generic, so assigning to BLTextView casts the result; a view of another
      // class under this id throws ClassCastException here rather than the missing-id error.
      BLTextView blBack = rootView.findViewById(id);
      if (blBack == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // If tv1 and blBack resolve but tv2 does not, id is left as R.id.tv2 and the exception below
      // names tv2.
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top view is a ConstraintLayout.
      return new ItemBindChildSelectPhoneBrandBinding((ConstraintLayout) rootView, blBack, tv1,
          tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
