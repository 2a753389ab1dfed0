/*
 * Binds the dialog_fragment_share_invite layout, rooted in a RelativeLayout, to an ImageView, four
 * LinearLayout containers and a TextView. inflate builds the view tree and hands the root to bind.
 * bind resolves the six children by id in declaration order and returns the binding when all are
 * present. Otherwise it throws a NullPointerException quoting the resource name of the first
 * missing id. No field here aliases the root.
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

public final class DialogFragmentShareInviteBinding implements ViewBinding {
  /**
   * This field is reachable only through getRoot. bind casts the incoming view only after all six
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSharePop;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatFriends;

  @NonNull
  public final TextView tvAppName;

  private DialogFragmentShareInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llSharePop, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWechatFriends, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.llShare = llShare;
    this.llSharePop = llSharePop;
    this.llWechat = llWechat;
    this.llWechatFriends = llWechatFriends;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the inflated view itself. The parent only
    // shapes LayoutParams, and it must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_share_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: with iv_qr_code and ll_share found but ll_share_pop missing, id holds
    // R.id.ll_share_pop at the break. ll_wechat, ll_wechat_friends and tv_app_name are never
    // searched.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_pop;
      LinearLayout llSharePop = rootView.findViewById(id);
      if (llSharePop == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wechat_friends;
      LinearLayout llWechatFriends = rootView.findViewById(id);
      if (llWechatFriends == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      // A root of another class passes every lookup and then throws ClassCastException at this
      // cast.
      return new DialogFragmentShareInviteBinding((RelativeLayout) rootView, ivQrCode, llShare,
          llSharePop, llWechat, llWechatFriends, tvAppName);
    }
    // This line runs only after a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
