/*
 * Binds the item_step_two_curtain layout, a RelativeLayout root holding an ImageView, a
 * LinearLayout and two TextViews, into final fields. inflate creates the tree and hands it to
 * bind, which resolves every child by id and throws on the first one absent, so a returned
 * instance has all four references set.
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

public final class ItemStepTwoCurtainBinding implements ViewBinding {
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

  private ItemStepTwoCurtainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBigStar, @NonNull LinearLayout ivLine, @NonNull TextView tvInfo,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivBigStar = ivBigStar;
    this.ivLine = ivLine;
    this.tvInfo = tvInfo;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepTwoCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepTwoCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_two_curtain, parent, false);
    if (attachToParent) {
      // Reached only when attaching was asked for; parent has to be non-null for addView to
      // succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepTwoCurtainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBigStar;
      ImageView ivBigStar = rootView.findViewById(id);
      if (ivBigStar == null) {
        break missingId;
      }

      id = R.id.ivLine;
      LinearLayout ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view message.
      return new ItemStepTwoCurtainBinding((RelativeLayout) rootView, ivBigStar, ivLine, tvInfo,
          tvStep);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the view's id, e.g. one ending in :id/ivLine when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
