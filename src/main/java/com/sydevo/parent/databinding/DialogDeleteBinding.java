/*
 * Gives typed access to the children of the dialog_delete layout, whose root is a RelativeLayout.
 * The inflate overloads build the tree and pass its root to bind. bind looks up each required
 * child by id and stops at the first one not found, throwing a NullPointerException that names
 * that resource. Otherwise it fills the private constructor. The fields never change after
 * construction.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupBtn;

  @NonNull
  public final LinearLayout llChildUnbind;

  /**
   * No lookup fills this field; bind stores the root view itself here, so rlMap is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private DialogDeleteBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout groupBtn,
      @NonNull LinearLayout llChildUnbind, @NonNull RelativeLayout rlMap,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.groupBtn = groupBtn;
    this.llChildUnbind = llChildUnbind;
    this.rlMap = rlMap;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent. The
    // addView below does the attaching and needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Order decides the message. If group_btn and tvLeft are both absent, id still holds
    // R.id.group_btn at the break, so only that name is reported.
    missingId: {
      id = R.id.group_btn;
      LinearLayout groupBtn = rootView.findViewById(id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.llChildUnbind;
      LinearLayout llChildUnbind = rootView.findViewById(id);
      if (llChildUnbind == null) {
        break missingId;
      }

      // This cast comes before the tvContent lookup, so a root of another class fails with
      // ClassCastException before any later missing id is noticed.
      RelativeLayout rlMap = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new DialogDeleteBinding((RelativeLayout) rootView, groupBtn, llChildUnbind, rlMap,
          tvContent, tvLeft, tvRight);
    }
    // This code is reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
