/*
 * Gathers the views of the feedback layout into typed public fields: two EditTexts, two
 * ImageViews, a RelativeLayout, five TextViews and one plain View. inflate builds the tree from
 * R.layout.activity_feedback and hands its root to bind. bind looks up all eleven children in a
 * fixed order and stops at the first one that is absent. The constructor is private, so a binding
 * exists only after every lookup has succeeded, and the root must be a LinearLayout.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomArrow;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvCountSize;

  @NonNull
  public final TextView tvRealSize;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from it. bind accepts any view
   * that carries R.id.view.
   */
  @NonNull
  public final View view;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ImageView ivBottomArrow,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvCountSize, @NonNull TextView tvRealSize,
      @NonNull TextView tvSelect, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivBottomArrow = ivBottomArrow;
    this.rlSelect = rlSelect;
    this.tvCountSize = tvCountSize;
    this.tvRealSize = tvRealSize;
    this.tvSelect = tvSelect;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out and reports its ID.
    int id;
    // The labeled block gives every lookup one shared failure path. A break skips the constructor
    // call and lands on the exception code after the block.
    missingId: {
      id = R.id.etContact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottomArrow;
      ImageView ivBottomArrow = rootView.findViewById(id);
      if (ivBottomArrow == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tvCountSize;
      TextView tvCountSize = rootView.findViewById(id);
      if (tvCountSize == null) {
        break missingId;
      }

      id = R.id.tvRealSize;
      TextView tvRealSize = rootView.findViewById(id);
      if (tvRealSize == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, if both tvTitle and view are absent, the message names tvTitle.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContact, etContent, ivBack,
          ivBottomArrow, rlSelect, tvCountSize, tvRealSize, tvSelect, tvSubmit, tvTitle, view);
    }
    // id still holds the ID whose lookup returned null. getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
