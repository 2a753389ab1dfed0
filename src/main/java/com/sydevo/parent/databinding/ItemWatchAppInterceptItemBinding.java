/*
 * Binds item_watch_app_intercept_item to a holder with two TextViews, tvAppInterceptDate and
 * tvAppInterceptDesc. inflate creates the tree under the given parent without attaching it,
 * optionally adds it, and passes it to bind. bind resolves both IDs in order and throws naming the
 * first one it cannot find.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemWatchAppInterceptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppInterceptDate;

  @NonNull
  public final TextView tvAppInterceptDesc;

  private ItemWatchAppInterceptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAppInterceptDate, @NonNull TextView tvAppInterceptDesc) {
    this.rootView = rootView;
    this.tvAppInterceptDate = tvAppInterceptDate;
    this.tvAppInterceptDesc = tvAppInterceptDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchAppInterceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is created standalone with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchAppInterceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_watch_app_intercept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchAppInterceptItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The date view is checked before the description, so if both are missing only
    // tv_app_intercept_date appears in the message.
    missingId: {
      id = R.id.tv_app_intercept_date;
      TextView tvAppInterceptDate = rootView.findViewById(id);
      if (tvAppInterceptDate == null) {
        break missingId;
      }

      id = R.id.tv_app_intercept_desc;
      TextView tvAppInterceptDesc = rootView.findViewById(id);
      if (tvAppInterceptDesc == null) {
        break missingId;
      }

      return new ItemWatchAppInterceptItemBinding((ConstraintLayout) rootView, tvAppInterceptDate,
          tvAppInterceptDesc);
    }
    // getResourceName turns the numeric id into its full resource name, so the error shows a
    // readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
