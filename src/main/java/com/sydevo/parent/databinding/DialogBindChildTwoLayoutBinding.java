/*
 * Binds the dialog_bind_child_two_layout layout: a ConstraintLayout root with five children found
 * by id. These are ivBack, typed as BLImageView, two ImageViews and two TextViews. inflate creates
 * the tree and passes it to bind, which resolves the ids in order. bind throws a
 * NullPointerException naming the first absent id, so no partial binding is returned.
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
import com.noober.background.view.BLImageView;

public final class DialogBindChildTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BLImageView, so the view with this id must be that class or a subclass; a plain
   * ImageView there fails the cast in bind.
   */
  @NonNull
  public final BLImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private DialogBindChildTwoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivQRCode,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivQRCode = ivQRCode;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindChildTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindChildTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_child_two_layout, parent, false);
    if (attachToParent) {
      // The view is added only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindChildTwoLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivBack;
      // The generic findViewById infers BLImageView from the variable, so a wrong class shows up
      // here as ClassCastException rather than null.
      BLImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All five children were found; the root cast fails only if the layout root is not a
      // ConstraintLayout.
      return new DialogBindChildTwoLayoutBinding((ConstraintLayout) rootView, ivBack, ivClose,
          ivQRCode, tvTitle1, tvTitle2);
    }
    // Only the first missing id is reported; later views are never looked up. getResourceName
    // turns the int into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
