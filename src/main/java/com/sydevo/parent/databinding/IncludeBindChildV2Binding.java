/*
 * Wraps the include_bind_child_v2 layout, giving typed access to its ConstraintLayout root, two
 * ImageViews and two TextViews. The inflate overloads build the tree and pass it to bind. bind
 * looks each child up by id, stops at the first absent one, and reports it by resource name in a
 * NullPointerException. The root is exposed twice, as getRoot and as includeRoot, and both refer
 * to the same object.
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

public final class IncludeBindChildV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout includeRoot;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private IncludeBindChildV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeRoot, @NonNull ImageView ivDown, @NonNull ImageView ivIcon,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.includeRoot = includeRoot;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBindChildV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBindChildV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching waits for the flag below, which throws on
    // a null parent when true.
    View root = inflater.inflate(R.layout.include_bind_child_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBindChildV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched.
      ConstraintLayout includeRoot = (ConstraintLayout) rootView;

      id = R.id.ivDown;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The order of lookups fixes which id is reported. For example, with ivIcon and tv1 both
      // absent, only ivIcon is named because it is checked first.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new IncludeBindChildV2Binding((ConstraintLayout) rootView, includeRoot, ivDown, ivIcon,
          tv1, tv2);
    }
    // id keeps the value set just before the failing lookup, so the message names exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
