/*
 * Gives typed access to the views of one follower row layout. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind finds each of the six child views by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * The root stays private behind getRoot, while the children are public final fields set once in
 * the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.uicomponents.buttons.follow_button.FollowButtonMini;
import com.galdemex.profile.R;

/**
 * Holds the views of one follower row.
 */
public final class FollowerListItemBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, so a root of any
   * other type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final FollowButtonMini followButton;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final ImageView searchResultImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * The constructor is private, so bind is the only way to create a binding and every field has
   * already been found before the object exists.
   */
  private FollowerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
      @NonNull FollowButtonMini followButton, @NonNull ImageView removeButton,
      @NonNull ImageView searchResultImageView, @NonNull TextView titleTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.followButton = followButton;
    this.removeButton = removeButton;
    this.searchResultImageView = searchResultImageView;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the parent still supplies the root's layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.follower_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowerListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the missing view. For
    // example, with no followButton in the tree, the message below ends in id/followButton.
    missingId: {
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.followButton;
      FollowButtonMini followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.searchResultImageView;
      ImageView searchResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      return new FollowerListItemBinding((ConstraintLayout) rootView, contentGroup, followButton,
          removeButton, searchResultImageView, titleTextView, typeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
