/*
 * Wraps the shanyan_demo_other_login_item layout as final fields: a RelativeLayout root holding
 * three ImageViews, a title TextView, two plain Views and a nested RelativeLayout. inflate builds
 * the tree, attaches it to the parent only when asked, and delegates to bind. bind searches the
 * subtree for each of the seven IDs in declaration order, stops at the first one missing and
 * throws with that resource's name. Every field is set once in the private constructor, so an
 * instance either has all its views or is never created.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ShanyanDemoOtherLoginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSyPhone;

  @NonNull
  public final ImageView ivSyWechat;

  @NonNull
  public final RelativeLayout shanyanDmeoRelative;

  @NonNull
  public final TextView shanyanDmeoTitle;

  /**
   * Declared as a plain View, so bind accepts any view type for this ID, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View shanyanDmeoView;

  @NonNull
  public final View shanyanDmeoView1;

  @NonNull
  public final ImageView shanyanDmeoWeibo;

  private ShanyanDemoOtherLoginItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSyPhone, @NonNull ImageView ivSyWechat,
      @NonNull RelativeLayout shanyanDmeoRelative, @NonNull TextView shanyanDmeoTitle,
      @NonNull View shanyanDmeoView, @NonNull View shanyanDmeoView1,
      @NonNull ImageView shanyanDmeoWeibo) {
    this.rootView = rootView;
    this.ivSyPhone = ivSyPhone;
    this.ivSyWechat = ivSyWechat;
    this.shanyanDmeoRelative = shanyanDmeoRelative;
    this.shanyanDmeoTitle = shanyanDmeoTitle;
    this.shanyanDmeoView = shanyanDmeoView;
    this.shanyanDmeoView1 = shanyanDmeoView1;
    this.shanyanDmeoWeibo = shanyanDmeoWeibo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root view.
    // Because attaching happens afterwards, bind receives the same object whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.shanyan_demo_other_login_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order. If both iv_sy_phone and shanyan_dmeo_title are absent, the
      // error names iv_sy_phone because the first break wins.
      id = R.id.iv_sy_phone;
      ImageView ivSyPhone = rootView.findViewById(id);
      if (ivSyPhone == null) {
        break missingId;
      }

      id = R.id.iv_sy_wechat;
      ImageView ivSyWechat = rootView.findViewById(id);
      if (ivSyWechat == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_relative;
      RelativeLayout shanyanDmeoRelative = rootView.findViewById(id);
      if (shanyanDmeoRelative == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_title;
      TextView shanyanDmeoTitle = rootView.findViewById(id);
      if (shanyanDmeoTitle == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_view;
      View shanyanDmeoView = rootView.findViewById(id);
      if (shanyanDmeoView == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_view1;
      View shanyanDmeoView1 = rootView.findViewById(id);
      if (shanyanDmeoView1 == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_weibo;
      ImageView shanyanDmeoWeibo = rootView.findViewById(id);
      if (shanyanDmeoWeibo == null) {
        break missingId;
      }

      return new ShanyanDemoOtherLoginItemBinding((RelativeLayout) rootView, ivSyPhone, ivSyWechat,
          shanyanDmeoRelative, shanyanDmeoTitle, shanyanDmeoView, shanyanDmeoView1,
          shanyanDmeoWeibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
