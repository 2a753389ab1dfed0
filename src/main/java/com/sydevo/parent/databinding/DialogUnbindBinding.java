/*
 * Binds the dialog_unbind layout, rooted at a RelativeLayout, to typed fields for a
 * CircleImageView header, a container, name and grade texts, and cancel and submit labels. Both
 * inflate methods end in bind, which checks six children in order and throws on the first absent
 * one. The private constructor runs only after all six are present. rlMap is taken from the root,
 * not looked up.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogUnbindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivChildHeader;

  @NonNull
  public final LinearLayout llChildUnbind;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  private DialogUnbindBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivChildHeader, @NonNull LinearLayout llChildUnbind,
      @NonNull RelativeLayout rlMap, @NonNull TextView tvCancel, @NonNull TextView tvGrade,
      @NonNull TextView tvName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivChildHeader = ivChildHeader;
    this.llChildUnbind = llChildUnbind;
    this.rlMap = rlMap;
    this.tvCancel = tvCancel;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached; attachToParent then adds the root to parent by hand, so a null
   * parent with attachToParent true throws.
   */
  @NonNull
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivChildHeader;
      // The id must resolve to a CircleImageView; another view type under this id throws a
      // ClassCastException at this assignment.
      CircleImageView ivChildHeader = rootView.findViewById(id);
      if (ivChildHeader == null) {
        break missingId;
      }

      id = R.id.llChildUnbind;
      LinearLayout llChildUnbind = rootView.findViewById(id);
      if (llChildUnbind == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if it is not a RelativeLayout.
      RelativeLayout rlMap = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogUnbindBinding((RelativeLayout) rootView, ivChildHeader, llChildUnbind, rlMap,
          tvCancel, tvGrade, tvName, tvSubmit);
    }
    // Example: with tvName absent, the block exits with id equal to R.id.tvName, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
