/*
 * Binds the activity_track_events layout: a RelativeLayout root containing a TextureMapView, a
 * location list, an avatar image and several text and container views. inflate builds the tree and
 * bind resolves each child by id in a fixed order. During that sequence the included layout with
 * id includeDay is wrapped in its own IncludeDayBinding, and the root itself serves as
 * rlTrackEvents. A binding is returned only when every lookup succeeds; the first missing id is
 * reported through a NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.baidu.mapapi.map.TextureMapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTrackEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView childAvatar;

  @NonNull
  public final CoordinatorLayout clLocationInfo;

  /**
   * Nested binding for the included layout, built from the view found under includeDay and not
   * stored as a raw View.
   */
  @NonNull
  public final IncludeDayBinding includeDay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llShade;

  @NonNull
  public final TextureMapView mapView;

  /**
   * Same object as the private rootView, since bind assigns the root to it without a lookup.
   */
  @NonNull
  public final RelativeLayout rlTrackEvents;

  @NonNull
  public final RecyclerView rvLocationInfo;

  @NonNull
  public final TextView tvBindChild;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RelativeLayout viewMarket;

  @NonNull
  public final RelativeLayout viewMarketNumber;

  private ActivityTrackEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView childAvatar, @NonNull CoordinatorLayout clLocationInfo,
      @NonNull IncludeDayBinding includeDay, @NonNull ImageView ivBg, @NonNull LinearLayout llShade,
      @NonNull TextureMapView mapView, @NonNull RelativeLayout rlTrackEvents,
      @NonNull RecyclerView rvLocationInfo, @NonNull TextView tvBindChild,
      @NonNull TextView tvEmptyData, @NonNull TextView tvNumber, @NonNull RelativeLayout viewMarket,
      @NonNull RelativeLayout viewMarketNumber) {
    this.rootView = rootView;
    this.childAvatar = childAvatar;
    this.clLocationInfo = clLocationInfo;
    this.includeDay = includeDay;
    this.ivBg = ivBg;
    this.llShade = llShade;
    this.mapView = mapView;
    this.rlTrackEvents = rlTrackEvents;
    this.rvLocationInfo = rvLocationInfo;
    this.tvBindChild = tvBindChild;
    this.tvEmptyData = tvEmptyData;
    this.tvNumber = tvNumber;
    this.viewMarket = viewMarket;
    this.viewMarketNumber = viewMarketNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is this layout's root, which bind then
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_track_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup either assigns its local or breaks to the throw, with id recording which view
    // was not found.
    missingId: {
      id = R.id.childAvatar;
      CircleImageView childAvatar = (CircleImageView) rootView.findViewById(id);
      if (childAvatar == null) {
        break missingId;
      }

      id = R.id.clLocationInfo;
      CoordinatorLayout clLocationInfo = (CoordinatorLayout) rootView.findViewById(id);
      if (clLocationInfo == null) {
        break missingId;
      }

      id = R.id.includeDay;
      // Found as a plain View first, because only its IncludeDayBinding wrapper is kept.
      View includeDay = rootView.findViewById(id);
      if (includeDay == null) {
        break missingId;
      }
      // Built as soon as the include root is found, before the remaining lookups. If a later view
      // turns out to be missing, the method still throws and this nested binding is dropped.
      IncludeDayBinding binding_includeDay = IncludeDayBinding.bind(includeDay);

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llShade;
      LinearLayout llShade = (LinearLayout) rootView.findViewById(id);
      if (llShade == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = (TextureMapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // No lookup: rlTrackEvents is the root view itself, so this step cannot fail and getRoot
      // returns the same object.
      RelativeLayout rlTrackEvents = (RelativeLayout) rootView;

      id = R.id.rvLocationInfo;
      RecyclerView rvLocationInfo = (RecyclerView) rootView.findViewById(id);
      if (rvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tvBindChild;
      TextView tvBindChild = (TextView) rootView.findViewById(id);
      if (tvBindChild == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = (TextView) rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewMarket;
      RelativeLayout viewMarket = (RelativeLayout) rootView.findViewById(id);
      if (viewMarket == null) {
        break missingId;
      }

      id = R.id.viewMarketNumber;
      RelativeLayout viewMarketNumber = (RelativeLayout) rootView.findViewById(id);
      if (viewMarketNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast, repeated here for rootView, requires that bind be given this
      // layout's root.
      return new ActivityTrackEventsBinding((RelativeLayout) rootView, childAvatar, clLocationInfo,
          binding_includeDay, ivBg, llShade, mapView, rlTrackEvents, rvLocationInfo, tvBindChild,
          tvEmptyData, tvNumber, viewMarket, viewMarketNumber);
    }
    // Example: if tvEmptyData is absent, id is R.id.tvEmptyData at the break, and tvNumber,
    // viewMarket and viewMarketNumber are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
