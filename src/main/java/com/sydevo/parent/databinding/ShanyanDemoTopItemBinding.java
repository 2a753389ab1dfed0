/*
 * Exposes the shanyan_demo_top_item layout's RelativeLayout root, plus a LinearLayout and a title
 * TextView. inflate creates the tree, attaches it to the parent only on request, and passes the
 * root to bind. bind looks up the two children by ID and throws on the first one that is missing.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;

public final class ShanyanDemoTopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed LinearLayout here, while ShanyanDemoOtherLoginItemBinding binds the same ID as a
   * RelativeLayout, so code written against one binding's field does not carry over to the other.
   */
  @NonNull
  public final LinearLayout shanyanDmeoRelative;

  @NonNull
  public final TextView tvTitle;

  private ShanyanDemoTopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout shanyanDmeoRelative, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shanyanDmeoRelative = shanyanDmeoRelative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanDemoTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanDemoTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shanyan_demo_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanDemoTopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.shanyan_dmeo_relative;
      LinearLayout shanyanDmeoRelative = rootView.findViewById(id);
      if (shanyanDmeoRelative == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShanyanDemoTopItemBinding((RelativeLayout) rootView, shanyanDmeoRelative, tvTitle);
    }
    // Reached when either lookup fails. If shanyan_dmeo_relative is found but tvTitle is not, id
    // equals R.id.tvTitle and the message uses its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
