/*
 * Gives typed access to the views of the item_watch_step_three_curtain layout: a star image, a
 * line container, info and step texts, and a spacer. Both inflate overloads produce a view tree,
 * and bind resolves its five children by ID, stopping with an exception at the first absent one.
 * Otherwise bind builds a holder whose final fields point at the found views. getRoot exposes the
 * RelativeLayout root.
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

public final class ItemWatchStepThreeCurtainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBigStar;

  @NonNull
  public final LinearLayout ivLine;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStep;

  /**
   * A plain View field, so any widget class with this ID passes the lookup.
   */
  @NonNull
  public final View viewSpace;

  private ItemWatchStepThreeCurtainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBigStar, @NonNull LinearLayout ivLine, @NonNull TextView tvInfo,
      @NonNull TextView tvStep, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivBigStar = ivBigStar;
    this.ivLine = ivLine;
    this.tvInfo = tvInfo;
    this.tvStep = tvStep;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchStepThreeCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchStepThreeCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the attach step can be chosen by the flag below; when
    // that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_watch_step_three_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchStepThreeCurtainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out while id still names the searched ID. If viewSpace
    // alone is absent, for example, the four earlier lookups succeed and the error names
    // R.id.viewSpace.
    missingId: {
      id = R.id.ivBigStar;
      ImageView ivBigStar = (ImageView) rootView.findViewById(id);
      if (ivBigStar == null) {
        break missingId;
      }

      id = R.id.ivLine;
      LinearLayout ivLine = (LinearLayout) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = (TextView) rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ItemWatchStepThreeCurtainBinding((RelativeLayout) rootView, ivBigStar, ivLine,
          tvInfo, tvStep, viewSpace);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
