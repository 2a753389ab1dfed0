/*
 * Holds typed references to the three views of the activity_setting_v2 layout, whose root must be
 * a LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind either
 * returns a binding built from the three views or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.noober.background.view.BLTextView;

public final class ActivitySettingV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSettingV2;
    /**
     * A TextView subclass from the noober background library, looked up and stored with that exact
     * type.
     */
    @NonNull
    public final BLTextView tvLogout;
    @NonNull
    public final TextView tvSetting;

    private ActivitySettingV2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSettingV2,
            @NonNull BLTextView tvLogout, @NonNull TextView tvSetting) {
        this.rootView = rootView;
        this.rvSettingV2 = rvSettingV2;
        this.tvLogout = tvLogout;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent only so it can supply layout params, never to attach; addView below
        // attaches the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingV2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Ids are checked in field order, rvSettingV2 first, and each break leaves id holding the
        // one that was not found.
        missingId: {
            id = R.id.rvSettingV2;
            RecyclerView rvSettingV2 = rootView.findViewById(id);
            if (rvSettingV2 == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            BLTextView tvLogout = rootView.findViewById(id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvSetting;
            TextView tvSetting = rootView.findViewById(id);
            if (tvSetting == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the bound tree's root is not a
            // LinearLayout.
            return new ActivitySettingV2Binding((LinearLayout) rootView, rvSettingV2, tvLogout, tvSetting);
        }
        // getResourceName gives the package:type/entry form, so a missing tvLogout produces a
        // message ending in id/tvLogout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
