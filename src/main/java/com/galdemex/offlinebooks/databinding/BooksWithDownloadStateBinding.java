/*
 * Binds frag_books_with_download_state_2: two action buttons, the offline books list, two summary
 * texts and a custom toolbar. inflate creates the view detached, adds it to the parent only on
 * request and passes it to bind. bind finds the six children by ID in order and builds the binding
 * only when all are present. Because the constructor is private, no instance exists with a missing
 * view.
 */
package com.galdemex.offlinebooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.offlinebooks.R;

/**
 * A view binding class for the layout resource {@code frag_books_with_download_state_2.xml}.
 */
public final class BooksWithDownloadStateBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final Button buttonRemoveOfflineBooks;

  public final Button buttonResumeDownloads;

  /**
   * Bound from the layout ID lvOfflineBooksList.
   */
  public final RecyclerView recyclerView;

  /**
   * Bound from the layout ID textview_count_of_downloaded_books.
   */
  public final TextView textviewDownloadCount;

  public final TextView textviewDownloadSize;

  public final GaldemexToolbar toolbar;

  private BooksWithDownloadStateBinding(CoordinatorLayout rootView,
      Button buttonRemoveOfflineBooks, Button buttonResumeDownloads, RecyclerView recyclerView,
      TextView textviewDownloadCount, TextView textviewDownloadSize, GaldemexToolbar toolbar) {
    this.rootView = rootView;
    this.buttonRemoveOfflineBooks = buttonRemoveOfflineBooks;
    this.buttonResumeDownloads = buttonResumeDownloads;
    this.recyclerView = recyclerView;
    this.textviewDownloadCount = textviewDownloadCount;
    this.textviewDownloadSize = textviewDownloadSize;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static BooksWithDownloadStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_books_with_download_state_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID; the first one not found is named in the exception.
   */
  public static BooksWithDownloadStateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonRemoveOfflineBooks;
      // The lookup searches only the root's children, and the first match in child order wins.
      Button buttonRemoveOfflineBooks = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveOfflineBooks == null) {
        break missingId;
      }

      id = R.id.buttonResumeDownloads;
      Button buttonResumeDownloads = ViewBindings.findChildViewById(rootView, id);
      if (buttonResumeDownloads == null) {
        break missingId;
      }

      id = R.id.lvOfflineBooksList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textview_count_of_downloaded_books;
      TextView textviewDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewDownloadCount == null) {
        break missingId;
      }

      id = R.id.textview_download_size;
      TextView textviewDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (textviewDownloadSize == null) {
        break missingId;
      }

      // The toolbar is looked up last, so any missing earlier view stops the search before it is
      // reached.
      id = R.id.toolbar;
      GaldemexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; another type fails this cast even after all lookups
      // succeed.
      return new BooksWithDownloadStateBinding((CoordinatorLayout) rootView,
          buttonRemoveOfflineBooks, buttonResumeDownloads, recyclerView, textviewDownloadCount,
          textviewDownloadSize, toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the message, for example one
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
