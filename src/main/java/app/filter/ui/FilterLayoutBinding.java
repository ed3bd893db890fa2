package app.filter.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the filter chips layout that frag_booklist includes as filterLayout;
 * it holds only the included root.
 */
public final class FilterLayoutBinding implements ViewBinding {
  private final View rootView;

  private FilterLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FilterLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FilterLayoutBinding(rootView);
  }
}
