/*
 * Gives typed access to the frag_mystats views: toolbar, pager, tabs, a loading view, an included
 * error layout and an error message. inflate hands the new tree to bind. bind looks up the six IDs
 * in order, binds the included layout through ErrorViewBinding and throws naming the first ID not
 * found.
 */
package com.galdemex.mystats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdemex.mystats.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.errorviews.ErrorViewBinding;

/**
 * Typed references to the views of frag_mystats. bind checks each one before construction, so no
 * field is null.
 */
public final class FragmentMyStatsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  /**
   * Held as a plain View from the ID progress_layout, so any view type is accepted there.
   */
  public final View loading;

  /**
   * An included layout, held as an ErrorViewBinding built from the include's root view.
   */
  public final ErrorViewBinding errorLayout;

  /**
   * Looked up from the fragment root, separately from the views inside errorLayout.
   */
  public final TextView errorMessage;

  private FragmentMyStatsBinding(ConstraintLayout rootView, Toolbar toolbar, ViewPager2 viewPager,
      TabLayout tabLayout, View loading, ErrorViewBinding errorLayout, TextView errorMessage) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.loading = loading;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMyStatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_mystats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyStatsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mystats_view_pager;
      // A view of another type under this ID throws ClassCastException here, not the missing-view
      // error.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mystats_tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before error_message is
      // checked. Any failure inside ErrorViewBinding.bind is not caught here.
      ErrorViewBinding binding_errorLayout = ErrorViewBinding.bind(errorLayout);

      id = R.id.error_message;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new FragmentMyStatsBinding((ConstraintLayout) rootView, toolbar, viewPager, tabLayout,
          loading, binding_errorLayout, errorMessage);
    }
    // Names the first ID not found, for example one ending in id/mystats_tab_layout if the tabs
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
