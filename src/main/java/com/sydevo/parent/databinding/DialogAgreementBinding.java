/*
 * Binds the dialog_agreement layout, rooted at a FrameLayout, to nine child views looked up by id:
 * one ImageView, one ConstraintLayout and seven TextViews. inflate builds the tree and passes it
 * to bind, which checks the ids one by one in field order. It throws with the first absent id's
 * resource name, so a binding is created only when all nine are present.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icAgree;

  /**
   * This is not the object getRoot returns. That is the FrameLayout, while this is a
   * ConstraintLayout found under it by the id named root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopContent;

  private DialogAgreementBinding(@NonNull FrameLayout rootView, @NonNull ImageView icAgree,
      @NonNull ConstraintLayout root, @NonNull TextView tvAgree,
      @NonNull TextView tvBottomContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTopContent) {
    this.rootView = rootView;
    this.icAgree = icAgree;
    this.root = root;
    this.tvAgree = tvAgree;
    this.tvBottomContent = tvBottomContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTopContent = tvTopContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the whole inflated tree and has nothing to do with the root field.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icAgree;
      ImageView icAgree = rootView.findViewById(id);
      if (icAgree == null) {
        break missingId;
      }

      // The lookup uses the id named root; a view with that id but another class fails with
      // ClassCastException.
      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = rootView.findViewById(id);
      if (tvBottomContent == null) {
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

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, all nine locals are non-null.
      id = R.id.tvTopContent;
      TextView tvTopContent = rootView.findViewById(id);
      if (tvTopContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a FrameLayout, even
      // though every lookup succeeded.
      return new DialogAgreementBinding((FrameLayout) rootView, icAgree, root, tvAgree,
          tvBottomContent, tvLeft, tvRight, tvTips, tvTitle, tvTopContent);
    }
    // id holds whichever lookup broke out, for example R.id.tvTips when only that view is missing,
    // and this turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
