/*
 * Binds the views of the activity_bind_child_flow_two_v2 layout to typed final fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up all fifteen child IDs in a fixed order and builds the instance only after every
 * lookup has found a view, so a returned binding never holds a null view. The first absent ID
 * stops the lookups and is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.noober.background.view.BLTextView;

public final class ActivityBindChildFlowTwoV2Binding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, and the layout XML defines which views those are.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  /**
   * Typed as plain View, so bind accepts any view class with this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View tv;

  /**
   * Declared with BLTextView from an external widget package, so the layout must use that class or
   * a subclass for this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvBindCode;

  @NonNull
  public final TextView tvBottomL;

  @NonNull
  public final TextView tvBottomR;

  @NonNull
  public final TextView tvDescribe1;

  @NonNull
  public final TextView tvDescribe2;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorBG;

  @NonNull
  public final TextView tvOpen1;

  @NonNull
  public final TextView tvOpen2;

  @NonNull
  public final TextView tvOpen3;

  /**
   * Private, so instances come only from bind, which passes a view here only after it has checked
   * that the view is non-null.
   */
  private ActivityBindChildFlowTwoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupError, @NonNull ImageView ivQRCode, @NonNull ImageView line1,
      @NonNull ImageView line2, @NonNull View tv, @NonNull BLTextView tvBindCode,
      @NonNull TextView tvBottomL, @NonNull TextView tvBottomR, @NonNull TextView tvDescribe1,
      @NonNull TextView tvDescribe2, @NonNull TextView tvError, @NonNull TextView tvErrorBG,
      @NonNull TextView tvOpen1, @NonNull TextView tvOpen2, @NonNull TextView tvOpen3) {
    this.rootView = rootView;
    this.groupError = groupError;
    this.ivQRCode = ivQRCode;
    this.line1 = line1;
    this.line2 = line2;
    this.tv = tv;
    this.tvBindCode = tvBindCode;
    this.tvBottomL = tvBottomL;
    this.tvBottomR = tvBottomR;
    this.tvDescribe1 = tvDescribe1;
    this.tvDescribe2 = tvDescribe2;
    this.tvError = tvError;
    this.tvErrorBG = tvErrorBG;
    this.tvOpen1 = tvOpen1;
    this.tvOpen2 = tvOpen2;
    this.tvOpen3 = tvOpen3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityBindChildFlowTwoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflated root. Because the inflater is always
   * told not to attach, it returns the layout root rather than the parent, and any attaching
   * happens through addView below. When attachToParent is true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityBindChildFlowTwoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_child_flow_two_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both tvError and tvOpen2 are absent, id holds R.id.tvError
   * when the block exits and only that name is reported.
   */
  @NonNull
  public static ActivityBindChildFlowTwoV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out and reports its ID.
    int id;
    // The success path returns from inside this block, so only a failed lookup ever reaches the
    // code after it.
    missingId: {
      id = R.id.group_error;
      Group groupError = rootView.findViewById(id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv;
      View tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvBindCode;
      BLTextView tvBindCode = rootView.findViewById(id);
      if (tvBindCode == null) {
        break missingId;
      }

      id = R.id.tvBottomL;
      TextView tvBottomL = rootView.findViewById(id);
      if (tvBottomL == null) {
        break missingId;
      }

      id = R.id.tvBottomR;
      TextView tvBottomR = rootView.findViewById(id);
      if (tvBottomR == null) {
        break missingId;
      }

      id = R.id.tvDescribe1;
      TextView tvDescribe1 = rootView.findViewById(id);
      if (tvDescribe1 == null) {
        break missingId;
      }

      id = R.id.tvDescribe2;
      TextView tvDescribe2 = rootView.findViewById(id);
      if (tvDescribe2 == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorBG;
      TextView tvErrorBG = rootView.findViewById(id);
      if (tvErrorBG == null) {
        break missingId;
      }

      id = R.id.tvOpen1;
      TextView tvOpen1 = rootView.findViewById(id);
      if (tvOpen1 == null) {
        break missingId;
      }

      id = R.id.tvOpen2;
      TextView tvOpen2 = rootView.findViewById(id);
      if (tvOpen2 == null) {
        break missingId;
      }

      id = R.id.tvOpen3;
      TextView tvOpen3 = rootView.findViewById(id);
      if (tvOpen3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast needs the root passed in to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityBindChildFlowTwoV2Binding((ConstraintLayout) rootView, groupError,
          ivQRCode, line1, line2, tv, tvBindCode, tvBottomL, tvBottomR, tvDescribe1, tvDescribe2,
          tvError, tvErrorBG, tvOpen1, tvOpen2, tvOpen3);
    }
    // Turns the int ID into its full resource name for a readable message; an ID these resources
    // don't know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
