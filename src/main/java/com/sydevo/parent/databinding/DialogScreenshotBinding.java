/*
 * Wraps the dialog_screenshot layout. Its root RelativeLayout is exposed as rlScreenshot too,
 * alongside two TextViews, a LinearLayout, an ImageView and a ScreenshotDisplayView. bind finds
 * each child by id and builds the holder only when every one exists.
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
import com.sydevo.parent.widget.ScreenshotDisplayView;

public final class DialogScreenshotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindChild;

  @NonNull
  public final TextView bindHint;

  @NonNull
  public final LinearLayout groupBind;

  @NonNull
  public final ImageView ivCancel;

  /**
   * rlScreenshot is the root view itself, not a child, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlScreenshot;

  @NonNull
  public final ScreenshotDisplayView screenshotDisplayView;

  private DialogScreenshotBinding(@NonNull RelativeLayout rootView, @NonNull TextView bindChild,
      @NonNull TextView bindHint, @NonNull LinearLayout groupBind, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout rlScreenshot,
      @NonNull ScreenshotDisplayView screenshotDisplayView) {
    this.rootView = rootView;
    this.bindChild = bindChild;
    this.bindHint = bindHint;
    this.groupBind = groupBind;
    this.ivCancel = ivCancel;
    this.rlScreenshot = rlScreenshot;
    this.screenshotDisplayView = screenshotDisplayView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.dialog_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenshotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups go bindChild, bindHint, groupBind, ivCancel, then screenshotDisplayView. The first
    // absent one is the one reported.
    missingId: {
      id = R.id.bindChild;
      TextView bindChild = rootView.findViewById(id);
      if (bindChild == null) {
        break missingId;
      }

      id = R.id.bindHint;
      TextView bindHint = rootView.findViewById(id);
      if (bindHint == null) {
        break missingId;
      }

      id = R.id.groupBind;
      LinearLayout groupBind = rootView.findViewById(id);
      if (groupBind == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // This step cannot break out, because it casts the root instead of searching. A root that is
      // not a RelativeLayout throws ClassCastException here, before screenshotDisplayView is
      // looked up.
      RelativeLayout rlScreenshot = (RelativeLayout) rootView;

      id = R.id.screenshotDisplayView;
      ScreenshotDisplayView screenshotDisplayView = rootView.findViewById(id);
      if (screenshotDisplayView == null) {
        // For example, if the four earlier views exist but screenshotDisplayView does not, id
        // holds R.id.screenshotDisplayView and the message names it.
        break missingId;
      }

      return new DialogScreenshotBinding((RelativeLayout) rootView, bindChild, bindHint, groupBind,
          ivCancel, rlScreenshot, screenshotDisplayView);
    }
    // getResourceName gives the package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
