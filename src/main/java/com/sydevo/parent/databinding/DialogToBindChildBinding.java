/*
 * Binds the dialog_to_bind_child layout to typed fields. The layout is a RelativeLayout holding a
 * header image, a container, name, grade and two text lines, and cancel and submit labels. Both
 * inflate methods end in bind, which looks up eight children in a fixed order and throws on the
 * first missing one. Otherwise it passes all of them to the private constructor. rlMap is not a
 * looked-up child but the root view itself.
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

public final class DialogToBindChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChildHeader;

  @NonNull
  public final LinearLayout llChildUnbind;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFirstLine;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecondLine;

  @NonNull
  public final TextView tvSubmit;

  private DialogToBindChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChildHeader, @NonNull LinearLayout llChildUnbind,
      @NonNull RelativeLayout rlMap, @NonNull TextView tvCancel, @NonNull TextView tvFirstLine,
      @NonNull TextView tvGrade, @NonNull TextView tvName, @NonNull TextView tvSecondLine,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivChildHeader = ivChildHeader;
    this.llChildUnbind = llChildUnbind;
    this.rlMap = rlMap;
    this.tvCancel = tvCancel;
    this.tvFirstLine = tvFirstLine;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvSecondLine = tvSecondLine;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToBindChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; with attachToParent set, the root is added to parent afterwards, so
   * parent must then be non-null.
   */
  @NonNull
  public static DialogToBindChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_to_bind_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so on the early exit id names the first of the eight views
   * that was not found.
   */
  @NonNull
  public static DialogToBindChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivChildHeader;
      ImageView ivChildHeader = rootView.findViewById(id);
      if (ivChildHeader == null) {
        break missingId;
      }

      id = R.id.llChildUnbind;
      LinearLayout llChildUnbind = rootView.findViewById(id);
      if (llChildUnbind == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout; the header and container
      // lookups above have already run by then.
      RelativeLayout rlMap = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFirstLine;
      TextView tvFirstLine = rootView.findViewById(id);
      if (tvFirstLine == null) {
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

      id = R.id.tvSecondLine;
      TextView tvSecondLine = rootView.findViewById(id);
      if (tvSecondLine == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so no field is null.
      return new DialogToBindChildBinding((RelativeLayout) rootView, ivChildHeader, llChildUnbind,
          rlMap, tvCancel, tvFirstLine, tvGrade, tvName, tvSecondLine, tvSubmit);
    }
    // For example, a layout without tvGrade fails with the full resource name of tvGrade in the
    // message, after ivChildHeader through tvFirstLine were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
