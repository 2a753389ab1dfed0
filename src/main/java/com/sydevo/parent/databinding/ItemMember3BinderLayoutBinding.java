/*
 * Binds item_member_3_binder_layout: a ConstraintLayout root containing a RecyclerView and a title
 * TextView. inflate builds the tree and calls bind, which looks up itemRv and then tvTitle and
 * returns a holder only when both exist. Filling the list is left to the caller.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemMember3BinderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final TextView tvTitle;

  private ItemMember3BinderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMember3BinderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMember3BinderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the layout root as the view bind receives,
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.item_member_3_binder_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMember3BinderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // itemRv is checked before tvTitle, so a layout lacking both reports itemRv.
      id = R.id.itemRv;
      RecyclerView itemRv = (RecyclerView) rootView.findViewById(id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMember3BinderLayoutBinding((ConstraintLayout) rootView, itemRv, tvTitle);
    }
    // id keeps the last assigned value, the one whose lookup returned null, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
