/*
 * Wraps an inflated user_following_item row and exposes its follow button, image and two text
 * views as typed fields. Callers either go through inflate, which ends in bind, or pass an already
 * inflated root straight to bind. bind looks up each child by id and throws as soon as one is
 * absent, so a built binding holds all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.uicomponents.buttons.follow_button.FollowButtonMini;
import com.galdemex.profile.R;

/**
 * Holds the views of one followed author, narrator or user row.
 */
public final class UserFollowingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FollowButtonMini followButton;

  @NonNull
  public final ImageView searchResultImageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  private UserFollowingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FollowButtonMini followButton, @NonNull ImageView searchResultImageView,
      @NonNull TextView titleText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.searchResultImageView = searchResultImageView;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFollowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent supply the root's layout params.
    // Attaching is then done by hand below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.user_following_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFollowingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, if followButton and searchResultImageView resolve but titleText does
    // not, the exception below names the titleText id.
    missingId: {
      id = R.id.followButton;
      FollowButtonMini followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.searchResultImageView;
      ImageView searchResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultImageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root itself is cast, so bind only works on a view whose root is a ConstraintLayout.
      return new UserFollowingItemBinding((ConstraintLayout) rootView, followButton,
          searchResultImageView, titleText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
