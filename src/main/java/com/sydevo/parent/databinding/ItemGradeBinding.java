/*
 * Binds the item_grade layout, a LinearLayout root holding the tvGrade TextView and two plain
 * Views, viewTop and viewBottom. Both inflate overloads end in bind, which resolves tvGrade,
 * viewBottom and viewTop in that order. bind returns the binding once all are found, and otherwise
 * throws a NullPointerException with the missing view's resource name.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGrade;

  /**
   * viewBottom and viewTop are typed as plain View, so only their presence under those ids is
   * required, not any particular class.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemGradeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGrade,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvGrade = tvGrade;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root parent-derived layout params;
    // attachToParent true then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      // Lookup order matters only for the error message: viewBottom is checked before viewTop, so
      // if both are missing, viewBottom is the one reported.
      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ItemGradeBinding((LinearLayout) rootView, tvGrade, viewBottom, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
