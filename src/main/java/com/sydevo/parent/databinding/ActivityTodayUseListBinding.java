/*
 * Gives typed access to the activity_today_use_list layout, whose root is a LinearLayout holding
 * another LinearLayout, a RecyclerView and three TextViews. inflate creates the tree and passes
 * its root to bind. bind resolves the five children by id in order and returns a binding only if
 * each one exists. Otherwise it throws a NullPointerException with the missing id's name.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ActivityTodayUseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id root_use_list by findViewById, which also matches the view it is called on.
   * If the root carries that id, this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootUseList;

  @NonNull
  public final RecyclerView rvUse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalTime;

  private ActivityTodayUseListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootUseList, @NonNull RecyclerView rvUse, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.rootUseList = rootUseList;
    this.rvUse = rvUse;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayUseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root. The parent is used only for layout
    // params and is attached to on the next lines when asked.
    View root = inflater.inflate(R.layout.activity_today_use_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayUseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The five lookups run in field order. The first one that returns null breaks out with id
    // naming that view, and the remaining views are skipped.
    missingId: {
      id = R.id.root_use_list;
      LinearLayout rootUseList = (LinearLayout) rootView.findViewById(id);
      if (rootUseList == null) {
        break missingId;
      }

      id = R.id.rvUse;
      RecyclerView rvUse = (RecyclerView) rootView.findViewById(id);
      if (rvUse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = (TextView) rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that bind be given the layout's own root and not some
      // inner view.
      return new ActivityTodayUseListBinding((LinearLayout) rootView, rootUseList, rvUse, tvTitle,
          tvTitle2, tvTotalTime);
    }
    // Example: if tvTitle2 is missing, id holds R.id.tvTitle2 when the break happens, and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
