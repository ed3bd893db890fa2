/*
 * Binds the frag_goal_set layout, whose root is a ScrollView, to eleven typed fields. inflate
 * builds the view tree and bind looks up each child by id and casts it. Unlike the other bindings
 * in this package, it wraps no included layout, so every field refers directly to a widget.
 */
package draretra.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.galdemex.draretra.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoalSetBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and the final cast in bind requires the
   * inflated root to be one.
   */
  private final ScrollView rootView;

  /**
   * brightRed, shadow and white are kept as uncast Views, so a widget of any class with those ids
   * satisfies bind.
   */
  public final View brightRed;

  public final ImageView calendar;

  public final ImageView close;

  public final MaterialButton goToBookshelf;

  public final MaterialButton goToGoal;

  public final TextView goalSet;

  public final View shadow;

  public final TextView storiesInDays;

  public final TextView whatToDoNext;

  public final View white;

  public final TextView yay;

  /**
   * Private, so bind is the only way to create an instance; the references are stored as given,
   * and bind passes only views it found.
   */
  private GoalSetBinding(ScrollView rootView, View brightRed,
      ImageView calendar, ImageView close, MaterialButton goToBookshelf,
      MaterialButton goToGoal, TextView goalSet, View shadow,
      TextView storiesInDays, TextView whatToDoNext, View white,
      TextView yay) {
    this.rootView = rootView;
    this.brightRed = brightRed;
    this.calendar = calendar;
    this.close = close;
    this.goToBookshelf = goToBookshelf;
    this.goToGoal = goToGoal;
    this.goalSet = goalSet;
    this.shadow = shadow;
    this.storiesInDays = storiesInDays;
    this.whatToDoNext = whatToDoNext;
    this.white = white;
    this.yay = yay;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static GoalSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent still provides layout parameters; attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.frag_goal_set, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalSetBinding bind(View rootView) {
    // Looks up every required child; the first missing one ends in an exception naming its id.
    int id;
    // A failed check exits this block with id still set to the failed id. Ids are checked in
    // field-name order, so with both close and yay missing the message names close.
    missingId: {
      id = R.id.bright_red;
      View brightRed = ViewBindings.findChildViewById(rootView, id);
      if (brightRed == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go_to_bookshelf;
      MaterialButton goToBookshelf = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goToBookshelf == null) {
        break missingId;
      }

      id = R.id.go_to_goal;
      MaterialButton goToGoal = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goToGoal == null) {
        break missingId;
      }

      id = R.id.goal_set;
      TextView goalSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goalSet == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.stories_in_days;
      TextView storiesInDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storiesInDays == null) {
        break missingId;
      }

      id = R.id.what_to_do_next;
      TextView whatToDoNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whatToDoNext == null) {
        break missingId;
      }

      id = R.id.white;
      View white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.yay;
      TextView yay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even after all eleven
      // lookups succeed.
      return new GoalSetBinding((ScrollView) rootView, brightRed, calendar, close, goToBookshelf,
          goToGoal, goalSet, shadow, storiesInDays, whatToDoNext, white, yay);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
