/*
 * Holds typed references for the activity_unbind_feedback layout: a RelativeLayout root with a
 * text input, a RadioGroup and seven RadioButtons, two images, four TextViews and a LinearLayout.
 * inflate creates the tree and hands its root to bind. bind finds all sixteen children by id in
 * field order and constructs the binding only when every one is present. If any is absent, bind
 * throws a NullPointerException naming the first missing id, and views after it are not looked up.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ActivityUnbindFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Kept as a plain LinearLayout with no nested binding; any view inside it is reachable here only
   * if bind looks it up directly by id.
   */
  @NonNull
  public final LinearLayout includeTool;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rbChildUnlike;

  @NonNull
  public final RadioButton rbNoNeed;

  /**
   * The buttons are stored as separate fields alongside their group. findViewById searches the
   * whole tree, so bind finds each button wherever it sits under the root.
   */
  @NonNull
  public final RadioGroup rgSuggest;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJumpNext;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Called only from bind, after all sixteen lookups have returned non-null views.
   */
  private ActivityUnbindFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout includeTool, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RadioButton rb6, @NonNull RadioButton rb7,
      @NonNull RadioButton rbChildUnlike, @NonNull RadioButton rbNoNeed,
      @NonNull RadioGroup rgSuggest, @NonNull TextView tvCancel, @NonNull TextView tvJumpNext,
      @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.includeTool = includeTool;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rbChildUnlike = rbChildUnlike;
    this.rbNoNeed = rbNoNeed;
    this.rgSuggest = rgSuggest;
    this.tvCancel = tvCancel;
    this.tvJumpNext = tvJumpNext;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params. Attachment is done separately so that
    // bind receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_unbind_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order. A null result breaks out with id still set to that view's id,
    // and everything after it is skipped.
    missingId: {
      id = R.id.etContent;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.includeTool;
      LinearLayout includeTool = (LinearLayout) rootView.findViewById(id);
      if (includeTool == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = (RadioButton) rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = (RadioButton) rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = (RadioButton) rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb6;
      RadioButton rb6 = (RadioButton) rootView.findViewById(id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb7;
      RadioButton rb7 = (RadioButton) rootView.findViewById(id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.rbChildUnlike;
      RadioButton rbChildUnlike = (RadioButton) rootView.findViewById(id);
      if (rbChildUnlike == null) {
        break missingId;
      }

      id = R.id.rbNoNeed;
      RadioButton rbNoNeed = (RadioButton) rootView.findViewById(id);
      if (rbNoNeed == null) {
        break missingId;
      }

      // The group is looked up after its buttons. The order only decides which id is reported when
      // several views are missing.
      id = R.id.rgSuggest;
      RadioGroup rgSuggest = (RadioGroup) rootView.findViewById(id);
      if (rgSuggest == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvJumpNext;
      TextView tvJumpNext = (TextView) rootView.findViewById(id);
      if (tvJumpNext == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so bind must be given the root of this layout and not
      // an inner view.
      return new ActivityUnbindFeedbackBinding((RelativeLayout) rootView, etContent, includeTool,
          ivBack, ivLogo, rb3, rb4, rb5, rb6, rb7, rbChildUnlike, rbNoNeed, rgSuggest, tvCancel,
          tvJumpNext, tvReason, tvSubmit);
    }
    // Example: with rb5 missing, rb3 and rb4 are found and the break at rb5 leaves id as R.id.rb5.
    // The message reports that name, and rb6 through tvSubmit are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
