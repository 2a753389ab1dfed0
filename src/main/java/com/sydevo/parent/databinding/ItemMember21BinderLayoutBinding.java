/*
 * Binds item_member_21_binder_layout: eight child references plus the root itself, all under a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind looks up the
 * children in a fixed order and constructs the holder only when every lookup succeeds. The public
 * root field is the same object as the private rootView that getRoot returns, not a separate
 * child.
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

public final class ItemMember21BinderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  /**
   * root refers to the layout root itself, so root and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLine;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  private ItemMember21BinderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTag, @NonNull ConstraintLayout root, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLine, @NonNull TextView tvPriceUnit, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.root = root;
    this.tvPrice = tvPrice;
    this.tvPriceLine = tvPriceLine;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMember21BinderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMember21BinderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching happens through addView,
    // so bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_member_21_binder_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMember21BinderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = (ImageView) rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated for it and it can never be the view named
      // in the exception. A root that is not a ConstraintLayout throws ClassCastException here,
      // after ivTag was found but before tvPrice is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // From here tvPrice, tvPriceLine, tvPriceUnit, tvTime, tvTitle and viewBg are checked in
      // that order, and the first absent id is the one reported.
      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLine;
      TextView tvPriceLine = (TextView) rootView.findViewById(id);
      if (tvPriceLine == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = (TextView) rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // viewBg is fetched as a plain View, so any widget type with this id satisfies it.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // This cast repeats the one stored in root and cannot fail here, because the same cast
      // already succeeded above.
      return new ItemMember21BinderLayoutBinding((ConstraintLayout) rootView, ivTag, root, tvPrice,
          tvPriceLine, tvPriceUnit, tvTime, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
