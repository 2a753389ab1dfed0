/*
 * Wraps the dialog_to_bind layout so callers reach its close icon, four icon-and-two-line-text
 * groups, title and bind label through typed final fields instead of repeated lookups. A caller
 * either inflates the layout through one of the two inflate methods, which both end in bind, or
 * passes an already inflated view straight to bind. bind looks up each child by id, stops at the
 * first one that is absent and throws. Otherwise it hands every view to the private constructor,
 * so a finished binding never holds a null field.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class DialogToBindBinding implements ViewBinding {
  /**
   * The inflated layout's top view; getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivScreenShots;

  @NonNull
  public final ImageView ivTimeManage;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvGameBottom;

  @NonNull
  public final TextView tvGameTop;

  @NonNull
  public final TextView tvLockBottom;

  @NonNull
  public final TextView tvLockTop;

  @NonNull
  public final TextView tvScreenShotsBottom;

  @NonNull
  public final TextView tvScreenShotsTop;

  @NonNull
  public final TextView tvTimeManageBottom;

  @NonNull
  public final TextView tvTimeManageTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when stored.
   */
  private DialogToBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGame, @NonNull ImageView ivLock, @NonNull ImageView ivScreenShots,
      @NonNull ImageView ivTimeManage, @NonNull LinearLayout llParent, @NonNull TextView tvBind,
      @NonNull TextView tvGameBottom, @NonNull TextView tvGameTop, @NonNull TextView tvLockBottom,
      @NonNull TextView tvLockTop, @NonNull TextView tvScreenShotsBottom,
      @NonNull TextView tvScreenShotsTop, @NonNull TextView tvTimeManageBottom,
      @NonNull TextView tvTimeManageTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGame = ivGame;
    this.ivLock = ivLock;
    this.ivScreenShots = ivScreenShots;
    this.ivTimeManage = ivTimeManage;
    this.llParent = llParent;
    this.tvBind = tvBind;
    this.tvGameBottom = tvGameBottom;
    this.tvGameTop = tvGameTop;
    this.tvLockBottom = tvLockBottom;
    this.tvLockTop = tvLockTop;
    this.tvScreenShotsBottom = tvScreenShotsBottom;
    this.tvScreenShotsTop = tvScreenShotsTop;
    this.tvTimeManageBottom = tvTimeManageBottom;
    this.tvTimeManageTop = tvTimeManageTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DialogToBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when a parent is given, so the parent only
   * supplies the root's layout params. Attaching happens afterwards by hand, and bind runs the
   * same way in both cases. With attachToParent true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogToBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_to_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the root itself before searching its descendants. Lookups run in a
   * fixed order, and id is set before each one so that, when the block is left early, it still
   * names the view that failed.
   */
  @NonNull
  public static DialogToBindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivScreenShots;
      ImageView ivScreenShots = rootView.findViewById(id);
      if (ivScreenShots == null) {
        break missingId;
      }

      id = R.id.ivTimeManage;
      ImageView ivTimeManage = rootView.findViewById(id);
      if (ivTimeManage == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the root is not a LinearLayout this throws a
      // ClassCastException, but only after the five image views above were found.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvBind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvGameBottom;
      TextView tvGameBottom = rootView.findViewById(id);
      if (tvGameBottom == null) {
        break missingId;
      }

      id = R.id.tvGameTop;
      TextView tvGameTop = rootView.findViewById(id);
      if (tvGameTop == null) {
        break missingId;
      }

      id = R.id.tvLockBottom;
      TextView tvLockBottom = rootView.findViewById(id);
      if (tvLockBottom == null) {
        break missingId;
      }

      id = R.id.tvLockTop;
      TextView tvLockTop = rootView.findViewById(id);
      if (tvLockTop == null) {
        break missingId;
      }

      id = R.id.tvScreenShotsBottom;
      TextView tvScreenShotsBottom = rootView.findViewById(id);
      if (tvScreenShotsBottom == null) {
        break missingId;
      }

      id = R.id.tvScreenShotsTop;
      TextView tvScreenShotsTop = rootView.findViewById(id);
      if (tvScreenShotsTop == null) {
        break missingId;
      }

      id = R.id.tvTimeManageBottom;
      TextView tvTimeManageBottom = rootView.findViewById(id);
      if (tvTimeManageBottom == null) {
        break missingId;
      }

      id = R.id.tvTimeManageTop;
      TextView tvTimeManageTop = rootView.findViewById(id);
      if (tvTimeManageTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new DialogToBindBinding((LinearLayout) rootView, ivClose, ivGame, ivLock, ivScreenShots,
          ivTimeManage, llParent, tvBind, tvGameBottom, tvGameTop, tvLockBottom, tvLockTop,
          tvScreenShotsBottom, tvScreenShotsTop, tvTimeManageBottom, tvTimeManageTop, tvTitle);
    }
    // Example: if ivClose and ivGame are found but ivLock is not, id still holds R.id.ivLock, so
    // the message ends with the full resource name of ivLock rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an immediate NullPointerException instead of a null field
    // failing later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
