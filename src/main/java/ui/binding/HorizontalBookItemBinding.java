/*
 * Binds a horizontal list item whose ConstraintLayout root holds a cover image, a
 * finished-listening RelativeLayout and two ImageViews named ivABook and ivEBook. inflate builds
 * the item from lay_horizontallist_item, optionally adds it to the parent, and hands the new root
 * to bind. bind resolves the four children in order and throws naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.uicomponents.R;

public final class HorizontalBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookCoverImage;

  @NonNull
  public final RelativeLayout horizontalFinishedListeningIcon;

  @NonNull
  public final ImageView ivABook;

  @NonNull
  public final ImageView ivEBook;

  @NonNull
  public final ConstraintLayout layout;

  private HorizontalBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookCoverImage, @NonNull RelativeLayout horizontalFinishedListeningIcon,
      @NonNull ImageView ivABook, @NonNull ImageView ivEBook, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.bookCoverImage = bookCoverImage;
    this.horizontalFinishedListeningIcon = horizontalFinishedListeningIcon;
    this.ivABook = ivABook;
    this.ivEBook = ivEBook;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent to build the root's
    // layout params. It still returns the item's own root rather than the parent, which is the
    // view bind has to receive.
    View root = inflater.inflate(R.layout.lay_horizontallist_item, parent, false);
    // Adding after inflation means the returned binding has the same root whether or not it was
    // attached. When attachToParent is false, the caller is left to place the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalBookItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bookCoverImage;
      ImageView bookCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverImage == null) {
        break missingId;
      }

      id = R.id.horizontalFinishedListeningIcon;
      RelativeLayout horizontalFinishedListeningIcon = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFinishedListeningIcon == null) {
        break missingId;
      }

      id = R.id.ivABook;
      ImageView ivABook = ViewBindings.findChildViewById(rootView, id);
      if (ivABook == null) {
        break missingId;
      }

      id = R.id.ivEBook;
      ImageView ivEBook = ViewBindings.findChildViewById(rootView, id);
      if (ivEBook == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new HorizontalBookItemBinding((ConstraintLayout) rootView, bookCoverImage,
          horizontalFinishedListeningIcon, ivABook, ivEBook, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
