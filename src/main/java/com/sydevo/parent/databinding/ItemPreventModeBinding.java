/*
 * Binds an item layout with a ConstraintLayout root and exposes a title and a description text
 * view. inflate inflates item_prevent_mode and delegates to bind. bind requires both ids, checking
 * tvModeDescription before tvModeTitle, and its returned holder never has null fields.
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

public final class ItemPreventModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvModeDescription;

  @NonNull
  public final TextView tvModeTitle;

  private ItemPreventModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvModeDescription, @NonNull TextView tvModeTitle) {
    this.rootView = rootView;
    this.tvModeDescription = tvModeDescription;
    this.tvModeTitle = tvModeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreventModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreventModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the item root for bind. A true
    // attachToParent adds the root to the parent afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_prevent_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreventModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvModeDescription;
      TextView tvModeDescription = (TextView) rootView.findViewById(id);
      if (tvModeDescription == null) {
        break missingId;
      }

      id = R.id.tvModeTitle;
      TextView tvModeTitle = (TextView) rootView.findViewById(id);
      if (tvModeTitle == null) {
        break missingId;
      }

      return new ItemPreventModeBinding((ConstraintLayout) rootView, tvModeDescription,
          tvModeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tvModeDescription is absent, the message names it without tvModeTitle ever being looked
    // up. Only a root that is a ConstraintLayout passes the cast in the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
