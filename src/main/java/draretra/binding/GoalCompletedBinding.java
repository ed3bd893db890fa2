/*
 * Binds the frag_goal_copleted layout to typed fields. inflate builds the view tree and bind looks
 * up eleven children by id, casting each one to its widget class before passing them all to the
 * private constructor. The goal_error_view child is wrapped in a GoalErrorViewBinding, so its
 * inner views are reached through goalErrorView. Binding either yields a fully filled, immutable
 * instance or ends in a NullPointerException that names the first absent id.
 */
package draretra.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.galdemex.draretra.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoalCompletedBinding implements ViewBinding {
  /**
   * Returned by getRoot. rootLayout is a separate field, filled from an id lookup beneath this
   * view.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  /**
   * Left as a plain View with no cast, so a widget of any class carrying this id satisfies bind.
   */
  public final View background;

  public final LottieAnimationView completedImage;

  public final MaterialButton createNewGoalButton;

  /**
   * Holds the nested binding made from the goal_error_view child rather than the raw view.
   */
  public final GoalErrorViewBinding goalErrorView;

  public final TextView goalReachedDays;

  public final TextView goalReachedText;

  public final TextView goalReachedTitle;

  /**
   * A ConstraintLayout Group helper; bind requires it to be present like any other child.
   */
  public final Group group;

  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  /**
   * Private, so bind is the only producer; every argument is expected to be non-null because bind
   * returns early on any missing view.
   */
  private GoalCompletedBinding(ConstraintLayout rootView, AppBarLayout appBar,
      View background, LottieAnimationView completedImage,
      MaterialButton createNewGoalButton, GoalErrorViewBinding goalErrorView,
      TextView goalReachedDays, TextView goalReachedText,
      TextView goalReachedTitle, Group group,
      ConstraintLayout rootLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.completedImage = completedImage;
    this.createNewGoalButton = createNewGoalButton;
    this.goalErrorView = goalErrorView;
    this.goalReachedDays = goalReachedDays;
    this.goalReachedText = goalReachedText;
    this.goalReachedTitle = goalReachedTitle;
    this.group = group;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoalCompletedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // parameters.
    View root = inflater.inflate(R.layout.frag_goal_copleted, parent, false);
    // parent must be non-null when this is true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalCompletedBinding bind(View rootView) {
    // Looks up every required child; the first missing one ends in an exception naming its id.
    int id;
    // A failed check breaks out of the block with id still holding the id that failed. Ids are
    // checked in field-name order, so if both group and toolbar are absent the message names
    // group.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.completed_image;
      LottieAnimationView completedImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (completedImage == null) {
        break missingId;
      }

      id = R.id.create_new_goal_button;
      MaterialButton createNewGoalButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createNewGoalButton == null) {
        break missingId;
      }

      id = R.id.goal_error_view;
      View goalErrorView = ViewBindings.findChildViewById(rootView, id);
      if (goalErrorView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before goal_reached_days is
      // checked.
      GoalErrorViewBinding binding_goalErrorView = GoalErrorViewBinding.bind(goalErrorView);

      id = R.id.goal_reached_days;
      TextView goalReachedDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goalReachedDays == null) {
        break missingId;
      }

      id = R.id.goal_reached_text;
      TextView goalReachedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goalReachedText == null) {
        break missingId;
      }

      id = R.id.goal_reached_title;
      TextView goalReachedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goalReachedTitle == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a ConstraintLayout,
      // even when all lookups succeeded.
      return new GoalCompletedBinding((ConstraintLayout) rootView, appBar, background,
          completedImage, createNewGoalButton, binding_goalErrorView, goalReachedDays,
          goalReachedText, goalReachedTitle, group, rootLayout, toolbar);
    }
    // Converts the numeric id into its package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
