/*
 * Binds the item_step_four_curtain layout: a RelativeLayout root holding the ImageView ivBigStar,
 * the LinearLayout ivLine and two text views. inflate produces the root, and bind resolves the
 * four children by id in a fixed order. bind returns the holder or throws a NullPointerException
 * for the first id absent. Its fields and methods match ItemStepOneCurtainBinding one for one;
 * only the layout inflated differs.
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

public final class ItemStepFourCurtainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBigStar;

  /**
   * Typed LinearLayout: bind's lookup casts to this type, so the view with this id must be a
   * LinearLayout or subclass, or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout ivLine;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStep;

  private ItemStepFourCurtainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBigStar,
      @NonNull LinearLayout ivLine, @NonNull TextView tvInfo, @NonNull TextView tvStep) {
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
  public static ItemStepFourCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepFourCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the item root. A parent, if given, only supplies layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_step_four_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepFourCurtainBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks to the code after this block with id still set to the failing id. A
    // full pass returns from inside and never reaches the throw.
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

      // The root cast comes after all lookups, so a non-RelativeLayout root that has every child
      // fails with ClassCastException rather than the missing-view message.
      return new ItemStepFourCurtainBinding((RelativeLayout) rootView, ivBigStar, ivLine, tvInfo,
          tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
