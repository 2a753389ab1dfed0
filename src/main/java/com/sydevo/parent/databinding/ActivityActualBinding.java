/*
 * Binds the activity_actual layout to typed fields. The inflate methods inflate the layout and
 * pass its root to bind, which looks up every child view by id in a fixed order and hands them to
 * the private constructor. The first view not found stops the lookup and raises a
 * NullPointerException naming its resource, so a binding exists only when every view is present.
 * Callers reach the root RelativeLayout through getRoot and each child through its public final
 * field.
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
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.sydevo.parent.widget.StatusBarSpace;
import com.baidu.mapapi.map.TextureMapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityActualBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed through getRoot. It is typed RelativeLayout
   * because bind casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView childAvatar;

  @NonNull
  public final TextView childName;

  /**
   * Held only as a plain View, so callers must cast it themselves to use anything beyond the View
   * API.
   */
  @NonNull
  public final View includeTool;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivParent;

  @NonNull
  public final ImageView ivParentBg;

  @NonNull
  public final ImageView ivParentTriangle;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * Map view from the Baidu map SDK, found by id like every other field and never null once bind
   * returns.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RelativeLayout rlLocationMarket;

  @NonNull
  public final RelativeLayout rlParentHeader;

  @NonNull
  public final RelativeLayout rlUnbind;

  @NonNull
  public final StatusBarSpace statusBar;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBindChild;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvChildAndMine;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvRefreshTime;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final RelativeLayout viewMarket;

  @NonNull
  public final View viewParentPoint;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor therefore does no null checks of its own.
   */
  private ActivityActualBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView childAvatar,
      @NonNull TextView childName, @NonNull View includeTool, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivParent, @NonNull ImageView ivParentBg,
      @NonNull ImageView ivParentTriangle, @NonNull ImageView ivTriangle,
      @NonNull TextureMapView mapView, @NonNull RelativeLayout rlLocationMarket,
      @NonNull RelativeLayout rlParentHeader, @NonNull RelativeLayout rlUnbind,
      @NonNull StatusBarSpace statusBar, @NonNull TextView tvBattery, @NonNull TextView tvBindChild,
      @NonNull TextView tvBottomContent, @NonNull TextView tvChild,
      @NonNull TextView tvChildAndMine, @NonNull TextView tvLocationInfo,
      @NonNull TextView tvRefreshTime, @NonNull TextView tvTopContent,
      @NonNull RelativeLayout viewMarket, @NonNull View viewParentPoint) {
    this.rootView = rootView;
    this.childAvatar = childAvatar;
    this.childName = childName;
    this.includeTool = includeTool;
    this.ivBack = ivBack;
    this.ivParent = ivParent;
    this.ivParentBg = ivParentBg;
    this.ivParentTriangle = ivParentTriangle;
    this.ivTriangle = ivTriangle;
    this.mapView = mapView;
    this.rlLocationMarket = rlLocationMarket;
    this.rlParentHeader = rlParentHeader;
    this.rlUnbind = rlUnbind;
    this.statusBar = statusBar;
    this.tvBattery = tvBattery;
    this.tvBindChild = tvBindChild;
    this.tvBottomContent = tvBottomContent;
    this.tvChild = tvChild;
    this.tvChildAndMine = tvChildAndMine;
    this.tvLocationInfo = tvLocationInfo;
    this.tvRefreshTime = tvRefreshTime;
    this.tvTopContent = tvTopContent;
    this.viewMarket = viewMarket;
    this.viewParentPoint = viewParentPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. This way bind
    // receives the inflated root itself rather than the parent, which inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_actual, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.childAvatar;
      // The search covers rootView and its whole subtree, so a matching id at any depth satisfies
      // it, not only a direct child.
      CircleImageView childAvatar = rootView.findViewById(id);
      if (childAvatar == null) {
        // id already holds this view's id at this point, so breaking here reports exactly this
        // view.
        break missingId;
      }

      id = R.id.childName;
      TextView childName = rootView.findViewById(id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.includeTool;
      View includeTool = rootView.findViewById(id);
      if (includeTool == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivParent;
      CircleImageView ivParent = rootView.findViewById(id);
      if (ivParent == null) {
        break missingId;
      }

      id = R.id.ivParentBg;
      ImageView ivParentBg = rootView.findViewById(id);
      if (ivParentBg == null) {
        break missingId;
      }

      id = R.id.ivParentTriangle;
      ImageView ivParentTriangle = rootView.findViewById(id);
      if (ivParentTriangle == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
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

      id = R.id.rlUnbind;
      RelativeLayout rlUnbind = rootView.findViewById(id);
      if (rlUnbind == null) {
        break missingId;
      }

      // Looks up the id status_bar, not statusBar, so the layout must keep that id for the binding
      // to succeed.
      id = R.id.status_bar;
      StatusBarSpace statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBindChild;
      TextView tvBindChild = rootView.findViewById(id);
      if (tvBindChild == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = rootView.findViewById(id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tvChild;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tvChildAndMine;
      TextView tvChildAndMine = rootView.findViewById(id);
      if (tvChildAndMine == null) {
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

      id = R.id.tvTopContent;
      TextView tvTopContent = rootView.findViewById(id);
      if (tvTopContent == null) {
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

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityActualBinding((RelativeLayout) rootView, childAvatar, childName,
          includeTool, ivBack, ivParent, ivParentBg, ivParentTriangle, ivTriangle, mapView,
          rlLocationMarket, rlParentHeader, rlUnbind, statusBar, tvBattery, tvBindChild,
          tvBottomContent, tvChild, tvChildAndMine, tvLocationInfo, tvRefreshTime, tvTopContent,
          viewMarket, viewParentPoint);
    }
    // Full resource name, e.g. "com.sydevo.parent:id/tvBattery", so the missing view is clear
    // from the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivBack is absent, childAvatar through includeTool are found and the block exits
    // with id set to R.id.ivBack. The exception names that id, and views after it are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
