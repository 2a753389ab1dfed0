/*
 * Binds a settings item layout with a ScrollView root and exposes fourteen child views: day and
 * week summary texts, day and week groups, an add-day image and container, a week RecyclerView, a
 * SectionTimeSetting widget and several plain views. Instances come only from inflate or bind.
 * bind resolves the children one at a time in a fixed order and either returns a fully populated
 * holder or throws, so a partly bound instance never exists.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.sydevo.parent.widget.SectionTimeSetting;

public final class ItemPreventAppAvailableTimeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(). It is the view given to bind, narrowed to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView daySummary;

  @NonNull
  public final View dividerWeek;

  @NonNull
  public final RelativeLayout groupDay;

  @NonNull
  public final LinearLayout groupWeek;

  @NonNull
  public final ImageView ivAddDay;

  @NonNull
  public final LinearLayout llAddDay;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final SectionTimeSetting sectionTimeSetting;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeekOn;

  @NonNull
  public final View viewDay;

  @NonNull
  public final View viewTimeSetting;

  @NonNull
  public final TextView weekSummary;

  private ItemPreventAppAvailableTimeBinding(@NonNull ScrollView rootView,
      @NonNull TextView daySummary, @NonNull View dividerWeek, @NonNull RelativeLayout groupDay,
      @NonNull LinearLayout groupWeek, @NonNull ImageView ivAddDay,
      @NonNull LinearLayout llAddDay, @NonNull RelativeLayout rlDay, @NonNull RecyclerView rvWeek,
      @NonNull SectionTimeSetting sectionTimeSetting, @NonNull TextView tvDay,
      @NonNull TextView tvWeekOn, @NonNull View viewDay, @NonNull View viewTimeSetting,
      @NonNull TextView weekSummary) {
    this.rootView = rootView;
    this.daySummary = daySummary;
    this.dividerWeek = dividerWeek;
    this.groupDay = groupDay;
    this.groupWeek = groupWeek;
    this.ivAddDay = ivAddDay;
    this.llAddDay = llAddDay;
    this.rlDay = rlDay;
    this.rvWeek = rvWeek;
    this.sectionTimeSetting = sectionTimeSetting;
    this.tvDay = tvDay;
    this.tvWeekOn = tvWeekOn;
    this.viewDay = viewDay;
    this.viewTimeSetting = viewTimeSetting;
    this.weekSummary = weekSummary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreventAppAvailableTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreventAppAvailableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it. Attaching is
    // done separately because an inflater that attaches returns the parent rather than the
    // ScrollView root that bind casts. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_prevent_app_available_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreventAppAvailableTimeBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When the labeled block is left early, id still holds the id of
    // the view that was not found, and the code after the block reads it to build the error
    // message.
    int id;
    missingId: {
      id = R.id.daySummary;
      TextView daySummary = (TextView) rootView.findViewById(id);
      if (daySummary == null) {
        break missingId;
      }

      id = R.id.dividerWeek;
      // dividerWeek, viewDay and viewTimeSetting are kept as plain View with no cast, so a view of
      // any type under those ids is accepted. The other lookups throw ClassCastException if the
      // view found has a different class.
      View dividerWeek = rootView.findViewById(id);
      if (dividerWeek == null) {
        break missingId;
      }

      id = R.id.groupDay;
      RelativeLayout groupDay = (RelativeLayout) rootView.findViewById(id);
      if (groupDay == null) {
        break missingId;
      }

      id = R.id.groupWeek;
      LinearLayout groupWeek = (LinearLayout) rootView.findViewById(id);
      if (groupWeek == null) {
        break missingId;
      }

      id = R.id.ivAddDay;
      ImageView ivAddDay = (ImageView) rootView.findViewById(id);
      if (ivAddDay == null) {
        break missingId;
      }

      id = R.id.llAddDay;
      LinearLayout llAddDay = (LinearLayout) rootView.findViewById(id);
      if (llAddDay == null) {
        break missingId;
      }

      id = R.id.rlDay;
      RelativeLayout rlDay = (RelativeLayout) rootView.findViewById(id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rvWeek;
      RecyclerView rvWeek = (RecyclerView) rootView.findViewById(id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.sectionTimeSetting;
      // findViewById searches the root and all of its descendants, so the custom widget can sit at
      // any depth in the inflated tree as long as it has this id and is a SectionTimeSetting.
      SectionTimeSetting sectionTimeSetting = (SectionTimeSetting) rootView.findViewById(id);
      if (sectionTimeSetting == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvWeekOn;
      TextView tvWeekOn = (TextView) rootView.findViewById(id);
      if (tvWeekOn == null) {
        break missingId;
      }

      id = R.id.viewDay;
      View viewDay = rootView.findViewById(id);
      if (viewDay == null) {
        break missingId;
      }

      id = R.id.viewTimeSetting;
      View viewTimeSetting = rootView.findViewById(id);
      if (viewTimeSetting == null) {
        break missingId;
      }

      id = R.id.weekSummary;
      TextView weekSummary = (TextView) rootView.findViewById(id);
      if (weekSummary == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast fails with
      // ClassCastException if bind was given a view that is not a ScrollView.
      return new ItemPreventAppAvailableTimeBinding((ScrollView) rootView, daySummary, dividerWeek,
          groupDay, groupWeek, ivAddDay, llAddDay, rlDay, rvWeek, sectionTimeSetting, tvDay,
          tvWeekOn, viewDay, viewTimeSetting, weekSummary);
    }
    // For example, if both rvWeek and tvDay are absent, the rvWeek lookup fails first, so the
    // message names rvWeek's resource name and tvDay is never checked. Fixing one missing id can
    // therefore reveal the next one on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
