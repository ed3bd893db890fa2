/*
 * Gives typed access to the search header's root MotionLayout and its search field. bind looks up
 * the field once and fails at once if it is absent.
 */
package searchbinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import grit.galdemex.mod.search.R;

/**
 * The search header (motion layout with the search field) inside {@code search_fragment.xml}.
 */
public final class SearchContentBinding implements ViewBinding {
  private final MotionLayout rootView;

  public final MotionLayout motionLayout;

  public final EditText searchField;

  private SearchContentBinding(MotionLayout rootView, EditText searchField) {
    this.rootView = rootView;
    // motionLayout is the same object as rootView, exposed as a public field.
    this.motionLayout = rootView;
    this.searchField = searchField;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  public static SearchContentBinding bind(View rootView) {
    EditText searchField = ViewBindings.findChildViewById(rootView, R.id.searchField);
    // A missing field throws here at bind time, not later when a caller uses it.
    if (searchField == null) {
      throw new NullPointerException("Missing required view with ID: searchField");
    }
    // The cast throws ClassCastException if the root is not a MotionLayout.
    return new SearchContentBinding((MotionLayout) rootView, searchField);
  }
}
