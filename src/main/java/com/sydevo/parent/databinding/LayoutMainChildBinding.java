/*
 * Binds the main child card: avatar, name and status texts, a screenshot area with an idle image
 * and a loading animation, a Barrier, and nested ConstraintLayouts. inflate creates the tree
 * detached, adds it to the parent if asked, and passes it to bind. bind finds nine views by ID in
 * order and throws on the first missing one. It uses the root itself for groupMainChild, so that
 * field and getRoot return the same object.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sydevo.parent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMainChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier positions views from the ones it references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CircleImageView childAvatar;

  @NonNull
  public final TextView childName;

  @NonNull
  public final TextView childStatus;

  @NonNull
  public final ConstraintLayout clChildInfo;

  @NonNull
  public final ConstraintLayout clScreenshot;

  /**
   * Same object as rootView, so changing its visibility or size affects the whole inflated tree.
   */
  @NonNull
  public final ConstraintLayout groupMainChild;

  /**
   * The idle image and the loading animation below are both held at once; the binding itself never
   * switches which one shows.
   */
  @NonNull
  public final ImageView screenshotIdle;

  @NonNull
  public final LottieAnimationView screenshotLoading;

  @NonNull
  public final TextView tvScreenshot;

  private LayoutMainChildBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CircleImageView childAvatar, @NonNull TextView childName,
      @NonNull TextView childStatus, @NonNull ConstraintLayout clChildInfo,
      @NonNull ConstraintLayout clScreenshot, @NonNull ConstraintLayout groupMainChild,
      @NonNull ImageView screenshotIdle, @NonNull LottieAnimationView screenshotLoading,
      @NonNull TextView tvScreenshot) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.childAvatar = childAvatar;
    this.childName = childName;
    this.childStatus = childStatus;
    this.clChildInfo = clChildInfo;
    this.clScreenshot = clScreenshot;
    this.groupMainChild = groupMainChild;
    this.screenshotIdle = screenshotIdle;
    this.screenshotLoading = screenshotLoading;
    this.tvScreenshot = tvScreenshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies only layout parameters; attaching is the addView
    // step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChildBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.childAvatar;
      CircleImageView childAvatar = rootView.findViewById(id);
      if (childAvatar == null) {
        break missingId;
      }

      id = R.id.childName;
      TextView childName = rootView.findViewById(id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.childStatus;
      TextView childStatus = rootView.findViewById(id);
      if (childStatus == null) {
        break missingId;
      }

      id = R.id.cl_child_info;
      ConstraintLayout clChildInfo = rootView.findViewById(id);
      if (clChildInfo == null) {
        break missingId;
      }

      id = R.id.cl_screenshot;
      ConstraintLayout clScreenshot = rootView.findViewById(id);
      if (clScreenshot == null) {
        break missingId;
      }

      // The root view itself is the group_main_child layout.
      ConstraintLayout groupMainChild = (ConstraintLayout) rootView;

      // Lookups resume after the groupMainChild step, which needs no search; a root that is not a
      // ConstraintLayout has already thrown ClassCastException at that cast, before these lookups
      // run.
      id = R.id.screenshot_idle;
      ImageView screenshotIdle = rootView.findViewById(id);
      if (screenshotIdle == null) {
        break missingId;
      }

      id = R.id.screenshot_loading;
      LottieAnimationView screenshotLoading = rootView.findViewById(id);
      if (screenshotLoading == null) {
        break missingId;
      }

      id = R.id.tvScreenshot;
      TextView tvScreenshot = rootView.findViewById(id);
      if (tvScreenshot == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as groupMainChild.
      return new LayoutMainChildBinding((ConstraintLayout) rootView, barrier, childAvatar,
          childName, childStatus, clChildInfo, clScreenshot, groupMainChild, screenshotIdle,
          screenshotLoading, tvScreenshot);
    }
    // id is still the last lookup attempted, since the groupMainChild step neither changes id nor
    // breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
