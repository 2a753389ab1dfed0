/*
 * Gives typed access to the four child views of the item_step_three_curtain layout, whose root
 * must be a RelativeLayout. Both inflate overloads build the tree and pass its root to bind, which
 * finds each child by id and either builds the holder or throws. bind alone also serves a tree
 * inflated elsewhere.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemStepThreeCurtainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBigStar;

  @NonNull
  public final LinearLayout ivLine;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStep;

  private ItemStepThreeCurtainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBigStar, @NonNull LinearLayout ivLine, @NonNull TextView tvInfo,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivBigStar = ivBigStar;
    this.ivLine = ivLine;
    this.tvInfo = tvInfo;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepThreeCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepThreeCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root, but the literal false
    // leaves attaching to the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_step_three_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepThreeCurtainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the first missing view in check order;
    // if tvInfo and tvStep are both absent, the message ends in :id/tvInfo.
    missingId: {
      id = R.id.ivBigStar;
      ImageView ivBigStar = rootView.findViewById(id);
      if (ivBigStar == null) {
        break missingId;
      }

      id = R.id.ivLine;
      LinearLayout ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      return new ItemStepThreeCurtainBinding((RelativeLayout) rootView, ivBigStar, ivLine, tvInfo,
          tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
