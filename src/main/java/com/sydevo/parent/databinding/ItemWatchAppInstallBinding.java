/*
 * Binds the layout item_watch_app_install to a typed holder whose only child reference is a
 * RecyclerView looked up by ID. The inflate overloads create the view tree and pass it to bind,
 * which resolves the child once and either returns the holder or throws naming the missing ID.
 * Callers then use getRoot and rvAppInstall without further lookups.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ItemWatchAppInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppInstall;

  private ItemWatchAppInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppInstall) {
    this.rootView = rootView;
    this.rvAppInstall = rvAppInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root. Attaching is done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_watch_app_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchAppInstallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_app_install;
      RecyclerView rvAppInstall = rootView.findViewById(id);
      if (rvAppInstall == null) {
        break missingId;
      }

      return new ItemWatchAppInstallBinding((ConstraintLayout) rootView, rvAppInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
