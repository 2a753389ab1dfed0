/*
 * Gives typed access to the views of the item_watch_step_four_curtain layout: the star image, the
 * line container, and the info and step text views. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by ID and either throws at the first one that is
 * absent or returns a holder whose fields point straight at the found views. getRoot then hands
 * back the outer RelativeLayout.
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

public final class ItemWatchStepFourCurtainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBigStar;

  @NonNull
  public final LinearLayout ivLine;

  /**
   * Holds the same object as the root view, so it is never looked up and can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStep;

  private ItemWatchStepFourCurtainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBigStar, @NonNull LinearLayout ivLine, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvInfo, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivBigStar = ivBigStar;
    this.ivLine = ivLine;
    this.rlParent = rlParent;
    this.tvInfo = tvInfo;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchStepFourCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchStepFourCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view; the explicit attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_watch_step_four_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchStepFourCurtainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just searched. For example, if ivLine
    // is absent, id equals R.id.ivLine and the error names that resource. Checks run in this
    // order, so only the first absent view is reported.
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

      RelativeLayout rlParent = (RelativeLayout) rootView;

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

      // The casts throw ClassCastException if the layout root or any found view has a different
      // class than its field declares.
      return new ItemWatchStepFourCurtainBinding((RelativeLayout) rootView, ivBigStar, ivLine,
          rlParent, tvInfo, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
