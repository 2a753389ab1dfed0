/*
 * Binds the selector title bar: a RadiusRelativeLayout root holding cancel, finish and title
 * TextViews. inflate builds the tree detached, attaches it to the parent only on request, and
 * calls bind. bind looks up the three texts in order and throws naming the first one missing.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.sydevo.parent.R;

public final class LayoutSelectorTitleBinding implements ViewBinding {
  @NonNull
  private final RadiusRelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  private LayoutSelectorTitleBinding(@NonNull RadiusRelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; passing true for attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.layout_selector_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectorTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view, e.g.
    // tv_finish when tv_cancel was found but tv_finish was not.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new LayoutSelectorTitleBinding((RadiusRelativeLayout) rootView, tvCancel, tvFinish,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
