/*
 * Wraps the profile picture layout, which ProfileHeaderBinding reaches through its layProfilePic
 * child, and exposes its required children as typed fields. bind casts the root first, then looks
 * up six ids in order and throws with the first one that is absent. containerView and rootView
 * refer to the same ConstraintLayout.
 */
package app.profile.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.profile.R;

public final class ProfilePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same object as rootView, so changing its layout params or visibility changes the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final Group gpCamera;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivPic;

  /**
   * Filled from the view with id R.id.view; the field name and the id differ, so searching the
   * layout for profileView finds nothing.
   */
  @NonNull
  public final View profileView;

  @NonNull
  public final View layAddName;

  @NonNull
  public final Button btnSkip;

  private ProfilePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull Group gpCamera,
      @NonNull ImageView ivCameraIcon, @NonNull ImageView ivPic, @NonNull View profileView,
      @NonNull View layAddName, @NonNull Button btnSkip) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.gpCamera = gpCamera;
    this.ivCameraIcon = ivCameraIcon;
    this.ivPic = ivPic;
    this.profileView = profileView;
    this.layAddName = layAddName;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the children in order and throws with the first missing id.
   */
  @NonNull
  public static ProfilePicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with a ClassCastException, and no id is checked.
      final ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.gpCamera;
      Group gpCamera = ViewBindings.findChildViewById(rootView, id);
      if (gpCamera == null) {
        break missingId;
      }

      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The generic id view is matched only under this root, so other layouts that use the same id
      // do not affect this lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.layAddName;
      View layAddName = ViewBindings.findChildViewById(rootView, id);
      if (layAddName == null) {
        break missingId;
      }

      // The last required child; if only btnSkip is absent, the five earlier checks pass and the
      // message names btnSkip.
      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      return new ProfilePicBinding((ConstraintLayout) rootView, containerView, gpCamera,
          ivCameraIcon, ivPic, view, layAddName, btnSkip);
    }
    // The resource name lookup uses the root's Resources, so the id must exist in the app's
    // resources for the message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
