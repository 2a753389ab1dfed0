/*
 * Binds the item_main_map layout, whose root is a ClipConstraintLayout, to twelve typed child
 * references, one of them a Baidu TextureMapView. inflate creates the tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and constructs the holder only once all
 * twelve are found, so every public field is non-null. getRoot returns the same root object that
 * bind received, cast to ClipConstraintLayout.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.sydevo.parent.widget.ClipConstraintLayout;
import com.sydevo.parent.widget.CustomConstraintLayout;
import com.baidu.mapapi.map.TextureMapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMainMapBinding implements ViewBinding {
  @NonNull
  private final ClipConstraintLayout rootView;

  /**
   * Bound from the id cl_map and typed as CustomConstraintLayout; it is a different view from
   * clMap1.
   */
  @NonNull
  public final CustomConstraintLayout clMap;

  /**
   * Bound from the id clMap, while the field named clMap is bound from cl_map. Keep this pairing
   * when editing the layout ids, or the two fields will swap views.
   */
  @NonNull
  public final ConstraintLayout clMap1;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final CircleImageView ivLocationMarket;

  /**
   * bind only finds this map view; it does not configure it.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView navigate;

  @NonNull
  public final RelativeLayout rlLocationMarket;

  @NonNull
  public final TextView tvAddrstr;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvRefreshTime;

  /**
   * Looked up without a cast, so any View subclass under this id satisfies bind.
   */
  @NonNull
  public final View viewMapTop;

  private ItemMainMapBinding(@NonNull ClipConstraintLayout rootView,
      @NonNull CustomConstraintLayout clMap, @NonNull ConstraintLayout clMap1,
      @NonNull ImageView ivLocation, @NonNull CircleImageView ivLocationMarket,
      @NonNull TextureMapView mapView, @NonNull TextView navigate,
      @NonNull RelativeLayout rlLocationMarket, @NonNull TextView tvAddrstr,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationInfo,
      @NonNull TextView tvRefreshTime, @NonNull View viewMapTop) {
    this.rootView = rootView;
    this.clMap = clMap;
    this.clMap1 = clMap1;
    this.ivLocation = ivLocation;
    this.ivLocationMarket = ivLocationMarket;
    this.mapView = mapView;
    this.navigate = navigate;
    this.rlLocationMarket = rlLocationMarket;
    this.tvAddrstr = tvAddrstr;
    this.tvLocation = tvLocation;
    this.tvLocationInfo = tvLocationInfo;
    this.tvRefreshTime = tvRefreshTime;
    this.viewMapTop = viewMapTop;
  }

  @Override
  @NonNull
  public ClipConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are computed for it. Attaching
    // afterwards with addView keeps bind on the item root, because an inflate that attaches would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_main_map, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException. The
    // one-argument inflate avoids this by always passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the exception names the
      // first one reached: cl_map, then clMap, and so on.
      id = R.id.cl_map;
      // Each cast assumes the layout declares the matching widget type at that id. A different
      // type yields ClassCastException instead of the missing-view message.
      CustomConstraintLayout clMap = (CustomConstraintLayout) rootView.findViewById(id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.clMap;
      ConstraintLayout clMap1 = (ConstraintLayout) rootView.findViewById(id);
      if (clMap1 == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLocationMarket;
      CircleImageView ivLocationMarket = (CircleImageView) rootView.findViewById(id);
      if (ivLocationMarket == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = (TextureMapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigate;
      TextView navigate = (TextView) rootView.findViewById(id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.rlLocationMarket;
      RelativeLayout rlLocationMarket = (RelativeLayout) rootView.findViewById(id);
      if (rlLocationMarket == null) {
        break missingId;
      }

      id = R.id.tvAddrstr;
      TextView tvAddrstr = (TextView) rootView.findViewById(id);
      if (tvAddrstr == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationInfo;
      TextView tvLocationInfo = (TextView) rootView.findViewById(id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tvRefreshTime;
      TextView tvRefreshTime = (TextView) rootView.findViewById(id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      id = R.id.viewMapTop;
      View viewMapTop = rootView.findViewById(id);
      if (viewMapTop == null) {
        break missingId;
      }

      // The root is cast to ClipConstraintLayout only after every child was found, so a root of
      // another type fails here and no partial holder is created.
      return new ItemMainMapBinding((ClipConstraintLayout) rootView, clMap, clMap1, ivLocation,
          ivLocationMarket, mapView, navigate, rlLocationMarket, tvAddrstr, tvLocation,
          tvLocationInfo, tvRefreshTime, viewMapTop);
    }
    // getResourceName turns the int id saved before the break into its package:type/name form. A
    // missing mapView is therefore reported under the name mapView rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
