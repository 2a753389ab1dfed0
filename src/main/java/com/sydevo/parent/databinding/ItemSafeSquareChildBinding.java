/*
 * Binds the item_safe_square_child layout, whose RelativeLayout root carries three TextViews. The
 * inflate overloads turn the layout into views and pass the root to bind. bind casts the root,
 * looks up each text view by id, and either returns the filled holder or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemSafeSquareChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by a cast instead of an id lookup.
   */
  @NonNull
  public final RelativeLayout rlSafeSquare;

  @NonNull
  public final TextView tvLocationDes;

  @NonNull
  public final TextView tvLocationDistance;

  @NonNull
  public final TextView tvLocationName;

  private ItemSafeSquareChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSafeSquare, @NonNull TextView tvLocationDes,
      @NonNull TextView tvLocationDistance, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.rlSafeSquare = rlSafeSquare;
    this.tvLocationDes = tvLocationDes;
    this.tvLocationDistance = tvLocationDistance;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafeSquareChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafeSquareChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item itself, not the parent. The
    // parent, if given, only supplies layout parameters, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_safe_square_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafeSquareChildBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // A root of any other class fails here with ClassCastException before any id is tried, so
      // the missing-id report never covers it.
      RelativeLayout rlSafeSquare = (RelativeLayout) rootView;

      id = R.id.tvLocationDes;
      TextView tvLocationDes = rootView.findViewById(id);
      if (tvLocationDes == null) {
        break missingId;
      }

      id = R.id.tvLocationDistance;
      TextView tvLocationDistance = rootView.findViewById(id);
      if (tvLocationDistance == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new ItemSafeSquareChildBinding((RelativeLayout) rootView, rlSafeSquare, tvLocationDes,
          tvLocationDistance, tvLocationName);
    }
    // Reached only through a break. id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
