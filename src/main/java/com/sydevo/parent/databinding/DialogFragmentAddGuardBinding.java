/*
 * Binds the dialog_fragment_add_guard layout, whose root is a ConstraintLayout, to typed fields: a
 * RoundedImageView, a nested ConstraintLayout, three TextViews and one RadiusTextView. inflate
 * creates the tree and defers to bind. bind resolves six children by id in declaration order, then
 * either builds the binding or throws a NullPointerException with the resource name of the first
 * id not found. The returned object holds only these references.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.sydevo.parent.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFragmentAddGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAppIcon;

  /**
   * Unlike the root, this container is found by id. It is a descendant, or the root itself if the
   * root carries that id, because findViewById checks the view it is called on first.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextView tvAppName;

  /**
   * This field is typed RadiusTextView while tvOk is a plain TextView. The tv_cancel element must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private DialogFragmentAddGuardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAppIcon, @NonNull ConstraintLayout loading,
      @NonNull TextView tvAppName, @NonNull RadiusTextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.loading = loading;
    this.tvAppName = tvAppName;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done by hand below so that bind gets the
    // inflated root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_add_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddGuardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: if iv_app_icon, loading and tv_app_name are found but tv_cancel is absent, the
    // block breaks with id equal to R.id.tv_cancel. tv_content and tv_ok are never looked up.
    missingId: {
      id = R.id.iv_app_icon;
      RoundedImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RadiusTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast is unchecked and runs only after all six lookups succeed. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      return new DialogFragmentAddGuardBinding((ConstraintLayout) rootView, ivAppIcon, loading,
          tvAppName, tvCancel, tvContent, tvOk);
    }
    // Control reaches this line only by a break, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
