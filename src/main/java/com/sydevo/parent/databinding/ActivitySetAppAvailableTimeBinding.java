/*
 * Holds typed references to the views of the activity_set_app_available_time layout, whose root
 * must be a ConstraintLayout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up six ids in order, wraps the included layoutDay in its own ItemDaySetTimeBinding,
 * and either builds the binding or throws a NullPointerException naming the first missing id.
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
import com.sydevo.parent.widget.SectionTimeSetting;

public final class ActivitySetAppAvailableTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A binding for an included layout rather than a view, so the views inside it are reached as
     * fields of layoutDay.
     */
    @NonNull
    public final ItemDaySetTimeBinding layoutDay;
    /**
     * A custom widget from the app's widget package; only the reference is held here.
     */
    @NonNull
    public final SectionTimeSetting sectionTimeSetting;
    @NonNull
    public final LinearLayout setting;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle;

    private ActivitySetAppAvailableTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemDaySetTimeBinding layoutDay, @NonNull SectionTimeSetting sectionTimeSetting,
            @NonNull LinearLayout setting, @NonNull TextView tvAdd, @NonNull TextView tvHint,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutDay = layoutDay;
        this.sectionTimeSetting = sectionTimeSetting;
        this.setting = setting;
        this.tvAdd = tvAdd;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetAppAvailableTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetAppAvailableTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give root layout params from
        // parent and still return root. The following addView attaches it and needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_set_app_available_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetAppAvailableTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.layoutDay;
            // Looked up as a plain View because it is the included layout's root; the next step
            // resolves the views inside it.
            View layoutDay = rootView.findViewById(id);
            if (layoutDay == null) {
                break missingId;
            }
            // Runs before the later lookups, so the included layout's own views are resolved even
            // if a later id turns out to be missing.
            ItemDaySetTimeBinding binding_layoutDay = ItemDaySetTimeBinding.bind(layoutDay);

            id = R.id.sectionTimeSetting;
            SectionTimeSetting sectionTimeSetting = rootView.findViewById(id);
            if (sectionTimeSetting == null) {
                break missingId;
            }

            id = R.id.setting;
            LinearLayout setting = rootView.findViewById(id);
            if (setting == null) {
                break missingId;
            }

            // The layout id is tv_add with an underscore while the field is tvAdd, so renaming one
            // does not rename the other.
            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivitySetAppAvailableTimeBinding((ConstraintLayout) rootView, binding_layoutDay,
                    sectionTimeSetting, setting, tvAdd, tvHint, tvTitle);
        }
        // id still holds the last id searched, so the message names exactly the view that was not
        // found, for example one ending in id/tvHint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
