/*
 * Holds the two TextViews of the item_track_events_child layout under a RelativeLayout root. An
 * instance comes either from inflate, which builds the tree and delegates, or directly from bind
 * on an existing tree.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemTrackEventsChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvLocationTime;

  private ItemTrackEventsChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLocationName, @NonNull TextView tvLocationTime) {
    this.rootView = rootView;
    this.tvLocationName = tvLocationName;
    this.tvLocationTime = tvLocationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackEventsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackEventsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_track_events_child, parent, false);
    if (attachToParent) {
      // Attached by hand so bind gets the inflated root, not the parent that an attaching inflate
      // would return.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackEventsChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvLocationName is checked first, so if both views are missing the message names it and not
      // tvLocationTime.
      id = R.id.tvLocationName;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvLocationTime;
      TextView tvLocationTime = rootView.findViewById(id);
      if (tvLocationTime == null) {
        break missingId;
      }

      // Reached only with both views found; the root cast can still fail if the layout's root type
      // changes.
      return new ItemTrackEventsChildBinding((RelativeLayout) rootView, tvLocationName,
          tvLocationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
