/*
 * Wraps the item_debug layout, whose root view is itself the Button, so the binding holds one view
 * under two names. inflate creates it, and bind casts it with no id lookup.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemDebugBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnDebug;

  private ItemDebugBinding(@NonNull Button rootView, @NonNull Button btnDebug) {
    this.rootView = rootView;
    this.btnDebug = btnDebug;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id path, so an explicit null test and the Button
    // cast are the only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnDebug and rootView end up as the same object; a root that is not a Button throws
    // ClassCastException.
    Button btnDebug = (Button) rootView;

    return new ItemDebugBinding((Button) rootView, btnDebug);
  }
}
