/*
 * Binds the activity_prevent_indulge layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, and its single RecyclerView child, rvPrevent. inflate builds the tree from
 * that layout and passes the root to bind, which looks up rvPrevent and throws if it is absent.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ActivityPreventIndulgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPrevent;

  private ActivityPreventIndulgeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPrevent) {
    this.rootView = rootView;
    this.rvPrevent = rvPrevent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityPreventIndulgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreventIndulgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prevent_indulge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreventIndulgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.rvPrevent;
      RecyclerView rvPrevent = rootView.findViewById(id);
      if (rvPrevent == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type fails here with ClassCastException.
      return new ActivityPreventIndulgeBinding((LinearLayout) rootView, rvPrevent);
    }
    // If rvPrevent is missing, the message ends in com.sydevo.parent:id/rvPrevent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
