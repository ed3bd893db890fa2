/*
 * Binds the bookmarks-list layout to typed view fields. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by id and either returns a binding holding them
 * all or throws with the first id it could not find. The layout root must be a ConstraintLayout,
 * and it serves both as getRoot() and as bookmarksListLayout.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.evroren.storytelui.R;

public final class BookmarksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewBookmarks;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child with an id.
   */
  @NonNull
  public final ConstraintLayout bookmarksListLayout;

  /**
   * Private, so a binding exists only after bind has found every required view.
   */
  private BookmarksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyViewText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewBookmarks, @NonNull ConstraintLayout bookmarksListLayout) {
    this.rootView = rootView;
    this.emptyViewText = emptyViewText;
    this.progressBar = progressBar;
    this.recyclerViewBookmarks = recyclerViewBookmarks;
    this.bookmarksListLayout = bookmarksListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind must
    // receive; parent only supplies layout params here. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.frag_bookmarks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view_text;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_bookmarks;
      RecyclerView recyclerViewBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBookmarks == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout bookmarksListLayout = (ConstraintLayout) rootView;

      return new BookmarksListBinding((ConstraintLayout) rootView, emptyViewText, progressBar,
          recyclerViewBookmarks, bookmarksListLayout);
    }
    // id still holds the last value assigned before the break. With both progress_bar and
    // recycler_view_bookmarks absent, for example, the message names progress_bar, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
