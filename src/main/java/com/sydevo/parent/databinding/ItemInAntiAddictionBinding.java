/*
 * Binds the item_in_anti_addiction layout, a ConstraintLayout root with ivDel, a RoundedImageView
 * ivIcon, a RadiusTextView tvDelete and the tvLabel TextView. inflate creates the view tree and
 * bind resolves the four ids in order, stopping at the first absent one. When one is absent, bind
 * converts its id to a resource name and throws a NullPointerException. Otherwise it returns a
 * binding whose fields are all non-null.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.sydevo.parent.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemInAntiAddictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * Typed as RoundedImageView, so the layout must declare that class, or a subclass, under id
   * ivIcon.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final RadiusTextView tvDelete;

  @NonNull
  public final TextView tvLabel;

  private ItemInAntiAddictionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundedImageView ivIcon, @NonNull RadiusTextView tvDelete,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivIcon = ivIcon;
    this.tvDelete = tvDelete;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInAntiAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInAntiAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation; adding to it is done separately and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_in_anti_addiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInAntiAddictionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // findViewById is generic, so this assignment casts; a view of another class under ivIcon
      // throws ClassCastException here instead of taking the missing-id path.
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      // Same cast rule for RadiusTextView: presence alone is not enough, the class must match.
      RadiusTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemInAntiAddictionBinding((ConstraintLayout) rootView, ivDel, ivIcon, tvDelete,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ivDel resolves but ivIcon is missing, id still holds R.id.ivIcon, so the message names
    // ivIcon and the later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
