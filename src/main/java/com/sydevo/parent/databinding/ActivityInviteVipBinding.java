/*
 * Gives typed access to the views of the invite layout, whose root is a ScrollView: three
 * ImageViews, two LinearLayouts and four TextViews. The layout uses snake_case IDs such as
 * iv_to_share, and bind maps each one to a camelCase field such as ivToShare. inflate builds the
 * tree from R.layout.activity_invite_vip and passes the root to bind. bind resolves all nine IDs
 * in order and either constructs the binding or throws on the first absent one.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ActivityInviteVipBinding implements ViewBinding {
  /**
   * Stored as ScrollView so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivToShare;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipInfo;

  @NonNull
  public final LinearLayout llHaveObtained;

  @NonNull
  public final LinearLayout llSevenVip;

  @NonNull
  public final TextView tvAddToday;

  @NonNull
  public final TextView tvInviteBind;

  @NonNull
  public final TextView tvInviteReg;

  @NonNull
  public final TextView tvInviteVip;

  private ActivityInviteVipBinding(@NonNull ScrollView rootView, @NonNull ImageView ivToShare,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivVipInfo,
      @NonNull LinearLayout llHaveObtained, @NonNull LinearLayout llSevenVip,
      @NonNull TextView tvAddToday, @NonNull TextView tvInviteBind, @NonNull TextView tvInviteReg,
      @NonNull TextView tvInviteVip) {
    this.rootView = rootView;
    this.ivToShare = ivToShare;
    this.ivTopBg = ivTopBg;
    this.ivVipInfo = ivVipInfo;
    this.llHaveObtained = llHaveObtained;
    this.llSevenVip = llSevenVip;
    this.tvAddToday = tvAddToday;
    this.tvInviteBind = tvInviteBind;
    this.tvInviteReg = tvInviteReg;
    this.tvInviteVip = tvInviteVip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done separately so that the
    // returned view is always the new root.
    View root = inflater.inflate(R.layout.activity_invite_vip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteVipBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out and reports its ID.
    int id;
    // The labeled block gives all nine lookups one exit. A break skips the constructor and falls
    // through to the exception code.
    missingId: {
      // The ID constant keeps the layout's snake_case name while the field is camelCase, so
      // renaming the ID in the layout means changing only this constant.
      id = R.id.iv_to_share;
      ImageView ivToShare = rootView.findViewById(id);
      if (ivToShare == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_info;
      ImageView ivVipInfo = rootView.findViewById(id);
      if (ivVipInfo == null) {
        break missingId;
      }

      id = R.id.ll_have_obtained;
      LinearLayout llHaveObtained = rootView.findViewById(id);
      if (llHaveObtained == null) {
        break missingId;
      }

      id = R.id.ll_seven_vip;
      LinearLayout llSevenVip = rootView.findViewById(id);
      if (llSevenVip == null) {
        break missingId;
      }

      id = R.id.tv_add_today;
      TextView tvAddToday = rootView.findViewById(id);
      if (tvAddToday == null) {
        break missingId;
      }

      id = R.id.tv_invite_bind;
      TextView tvInviteBind = rootView.findViewById(id);
      if (tvInviteBind == null) {
        break missingId;
      }

      id = R.id.tv_invite_reg;
      TextView tvInviteReg = rootView.findViewById(id);
      if (tvInviteReg == null) {
        break missingId;
      }

      id = R.id.tv_invite_vip;
      TextView tvInviteVip = rootView.findViewById(id);
      if (tvInviteVip == null) {
        break missingId;
      }

      // Runs only when all nine views were found. The cast throws ClassCastException if the root
      // is not a ScrollView.
      return new ActivityInviteVipBinding((ScrollView) rootView, ivToShare, ivTopBg, ivVipInfo,
          llHaveObtained, llSevenVip, tvAddToday, tvInviteBind, tvInviteReg, tvInviteVip);
    }
    // For example, if tv_invite_reg is missing, id equals R.id.tv_invite_reg, and the message is
    // the fixed prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
