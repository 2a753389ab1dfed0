/*
 * Binds the item_bind_child_send_link layout: a ConstraintLayout root with clSpreadLayout, a
 * nested IncludeBindChildV2Binding, and three image/text pairs, ivLink/tvLink, ivNote/tvNote and
 * ivWeChat/tvWeChat. The inflate overloads build the view tree and pass it to bind. bind resolves
 * the eight ids one by one and returns the binding only if none is missing. The first absent id
 * stops the search and becomes the subject of a NullPointerException.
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

public final class ItemBindChildSendLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpreadLayout;

  /**
   * Holds the include as its own binding, built in bind from the included root view.
   */
  @NonNull
  public final IncludeBindChildV2Binding includeLayout;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvWeChat;

  private ItemBindChildSendLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpreadLayout, @NonNull IncludeBindChildV2Binding includeLayout,
      @NonNull ImageView ivLink, @NonNull ImageView ivNote, @NonNull ImageView ivWeChat,
      @NonNull TextView tvLink, @NonNull TextView tvNote, @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.clSpreadLayout = clSpreadLayout;
    this.includeLayout = includeLayout;
    this.ivLink = ivLink;
    this.ivNote = ivNote;
    this.ivWeChat = ivWeChat;
    this.tvLink = tvLink;
    this.tvNote = tvNote;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindChildSendLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindChildSendLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; with attachToParent true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_bind_child_send_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindChildSendLinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: clSpreadLayout, includeLayout, then the three images, then the
    // three texts. Only the first failure is reported; for example, if both ivNote and tvLink are
    // missing, the error names ivNote.
    missingId: {
      id = R.id.clSpreadLayout;
      ConstraintLayout clSpreadLayout = rootView.findViewById(id);
      if (clSpreadLayout == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // The nested binding is created from the include's root as soon as it is found, before the
      // image and text views are checked.
      IncludeBindChildV2Binding binding_includeLayout = IncludeBindChildV2Binding.bind(includeLayout);

      id = R.id.ivLink;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivNote;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      TextView tvWeChat = rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      // Every reference reaching the constructor has been null-checked above, which keeps the
      // @NonNull fields true; the root cast still needs a ConstraintLayout.
      return new ItemBindChildSendLinkBinding((ConstraintLayout) rootView, clSpreadLayout,
          binding_includeLayout, ivLink, ivNote, ivWeChat, tvLink, tvNote, tvWeChat);
    }
    // Resolving the id to its resource name is what makes the message readable; a bare int id
    // would not say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
