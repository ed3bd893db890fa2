/*
 * Binds the three views of the small follow button under a root it is given, without inflating
 * anything itself. bind checks each required child in turn and throws as soon as one is absent.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.uicomponents.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the small follow button. The layout is a merge, so the root is the view it
 * was inflated into.
 */
public final class ButtonFollowSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonBackground;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final View touchArea;

  private ButtonFollowSmallBinding(@NonNull View rootView, @NonNull MaterialButton buttonBackground,
      @NonNull ImageView followIcon, @NonNull View touchArea) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.followIcon = followIcon;
    this.touchArea = touchArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFollowSmallBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Labelled block: any break skips the return and falls through to the error path below.
    missingId: {
      id = R.id.button_background;
      // findChildViewById searches among the root's children, which fits a merge layout whose
      // views sit directly in the given root.
      MaterialButton buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.follow_icon;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.touchArea;
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ButtonFollowSmallBinding(rootView, buttonBackground, followIcon, touchArea);
    }
    // Turns the missing id into its resource name, for example one ending in id/touchArea, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
