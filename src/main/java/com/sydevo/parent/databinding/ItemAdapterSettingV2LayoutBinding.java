/*
 * Binds item_adapter_setting_v2_layout, exposing a ConstraintLayout root, two ImageViews, two
 * TextViews and a plain divider-style View. Both inflate overloads pass the new tree to bind. bind
 * resolves the five children in order and throws with the first absent id. The root appears twice,
 * as getRoot and as itemRootLayout, and both refer to the same object.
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

public final class ItemAdapterSettingV2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout itemRootLayout;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View vLine;

  /**
   * Two ImageViews and two TextViews are adjacent. Swapping ivRight and ivSettingIcon, or tvRight
   * and tvSettingTitle, in the call from bind compiles but binds the wrong views.
   */
  private ItemAdapterSettingV2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRootLayout, @NonNull ImageView ivRight,
      @NonNull ImageView ivSettingIcon, @NonNull TextView tvRight, @NonNull TextView tvSettingTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.itemRootLayout = itemRootLayout;
    this.ivRight = ivRight;
    this.ivSettingIcon = ivSettingIcon;
    this.tvRight = tvRight;
    this.tvSettingTitle = tvSettingTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSettingV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSettingV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws on a null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_adapter_setting_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSettingV2LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Casting the root here means a root of another type fails before any child lookup.
      ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSettingIcon;
      ImageView ivSettingIcon = rootView.findViewById(id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextView tvSettingTitle = rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // For example, if the other four children exist but vLine does not, id becomes R.id.vLine
      // and that name is reported.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemAdapterSettingV2LayoutBinding((ConstraintLayout) rootView, itemRootLayout,
          ivRight, ivSettingIcon, tvRight, tvSettingTitle, vLine);
    }
    // Converts the stored id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
