/*
 * Binds a button layout made of a MaterialButton background, a Flow, a follow icon, a progress
 * bar, a text view and a touch-area view under a ConstraintLayout root. bind resolves the six
 * children by id and casts the root partway through. It then passes everything to the private
 * constructor, and the first absent child aborts with an exception naming its id.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.base.uicomponents.R;
import com.google.android.material.button.MaterialButton;

public final class ButtonContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBackground;

  @NonNull
  public final Flow buttonContents;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public final View touchArea;

  private ButtonContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBackground, @NonNull Flow buttonContents,
      @NonNull ImageView followIcon, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout layout, @NonNull TextView text, @NonNull View touchArea) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.buttonContents = buttonContents;
    this.followIcon = followIcon;
    this.progressBar = progressBar;
    this.layout = layout;
    this.text = text;
    this.touchArea = touchArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run in field order. If follow_icon and text are both absent, follow_icon is
    // reported because it is checked third.
    missingId: {
      id = R.id.button_background;
      MaterialButton buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.button_contents;
      Flow buttonContents = ViewBindings.findChildViewById(rootView, id);
      if (buttonContents == null) {
        break missingId;
      }

      id = R.id.follow_icon;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only once
      // the first four lookups have passed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This layout uses the id touchArea, while FollowButtonBinding looks for touch_area for its
      // field of the same name. The two bind methods therefore expect different ids for that view.
      id = R.id.touchArea;
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      return new ButtonContentBinding((ConstraintLayout) rootView, buttonBackground, buttonContents,
          followIcon, progressBar, layout, text, touchArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
