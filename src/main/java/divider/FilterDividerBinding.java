/*
 * Wraps the filter_divider layout, whose root is its only view. bind therefore needs no child
 * lookups, and inflate just inflates, optionally attaches, then binds.
 */
package divider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import grit.storytel.app.R;

/**
 * Binds the divider line of the filter dialog; the layout is the line itself, with no children.
 */
public final class FilterDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FilterDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDividerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDividerBinding bind(@NonNull View rootView) {
    // With nothing to look up, this check is bind's only failure path; a null root fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FilterDividerBinding(rootView);
  }
}
