/*
 * Inflates or wraps the dialog_fragment_switch_to_child layout and holds its root ConstraintLayout
 * with four child views. The inflate overloads delegate to bind, which either returns a holder
 * with every view present or throws, naming the first id it could not find.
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

public final class DialogFragmentSwitchToChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View loading;

  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  private DialogFragmentSwitchToChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull View loading, @NonNull RadiusTextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSwitchToChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes do not give the root its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSwitchToChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it is used only to build layout params. Adding the view happens in
    // the branch below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_switch_to_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSwitchToChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups go in the order loading, tvCancel, tvDesc, tvOk, and the first null stops the
    // search. For example, a layout with no tvDesc reports tvDesc even if tvOk is also absent.
    missingId: {
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RadiusTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogFragmentSwitchToChildBinding((ConstraintLayout) rootView, loading, tvCancel,
          tvDesc, tvOk);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. It throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
