/*
 * Gives typed, non-null fields for the views of the tab_location_fragment_layout resource, so
 * callers do not have to look up each view themselves. A caller can use inflate, which builds the
 * view tree from that resource and hands its root to bind, or call bind directly on a tree it
 * already has. bind looks up twenty-four child ids in field order and throws at the first one it
 * cannot find. If all are found, it passes them with the root to the private constructor. Every
 * field is final, so a binding keeps pointing at the views of the single tree it was made from.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.baidu.mapapi.map.TextureMapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TabLocationFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView childAvatar;

  @NonNull
  public final TextView childName;

  @NonNull
  public final ImageView ivParentBg;

  @NonNull
  public final CircleImageView ivParentIcon;

  @NonNull
  public final ImageView ivParentTriangle;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSafeSquare;

  @NonNull
  public final LinearLayout llTrackEvents;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView navigate;

  @NonNull
  public final RelativeLayout rlLocationInfo;

  @NonNull
  public final RelativeLayout rlLocationMarket;

  @NonNull
  public final RelativeLayout rlParentHeader;

  @NonNull
  public final TextView tvAddrstr;

  @NonNull
  public final TextView tvGoBind;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvRefreshTime;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewMarket;

  @NonNull
  public final View viewParentPoint;

  @NonNull
  public final View viewUnbindShow;

  private TabLocationFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView childAvatar, @NonNull TextView childName,
      @NonNull ImageView ivParentBg, @NonNull CircleImageView ivParentIcon,
      @NonNull ImageView ivParentTriangle, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSafeSquare, @NonNull LinearLayout llTrackEvents,
      @NonNull TextureMapView mapView, @NonNull TextView navigate,
      @NonNull RelativeLayout rlLocationInfo, @NonNull RelativeLayout rlLocationMarket,
      @NonNull RelativeLayout rlParentHeader, @NonNull TextView tvAddrstr,
      @NonNull TextView tvGoBind, @NonNull TextView tvLocation, @NonNull TextView tvLocationInfo,
      @NonNull TextView tvRefreshTime, @NonNull View view, @NonNull RelativeLayout viewMarket,
      @NonNull View viewParentPoint, @NonNull View viewUnbindShow) {
    this.rootView = rootView;
    this.childAvatar = childAvatar;
    this.childName = childName;
    this.ivParentBg = ivParentBg;
    this.ivParentIcon = ivParentIcon;
    this.ivParentTriangle = ivParentTriangle;
    this.ivRefresh = ivRefresh;
    this.ivTriangle = ivTriangle;
    this.llLocation = llLocation;
    this.llSafeSquare = llSafeSquare;
    this.llTrackEvents = llTrackEvents;
    this.mapView = mapView;
    this.navigate = navigate;
    this.rlLocationInfo = rlLocationInfo;
    this.rlLocationMarket = rlLocationMarket;
    this.rlParentHeader = rlParentHeader;
    this.tvAddrstr = tvAddrstr;
    this.tvGoBind = tvGoBind;
    this.tvLocation = tvLocation;
    this.tvLocationInfo = tvLocationInfo;
    this.tvRefreshTime = tvRefreshTime;
    this.view = view;
    this.viewMarket = viewMarket;
    this.viewParentPoint = viewParentPoint;
    this.viewUnbindShow = viewUnbindShow;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, which is the top of the bound tree and not
   * one of the child fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout attributes on the resource's root
   * are not turned into layout parameters and the caller decides where the view goes.
   */
  @NonNull
  public static TabLocationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLocationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given. The parent is used only to build the
    // root's layout parameters, and attaching is done by hand below, so the view bound is always
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.tab_location_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the binding wraps the same root whether or not it now
    // sits in parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that holds a view for each required id.
   * For example, a tree without ivRefresh passes the first five lookups, breaks at the sixth, and
   * the exception message ends in id/ivRefresh.
   */
  @NonNull
  public static TabLocationFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw, with id
    // still holding the id that failed. The code after the block is reached only through a break.
    missingId: {
      id = R.id.childAvatar;
      // findViewById searches the root and all its descendants, so each view can sit at any depth.
      // If two views share an id, the one found first is the one bound.
      CircleImageView childAvatar = rootView.findViewById(id);
      if (childAvatar == null) {
        break missingId;
      }

      id = R.id.childName;
      TextView childName = rootView.findViewById(id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.ivParentBg;
      ImageView ivParentBg = rootView.findViewById(id);
      if (ivParentBg == null) {
        break missingId;
      }

      id = R.id.ivParentIcon;
      CircleImageView ivParentIcon = rootView.findViewById(id);
      if (ivParentIcon == null) {
        break missingId;
      }

      id = R.id.ivParentTriangle;
      ImageView ivParentTriangle = rootView.findViewById(id);
      if (ivParentTriangle == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llSafeSquare;
      LinearLayout llSafeSquare = rootView.findViewById(id);
      if (llSafeSquare == null) {
        break missingId;
      }

      id = R.id.llTrackEvents;
      LinearLayout llTrackEvents = rootView.findViewById(id);
      if (llTrackEvents == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The result is assigned to a TextureMapView, so the view with this id must be of that class
      // or a subclass, or the assignment fails with ClassCastException. The same holds for each
      // typed lookup here.
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigate;
      TextView navigate = rootView.findViewById(id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.rlLocationInfo;
      RelativeLayout rlLocationInfo = rootView.findViewById(id);
      if (rlLocationInfo == null) {
        break missingId;
      }

      id = R.id.rlLocationMarket;
      RelativeLayout rlLocationMarket = rootView.findViewById(id);
      if (rlLocationMarket == null) {
        break missingId;
      }

      id = R.id.rlParentHeader;
      RelativeLayout rlParentHeader = rootView.findViewById(id);
      if (rlParentHeader == null) {
        break missingId;
      }

      id = R.id.tvAddrstr;
      TextView tvAddrstr = rootView.findViewById(id);
      if (tvAddrstr == null) {
        break missingId;
      }

      id = R.id.tvGoBind;
      TextView tvGoBind = rootView.findViewById(id);
      if (tvGoBind == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationInfo;
      TextView tvLocationInfo = rootView.findViewById(id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tvRefreshTime;
      TextView tvRefreshTime = rootView.findViewById(id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewMarket;
      RelativeLayout viewMarket = rootView.findViewById(id);
      if (viewMarket == null) {
        break missingId;
      }

      id = R.id.viewParentPoint;
      View viewParentPoint = rootView.findViewById(id);
      if (viewParentPoint == null) {
        break missingId;
      }

      id = R.id.viewUnbindShow;
      View viewUnbindShow = rootView.findViewById(id);
      if (viewUnbindShow == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. This cast is where a root that is not a
      // RelativeLayout fails, with ClassCastException.
      return new TabLocationFragmentLayoutBinding((RelativeLayout) rootView, childAvatar, childName,
          ivParentBg, ivParentIcon, ivParentTriangle, ivRefresh, ivTriangle, llLocation,
          llSafeSquare, llTrackEvents, mapView, navigate, rlLocationInfo, rlLocationMarket,
          rlParentHeader, tvAddrstr, tvGoBind, tvLocation, tvLocationInfo, tvRefreshTime, view,
          viewMarket, viewParentPoint, viewUnbindShow);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view, for example ending in id/childAvatar when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never yields a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
