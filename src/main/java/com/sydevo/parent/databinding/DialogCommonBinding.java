/*
 * Wraps the views of the dialog_common layout in typed final fields, so callers do not need
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * fetches each required child by id in a fixed order and calls the private constructor only when
 * all of them are found. The first child not found stops the search and is reported as a
 * NullPointerException naming its resource. An instance holds nothing but these view references.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class DialogCommonBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind casts the incoming view to RelativeLayout, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final LinearLayout groupBtn;

  @NonNull
  public final LinearLayout llChildUnbind;

  /**
   * bind does not look this up by id: it assigns the root view itself, so rlMap and getRoot() are
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlVerification;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull EditText etVerification,
      @NonNull LinearLayout groupBtn, @NonNull LinearLayout llChildUnbind,
      @NonNull RelativeLayout rlMap, @NonNull RelativeLayout rlVerification,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etVerification = etVerification;
    this.groupBtn = groupBtn;
    this.llChildUnbind = llChildUnbind;
    this.rlMap = rlMap;
    this.rlVerification = rlVerification;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated view rather than the
    // parent, and bind receives the right root. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    // If attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in this order, so when several ids are missing only the earliest one is
    // reported. Each generic findViewById result is cast to its local's type, so a view of the
    // wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.etVerification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.group_btn;
      LinearLayout groupBtn = rootView.findViewById(id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.llChildUnbind;
      LinearLayout llChildUnbind = rootView.findViewById(id);
      if (llChildUnbind == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout therefore throws
      // ClassCastException even if later ids such as tvContent are missing.
      RelativeLayout rlMap = (RelativeLayout) rootView;

      id = R.id.rlVerification;
      RelativeLayout rlVerification = rootView.findViewById(id);
      if (rlVerification == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonBinding((RelativeLayout) rootView, etVerification, groupBtn,
          llChildUnbind, rlMap, rlVerification, tvContent, tvLeft, tvRight, tvTime, tvTitle);
    }
    // This code runs only after a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
