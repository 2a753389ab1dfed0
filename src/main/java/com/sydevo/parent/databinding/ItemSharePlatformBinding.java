/*
 * Binds the item_share_platform layout by inflating it straight into a supplied parent and then
 * binding that parent, so getRoot returns the parent itself rather than a separate item view. bind
 * needs only an icon ImageView and a label TextView found anywhere under the given root. It
 * reports the first one missing by its resource name.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemSharePlatformBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final TextView tvShareLabel;

  private ItemSharePlatformBinding(@NonNull View rootView, @NonNull ImageView ivShareIcon,
      @NonNull TextView tvShareLabel) {
    this.rootView = rootView;
    this.ivShareIcon = ivShareIcon;
    this.tvShareLabel = tvShareLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant. The parent is required and checked explicitly, and a null parent
   * throws NullPointerException with the message parent.
   */
  @NonNull
  public static ItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views join the parent's tree
    // and the lookups in bind search from parent.
    inflater.inflate(R.layout.item_share_platform, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSharePlatformBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivShareIcon;
      ImageView ivShareIcon = rootView.findViewById(id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.tvShareLabel;
      TextView tvShareLabel = rootView.findViewById(id);
      if (tvShareLabel == null) {
        break missingId;
      }

      // The stored root is whatever view was passed in; after inflate that is the parent, not an
      // inflated item.
      return new ItemSharePlatformBinding(rootView, ivShareIcon, tvShareLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
