/*
 * Binds item_message: a ConstraintLayout root with an ImageView and three TextViews. inflate
 * creates the view tree and passes its root to bind. bind resolves the icon, date, detail and type
 * views in that order and returns a holder only if all four exist, so every public field is
 * non-null. Content is set by whoever holds the binding.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageDetail;

  @NonNull
  public final TextView tvMessageType;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMessageIcon,
      @NonNull TextView tvMessageDate, @NonNull TextView tvMessageDetail,
      @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.ivMessageIcon = ivMessageIcon;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageDetail = tvMessageDetail;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for the root's layout parameters. Attaching via addView afterwards keeps
    // bind working on the item root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The four lookups follow the order ivMessageIcon, tvMessageDate, tvMessageDetail,
      // tvMessageType, and the first null one ends the block.
      id = R.id.ivMessageIcon;
      ImageView ivMessageIcon = (ImageView) rootView.findViewById(id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.tvMessageDate;
      TextView tvMessageDate = (TextView) rootView.findViewById(id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tvMessageDetail;
      TextView tvMessageDetail = (TextView) rootView.findViewById(id);
      if (tvMessageDetail == null) {
        break missingId;
      }

      id = R.id.tvMessageType;
      TextView tvMessageType = (TextView) rootView.findViewById(id);
      if (tvMessageType == null) {
        break missingId;
      }

      // rootView is cast only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ItemMessageBinding((ConstraintLayout) rootView, ivMessageIcon, tvMessageDate,
          tvMessageDetail, tvMessageType);
    }
    // For example, if only tvMessageDetail is absent, id holds R.id.tvMessageDetail at the break,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
