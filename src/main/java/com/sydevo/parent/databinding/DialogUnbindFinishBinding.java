/*
 * Binds the dialog_unbind_finish layout, rooted at a RelativeLayout, to typed fields for a
 * container, a name text and two action labels. Both inflate methods end in bind, which checks
 * four children in order and throws on the first missing one. rlMap is the root itself.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class DialogUnbindFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llChildUnbind;

  /**
   * Filled by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final TextView tvAgainBind;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvName;

  private DialogUnbindFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llChildUnbind, @NonNull RelativeLayout rlMap,
      @NonNull TextView tvAgainBind, @NonNull TextView tvClose, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llChildUnbind = llChildUnbind;
    this.rlMap = rlMap;
    this.tvAgainBind = tvAgainBind;
    this.tvClose = tvClose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added to parent
   * afterwards, which needs parent to be non-null.
   */
  @NonNull
  public static DialogUnbindFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unbind_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llChildUnbind;
      LinearLayout llChildUnbind = rootView.findViewById(id);
      if (llChildUnbind == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout, after the
      // container was found.
      RelativeLayout rlMap = (RelativeLayout) rootView;

      id = R.id.tvAgainBind;
      TextView tvAgainBind = rootView.findViewById(id);
      if (tvAgainBind == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogUnbindFinishBinding((RelativeLayout) rootView, llChildUnbind, rlMap,
          tvAgainBind, tvClose, tvName);
    }
    // id holds the failed lookup; a missing tvClose, for example, is named here even though
    // llChildUnbind and tvAgainBind were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
