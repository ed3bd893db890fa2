/*
 * Gives typed access to search_fragment.xml's root MotionLayout and its four child views. inflate
 * creates the view tree, attaches it to the parent if asked, and hands it to bind. bind looks up
 * each child by ID once and throws if any one is absent.
 */
package searchbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import grit.galdemex.mod.search.R;

/**
 * A view binding class for the layout resource {@code search_fragment.xml}.
 */
public final class SearchFragmentBinding implements ViewBinding {
  private final MotionLayout rootView;

  public final MotionLayout motionLayout;

  public final RecyclerView recyclerView;

  public final EditText searchField;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private SearchFragmentBinding(MotionLayout rootView, RecyclerView recyclerView,
      EditText searchField, TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    // motionLayout is the same object as rootView, exposed as a public field.
    this.motionLayout = rootView;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then calling addView means the returned root is always the layout's
    // MotionLayout. With attach set to true, LayoutInflater would return the parent instead. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchFragmentBinding bind(View rootView) {
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    EditText searchField = ViewBindings.findChildViewById(rootView, R.id.searchField);
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    // All four children are checked together, so the message names the root's resource, not the
    // missing child. A root without an ID makes getResourceName throw instead.
    if (recyclerView == null || searchField == null || tabLayout == null || viewPager == null) {
      throw new NullPointerException("Missing required view in search_fragment: "
          + rootView.getResources().getResourceName(rootView.getId()));
    }
    // The cast throws ClassCastException when the root is not a MotionLayout.
    return new SearchFragmentBinding((MotionLayout) rootView, recyclerView, searchField, tabLayout,
        viewPager);
  }
}
