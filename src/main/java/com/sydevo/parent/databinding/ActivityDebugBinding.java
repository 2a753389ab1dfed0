/*
 * Binds the activity_debug layout, a LinearLayout root holding one RecyclerView with ID rvDebug,
 * to a typed field. The inflate overloads inflate the layout and hand its root to bind. bind
 * returns a binding when rvDebug is found and otherwise throws a NullPointerException naming that
 * ID.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets no adapter on this RecyclerView; it only finds it.
   */
  @NonNull
  public final RecyclerView rvDebug;

  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDebug) {
    this.rootView = rootView;
    this.rvDebug = rvDebug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the layout itself; a true attachToParent
    // adds it to parent next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.rvDebug;
      RecyclerView rvDebug = rootView.findViewById(id);
      if (rvDebug == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDebugBinding((LinearLayout) rootView, rvDebug);
    }
    // Only rvDebug can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
