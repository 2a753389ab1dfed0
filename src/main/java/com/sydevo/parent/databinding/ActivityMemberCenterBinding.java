/*
 * Binds the activity_member_center layout: a BLTextView, a ConstraintLayout Group, an ImageView, a
 * RecyclerView, four TextViews and a plain View, all under a ConstraintLayout root. inflate
 * creates the tree from that layout, optionally adds it to parent, and hands the root to bind.
 * bind looks up the nine children by ID in a fixed order, so when several are absent only the
 * earliest in that order is reported.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.noober.background.view.BLTextView;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btn;

  /**
   * Group is itself a View, so findViewById finds it by ID like any other child.
   */
  @NonNull
  public final Group groupTip;

  @NonNull
  public final ImageView ivTopTip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvTop;

  /**
   * Typed as plain View, so the binding offers only View methods for it.
   */
  @NonNull
  public final View viewTop;

  private ActivityMemberCenterBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btn,
      @NonNull Group groupTip, @NonNull ImageView ivTopTip, @NonNull RecyclerView rv,
      @NonNull TextView tvBottom1, @NonNull TextView tvBottom2, @NonNull TextView tvBottom3,
      @NonNull TextView tvTop, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btn = btn;
    this.groupTip = groupTip;
    this.ivTopTip = ivTopTip;
    this.rv = rv;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvTop = tvTop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's root instead of parent; if attachToParent is true, addView relies
    // on parent being non-null.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.btn;
      BLTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.groupTip;
      Group groupTip = rootView.findViewById(id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.ivTopTip;
      ImageView ivTopTip = rootView.findViewById(id);
      if (ivTopTip == null) {
        break missingId;
      }

      id = R.id.rv;
      // The RecyclerView is returned as found; this binding sets no adapter or layout manager on
      // it.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvBottom1;
      TextView tvBottom1 = rootView.findViewById(id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tvBottom2;
      TextView tvBottom2 = rootView.findViewById(id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tvBottom3;
      TextView tvBottom3 = rootView.findViewById(id);
      if (tvBottom3 == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Every local is non-null at this point, since any null lookup would have left the block
      // early.
      return new ActivityMemberCenterBinding((ConstraintLayout) rootView, btn, groupTip, ivTopTip,
          rv, tvBottom1, tvBottom2, tvBottom3, tvTop, viewTop);
    }
    // If btn through tvBottom2 were found and tvBottom3 was not, id is R.id.tvBottom3 and the
    // message ends in com.sydevo.parent:id/tvBottom3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
