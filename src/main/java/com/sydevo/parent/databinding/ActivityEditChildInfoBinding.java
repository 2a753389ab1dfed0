/*
 * Holds typed references to the views of the child-info editing layout, so an activity can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind, and bind can also be called alone on a tree that already exists. bind resolves every
 * child view once and only then calls the private constructor, so each public field is non-null
 * for the life of the binding.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.sydevo.parent.activitys.child.ChildInfoEditor;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditChildInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ChildInfoEditor childInfoEditor;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnUnBindChild;

  @NonNull
  public final ImageView ivEdit;

  private ActivityEditChildInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ChildInfoEditor childInfoEditor, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBtnUnBindChild, @NonNull ImageView ivEdit) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.childInfoEditor = childInfoEditor;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBtnUnBindChild = ivBtnUnBindChild;
    this.ivEdit = ivEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its layout params apply to the root, but with attach set to false.
    // Inflating with attach true would return the parent instead of the new root, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_child_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditChildInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.childInfoEditor;
      ChildInfoEditor childInfoEditor = rootView.findViewById(id);
      if (childInfoEditor == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBtnUnBindChild;
      ImageView ivBtnUnBindChild = rootView.findViewById(id);
      if (ivBtnUnBindChild == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      return new ActivityEditChildInfoBinding((ConstraintLayout) rootView, btnAction,
          childInfoEditor, ivAvatar, ivBack, ivBtnUnBindChild, ivEdit);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
