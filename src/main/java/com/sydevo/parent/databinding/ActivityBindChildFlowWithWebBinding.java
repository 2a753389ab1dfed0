/*
 * Binds the title TextView and the FrameLayout container of the activity_bind_child_flow_with_web
 * layout to typed fields. Both inflate overloads inflate that layout and hand its root to bind.
 * bind looks up tvTitle and then webViewContainer, and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ActivityBindChildFlowWithWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as FrameLayout, not a web view: bind checks only that the container exists, and anything
   * placed inside it is added or found elsewhere.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityBindChildFlowWithWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindChildFlowWithWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindChildFlowWithWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the layout root; when attachToParent is true
    // the root is added afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bind_child_flow_with_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindChildFlowWithWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityBindChildFlowWithWebBinding((ConstraintLayout) rootView, tvTitle,
          webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
