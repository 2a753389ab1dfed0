/*
 * Binds the activity_parent_information layout: two BLTextViews, an EditText, an ImageView, a
 * CircleImageView, a TextView and a plain View under a ConstraintLayout root. inflate builds the
 * tree from that layout and passes its root to bind, which finds the seven children by ID in the
 * order the fields are declared and stops at the first one it cannot find. The fields are public
 * and final, so callers read the views directly but cannot replace them.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.noober.background.view.BLTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityParentInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView blTvChildBG;

  /**
   * The binding keeps only the EditText reference; reading or checking its text is left to the
   * caller.
   */
  @NonNull
  public final EditText etChildName;

  @NonNull
  public final ImageView ivBack;

  /**
   * CircleImageView comes from the de.hdodenhof.circleimageview library; the lookup treats it like
   * any view whose ID matches.
   */
  @NonNull
  public final CircleImageView ivChildAvatar;

  @NonNull
  public final BLTextView tvBindingChild;

  @NonNull
  public final TextView tvNicknameTxt;

  @NonNull
  public final View vLine1;

  /**
   * Private, so instances come only from bind, after every lookup has been checked.
   */
  private ActivityParentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView blTvChildBG, @NonNull EditText etChildName, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivChildAvatar, @NonNull BLTextView tvBindingChild,
      @NonNull TextView tvNicknameTxt, @NonNull View vLine1) {
    this.rootView = rootView;
    this.blTvChildBG = blTvChildBG;
    this.etChildName = etChildName;
    this.ivBack = ivBack;
    this.ivChildAvatar = ivChildAvatar;
    this.tvBindingChild = tvBindingChild;
    this.tvNicknameTxt = tvNicknameTxt;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout's root, not parent, so the addView below is the only
    // attaching step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parent_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.blTvChildBG;
      BLTextView blTvChildBG = rootView.findViewById(id);
      if (blTvChildBG == null) {
        break missingId;
      }

      id = R.id.etChildName;
      EditText etChildName = rootView.findViewById(id);
      if (etChildName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChildAvatar;
      // findViewById is generic, so the result is cast to CircleImageView on assignment; a view
      // with this ID but of another type throws ClassCastException.
      CircleImageView ivChildAvatar = rootView.findViewById(id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.tvBindingChild;
      BLTextView tvBindingChild = rootView.findViewById(id);
      if (tvBindingChild == null) {
        break missingId;
      }

      id = R.id.tvNicknameTxt;
      TextView tvNicknameTxt = rootView.findViewById(id);
      if (tvNicknameTxt == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout's root to be one.
      return new ActivityParentInformationBinding((ConstraintLayout) rootView, blTvChildBG,
          etChildName, ivBack, ivChildAvatar, tvBindingChild, tvNicknameTxt, vLine1);
    }
    // If etChildName were the missing view, the message would end in
    // com.sydevo.parent:id/etChildName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
