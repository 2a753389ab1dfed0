/*
 * Holds typed references to the views of the activity_select_anti_mode layout, whose root must be
 * a ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks six ids in order and either builds the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

/**
 * Instances come only from bind through the private constructor, so every field is final and
 * non-null.
 */
public final class ActivitySelectAntiModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the layout id group_mode; the field name drops the underscore, so the two must
     * be kept in step by hand.
     */
    @NonNull
    public final ConstraintLayout groupMode;
    @NonNull
    public final LinearLayout llDayAndWeek;
    @NonNull
    public final TextView tvModeDetail;
    @NonNull
    public final TextView tvModeLabel;
    @NonNull
    public final TextView tvModeValue;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that bind is the only caller, and bind passes views that are already checked for
     * null.
     */
    private ActivitySelectAntiModeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout groupMode,
            @NonNull LinearLayout llDayAndWeek, @NonNull TextView tvModeDetail, @NonNull TextView tvModeLabel,
            @NonNull TextView tvModeValue, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.groupMode = groupMode;
        this.llDayAndWeek = llDayAndWeek;
        this.tvModeDetail = tvModeDetail;
        this.tvModeLabel = tvModeLabel;
        this.tvModeValue = tvModeValue;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectAntiModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectAntiModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent with attachToRoot false so parent can supply root's layout params;
        // attaching is done by the following addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_anti_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectAntiModeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id first, so a break leaves the id of the view that was not found.
        missingId: {
            id = R.id.group_mode;
            // A view with this id but of another class fails the cast in this assignment with
            // ClassCastException, not with the missing-view error.
            ConstraintLayout groupMode = rootView.findViewById(id);
            if (groupMode == null) {
                break missingId;
            }

            id = R.id.llDayAndWeek;
            LinearLayout llDayAndWeek = rootView.findViewById(id);
            if (llDayAndWeek == null) {
                break missingId;
            }

            id = R.id.tvModeDetail;
            TextView tvModeDetail = rootView.findViewById(id);
            if (tvModeDetail == null) {
                break missingId;
            }

            id = R.id.tvModeLabel;
            TextView tvModeLabel = rootView.findViewById(id);
            if (tvModeLabel == null) {
                break missingId;
            }

            id = R.id.tvModeValue;
            TextView tvModeValue = rootView.findViewById(id);
            if (tvModeValue == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound tree's root is not a
            // ConstraintLayout.
            return new ActivitySelectAntiModeBinding((ConstraintLayout) rootView, groupMode, llDayAndWeek,
                    tvModeDetail, tvModeLabel, tvModeValue, tvTitle);
        }
        // Turns the numeric id into a package:type/entry name; for example, a missing tvTitle
        // gives a message ending in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
