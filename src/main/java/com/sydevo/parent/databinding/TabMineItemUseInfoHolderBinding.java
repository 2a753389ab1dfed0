/*
 * Gives typed fields for the four child views of tab_mine_item_use_info_holder and for its
 * ConstraintLayout root. A caller gets them through inflate, which builds that tree and passes the
 * root to bind, or through bind on an existing tree. bind throws at the first id it cannot find.
 * The root serves both as getRoot() and as the public field rootBanner.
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

public final class TabMineItemUseInfoHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Same object as the private root, since bind assigns the root itself rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout rootBanner;

  @NonNull
  public final TextView tvNameAndTime;

  @NonNull
  public final TextView tvUseTitle;

  private TabMineItemUseInfoHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBG, @NonNull ImageView ivBanner,
      @NonNull ConstraintLayout rootBanner, @NonNull TextView tvNameAndTime,
      @NonNull TextView tvUseTitle) {
    this.rootView = rootView;
    this.ivBG = ivBG;
    this.ivBanner = ivBanner;
    this.rootBanner = rootBanner;
    this.tvNameAndTime = tvNameAndTime;
    this.tvUseTitle = tvUseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMineItemUseInfoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMineItemUseInfoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout parameters. Attaching, when asked
    // for, is done below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_mine_item_use_info_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMineItemUseInfoHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ivBG;
      ImageView ivBG = rootView.findViewById(id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // This cast runs after ivBG and ivBanner are found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, before tvNameAndTime is looked up.
      ConstraintLayout rootBanner = (ConstraintLayout) rootView;

      id = R.id.tvNameAndTime;
      TextView tvNameAndTime = rootView.findViewById(id);
      if (tvNameAndTime == null) {
        break missingId;
      }

      id = R.id.tvUseTitle;
      TextView tvUseTitle = rootView.findViewById(id);
      if (tvUseTitle == null) {
        break missingId;
      }

      return new TabMineItemUseInfoHolderBinding((ConstraintLayout) rootView, ivBG, ivBanner,
          rootBanner, tvNameAndTime, tvUseTitle);
    }
    // For example, if tvUseTitle is the only view missing, the first three lookups pass and the
    // message ends in id/tvUseTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
