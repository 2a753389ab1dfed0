/*
 * Inflates or wraps the dialog_lock_screen layout and holds its root ConstraintLayout with eight
 * child views. These are two ImageViews, a ConstraintLayout named loading, a RadiusTextView and
 * four TextViews. inflate hands the root to bind, which resolves the snake_case ids one by one and
 * constructs the holder only once all eight are found.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.sydevo.parent.R;

public final class DialogLockScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  /**
   * Here loading is a ConstraintLayout rather than a plain View. The layout must therefore declare
   * that id on a ConstraintLayout, or the assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogLockScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus, @NonNull ConstraintLayout loading,
      @NonNull RadiusTextView tvCancel, @NonNull TextView tvDuration, @NonNull TextView tvLock,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.loading = loading;
    this.tvCancel = tvCancel;
    this.tvDuration = tvDuration;
    this.tvLock = tvLock;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, because the
    // parent is never checked.
    View root = inflater.inflate(R.layout.dialog_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The search order follows the field order, from iv_add to tv_title. Whichever id is checked
    // first among the absent ones is the one reported.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.loading;
      // findViewById is generic, so the cast to the variable's type happens at this assignment. A
      // view with this id but of another class throws ClassCastException, not the missing-view
      // exception.
      ConstraintLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RadiusTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // If only tv_title is absent, the seven views before it are found and discarded, and the
      // exception names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLockScreenBinding((ConstraintLayout) rootView, ivAdd, ivMinus, loading,
          tvCancel, tvDuration, tvLock, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
