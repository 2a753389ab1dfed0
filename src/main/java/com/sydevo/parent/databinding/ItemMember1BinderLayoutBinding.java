/*
 * Binds item_member_1_binder_layout to nine children under a ConstraintLayout root: four plain
 * views dot1 to dot4, two ImageViews and three TextViews. inflate produces the tree and delegates
 * to bind. bind checks each id in declaration order and builds the holder only when all nine are
 * present, so no public field is ever null. The instance keeps no state beyond these final
 * references.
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

public final class ItemMember1BinderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dot1 through dot4 are stored as plain View, so bind accepts any widget type at those ids and
   * no cast can fail for them.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMemberState;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemMember1BinderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull View dot4, @NonNull ImageView ivBg,
      @NonNull ImageView ivMemberState, @NonNull TextView tvBg, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.ivBg = ivBg;
    this.ivMemberState = ivMemberState;
    this.tvBg = tvBg;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMember1BinderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMember1BinderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind always receives the layout root. An
    // attaching inflate would return the parent, and the root cast in bind would then apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.item_member_1_binder_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMember1BinderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The four dot ids are checked first, so a layout missing both a dot and tvTitle reports the
      // dot.
      id = R.id.dot1;
      View dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // A view with the id ivBg that is not an ImageView fails with ClassCastException rather than
      // with the missing-view message below.
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivMemberState;
      ImageView ivMemberState = (ImageView) rootView.findViewById(id);
      if (ivMemberState == null) {
        break missingId;
      }

      id = R.id.tvBg;
      TextView tvBg = (TextView) rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all nine lookups succeed, so a root of
      // another type fails here with no partial holder created.
      return new ItemMember1BinderLayoutBinding((ConstraintLayout) rootView, dot1, dot2, dot3, dot4,
          ivBg, ivMemberState, tvBg, tvInfo, tvTitle);
    }
    // id still holds the value assigned just before the failing lookup, which is what makes the
    // reported name correct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
