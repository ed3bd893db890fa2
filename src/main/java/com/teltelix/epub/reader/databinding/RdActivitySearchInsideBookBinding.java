/*
 * Wraps the inflated search screen and hands out typed references to its views, which are looked
 * up once by id when bind runs. inflate builds the view tree and then delegates to bind, and
 * getRoot returns the outer LinearLayout.
 */
package com.teltelix.epub.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltelix.epub.reader.R;

/**
 * Binds the search-in-book screen: toolbar with its search field, progress, summary, hint and the
 * list of matches.
 */
public final class RdActivitySearchInsideBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final TextView resultSummary;

  @NonNull
  public final TextView resultHint;

  @NonNull
  public final RecyclerView list;

  /**
   * Private, so instances come only from bind, directly or through inflate.
   */
  private RdActivitySearchInsideBookBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbarActionbar, @NonNull SearchView searchView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout summaryContainer,
      @NonNull TextView resultSummary, @NonNull TextView resultHint, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
    this.searchView = searchView;
    this.progressBar = progressBar;
    this.summaryContainer = summaryContainer;
    this.resultSummary = resultSummary;
    this.resultHint = resultHint;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdActivitySearchInsideBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rd_activity_search_inside_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdActivitySearchInsideBookBinding bind(@NonNull View rootView) {
    // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException. Each
    // view is found by its id anywhere under that root.
    return new RdActivitySearchInsideBookBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar_actionbar), rootView.findViewById(R.id.searchView),
        rootView.findViewById(R.id.progressBar), rootView.findViewById(R.id.summary_container),
        rootView.findViewById(R.id.result_summary), rootView.findViewById(R.id.result_hint),
        rootView.findViewById(R.id.list));
  }
}
