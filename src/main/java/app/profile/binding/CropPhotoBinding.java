/*
 * Holds typed references to the views of a photo crop screen rooted in a ConstraintLayout. It is
 * built only through bind, which looks up each required child by id and fails fast if any child is
 * absent. The fields are final and set once in the private constructor, so a binding reflects the
 * view tree as it was when bind ran. Callers inflate the layout themselves, pass its root to bind,
 * and then reach the views through the public fields and getRoot.
 */
package app.profile.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galdemex.profile.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CropPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetake;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Group groupProgress;

  @NonNull
  public final CropImageView ivPic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View overlay;

  private CropPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetake,
      @NonNull Button btnUse, @NonNull ConstraintLayout layout, @NonNull Group groupProgress,
      @NonNull CropImageView ivPic, @NonNull ProgressBar progressBar, @NonNull View overlay) {
    this.rootView = rootView;
    this.btnRetake = btnRetake;
    this.btnUse = btnUse;
    this.layout = layout;
    this.groupProgress = groupProgress;
    this.ivPic = ivPic;
    this.progressBar = progressBar;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropPhotoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnRetake;
      Button btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btnUse;
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      // The root itself is exposed as layout. This cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout, and it runs only after the two button lookups have
      // already succeeded.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.groupProgress;
      Group groupProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

      id = R.id.ivPic;
      CropImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new CropPhotoBinding((ConstraintLayout) rootView, btnRetake, btnUse, layout,
          groupProgress, ivPic, progressBar, overlay);
    }
    // Reached only through a break, so id holds the first id that failed, in lookup order. For
    // example, if btnRetake and ivPic are both absent, the message names btnRetake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
