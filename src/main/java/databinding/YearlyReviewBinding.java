/*
 * Wraps the frag_yearly_review layout: its toolbar, view pager, tab layout, progress layout and an
 * included error view. inflate builds the root and hands it to bind, which finds each child by id
 * in a fixed order. bind stops at the first missing child with an exception naming that id. The
 * included error layout is found by its include id and then bound as its own ErrorViewBinding, so
 * callers reach its children through errorView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdemex.renrivel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.errorviews.ErrorViewBinding;

/**
 * Typed references to the views of frag_yearly_review. bind checks each one before construction,
 * so no field is null.
 */
public final class YearlyReviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final ViewPager2 renriVelViewPager;

  public final TabLayout renriVelTabLayout;

  public final View progressLayout;

  /**
   * An included layout, held as an ErrorViewBinding built from the include's root view.
   */
  public final ErrorViewBinding errorView;

  private YearlyReviewBinding(ConstraintLayout rootView, Toolbar toolbar,
      ViewPager2 renriVelViewPager, TabLayout renriVelTabLayout, View progressLayout,
      ErrorViewBinding errorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.renriVelViewPager = renriVelViewPager;
    this.renriVelTabLayout = renriVelTabLayout;
    this.progressLayout = progressLayout;
    this.errorView = errorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static YearlyReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens separately, so both paths end
    // in bind on the same root.
    View root = inflater.inflate(R.layout.frag_yearly_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YearlyReviewBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was not found,
    // which becomes a resource name for the message.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yearly_review_view_pager;
      ViewPager2 renriVelViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (renriVelViewPager == null) {
        break missingId;
      }

      id = R.id.yearly_review_tab_layout;
      TabLayout renriVelTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (renriVelTabLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Wrapping happens only after the include's root has been found, so ErrorViewBinding.bind is
      // handed that root and not null.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      // rootView is cast to ConstraintLayout, so the layout's root must be one.
      return new YearlyReviewBinding((ConstraintLayout) rootView, toolbar, renriVelViewPager,
          renriVelTabLayout, progressLayout, binding_errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
