/*
 * Wraps a screen layout whose root is a ConstraintLayout and exposes its child views as final
 * fields, so callers reach each view without looking it up again. Both inflate overloads build the
 * view tree from the activity_bind_child_flow_one_a_v2 layout and pass it to bind. bind finds all
 * eighteen required children by id and hands them, with the root, to the private constructor. bind
 * can also be called on a tree inflated elsewhere. Once built, an instance never changes: every
 * field keeps pointing at the views of the tree it was bound to.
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

public final class ActivityBindChildFlowOneAV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Group fields are ConstraintLayout helpers. Setting visibility on a Group applies it
   * to every view that Group references in the layout.
   */
  @NonNull
  public final Group groupA1;

  @NonNull
  public final Group groupA2;

  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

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
  public final TextView tvDescribe3;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorBG;

  @NonNull
  public final BLTextView tvFlowNext;

  @NonNull
  public final TextView tvOpen1;

  @NonNull
  public final TextView tvOpen2;

  @NonNull
  public final TextView tvOpen3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null. The constructor only stores the references.
   */
  private ActivityBindChildFlowOneAV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupA1, @NonNull Group groupA2, @NonNull Group groupError,
      @NonNull ImageView ivQRCode, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull BLTextView tvBindCode, @NonNull TextView tvBottomL, @NonNull TextView tvBottomR,
      @NonNull TextView tvDescribe1, @NonNull TextView tvDescribe2, @NonNull TextView tvDescribe3,
      @NonNull TextView tvError, @NonNull TextView tvErrorBG, @NonNull BLTextView tvFlowNext,
      @NonNull TextView tvOpen1, @NonNull TextView tvOpen2, @NonNull TextView tvOpen3) {
    this.rootView = rootView;
    this.groupA1 = groupA1;
    this.groupA2 = groupA2;
    this.groupError = groupError;
    this.ivQRCode = ivQRCode;
    this.line1 = line1;
    this.line2 = line2;
    this.tvBindCode = tvBindCode;
    this.tvBottomL = tvBottomL;
    this.tvBottomR = tvBottomR;
    this.tvDescribe1 = tvDescribe1;
    this.tvDescribe2 = tvDescribe2;
    this.tvDescribe3 = tvDescribe3;
    this.tvError = tvError;
    this.tvErrorBG = tvErrorBG;
    this.tvFlowNext = tvFlowNext;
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
   * With no parent the root gets no layout params from a container and is not attached anywhere,
   * so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBindChildFlowOneAV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindChildFlowOneAV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and never the
    // parent. A non-null parent only supplies layout params. Attaching is done by hand below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_bind_child_flow_one_a_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. findViewById searches the view itself
   * and all its descendants and returns the first match.
   */
  @NonNull
  public static ActivityBindChildFlowOneAV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.groupA1;
      Group groupA1 = rootView.findViewById(id);
      if (groupA1 == null) {
        break missingId;
      }

      id = R.id.groupA2;
      Group groupA2 = rootView.findViewById(id);
      if (groupA2 == null) {
        break missingId;
      }

      // The layout id is group_error while the field is groupError. Ids are written in the
      // layout's own style and fields in camel case.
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

      id = R.id.tvDescribe3;
      TextView tvDescribe3 = rootView.findViewById(id);
      if (tvDescribe3 == null) {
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

      id = R.id.tvFlowNext;
      BLTextView tvFlowNext = rootView.findViewById(id);
      if (tvFlowNext == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a child of the layout rather than its root.
      return new ActivityBindChildFlowOneAV2Binding((ConstraintLayout) rootView, groupA1, groupA2,
          groupError, ivQRCode, line1, line2, tvBindCode, tvBottomL, tvBottomR, tvDescribe1,
          tvDescribe2, tvDescribe3, tvError, tvErrorBG, tvFlowNext, tvOpen1, tvOpen2, tvOpen3);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, if groupA1 and groupA2 are found but group_error is not, the message ends with the
    // group_error name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time, so no field of a returned
    // instance is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
