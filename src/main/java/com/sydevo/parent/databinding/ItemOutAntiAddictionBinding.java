/*
 * Wraps an item layout with a ConstraintLayout root and holds direct references to its plain
 * image, rounded image and label. Both inflate overloads inflate the layout and pass its root to
 * bind, which can also be called on a view inflated elsewhere. bind looks up each child by id and
 * builds the holder only when every lookup succeeds, so every public field of a returned instance
 * refers to a view in that tree.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOutAntiAddictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundedImageView ivIconOut;

  @NonNull
  public final TextView tvLabelOut;

  private ItemOutAntiAddictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull RoundedImageView ivIconOut,
      @NonNull TextView tvLabelOut) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivIconOut = ivIconOut;
    this.tvLabelOut = tvLabelOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutAntiAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutAntiAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching is
    // left to the next step because an inflater that attaches returns the parent instead of the
    // item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.item_out_anti_addiction, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutAntiAddictionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivIconOut;
      RoundedImageView ivIconOut = (RoundedImageView) rootView.findViewById(id);
      if (ivIconOut == null) {
        break missingId;
      }

      id = R.id.tvLabelOut;
      TextView tvLabelOut = (TextView) rootView.findViewById(id);
      if (tvLabelOut == null) {
        break missingId;
      }

      return new ItemOutAntiAddictionBinding((ConstraintLayout) rootView, ivAdd, ivIconOut,
          tvLabelOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup stops at the first absent id. For example, if ivIconOut is missing, tvLabelOut is
    // never checked, and the message ends with the full resource name of ivIconOut in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
