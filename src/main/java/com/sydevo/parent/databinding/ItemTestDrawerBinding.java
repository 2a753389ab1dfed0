/*
 * Exposes a BottomDrawerLayout and two LinearLayouts from the item_test_drawer layout, whose root
 * is a RelativeLayout. Inflation and binding are split, so the same bind logic serves a freshly
 * inflated tree and one obtained elsewhere. Every reference is checked non-null before the final
 * fields are set.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.sydevo.parent.widget.BottomDrawerLayout;

public final class ItemTestDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomDrawerLayout bottomDrawerLayout;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutPriceDetail;

  private ItemTestDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomDrawerLayout bottomDrawerLayout, @NonNull LinearLayout layoutBottomBar,
      @NonNull LinearLayout layoutPriceDetail) {
    this.rootView = rootView;
    this.bottomDrawerLayout = bottomDrawerLayout;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutPriceDetail = layoutPriceDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_drawer, parent, false);
    // Attaching after inflation keeps root pointing at the layout's own root; parent has to be
    // non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use underscores while the fields use camelCase names, so
      // R.id.bottom_drawer_layout maps to bottomDrawerLayout.
      id = R.id.bottom_drawer_layout;
      BottomDrawerLayout bottomDrawerLayout = rootView.findViewById(id);
      if (bottomDrawerLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      LinearLayout layoutBottomBar = rootView.findViewById(id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_price_detail;
      // This is the last of three lookups; reaching the constructor below means none of them
      // returned null.
      LinearLayout layoutPriceDetail = rootView.findViewById(id);
      if (layoutPriceDetail == null) {
        break missingId;
      }

      return new ItemTestDrawerBinding((RelativeLayout) rootView, bottomDrawerLayout,
          layoutBottomBar, layoutPriceDetail);
    }
    // The resource name of the first missing id is appended to the message, e.g. one ending in
    // :id/layout_bottom_bar when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
