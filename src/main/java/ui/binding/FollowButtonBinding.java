/*
 * Binds a follow button layout of a MaterialButton background, a follow icon and a touch-area view
 * inside a ConstraintLayout root. bind finds the three children by id in that order and throws
 * naming the first absent one. The root is cast only when the binding is built, after all three
 * children were found.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.uicomponents.R;
import com.google.android.material.button.MaterialButton;

public final class FollowButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBackground;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final View touchArea;

  private FollowButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBackground, @NonNull ImageView followIcon,
      @NonNull View touchArea) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.followIcon = followIcon;
    this.touchArea = touchArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids button_background and follow_icon match the ones ButtonContentBinding looks up.
      // For the touch-area view, though, this binding looks for touch_area rather than touchArea.
      id = R.id.button_background;
      MaterialButton buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.follow_icon;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.touch_area;
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, instead of the
      // missing-view exception.
      return new FollowButtonBinding((ConstraintLayout) rootView, buttonBackground, followIcon,
          touchArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
