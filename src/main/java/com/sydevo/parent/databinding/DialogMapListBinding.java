/*
 * Wraps the dialog_map_list layout. Its root is a RelativeLayout, exposed both through getRoot and
 * as rlMap, with three TextViews and a View. bind searches only for the four child ids; the root
 * itself needs no lookup.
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

public final class DialogMapListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlMap refers to the same object as rootView, so changes through either one affect the single
   * root view.
   */
  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final TextView tvBaiDuMap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaoDeMap;

  @NonNull
  public final View view;

  private DialogMapListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMap,
      @NonNull TextView tvBaiDuMap, @NonNull TextView tvCancel, @NonNull TextView tvGaoDeMap,
      @NonNull View view) {
    this.rootView = rootView;
    this.rlMap = rlMap;
    this.tvBaiDuMap = tvBaiDuMap;
    this.tvCancel = tvCancel;
    this.tvGaoDeMap = tvGaoDeMap;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Taken from rootView by cast rather than by lookup, so this step can never break out. It
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlMap = (RelativeLayout) rootView;

      id = R.id.tvBaiDuMap;
      TextView tvBaiDuMap = rootView.findViewById(id);
      if (tvBaiDuMap == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGaoDeMap;
      TextView tvGaoDeMap = rootView.findViewById(id);
      if (tvGaoDeMap == null) {
        break missingId;
      }

      // The id searched here is R.id.view. If it is absent, the message names that entry, after
      // tvBaiDuMap, tvCancel and tvGaoDeMap were all found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as rlMap.
      return new DialogMapListBinding((RelativeLayout) rootView, rlMap, tvBaiDuMap, tvCancel,
          tvGaoDeMap, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
