/*
 * Binds a header item layout with a RelativeLayout root to a holder that exposes one image and the
 * root itself under a second name. Both inflate overloads end in bind, which requires the ivParent
 * id and otherwise throws a NullPointerException naming it.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemParentHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivParent;

  @NonNull
  public final RelativeLayout rlParentHeader;

  private ItemParentHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivParent,
      @NonNull RelativeLayout rlParentHeader) {
    this.rootView = rootView;
    this.ivParent = ivParent;
    this.rlParentHeader = rlParentHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root, which bind expects; attaching with true
    // would hand bind the parent instead. With attachToParent true, the parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_parent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivParent;
      ImageView ivParent = (ImageView) rootView.findViewById(id);
      if (ivParent == null) {
        break missingId;
      }

      // The root layout itself is the header container
      RelativeLayout rlParentHeader = (RelativeLayout) rootView;

      // rootView and rlParentHeader hold the same object, so getRoot() and rlParentHeader are
      // interchangeable. Both casts throw ClassCastException if bind is given a root that is not a
      // RelativeLayout.
      return new ItemParentHeaderBinding((RelativeLayout) rootView, ivParent, rlParentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
