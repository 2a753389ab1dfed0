/*
 * Gives typed access to the item_today_use layout, a ConstraintLayout root holding an ImageView, a
 * plain View, a RecyclerView and three TextViews. inflate builds the tree and bind resolves the
 * children by id, except llChildTodayUsage, which is the root itself rather than a looked-up
 * child. A failed lookup ends binding with a NullPointerException naming that id.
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

public final class ItemTodayUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exampleImg;

  @NonNull
  public final View line;

  /**
   * Set to the same object that getRoot returns, so changes through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout llChildTodayUsage;

  @NonNull
  public final RecyclerView rvAppInfo;

  @NonNull
  public final TextView tvChildUsageTime;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTodayUseTime;

  private ItemTodayUseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exampleImg,
      @NonNull View line, @NonNull ConstraintLayout llChildTodayUsage,
      @NonNull RecyclerView rvAppInfo, @NonNull TextView tvChildUsageTime,
      @NonNull TextView tvSeeMore, @NonNull TextView tvTodayUseTime) {
    this.rootView = rootView;
    this.exampleImg = exampleImg;
    this.line = line;
    this.llChildTodayUsage = llChildTodayUsage;
    this.rvAppInfo = rvAppInfo;
    this.tvChildUsageTime = tvChildUsageTime;
    this.tvSeeMore = tvSeeMore;
    this.tvTodayUseTime = tvTodayUseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_today_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is example_img in snake case, while the field is exampleImg.
      id = R.id.example_img;
      ImageView exampleImg = rootView.findViewById(id);
      if (exampleImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // No lookup or null check is made here: the root is taken as this view. The cast runs before
      // rvAppInfo is looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the later ids are checked.
      ConstraintLayout llChildTodayUsage = (ConstraintLayout) rootView;

      id = R.id.rvAppInfo;
      RecyclerView rvAppInfo = rootView.findViewById(id);
      if (rvAppInfo == null) {
        break missingId;
      }

      id = R.id.tvChildUsageTime;
      TextView tvChildUsageTime = rootView.findViewById(id);
      if (tvChildUsageTime == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTodayUseTime;
      TextView tvTodayUseTime = rootView.findViewById(id);
      if (tvTodayUseTime == null) {
        break missingId;
      }

      return new ItemTodayUseBinding((ConstraintLayout) rootView, exampleImg, line,
          llChildTodayUsage, rvAppInfo, tvChildUsageTime, tvSeeMore, tvTodayUseTime);
    }
    // id still holds the last id assigned, which is the missing one; e.g. with tvSeeMore absent,
    // the checks of rvAppInfo and tvChildUsageTime have passed and the message names tvSeeMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
