/*
 * Holds typed references to the views of the activity_safe_square layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks each view up by id in a fixed order and either builds the binding through
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * The root must be a RelativeLayout; getRoot returns it, and it is also exposed as rlSafeSquare.
 * The included layout under includeDay is wrapped in its own IncludeDayBinding, built from the
 * included view's root.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.baidu.mapapi.map.TextureMapView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and is
 * set once from a view that bind has already checked for null.
 */
public final class ActivitySafeSquareBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, kept private and reached through getRoot; bind stores
     * this same object in rlSafeSquare as well.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView childAvatar;
    @NonNull
    public final EditText etName;
    /**
     * A binding object rather than a view, so the children of the included layout are reached as
     * fields of includeDay.
     */
    @NonNull
    public final IncludeDayBinding includeDay;
    @NonNull
    public final ImageView ivChildBg;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llSafeSquareInfo;
    @NonNull
    public final LinearLayout llScale;
    @NonNull
    public final LinearLayout llShade;
    @NonNull
    public final LinearLayout llSquareList;
    /**
     * Map view from the Baidu map SDK; this class only holds the reference and forwards no
     * lifecycle calls to it.
     */
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final RelativeLayout rlAddNewSquare;
    /**
     * The same object as rootView, not a separate child, so changes made through either field
     * affect one view.
     */
    @NonNull
    public final RelativeLayout rlSafeSquare;
    @NonNull
    public final RecyclerView rvLocationInfo;
    @NonNull
    public final RecyclerView rvSafeSquareInfo;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final TextView tvAddSafeSquare;
    @NonNull
    public final TextView tvBindChild;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCenterPosition;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSquareCenter;
    @NonNull
    public final TextView tvSquareName;
    @NonNull
    public final TextView tvSquareRadius;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View viewCenterPosition;
    @NonNull
    public final RelativeLayout viewMarket;

    /**
     * Kept private so that only bind creates instances, and bind passes only non-null views.
     */
    private ActivitySafeSquareBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView childAvatar,
            @NonNull EditText etName, @NonNull IncludeDayBinding includeDay, @NonNull ImageView ivChildBg,
            @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSafeSquareInfo, @NonNull LinearLayout llScale,
            @NonNull LinearLayout llShade, @NonNull LinearLayout llSquareList, @NonNull TextureMapView mapView,
            @NonNull RelativeLayout rlAddNewSquare, @NonNull RelativeLayout rlSafeSquare,
            @NonNull RecyclerView rvLocationInfo, @NonNull RecyclerView rvSafeSquareInfo, @NonNull SeekBar seekbar,
            @NonNull TextView tvAddSafeSquare, @NonNull TextView tvBindChild, @NonNull TextView tvCancel,
            @NonNull TextView tvCenterPosition, @NonNull TextView tvSave, @NonNull TextView tvSquareCenter,
            @NonNull TextView tvSquareName, @NonNull TextView tvSquareRadius, @NonNull TextView tvStart,
            @NonNull View view1, @NonNull View view2, @NonNull View viewCenterPosition,
            @NonNull RelativeLayout viewMarket) {
        this.rootView = rootView;
        this.childAvatar = childAvatar;
        this.etName = etName;
        this.includeDay = includeDay;
        this.ivChildBg = ivChildBg;
        this.llEmpty = llEmpty;
        this.llSafeSquareInfo = llSafeSquareInfo;
        this.llScale = llScale;
        this.llShade = llShade;
        this.llSquareList = llSquareList;
        this.mapView = mapView;
        this.rlAddNewSquare = rlAddNewSquare;
        this.rlSafeSquare = rlSafeSquare;
        this.rvLocationInfo = rvLocationInfo;
        this.rvSafeSquareInfo = rvSafeSquareInfo;
        this.seekbar = seekbar;
        this.tvAddSafeSquare = tvAddSafeSquare;
        this.tvBindChild = tvBindChild;
        this.tvCancel = tvCancel;
        this.tvCenterPosition = tvCenterPosition;
        this.tvSave = tvSave;
        this.tvSquareCenter = tvSquareCenter;
        this.tvSquareName = tvSquareName;
        this.tvSquareRadius = tvSquareRadius;
        this.tvStart = tvStart;
        this.view1 = view1;
        this.view2 = view2;
        this.viewCenterPosition = viewCenterPosition;
        this.viewMarket = viewMarket;
    }

    /**
     * Declares RelativeLayout instead of plain View, so callers get the concrete root type without
     * casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached
     * anywhere; the caller decides where to put it.
     */
    @NonNull
    public static ActivitySafeSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySafeSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes attachToRoot false while still handing over parent, so the inflater can
        // build root's layout params from parent and returns the layout root instead of parent.
        // Attaching, if asked for, happens in the next step.
        View root = inflater.inflate(R.layout.activity_safe_square, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that has already been inflated, not only one from inflate. The tree
     * must contain all 27 ids looked up below, and its root must be a RelativeLayout.
     */
    @NonNull
    public static ActivitySafeSquareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned just before each lookup, so when a break happens it still holds the id
        // that was just searched; reaching the return inside the block skips the throw below.
        missingId: {
            id = R.id.childAvatar;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id. The assignment casts to the declared type, so a view of another class with
            // this id raises ClassCastException here instead of the missing-view error.
            CircleImageView childAvatar = rootView.findViewById(id);
            if (childAvatar == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.includeDay;
            // Looked up as a plain View because it is the root of an included layout;
            // IncludeDayBinding.bind then resolves the views inside it.
            View includeDay = rootView.findViewById(id);
            if (includeDay == null) {
                break missingId;
            }
            IncludeDayBinding binding_includeDay = IncludeDayBinding.bind(includeDay);

            id = R.id.ivChildBg;
            ImageView ivChildBg = rootView.findViewById(id);
            if (ivChildBg == null) {
                break missingId;
            }

            // The layout id uses an underscore (ll_empty) while the field is named llEmpty, so
            // renaming one does not rename the other.
            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.llSafeSquareInfo;
            LinearLayout llSafeSquareInfo = rootView.findViewById(id);
            if (llSafeSquareInfo == null) {
                break missingId;
            }

            id = R.id.llScale;
            LinearLayout llScale = rootView.findViewById(id);
            if (llScale == null) {
                break missingId;
            }

            id = R.id.llShade;
            LinearLayout llShade = rootView.findViewById(id);
            if (llShade == null) {
                break missingId;
            }

            id = R.id.llSquareList;
            LinearLayout llSquareList = rootView.findViewById(id);
            if (llSquareList == null) {
                break missingId;
            }

            id = R.id.mapView;
            TextureMapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rlAddNewSquare;
            RelativeLayout rlAddNewSquare = rootView.findViewById(id);
            if (rlAddNewSquare == null) {
                break missingId;
            }

            // No lookup and no null check, because the root itself fills this role. If the root is
            // not a RelativeLayout, the cast throws ClassCastException rather than the
            // missing-view error.
            RelativeLayout rlSafeSquare = (RelativeLayout) rootView;

            id = R.id.rvLocationInfo;
            RecyclerView rvLocationInfo = rootView.findViewById(id);
            if (rvLocationInfo == null) {
                break missingId;
            }

            id = R.id.rvSafeSquareInfo;
            RecyclerView rvSafeSquareInfo = rootView.findViewById(id);
            if (rvSafeSquareInfo == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = rootView.findViewById(id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tvAddSafeSquare;
            TextView tvAddSafeSquare = rootView.findViewById(id);
            if (tvAddSafeSquare == null) {
                break missingId;
            }

            id = R.id.tvBindChild;
            TextView tvBindChild = rootView.findViewById(id);
            if (tvBindChild == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCenterPosition;
            TextView tvCenterPosition = rootView.findViewById(id);
            if (tvCenterPosition == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvSquareCenter;
            TextView tvSquareCenter = rootView.findViewById(id);
            if (tvSquareCenter == null) {
                break missingId;
            }

            id = R.id.tvSquareName;
            TextView tvSquareName = rootView.findViewById(id);
            if (tvSquareName == null) {
                break missingId;
            }

            id = R.id.tvSquareRadius;
            TextView tvSquareRadius = rootView.findViewById(id);
            if (tvSquareRadius == null) {
                break missingId;
            }

            id = R.id.tvStart;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.viewCenterPosition;
            View viewCenterPosition = rootView.findViewById(id);
            if (viewCenterPosition == null) {
                break missingId;
            }

            id = R.id.viewMarket;
            RelativeLayout viewMarket = rootView.findViewById(id);
            if (viewMarket == null) {
                break missingId;
            }

            // Reached only when all 27 lookups have succeeded; the root is cast once more to fill
            // the private rootView field.
            return new ActivitySafeSquareBinding((RelativeLayout) rootView, childAvatar, etName,
                    binding_includeDay, ivChildBg, llEmpty, llSafeSquareInfo, llScale, llShade, llSquareList,
                    mapView, rlAddNewSquare, rlSafeSquare, rvLocationInfo, rvSafeSquareInfo, seekbar, tvAddSafeSquare,
                    tvBindChild, tvCancel, tvCenterPosition, tvSave, tvSquareCenter, tvSquareName, tvSquareRadius,
                    tvStart, view1, view2, viewCenterPosition, viewMarket);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // a layout lacking etName gives a message ending in id/etName.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise that bind makes to
        // its callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
