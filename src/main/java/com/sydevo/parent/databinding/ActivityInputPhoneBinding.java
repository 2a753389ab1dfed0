/*
 * Collects the views of the phone-input layout into typed public fields, including a custom
 * InputPhoneView and a nested binding for an included layout. inflate creates the tree and passes
 * the root to bind. bind looks up fifteen IDs in order, and for include2 it hands the found view
 * to LayoutLoginBgBinding.bind instead of storing the raw view. The private constructor runs only
 * when every lookup succeeds, so all fields are non-null. The first missing ID aborts the binding
 * with a NullPointerException that names it.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.sydevo.parent.widget.InputPhoneView;

public final class ActivityInputPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final InputPhoneView etPhone;

  @NonNull
  public final ImageView icAgree;

  /**
   * Holds a nested binding object rather than a view, built from the view found under
   * R.id.include2.
   */
  @NonNull
  public final LayoutLoginBgBinding include2;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlOtherLogin;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRequestCode;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Takes the views that bind has already resolved and does no lookups or checks of its own, so
   * instances come only from bind.
   */
  private ActivityInputPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull EditText etCode, @NonNull InputPhoneView etPhone, @NonNull ImageView icAgree,
      @NonNull LayoutLoginBgBinding include2, @NonNull ImageView ivCode, @NonNull ImageView ivWeChat,
      @NonNull LinearLayout llOtherLogin, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlOtherLogin, @NonNull TextView tvAgree, @NonNull TextView tvHint,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRequestCode,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.icAgree = icAgree;
    this.include2 = include2;
    this.ivCode = ivCode;
    this.ivWeChat = ivWeChat;
    this.llOtherLogin = llOtherLogin;
    this.rlCode = rlCode;
    this.rlOtherLogin = rlOtherLogin;
    this.tvAgree = tvAgree;
    this.tvHint = tvHint;
    this.tvPrivacy = tvPrivacy;
    this.tvRequestCode = tvRequestCode;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is always false because inflating with attach
    // true would return the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_input_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out and reports its ID.
    int id;
    // All fifteen lookups share this block. Any break skips the constructor and reaches the
    // exception code below.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      InputPhoneView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.icAgree;
      ImageView icAgree = rootView.findViewById(id);
      if (icAgree == null) {
        break missingId;
      }

      id = R.id.include2;
      // The include is located first as a plain View, so when it is absent the error names
      // R.id.include2 itself.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The nested binding is built partway through the sequence. If a later lookup fails, it is
      // dropped along with the other partial results.
      LayoutLoginBgBinding binding_include2 = LayoutLoginBgBinding.bind(include2);

      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.llOtherLogin;
      LinearLayout llOtherLogin = rootView.findViewById(id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = R.id.rlCode;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rlOtherLogin;
      RelativeLayout rlOtherLogin = rootView.findViewById(id);
      if (rlOtherLogin == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRequestCode;
      TextView tvRequestCode = rootView.findViewById(id);
      if (tvRequestCode == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityInputPhoneBinding((ConstraintLayout) rootView, btnAction, etCode, etPhone,
          icAgree, binding_include2, ivCode, ivWeChat, llOtherLogin, rlCode, rlOtherLogin, tvAgree,
          tvHint, tvPrivacy, tvRequestCode, tvUserProtocol);
    }
    // id holds the first ID that was not found, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
