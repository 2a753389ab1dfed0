/*
 * Holds the views of the item_link layout. inflate builds the view tree and hands its root to
 * bind, which finds the single required TextView and wraps the root and that child in a holder
 * with final fields. A missing child makes bind throw before any holder exists, so a returned
 * instance always has both references set.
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

public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLink;

  private ItemLinkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attach false and added by hand afterwards. This keeps bind working
    // on the layout's own root, because an inflate that attaches returns the parent instead.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    // If this flag is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_link;
      TextView tvLink = (TextView) rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      return new ItemLinkBinding((ConstraintLayout) rootView, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
