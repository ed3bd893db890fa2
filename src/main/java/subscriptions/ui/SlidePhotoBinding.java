/*
 * Binds a slide made of one image under a RelativeLayout root. inflate creates the view from
 * item_slide_photo and attaches it to the parent only if asked. bind then looks up slide_image and
 * wraps both views.
 */
package subscriptions.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdemex.subscriptions.storytelui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlidePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView slideImage;

  private SlidePhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView slideImage) {
    this.rootView = rootView;
    this.slideImage = slideImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the slide view itself. The parent only
    // supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.item_slide_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.slide_image;
      ImageView slideImage = ViewBindings.findChildViewById(rootView, id);
      if (slideImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new SlidePhotoBinding((RelativeLayout) rootView, slideImage);
    }
    // This is reached only when slide_image was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
