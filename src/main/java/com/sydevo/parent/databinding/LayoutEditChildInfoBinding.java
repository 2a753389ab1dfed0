/*
 * Gives typed access to the child-info editing form: nickname input, gender choice texts, and the
 * birthday, grade and launch-model rows. The layout is inflated straight into a caller-supplied
 * container and then bound from that container, so getRoot returns the container rather than a
 * view the layout created. bind looks up seventeen views in a fixed order and throws on the first
 * missing one. Otherwise the private constructor stores them all as final fields.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

import java.util.Objects;

public final class LayoutEditChildInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ConstraintLayout groupBirthday;

  @NonNull
  public final ConstraintLayout groupGender;

  @NonNull
  public final ConstraintLayout groupGrade;

  @NonNull
  public final ConstraintLayout groupLaunchModel;

  @NonNull
  public final ConstraintLayout groupNickName;

  @NonNull
  public final TextView tvBirthdayLabel;

  @NonNull
  public final TextView tvBirthdayValue;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvGradeLabel;

  @NonNull
  public final TextView tvGradeValue;

  @NonNull
  public final TextView tvLaunchModel;

  @NonNull
  public final TextView tvLaunchModelValue;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOr;

  /**
   * All eighteen arguments are positional and many share a type, so swapping two TextViews in a
   * call would compile but bind the wrong views.
   */
  private LayoutEditChildInfoBinding(@NonNull View rootView, @NonNull EditText etNickName,
      @NonNull ConstraintLayout groupBirthday, @NonNull ConstraintLayout groupGender,
      @NonNull ConstraintLayout groupGrade, @NonNull ConstraintLayout groupLaunchModel,
      @NonNull ConstraintLayout groupNickName, @NonNull TextView tvBirthdayLabel,
      @NonNull TextView tvBirthdayValue, @NonNull TextView tvBoy, @NonNull TextView tvGender,
      @NonNull TextView tvGirl, @NonNull TextView tvGradeLabel, @NonNull TextView tvGradeValue,
      @NonNull TextView tvLaunchModel, @NonNull TextView tvLaunchModelValue,
      @NonNull TextView tvNickname, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.groupBirthday = groupBirthday;
    this.groupGender = groupGender;
    this.groupGrade = groupGrade;
    this.groupLaunchModel = groupLaunchModel;
    this.groupNickName = groupNickName;
    this.tvBirthdayLabel = tvBirthdayLabel;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvBoy = tvBoy;
    this.tvGender = tvGender;
    this.tvGirl = tvGirl;
    this.tvGradeLabel = tvGradeLabel;
    this.tvGradeValue = tvGradeValue;
    this.tvLaunchModel = tvLaunchModel;
    this.tvLaunchModelValue = tvLaunchModelValue;
    this.tvNickname = tvNickname;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attachToParent flag and no parentless overload: a parent is required, and the layout's
   * views are always added to it.
   */
  @NonNull
  public static LayoutEditChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming "parent" if null is passed despite the annotation, before
    // inflation can use it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // and its return value is not needed here.
    inflater.inflate(R.layout.layout_edit_child_info, parent);
    // Binds from parent, not from the inflate result, so the lookups search the whole container,
    // including any views it held before this call.
    return bind(parent);
  }

  /**
   * Accepts any View, not only one produced by inflate, as long as all seventeen IDs exist in its
   * subtree.
   */
  @NonNull
  public static LayoutEditChildInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one, e.g. etNickName before tvOr.
      id = R.id.etNickName;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.group_birthday;
      ConstraintLayout groupBirthday = rootView.findViewById(id);
      if (groupBirthday == null) {
        break missingId;
      }

      id = R.id.group_gender;
      ConstraintLayout groupGender = rootView.findViewById(id);
      if (groupGender == null) {
        break missingId;
      }

      id = R.id.group_grade;
      ConstraintLayout groupGrade = rootView.findViewById(id);
      if (groupGrade == null) {
        break missingId;
      }

      id = R.id.group_launch_model;
      ConstraintLayout groupLaunchModel = rootView.findViewById(id);
      if (groupLaunchModel == null) {
        break missingId;
      }

      id = R.id.groupNickName;
      ConstraintLayout groupNickName = rootView.findViewById(id);
      if (groupNickName == null) {
        break missingId;
      }

      id = R.id.tvBirthdayLabel;
      TextView tvBirthdayLabel = rootView.findViewById(id);
      if (tvBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.tvBirthdayValue;
      TextView tvBirthdayValue = rootView.findViewById(id);
      if (tvBirthdayValue == null) {
        break missingId;
      }

      id = R.id.tvBoy;
      TextView tvBoy = rootView.findViewById(id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = rootView.findViewById(id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tvGradeLabel;
      TextView tvGradeLabel = rootView.findViewById(id);
      if (tvGradeLabel == null) {
        break missingId;
      }

      id = R.id.tvGradeValue;
      TextView tvGradeValue = rootView.findViewById(id);
      if (tvGradeValue == null) {
        break missingId;
      }

      id = R.id.tvLaunchModel;
      TextView tvLaunchModel = rootView.findViewById(id);
      if (tvLaunchModel == null) {
        break missingId;
      }

      id = R.id.tvLaunchModelValue;
      TextView tvLaunchModelValue = rootView.findViewById(id);
      if (tvLaunchModelValue == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      return new LayoutEditChildInfoBinding(rootView, etNickName, groupBirthday, groupGender,
          groupGrade, groupLaunchModel, groupNickName, tvBirthdayLabel, tvBirthdayValue, tvBoy,
          tvGender, tvGirl, tvGradeLabel, tvGradeValue, tvLaunchModel, tvLaunchModelValue,
          tvNickname, tvOr);
    }
    // Reached only through a break, with id still holding the ID of the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
