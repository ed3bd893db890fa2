/*
 * Gives typed access to the five views of the bookmark creation layout: a progress bar, the create
 * button, the note field, and a position label and value. inflate builds the tree without
 * attaching it, adds it to the parent when asked and passes it to bind. bind looks the views up in
 * a fixed order and constructs the binding only once all five are found. Otherwise it throws a
 * NullPointerException naming the first view it could not find.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galdemex.evroren.storytelui.R;

/**
 * Typed handles to the views of frag_bookmarks_create. Instances come only from inflate or bind,
 * and bind guarantees every field is non-null.
 */
public final class UserBookmarksCreateBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot callers need no cast. The field stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton userBookmarkCreate;

  @NonNull
  public final EditText userBookmarkNote;

  @NonNull
  public final TextView userBookmarkPositionLabel;

  @NonNull
  public final TextView userBookmarkPositionValue;

  private UserBookmarksCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton userBookmarkCreate,
      @NonNull EditText userBookmarkNote, @NonNull TextView userBookmarkPositionLabel,
      @NonNull TextView userBookmarkPositionValue) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.userBookmarkCreate = userBookmarkCreate;
    this.userBookmarkNote = userBookmarkNote;
    this.userBookmarkPositionLabel = userBookmarkPositionLabel;
    this.userBookmarkPositionValue = userBookmarkPositionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBookmarksCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which bind
    // requires. Attaching is done next by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_bookmarks_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBookmarksCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order, and the first failure ends the
      // block. For example, with both the note field and the position label absent, the error
      // names user_bookmark_note, because that lookup runs first.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_bookmark_create;
      MaterialButton userBookmarkCreate = ViewBindings.findChildViewById(rootView, id);
      if (userBookmarkCreate == null) {
        break missingId;
      }

      id = R.id.user_bookmark_note;
      EditText userBookmarkNote = ViewBindings.findChildViewById(rootView, id);
      if (userBookmarkNote == null) {
        break missingId;
      }

      id = R.id.user_bookmark_position_label;
      TextView userBookmarkPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (userBookmarkPositionLabel == null) {
        break missingId;
      }

      id = R.id.user_bookmark_position_value;
      TextView userBookmarkPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (userBookmarkPositionValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the fields
      // promise. The cast requires the layout root to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new UserBookmarksCreateBinding((ConstraintLayout) rootView, progressBar,
          userBookmarkCreate, userBookmarkNote, userBookmarkPositionLabel, userBookmarkPositionValue);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
