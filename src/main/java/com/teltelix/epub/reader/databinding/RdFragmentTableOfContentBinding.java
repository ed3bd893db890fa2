/*
 * Gives a typed handle on the table-of-contents layout, whose root view is the RecyclerView
 * itself. The binding therefore stores the same view as both root and list.
 */
package com.teltelix.epub.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltelix.epub.reader.R;

/**
 * Binds the table of contents screen; the layout's root is the list itself.
 */
public final class RdFragmentTableOfContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private RdFragmentTableOfContentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RdFragmentTableOfContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent and nothing added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdFragmentTableOfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rd_fragment_table_of_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdFragmentTableOfContentBinding bind(@NonNull View rootView) {
    // No lookup by id happens here; the given view must itself be a RecyclerView, or the cast
    // throws.
    RecyclerView list = (RecyclerView) rootView;
    return new RdFragmentTableOfContentBinding(list, list);
  }
}
