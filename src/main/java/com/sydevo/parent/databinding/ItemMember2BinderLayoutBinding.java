/*
 * Binds item_member_2_binder_layout, a ConstraintLayout root holding one RecyclerView, itemRv.
 * inflate builds the tree and calls bind, which requires itemRv to exist and be a RecyclerView
 * before returning a holder. bind sets no adapter or layout manager; that is left to the caller.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemMember2BinderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRv;

  private ItemMember2BinderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRv) {
    this.rootView = rootView;
    this.itemRv = itemRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMember2BinderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMember2BinderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the inflated root, not the parent,
    // as the view passed to bind.
    View root = inflater.inflate(R.layout.item_member_2_binder_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMember2BinderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.itemRv;
      // A view at itemRv of another type throws ClassCastException. An absent one leads to the
      // named NullPointerException below.
      RecyclerView itemRv = (RecyclerView) rootView.findViewById(id);
      if (itemRv == null) {
        break missingId;
      }

      return new ItemMember2BinderLayoutBinding((ConstraintLayout) rootView, itemRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
