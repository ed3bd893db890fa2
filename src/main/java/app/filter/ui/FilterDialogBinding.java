/*
 * Holds typed references to a filter dialog's title and to the linear layout that other views are
 * added into. bind looks up both by ID, and a missing one aborts with a NullPointerException
 * naming it.
 */
package app.filter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grit.storytel.app.R;

/**
 * A view binding class for the layout resource {@code filter_dialog.xml}.
 */
public final class FilterDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout addViewsLayout;

  public final TextView filterTitle;

  private FilterDialogBinding(RelativeLayout rootView,
      LinearLayout addViewsLayout, TextView filterTitle) {
    this.rootView = rootView;
    this.addViewsLayout = addViewsLayout;
    this.filterTitle = filterTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FilterDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks addViewsLayout before filterTitle, so if both are absent only addViewsLayout is
   * reported. A root that is not a RelativeLayout throws ClassCastException at construction.
   */
  public static FilterDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.addViewsLayout;
      LinearLayout addViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewsLayout == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      return new FilterDialogBinding((RelativeLayout) rootView, addViewsLayout, filterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
