/*
 * Binds the fragment_single_selector layout: its ConstraintLayout root, an included title section
 * wrapped in its own LayoutSelectorTitleBinding, and a WheelView. Both inflate overloads end in
 * bind. bind checks the children in a fixed order and either returns the filled holder or throws
 * with the id of the first one absent.
 */
package com.sydevo.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydevo.parent.R;
import com.contrarywind.view.WheelView;

public final class FragmentSingleSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout bgSingleSelector;

  /**
   * A nested binding, not a raw view. It is built from whatever view bind finds under
   * layout_title.
   */
  @NonNull
  public final LayoutSelectorTitleBinding layoutTitle;

  @NonNull
  public final WheelView wheelView;

  private FragmentSingleSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgSingleSelector, @NonNull LayoutSelectorTitleBinding layoutTitle,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.bgSingleSelector = bgSingleSelector;
    this.layoutTitle = layoutTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps the bind step the same for attached and detached
    // roots. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_single_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      ConstraintLayout bgSingleSelector = (ConstraintLayout) rootView;

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is created before wheelView is looked up, so any failure inside that
      // call surfaces ahead of a missing-wheelView report.
      LayoutSelectorTitleBinding binding_layoutTitle = LayoutSelectorTitleBinding.bind(layoutTitle);

      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new FragmentSingleSelectorBinding((ConstraintLayout) rootView, bgSingleSelector,
          binding_layoutTitle, wheelView);
    }
    // For example, if layout_title is found but wheelView is not, id was last set to
    // R.id.wheelView, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
