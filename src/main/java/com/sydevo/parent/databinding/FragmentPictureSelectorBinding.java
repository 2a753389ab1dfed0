/*
 * Wraps the fragment_picture_selector layout so callers reach its root and three TextViews through
 * typed fields instead of repeated id lookups. Both inflate overloads build the view tree and hand
 * it to bind, which resolves every child once and returns a holder whose fields never change. bind
 * can also be called on a tree inflated elsewhere. A missing child stops construction with an
 * exception naming that child's id.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class FragmentPictureSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout bgPictureSelector;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTake;

  private FragmentPictureSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgPictureSelector, @NonNull TextView tvCancel,
      @NonNull TextView tvSelect, @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.bgPictureSelector = bgPictureSelector;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the flag below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Casting the root first means a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException before any child lookup.
      ConstraintLayout bgPictureSelector = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvTake;
      TextView tvTake = rootView.findViewById(id);
      if (tvTake == null) {
        break missingId;
      }

      return new FragmentPictureSelectorBinding((ConstraintLayout) rootView, bgPictureSelector,
          tvCancel, tvSelect, tvTake);
    }
    // id still holds the value set just before the failed lookup. For example, if tvCancel is
    // found but tvSelect is not, id is R.id.tvSelect and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
