/*
 * Holds the views of the dialog_affirm_logout layout: a RelativeLayout root with an EditText, a
 * LinearLayout, a second RelativeLayout and four TextViews found by id. Callers inflate the
 * layout, optionally attaching it to a parent. bind then resolves each view in a fixed order,
 * stops at the first one that is absent and reports that id by resource name. rlMap needs no
 * lookup because it is the root view itself.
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

public final class DialogAffirmLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final LinearLayout llChildUnbind;

  /**
   * Refers to the root object, the same one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlVerification;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogAffirmLogoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etVerification, @NonNull LinearLayout llChildUnbind,
      @NonNull RelativeLayout rlMap, @NonNull RelativeLayout rlVerification,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etVerification = etVerification;
    this.llChildUnbind = llChildUnbind;
    this.rlMap = rlMap;
    this.rlVerification = rlVerification;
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
  public static DialogAffirmLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAffirmLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; adding the view to it waits for
    // attachToParent.
    View root = inflater.inflate(R.layout.dialog_affirm_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAffirmLogoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.etVerification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.llChildUnbind;
      LinearLayout llChildUnbind = rootView.findViewById(id);
      if (llChildUnbind == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id is not updated and no failure can be reported
      // for this view. The cast fails only if the root is not a RelativeLayout.
      RelativeLayout rlMap = (RelativeLayout) rootView;

      id = R.id.rlVerification;
      RelativeLayout rlVerification = rootView.findViewById(id);
      if (rlVerification == null) {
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

      // Reached only after every lookup found a view, so no field of the new binding is null.
      return new DialogAffirmLogoutBinding((RelativeLayout) rootView, etVerification,
          llChildUnbind, rlMap, rlVerification, tvLeft, tvRight, tvTime, tvTitle);
    }
    // For example, if tvTime is missing, id still holds R.id.tvTime and the message ends with that
    // entry's full resource name. The views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
