/*
 * Binds the activity_add_anti_addiction layout. inflate builds the view tree and passes its root
 * to bind, which looks up two RecyclerViews, a title TextView and a plain View by id and stores
 * them in final fields. The lookup stops at the first absent id and throws a NullPointerException
 * with that id's resource name.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ActivityAddAntiAddictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIn;

  @NonNull
  public final RecyclerView rvOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ActivityAddAntiAddictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvIn, @NonNull RecyclerView rvOut, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.rvIn = rvIn;
    this.rvOut = rvOut;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAntiAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAntiAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps bind working on the
    // inflated root, not on parent.
    View root = inflater.inflate(R.layout.activity_add_anti_addiction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAntiAddictionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvIn;
      RecyclerView rvIn = rootView.findViewById(id);
      if (rvIn == null) {
        break missingId;
      }

      id = R.id.rvOut;
      RecyclerView rvOut = rootView.findViewById(id);
      if (rvOut == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityAddAntiAddictionBinding((ConstraintLayout) rootView, rvIn, rvOut, tvTitle,
          view);
    }
    // Resolves the int id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
