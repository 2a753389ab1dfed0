/*
 * Binds item_watch_app_intercept to a holder with one RecyclerView, rvAppIntercept, found by ID.
 * Callers inflate or bind once and then read the field directly. bind throws NullPointerException
 * naming the ID if the RecyclerView is absent, so the holder is never built with a null child.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemWatchAppInterceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppIntercept;

  private ItemWatchAppInterceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppIntercept) {
    this.rootView = rootView;
    this.rvAppIntercept = rvAppIntercept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchAppInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchAppInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent, as from the one-argument inflate, the root gets no layout params from a
    // container.
    View root = inflater.inflate(R.layout.item_watch_app_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchAppInterceptBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_app_intercept;
      RecyclerView rvAppIntercept = rootView.findViewById(id);
      if (rvAppIntercept == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes this
      // throw ClassCastException rather than the missing-view error.
      return new ItemWatchAppInterceptBinding((ConstraintLayout) rootView, rvAppIntercept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
