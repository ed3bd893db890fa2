/*
 * Wraps the lay_goal_error layout and exposes its error content container and show goals button.
 * It offers only bind, so it is built from a root view that already exists, such as an included
 * layout found by its include id. bind checks both children in order and throws, naming the first
 * id it does not find.
 */
package draretra.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.draretra.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of the goal error layout (lay_goal_error), included in the
 * completed-goal screen.
 */
public final class GoalErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout errorContent;

  @NonNull
  public final Button showGoalsButton;

  private GoalErrorViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout errorContent, @NonNull Button showGoalsButton) {
    this.rootLayout = rootLayout;
    this.errorContent = errorContent;
    this.showGoalsButton = showGoalsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GoalErrorViewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. So if error_content resolves but show_goals_button
    // does not, the message names show_goals_button.
    int id;
    missingId: {
      id = R.id.error_content;
      ConstraintLayout errorContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.show_goals_button;
      Button showGoalsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showGoalsButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and kept as rootLayout for getRoot.
      return new GoalErrorViewBinding((ConstraintLayout) rootView, errorContent, showGoalsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
