/*
 * Binds the activity_debug_h5 layout, a ConstraintLayout root with a RecyclerView and a TextView,
 * to the fields rvH5 and tvScan. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up rv_h5 and then tv_scan, and throws a NullPointerException naming the first
 * absent ID.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ActivityDebugH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field rvH5 holds the view with layout ID rv_h5; the field name is the ID in camel case.
   */
  @NonNull
  public final RecyclerView rvH5;

  @NonNull
  public final TextView tvScan;

  private ActivityDebugH5Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvH5,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.rvH5 = rvH5;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the root itself is returned; with attachToParent true it is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_debug_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugH5Binding bind(@NonNull View rootView) {
    // Any missing view breaks out and reports its ID.
    int id;
    missingId: {
      // The IDs here use underscores while the fields are camel case, so a search for a field name
      // will not find the layout ID.
      id = R.id.rv_h5;
      RecyclerView rvH5 = rootView.findViewById(id);
      if (rvH5 == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new ActivityDebugH5Binding((ConstraintLayout) rootView, rvH5, tvScan);
    }
    // If only tv_scan is missing, the resource name ends in id/tv_scan, and that becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
