/*
 * Binds a bottom sheet rooted in a CoordinatorLayout that holds a title, a close icon, a divider,
 * and camera, gallery and delete text options. The one-argument inflate forwards to the
 * three-argument one with no parent and no attach, and that path always ends in bind. bind
 * resolves six children by id and throws naming the first one absent. Once built, the holder is
 * immutable and getRoot returns the coordinator root.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galdemex.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView galleryText;

  @NonNull
  public final TextView titleText;

  private ProfileBottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider,
      @NonNull ImageView closeIcon, @NonNull TextView cameraText, @NonNull TextView deleteText,
      @NonNull TextView galleryText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.closeIcon = closeIcon;
    this.cameraText = cameraText;
    this.deleteText = deleteText;
    this.galleryText = galleryText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing is attached and, with a null parent, no parent layout params are applied to the root.
   */
  @NonNull
  public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is passed only for layout params. Attaching is done below
    // through addView, so inflate still returns the new root.
    View root = inflater.inflate(R.layout.frag_profile_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView galleryText = ViewBindings.findChildViewById(rootView, id);
      if (galleryText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. A root of another type can pass
      // every lookup and still fail here with ClassCastException.
      return new ProfileBottomSheetBinding((CoordinatorLayout) rootView, divider, closeIcon,
          cameraText, deleteText, galleryText, titleText);
    }
    // For example, if tvCamera and tvGallery are both absent, lookup stops at tvCamera and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
