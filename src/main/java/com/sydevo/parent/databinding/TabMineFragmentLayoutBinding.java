/*
 * Gives typed, non-null fields for the views of tab_mine_fragment_layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree from that resource and passes its root to bind, and
 * bind can also be called on an existing tree. bind looks up twenty-five child ids in field order
 * and stops at the first missing one with an exception naming it. Otherwise it hands them,
 * together with the root, to the private constructor. The root is bound twice: once as the private
 * value returned by getRoot, and once as the public field slMine.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.noober.background.view.BLTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TabMineFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BLTextView blTvChild;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final Group groupBangDingChild;

  @NonNull
  public final Group groupChildInfo;

  @NonNull
  public final Group groupLogin;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final CircleImageView ivChildIcon;

  @NonNull
  public final ImageView ivChildRight;

  @NonNull
  public final ImageView ivIInfoRight;

  @NonNull
  public final ImageView ivMemberBtn;

  @NonNull
  public final CircleImageView ivParentIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView memberBG;

  @NonNull
  public final RecyclerView rvSetting;

  /**
   * Not looked up by id: bind takes the root itself, so this field and getRoot() always refer to
   * the same object.
   */
  @NonNull
  public final SwipeRefreshLayout slMine;

  @NonNull
  public final BLTextView tvBindingChild;

  @NonNull
  public final TextView tvBindingChildTxt;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvChildNickName;

  @NonNull
  public final TextView tvChildPhoneNumber;

  @NonNull
  public final TextView tvMember1;

  @NonNull
  public final TextView tvMember2;

  @NonNull
  public final TextView tvOnClickLogin;

  @NonNull
  public final TextView tvParentNickName;

  @NonNull
  public final TextView tvParentPhoneNumber;

  @NonNull
  public final ConstraintLayout viewSwitch;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the arguments is null.
   */
  private TabMineFragmentLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BLTextView blTvChild, @NonNull ImageView btnSwitch,
      @NonNull Group groupBangDingChild, @NonNull Group groupChildInfo, @NonNull Group groupLogin,
      @NonNull ImageView ivBanner, @NonNull CircleImageView ivChildIcon,
      @NonNull ImageView ivChildRight, @NonNull ImageView ivIInfoRight,
      @NonNull ImageView ivMemberBtn, @NonNull CircleImageView ivParentIcon,
      @NonNull ImageView ivSetting, @NonNull ImageView memberBG, @NonNull RecyclerView rvSetting,
      @NonNull SwipeRefreshLayout slMine, @NonNull BLTextView tvBindingChild,
      @NonNull TextView tvBindingChildTxt, @NonNull TextView tvChild,
      @NonNull TextView tvChildNickName, @NonNull TextView tvChildPhoneNumber,
      @NonNull TextView tvMember1, @NonNull TextView tvMember2, @NonNull TextView tvOnClickLogin,
      @NonNull TextView tvParentNickName, @NonNull TextView tvParentPhoneNumber,
      @NonNull ConstraintLayout viewSwitch) {
    this.rootView = rootView;
    this.blTvChild = blTvChild;
    this.btnSwitch = btnSwitch;
    this.groupBangDingChild = groupBangDingChild;
    this.groupChildInfo = groupChildInfo;
    this.groupLogin = groupLogin;
    this.ivBanner = ivBanner;
    this.ivChildIcon = ivChildIcon;
    this.ivChildRight = ivChildRight;
    this.ivIInfoRight = ivIInfoRight;
    this.ivMemberBtn = ivMemberBtn;
    this.ivParentIcon = ivParentIcon;
    this.ivSetting = ivSetting;
    this.memberBG = memberBG;
    this.rvSetting = rvSetting;
    this.slMine = slMine;
    this.tvBindingChild = tvBindingChild;
    this.tvBindingChildTxt = tvBindingChildTxt;
    this.tvChild = tvChild;
    this.tvChildNickName = tvChildNickName;
    this.tvChildPhoneNumber = tvChildPhoneNumber;
    this.tvMember1 = tvMember1;
    this.tvMember2 = tvMember2;
    this.tvOnClickLogin = tvOnClickLogin;
    this.tvParentNickName = tvParentNickName;
    this.tvParentPhoneNumber = tvParentPhoneNumber;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same SwipeRefreshLayout that slMine holds.
    return rootView;
  }

  @NonNull
  public static TabMineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the resource are not turned into
    // layout parameters, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters, because attachToRoot is false. The
    // returned view is therefore the layout's root even when a parent is passed.
    View root = inflater.inflate(R.layout.tab_mine_fragment_layout, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any attach, so it wraps the same root in both cases.
    return bind(root);
  }

  /**
   * The root must be a SwipeRefreshLayout, and every required child id must be present somewhere
   * below it. For example, a tree lacking ivSetting gets through eleven lookups, breaks at the
   * twelfth, and the message ends in id/ivSetting.
   */
  @NonNull
  public static TabMineFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was missing.
    missingId: {
      id = R.id.blTvChild;
      BLTextView blTvChild = rootView.findViewById(id);
      if (blTvChild == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ImageView btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.groupBangDingChild;
      Group groupBangDingChild = rootView.findViewById(id);
      if (groupBangDingChild == null) {
        break missingId;
      }

      id = R.id.groupChildInfo;
      Group groupChildInfo = rootView.findViewById(id);
      if (groupChildInfo == null) {
        break missingId;
      }

      // groupLogin is found under the id group_login, so a missing view here is reported as
      // group_login and not as groupLogin.
      id = R.id.group_login;
      Group groupLogin = rootView.findViewById(id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivChildIcon;
      CircleImageView ivChildIcon = rootView.findViewById(id);
      if (ivChildIcon == null) {
        break missingId;
      }

      id = R.id.ivChildRight;
      ImageView ivChildRight = rootView.findViewById(id);
      if (ivChildRight == null) {
        break missingId;
      }

      id = R.id.ivIInfoRight;
      ImageView ivIInfoRight = rootView.findViewById(id);
      if (ivIInfoRight == null) {
        break missingId;
      }

      id = R.id.ivMemberBtn;
      ImageView ivMemberBtn = rootView.findViewById(id);
      if (ivMemberBtn == null) {
        break missingId;
      }

      id = R.id.ivParentIcon;
      CircleImageView ivParentIcon = rootView.findViewById(id);
      if (ivParentIcon == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.memberBG;
      ImageView memberBG = rootView.findViewById(id);
      if (memberBG == null) {
        break missingId;
      }

      id = R.id.rvSetting;
      // Every typed lookup, this one included, fails with ClassCastException if the view with that
      // id is not of the declared class.
      RecyclerView rvSetting = rootView.findViewById(id);
      if (rvSetting == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check. The cast fails with ClassCastException
      // if the root is not a SwipeRefreshLayout, and none of the later lookups then run.
      SwipeRefreshLayout slMine = (SwipeRefreshLayout) rootView;

      id = R.id.tvBindingChild;
      BLTextView tvBindingChild = rootView.findViewById(id);
      if (tvBindingChild == null) {
        break missingId;
      }

      id = R.id.tvBindingChildTxt;
      TextView tvBindingChildTxt = rootView.findViewById(id);
      if (tvBindingChildTxt == null) {
        break missingId;
      }

      id = R.id.tvChild;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tvChildNickName;
      TextView tvChildNickName = rootView.findViewById(id);
      if (tvChildNickName == null) {
        break missingId;
      }

      id = R.id.tvChildPhoneNumber;
      TextView tvChildPhoneNumber = rootView.findViewById(id);
      if (tvChildPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvMember1;
      TextView tvMember1 = rootView.findViewById(id);
      if (tvMember1 == null) {
        break missingId;
      }

      id = R.id.tvMember2;
      TextView tvMember2 = rootView.findViewById(id);
      if (tvMember2 == null) {
        break missingId;
      }

      id = R.id.tvOnClickLogin;
      TextView tvOnClickLogin = rootView.findViewById(id);
      if (tvOnClickLogin == null) {
        break missingId;
      }

      id = R.id.tvParentNickName;
      TextView tvParentNickName = rootView.findViewById(id);
      if (tvParentNickName == null) {
        break missingId;
      }

      id = R.id.tvParentPhoneNumber;
      TextView tvParentPhoneNumber = rootView.findViewById(id);
      if (tvParentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      ConstraintLayout viewSwitch = rootView.findViewById(id);
      if (viewSwitch == null) {
        break missingId;
      }

      // This cast gives the same object as slMine, so it cannot fail once the cast above has
      // succeeded.
      return new TabMineFragmentLayoutBinding((SwipeRefreshLayout) rootView, blTvChild, btnSwitch,
          groupBangDingChild, groupChildInfo, groupLogin, ivBanner, ivChildIcon, ivChildRight,
          ivIInfoRight, ivMemberBtn, ivParentIcon, ivSetting, memberBG, rvSetting, slMine,
          tvBindingChild, tvBindingChildTxt, tvChild, tvChildNickName, tvChildPhoneNumber,
          tvMember1, tvMember2, tvOnClickLogin, tvParentNickName, tvParentPhoneNumber, viewSwitch);
    }
    // The numeric id is turned into its package:type/entry name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
