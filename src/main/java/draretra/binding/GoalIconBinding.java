/*
 * Holds typed references to the views of a goal icon layout whose root is a ConstraintLayout. bind
 * looks up the children by resource ID and reports the first one it cannot find. Once all six
 * lookups succeed, it builds the binding. The root is kept twice: as the private root behind
 * getRoot and as the public container field.
 */
package draretra.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.draretra.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoalIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backgroundBox;

  @NonNull
  public final ImageView calendarIcon;

  /**
   * Same object that getRoot returns. bind assigns rootView here instead of looking up a child, so
   * no missing-view error can ever name it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView daysIconText;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final ImageView pinkSquare;

  /**
   * Typed only as View because bind stores the lookup result without a cast.
   */
  @NonNull
  public final View transparentOverlay;

  private GoalIconBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backgroundBox,
      @NonNull ImageView calendarIcon, @NonNull ConstraintLayout container,
      @NonNull TextView daysIconText, @NonNull FrameLayout icon, @NonNull ImageView pinkSquare,
      @NonNull View transparentOverlay) {
    this.rootLayout = rootLayout;
    this.backgroundBox = backgroundBox;
    this.calendarIcon = calendarIcon;
    this.container = container;
    this.daysIconText = daysIconText;
    this.icon = icon;
    this.pinkSquare = pinkSquare;
    this.transparentOverlay = transparentOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GoalIconBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return with id still set to that lookup's ID. The lines after
    // the block turn that ID into a readable name for the exception.
    missingId: {
      id = R.id.background_box;
      ImageView backgroundBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundBox == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, even when every later child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.days_icon_text;
      TextView daysIconText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daysIconText == null) {
        break missingId;
      }

      id = R.id.icon;
      FrameLayout icon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pink_square;
      ImageView pinkSquare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinkSquare == null) {
        break missingId;
      }

      id = R.id.transparent_overlay;
      View transparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (transparentOverlay == null) {
        break missingId;
      }

      return new GoalIconBinding((ConstraintLayout) rootView, backgroundBox, calendarIcon,
          container, daysIconText, icon, pinkSquare, transparentOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
