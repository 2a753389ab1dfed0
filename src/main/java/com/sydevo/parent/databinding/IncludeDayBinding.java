/*
 * Gives typed access to the include_day layout: a LinearLayout root holding nine children, three
 * LinearLayouts, three ImageViews and three TextViews, named in matching ivX, llX and tvX sets.
 * Inflation always ends in bind. bind looks the children up grouped by view type, not by set, and
 * stops at the first absent one. The root is not exposed as a separate public field.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class IncludeDayBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with its LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBeforeYesterday;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivYesterday;

  @NonNull
  public final LinearLayout llBeforeYesterday;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llYesterday;

  @NonNull
  public final TextView tvBeforeYesterday;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Parameters of the same type sit side by side, so swapping two of them, such as ivToday and
   * ivYesterday, in the call from bind still compiles but wires the wrong views.
   */
  private IncludeDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBeforeYesterday,
      @NonNull ImageView ivToday, @NonNull ImageView ivYesterday,
      @NonNull LinearLayout llBeforeYesterday, @NonNull LinearLayout llToday,
      @NonNull LinearLayout llYesterday, @NonNull TextView tvBeforeYesterday,
      @NonNull TextView tvToday, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.ivBeforeYesterday = ivBeforeYesterday;
    this.ivToday = ivToday;
    this.ivYesterday = ivYesterday;
    this.llBeforeYesterday = llBeforeYesterday;
    this.llToday = llToday;
    this.llYesterday = llYesterday;
    this.tvBeforeYesterday = tvBeforeYesterday;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView afterwards. attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.include_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run image views first, then layouts, then text views. Because the search stops at
      // the first null, only that view's id is reported. For example, with llToday and tvYesterday
      // both absent, only llToday is named.
      id = R.id.ivBeforeYesterday;
      ImageView ivBeforeYesterday = rootView.findViewById(id);
      if (ivBeforeYesterday == null) {
        break missingId;
      }

      id = R.id.ivToday;
      ImageView ivToday = rootView.findViewById(id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.ivYesterday;
      ImageView ivYesterday = rootView.findViewById(id);
      if (ivYesterday == null) {
        break missingId;
      }

      id = R.id.llBeforeYesterday;
      LinearLayout llBeforeYesterday = rootView.findViewById(id);
      if (llBeforeYesterday == null) {
        break missingId;
      }

      id = R.id.llToday;
      LinearLayout llToday = rootView.findViewById(id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.llYesterday;
      LinearLayout llYesterday = rootView.findViewById(id);
      if (llYesterday == null) {
        break missingId;
      }

      id = R.id.tvBeforeYesterday;
      TextView tvBeforeYesterday = rootView.findViewById(id);
      if (tvBeforeYesterday == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvYesterday;
      TextView tvYesterday = rootView.findViewById(id);
      if (tvYesterday == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. A root that is not a LinearLayout
      // then fails with ClassCastException.
      return new IncludeDayBinding((LinearLayout) rootView, ivBeforeYesterday, ivToday, ivYesterday,
          llBeforeYesterday, llToday, llYesterday, tvBeforeYesterday, tvToday, tvYesterday);
    }
    // id holds the last value assigned before the break, which is the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
