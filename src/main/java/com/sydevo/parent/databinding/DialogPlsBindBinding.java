/*
 * Inflates or wraps the dialog_pls_bind layout and holds its root ConstraintLayout with seven
 * child views. These are a nested ConstraintLayout, a plain ImageView, a RoundedImageView, a
 * CircleImageView and three TextViews. bind checks the ids in field order and throws on the first
 * that is not found, so a returned holder has every field set.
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
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogPlsBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupBind is a ConstraintLayout inside the root, distinct from rootView, and found by the id
   * group_bind.
   */
  @NonNull
  public final ConstraintLayout groupBind;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivGuide;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvPlsBind;

  @NonNull
  public final TextView tvTitle;

  private DialogPlsBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupBind, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivGuide, @NonNull CircleImageView ivIcon, @NonNull TextView tvBind,
      @NonNull TextView tvPlsBind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupBind = groupBind;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.ivIcon = ivIcon;
    this.tvBind = tvBind;
    this.tvPlsBind = tvPlsBind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlsBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlsBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument inflate is allowed here, because attachToParent is then
    // false and addView is skipped.
    View root = inflater.inflate(R.layout.dialog_pls_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlsBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.group_bind;
      ConstraintLayout groupBind = rootView.findViewById(id);
      if (groupBind == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      // The result is assigned to RoundedImageView. The cast inferred for the generic findViewById
      // throws ClassCastException if group of another class carries the iv_guide id, and the same
      // holds for CircleImageView below.
      RoundedImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_pls_bind;
      TextView tvPlsBind = rootView.findViewById(id);
      if (tvPlsBind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The final cast requires the root
      // to be a ConstraintLayout.
      return new DialogPlsBindBinding((ConstraintLayout) rootView, groupBind, ivClose, ivGuide,
          ivIcon, tvBind, tvPlsBind, tvTitle);
    }
    // id holds the last id tried, which is the first one that was not found. For example, when
    // tv_bind is absent the message names tv_bind, and tv_pls_bind and tv_title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
