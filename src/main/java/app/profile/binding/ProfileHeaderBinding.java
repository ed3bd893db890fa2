/*
 * Inflates or wraps the profile header layout and exposes its required children as typed fields.
 * One of those fields is a nested ProfilePicBinding for the included picture layout. inflate
 * builds the view tree and hands it to bind. bind checks seventeen ids in a fixed order,
 * delegating the layProfilePic child to ProfilePicBinding.bind, and throws on the first id it
 * cannot find. Instances are immutable after construction, and getRoot returns the
 * ConstraintLayout that bind was given.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.uicomponents.buttons.follow_button.FollowButtonPink;
import com.galdemex.profile.R;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAddName;

  @NonNull
  public final FollowButtonPink btnFollowUser;

  @NonNull
  public final ConstraintLayout clFollowers;

  @NonNull
  public final ConstraintLayout clFollowing;

  @NonNull
  public final Group gpKids;

  /**
   * Holds a binding object, not a View, so its children are reached as layProfilePic.ivPic and the
   * like, and its own root via layProfilePic.getRoot().
   */
  @NonNull
  public final ProfilePicBinding layProfilePic;

  @NonNull
  public final TextView tvFollowersNumber;

  @NonNull
  public final TextView tvFollowersText;

  @NonNull
  public final TextView tvFollowingNumber;

  @NonNull
  public final TextView tvFollowingText;

  @NonNull
  public final TextView tvKidsMsg;

  @NonNull
  public final TextView tvKidsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewPic;

  /**
   * Private and only called from bind, which guarantees that every argument is non-null and that
   * profilePic was built from the view found under R.id.layProfilePic.
   */
  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnAddName, @NonNull FollowButtonPink btnFollowUser,
      @NonNull ConstraintLayout clFollowers, @NonNull ConstraintLayout clFollowing,
      @NonNull Group gpKids, @NonNull ProfilePicBinding profilePic,
      @NonNull TextView tvFollowersNumber, @NonNull TextView tvFollowersText,
      @NonNull TextView tvFollowingNumber, @NonNull TextView tvFollowingText,
      @NonNull TextView tvKidsMsg, @NonNull TextView tvKidsTitle, @NonNull TextView tvName,
      @NonNull View viewDiv, @NonNull View viewHeader, @NonNull View viewPic) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAddName = btnAddName;
    this.btnFollowUser = btnFollowUser;
    this.clFollowers = clFollowers;
    this.clFollowing = clFollowing;
    this.gpKids = gpKids;
    this.layProfilePic = profilePic;
    this.tvFollowersNumber = tvFollowersNumber;
    this.tvFollowersText = tvFollowersText;
    this.tvFollowingNumber = tvFollowingNumber;
    this.tvFollowingText = tvFollowingText;
    this.tvKidsMsg = tvKidsMsg;
    this.tvKidsTitle = tvKidsTitle;
    this.tvName = tvName;
    this.viewDiv = viewDiv;
    this.viewHeader = viewHeader;
    this.viewPic = viewPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, because inflating with true
   * would return the parent instead of the layout's root, which bind needs. parent supplies the
   * layout params even when the view is not attached.
   */
  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Barrier and Group are ConstraintLayout helpers, but they are looked up and null-checked
      // the same way as ordinary views, so leaving either out of the layout also fails binding.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAddName;
      Button btnAddName = ViewBindings.findChildViewById(rootView, id);
      if (btnAddName == null) {
        break missingId;
      }

      id = R.id.btnFollowUser;
      FollowButtonPink btnFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUser == null) {
        break missingId;
      }

      id = R.id.clFollowers;
      ConstraintLayout clFollowers = ViewBindings.findChildViewById(rootView, id);
      if (clFollowers == null) {
        break missingId;
      }

      id = R.id.clFollowing;
      ConstraintLayout clFollowing = ViewBindings.findChildViewById(rootView, id);
      if (clFollowing == null) {
        break missingId;
      }

      id = R.id.gpKids;
      Group gpKids = ViewBindings.findChildViewById(rootView, id);
      if (gpKids == null) {
        break missingId;
      }

      // Only the included container is checked here; its inner children are checked by the nested
      // bind on the next line.
      id = R.id.layProfilePic;
      View layProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePic == null) {
        break missingId;
      }
      // Runs before the later lookups, so a child absent inside the included picture layout is
      // reported with that inner id and its own exception, even when a later header id such as
      // tvName is also absent.
      ProfilePicBinding profilePic = ProfilePicBinding.bind(layProfilePic);

      id = R.id.tvFollowersNumber;
      TextView tvFollowersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersNumber == null) {
        break missingId;
      }

      id = R.id.tvFollowersText;
      TextView tvFollowersText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersText == null) {
        break missingId;
      }

      id = R.id.tvFollowingNumber;
      TextView tvFollowingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingNumber == null) {
        break missingId;
      }

      id = R.id.tvFollowingText;
      TextView tvFollowingText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingText == null) {
        break missingId;
      }

      id = R.id.tvKidsMsg;
      TextView tvKidsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvKidsMsg == null) {
        break missingId;
      }

      id = R.id.tvKidsTitle;
      TextView tvKidsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKidsTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewDiv;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewPic;
      View viewPic = ViewBindings.findChildViewById(rootView, id);
      if (viewPic == null) {
        break missingId;
      }

      // The root cast comes after all seventeen lookups succeed, so an inflated root of the wrong
      // type shows up as a ClassCastException rather than a missing-id message.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, barrier, btnAddName,
          btnFollowUser, clFollowers, clFollowing, gpKids, profilePic, tvFollowersNumber,
          tvFollowersText, tvFollowingNumber, tvFollowingText, tvKidsMsg, tvKidsTitle, tvName,
          viewDiv, viewHeader, viewPic);
    }
    // id holds whichever lookup broke out first; for example, if btnAddName is absent, the barrier
    // check has passed, id is R.id.btnAddName, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
