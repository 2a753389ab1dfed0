/*
 * Inflates or wraps the dialog_fragment_switch_desktop layout and keeps its root ConstraintLayout
 * plus six child views as final fields. Both inflate overloads end in bind. bind looks up every
 * view by id and builds the holder only when all of them are found, so any instance that exists
 * has every field non-null. Callers keep the instance and read its fields instead of calling
 * findViewById again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.noober.background.view.BLTextView;

public final class DialogFragmentSwitchDesktopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BLTextView tvFlowNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private DialogFragmentSwitchDesktopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopBack, @NonNull View loading, @NonNull RecyclerView rv,
      @NonNull BLTextView tvFlowNext, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivTopBack = ivTopBack;
    this.loading = loading;
    this.rv = rv;
    this.tvFlowNext = tvFlowNext;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSwitchDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSwitchDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the inflated root rather than
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_switch_desktop, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSwitchDesktopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in field order. If tvFlowNext is absent, id still holds R.id.tvFlowNext at
    // the break, the exception names that entry, and tvTitle and tvTitle2 are never searched.
    missingId: {
      id = R.id.ivTopBack;
      ImageView ivTopBack = rootView.findViewById(id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvFlowNext;
      BLTextView tvFlowNext = rootView.findViewById(id);
      if (tvFlowNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // all six ids were found.
      return new DialogFragmentSwitchDesktopBinding((ConstraintLayout) rootView, ivTopBack, loading,
          rv, tvFlowNext, tvTitle, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
