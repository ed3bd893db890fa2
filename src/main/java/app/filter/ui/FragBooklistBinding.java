/*
 * Holds typed references to a book list screen's views. These include the toolbar, a recycler
 * view, a loader, a signup banner, the empty-state views, a no-result text and an included filter
 * bar, which is exposed as its own binding. bind resolves each child by ID in a fixed order and
 * nests the filter bar's bind within that pass. The content layout field is the root itself. The
 * first missing ID stops binding with a NullPointerException that names its resource.
 */
package app.filter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;

import grit.storytel.app.R;

/**
 * A view binding class for the layout resource {@code frag_booklist.xml}.
 */
public final class FragBooklistBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The list itself. It and the views below are plain references; this class does not toggle their
   * visibility or contents.
   */
  public final RecyclerView bookshelfRecyclerView;

  public final Button buttonShowAll;

  public final ImageView emptyBookshelf;

  public final ConstraintLayout emptyBookshelfContainer;

  public final TextView emptyDescription;

  public final TextView emptyGoBooktips;

  public final TextView emptyTitle;

  /**
   * A nested binding rather than a view, so the filter bar's children are reached through this
   * field.
   */
  public final FilterLayoutBinding filterLayout;

  public final ProgressBar loader;

  /**
   * The same object as rootView, because bind assigns the cast root to it instead of looking it
   * up.
   */
  public final ConstraintLayout contentLayout;

  public final ComposeView signupBanner;

  public final TextView textViewNoResult;

  public final GaldemexToolbar toolbar;

  private FragBooklistBinding(ConstraintLayout rootView,
      RecyclerView bookshelfRecyclerView, Button buttonShowAll,
      ImageView emptyBookshelf, ConstraintLayout emptyBookshelfContainer,
      TextView emptyDescription, TextView emptyGoBooktips,
      TextView emptyTitle, FilterLayoutBinding filterLayout, ProgressBar loader,
      ConstraintLayout contentLayout, ComposeView signupBanner,
      TextView textViewNoResult, GaldemexToolbar toolbar) {
    this.rootView = rootView;
    this.bookshelfRecyclerView = bookshelfRecyclerView;
    this.buttonShowAll = buttonShowAll;
    this.emptyBookshelf = emptyBookshelf;
    this.emptyBookshelfContainer = emptyBookshelfContainer;
    this.emptyDescription = emptyDescription;
    this.emptyGoBooktips = emptyGoBooktips;
    this.emptyTitle = emptyTitle;
    this.filterLayout = filterLayout;
    this.loader = loader;
    this.contentLayout = contentLayout;
    this.signupBanner = signupBanner;
    this.textViewNoResult = textViewNoResult;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragBooklistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order of the fields, so if several views are absent, only the earliest in
   * this sequence is reported.
   */
  public static FragBooklistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bookshelfRecyclerView;
      RecyclerView bookshelfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfRecyclerView == null) {
        break missingId;
      }

      id = R.id.buttonShowAll;
      Button buttonShowAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAll == null) {
        break missingId;
      }

      // IDs in this block use underscores while their fields use camel case; renaming a layout ID
      // must be mirrored here.
      id = R.id.empty_bookshelf;
      ImageView emptyBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (emptyBookshelf == null) {
        break missingId;
      }

      id = R.id.empty_bookshelf_container;
      ConstraintLayout emptyBookshelfContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyBookshelfContainer == null) {
        break missingId;
      }

      id = R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.empty_go_booktips;
      TextView emptyGoBooktips = ViewBindings.findChildViewById(rootView, id);
      if (emptyGoBooktips == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // filterLayout is an included layout: its root view is looked up here, then wrapped by
      // FilterLayoutBinding.bind.
      id = R.id.filterLayout;
      View filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }
      // The field holds the FilterLayoutBinding rather than the view. Any exception thrown by this
      // nested bind is not caught here.
      FilterLayoutBinding binding_filterLayout = FilterLayoutBinding.bind(filterLayout);

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast, so this entry can never be reported missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the earlier lookups have already
      // passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Found with the same generic lookup; a view under this ID that is not a ComposeView fails
      // with ClassCastException at this assignment.
      id = R.id.signupBanner;
      ComposeView signupBanner = ViewBindings.findChildViewById(rootView, id);
      if (signupBanner == null) {
        break missingId;
      }

      id = R.id.textViewNoResult;
      TextView textViewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GaldemexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and the nested filter bar bind returned normally.
      return new FragBooklistBinding((ConstraintLayout) rootView, bookshelfRecyclerView,
          buttonShowAll, emptyBookshelf, emptyBookshelfContainer, emptyDescription, emptyGoBooktips,
          emptyTitle, binding_filterLayout, loader, contentLayout, signupBanner, textViewNoResult,
          toolbar);
    }
    // The ID left by the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
