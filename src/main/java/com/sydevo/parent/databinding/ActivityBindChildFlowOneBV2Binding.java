/*
 * Wraps the activity_bind_child_flow_one_b_v2 layout, whose root is a ConstraintLayout, and
 * exposes nine of its children as final fields, among them a RecyclerView. The inflate overloads
 * build the tree and pass it to bind. bind looks up each child by id, stops at the first one
 * missing, and otherwise passes all of them with the root to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.noober.background.view.BLTextView;

public final class ActivityBindChildFlowOneBV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBottomL;

  @NonNull
  public final TextView tvBottomR;

  @NonNull
  public final TextView tvDescribe1;

  @NonNull
  public final TextView tvDescribe2;

  @NonNull
  public final BLTextView tvFlowNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is reachable only from bind, so every stored reference has already passed a
   * null check.
   */
  private ActivityBindChildFlowOneBV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull RecyclerView rv,
      @NonNull TextView tvBottomL, @NonNull TextView tvBottomR, @NonNull TextView tvDescribe1,
      @NonNull TextView tvDescribe2, @NonNull BLTextView tvFlowNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.rv = rv;
    this.tvBottomL = tvBottomL;
    this.tvBottomR = tvBottomR;
    this.tvDescribe1 = tvDescribe1;
    this.tvDescribe2 = tvDescribe2;
    this.tvFlowNext = tvFlowNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityBindChildFlowOneBV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindChildFlowOneBV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. A non-null parent only
    // provides layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_bind_child_flow_one_b_v2, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so this also works on a tree that
   * was inflated outside this class.
   */
  @NonNull
  public static ActivityBindChildFlowOneBV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The first null lookup breaks out of this block to the error path. id then still holds the
    // failed id, and the lookups after it never run.
    missingId: {
      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvBottomL;
      TextView tvBottomL = rootView.findViewById(id);
      if (tvBottomL == null) {
        break missingId;
      }

      id = R.id.tvBottomR;
      TextView tvBottomR = rootView.findViewById(id);
      if (tvBottomR == null) {
        break missingId;
      }

      id = R.id.tvDescribe1;
      TextView tvDescribe1 = rootView.findViewById(id);
      if (tvDescribe1 == null) {
        break missingId;
      }

      id = R.id.tvDescribe2;
      TextView tvDescribe2 = rootView.findViewById(id);
      if (tvDescribe2 == null) {
        break missingId;
      }

      id = R.id.tvFlowNext;
      BLTextView tvFlowNext = rootView.findViewById(id);
      if (tvFlowNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, that is, the
      // layout's own root.
      return new ActivityBindChildFlowOneBV2Binding((ConstraintLayout) rootView, line1, line2, rv,
          tvBottomL, tvBottomR, tvDescribe1, tvDescribe2, tvFlowNext, tvTitle);
    }
    // The numeric id becomes a full resource name such as package:id/entry. For example, if only
    // tvTitle is absent, every earlier check passes and the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
