/*
 * Binds the shanyan_demo_other_login_item_v2 layout, whose RelativeLayout root must contain one
 * required ImageView with ID iv_sy_wechat. Both inflate overloads end in bind. bind either finds
 * that view and builds the binding, or throws a NullPointerException carrying the ID's resource
 * name when the view is absent.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ShanyanDemoOtherLoginItemV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSyWechat;

  private ShanyanDemoOtherLoginItemV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSyWechat) {
    this.rootView = rootView;
    this.ivSyWechat = ivSyWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shanyan_demo_other_login_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_sy_wechat;
      ImageView ivSyWechat = rootView.findViewById(id);
      if (ivSyWechat == null) {
        break missingId;
      }

      // The root is cast here, so a root of any type other than RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ShanyanDemoOtherLoginItemV2Binding((RelativeLayout) rootView, ivSyWechat);
    }
    // Only iv_sy_wechat can reach this point, since it is the single ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
