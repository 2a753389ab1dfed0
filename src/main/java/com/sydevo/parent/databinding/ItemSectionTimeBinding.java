/*
 * Gives typed access to the item_section_time layout: a ConstraintLayout root with an image view,
 * a divider view and five text views. inflate creates the root, detached or attached, and bind
 * resolves all seven children by id in a fixed order. The private constructor only stores what
 * bind found. A child missing from the layout stops binding with a NullPointerException naming its
 * resource id.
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

public final class ItemSectionTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEndLabel;

  @NonNull
  public final TextView tvEndValue;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStartLabel;

  @NonNull
  public final TextView tvStartValue;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what makes
   * the NonNull annotations on the fields hold.
   */
  private ItemSectionTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull View line, @NonNull TextView tvEndLabel, @NonNull TextView tvEndValue,
      @NonNull TextView tvIndex, @NonNull TextView tvStartLabel, @NonNull TextView tvStartValue) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.line = line;
    this.tvEndLabel = tvEndLabel;
    this.tvEndValue = tvEndValue;
    this.tvIndex = tvIndex;
    this.tvStartLabel = tvStartLabel;
    this.tvStartValue = tvStartValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so the inflater returns the item root. With true it
    // would return the parent, and bind would search from there instead.
    View root = inflater.inflate(R.layout.item_section_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTimeBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its id.
    int id;
    // The order of the checks fixes which id is reported. For example, with both ivDel and tvIndex
    // absent, the break happens at ivDel and the message names it.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvEndLabel;
      TextView tvEndLabel = rootView.findViewById(id);
      if (tvEndLabel == null) {
        break missingId;
      }

      id = R.id.tvEndValue;
      TextView tvEndValue = rootView.findViewById(id);
      if (tvEndValue == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvStartLabel;
      TextView tvStartLabel = rootView.findViewById(id);
      if (tvStartLabel == null) {
        break missingId;
      }

      id = R.id.tvStartValue;
      TextView tvStartValue = rootView.findViewById(id);
      if (tvStartValue == null) {
        break missingId;
      }

      // The cast of the root comes last, so binding a view that is not a ConstraintLayout fails
      // with ClassCastException only when every child was found.
      return new ItemSectionTimeBinding((ConstraintLayout) rootView, ivDel, line, tvEndLabel,
          tvEndValue, tvIndex, tvStartLabel, tvStartValue);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to the root's
    // resources. Otherwise it returns the package:type/entry text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
