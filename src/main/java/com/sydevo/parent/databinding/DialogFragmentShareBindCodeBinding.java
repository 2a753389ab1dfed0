/*
 * Binds the dialog_fragment_share_bind_code layout to typed fields: its ConstraintLayout root, a
 * plain View, four SharePlatform items, a RadiusTextView and two TextViews. inflate builds the
 * tree and calls bind. bind takes bgShare from the root itself and looks up the other eight
 * children by id in order. It throws a NullPointerException naming the first one missing. All
 * fields are final and fixed for the binding's lifetime.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.sydevo.parent.R;
import com.sydevo.parent.widget.SharePlatform;

public final class DialogFragmentShareBindCodeBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bgShare refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this field by casting the root, not by an id lookup, so changing bgShare's
   * properties changes the root view.
   */
  @NonNull
  public final ConstraintLayout bgShare;

  /**
   * This field is typed as plain View, so any view class carrying this id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View line;

  /**
   * All four share fields use this app's SharePlatform widget. Each element must be that class, or
   * the generic cast in bind throws ClassCastException.
   */
  @NonNull
  public final SharePlatform shareLink;

  @NonNull
  public final SharePlatform shareMsg;

  @NonNull
  public final SharePlatform shareQq;

  @NonNull
  public final SharePlatform shareWx;

  @NonNull
  public final RadiusTextView tvBindCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentShareBindCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgShare, @NonNull View line, @NonNull SharePlatform shareLink,
      @NonNull SharePlatform shareMsg, @NonNull SharePlatform shareQq,
      @NonNull SharePlatform shareWx, @NonNull RadiusTextView tvBindCode, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgShare = bgShare;
    this.line = line;
    this.shareLink = shareLink;
    this.shareMsg = shareMsg;
    this.shareQq = shareQq;
    this.shareWx = shareWx;
    this.tvBindCode = tvBindCode;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareBindCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareBindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams. Attachment is manual so that bind sees the inflated
    // root, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_share_bind_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareBindCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: if line and shareLink are found but shareMsg is missing, the block breaks with id
    // equal to R.id.shareMsg. shareQq and the later ids are never looked up.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing id can be reported.
      ConstraintLayout bgShare = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.shareLink;
      SharePlatform shareLink = rootView.findViewById(id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.shareMsg;
      SharePlatform shareMsg = rootView.findViewById(id);
      if (shareMsg == null) {
        break missingId;
      }

      id = R.id.shareQq;
      SharePlatform shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.shareWx;
      SharePlatform shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.tvBindCode;
      RadiusTextView tvBindCode = rootView.findViewById(id);
      if (tvBindCode == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bgShare.
      return new DialogFragmentShareBindCodeBinding((ConstraintLayout) rootView, bgShare, line,
          shareLink, shareMsg, shareQq, shareWx, tvBindCode, tvHint, tvTitle);
    }
    // This line runs only after a break, with id naming the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
