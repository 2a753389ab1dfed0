/*
 * Binds the activity_contact_us layout to typed final fields: a LinearLayout root with one
 * ImageView, five TextViews and one plain View. Both inflate overloads inflate the layout and
 * forward its root to bind. bind looks up ivCopy, tvPhone, tvPhoneNumber, tvServer, tvServerPhone,
 * tvTitle and view in that order. The binding is built only if all seven are found; the first
 * missing one stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvServerPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class for this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneNumber, @NonNull TextView tvServer,
      @NonNull TextView tvServerPhone, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvServer = tvServer;
    this.tvServerPhone = tvServerPhone;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and the inflater never attaches the root, so the
    // result is always the layout root.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if tvServer and view are both absent, id is R.id.tvServer when the block exits,
   * so only tvServer is named.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tvServerPhone;
      TextView tvServerPhone = rootView.findViewById(id);
      if (tvServerPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All seven views were found; the cast requires a LinearLayout root, or it throws
      // ClassCastException.
      return new ActivityContactUsBinding((LinearLayout) rootView, ivCopy, tvPhone, tvPhoneNumber,
          tvServer, tvServerPhone, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
