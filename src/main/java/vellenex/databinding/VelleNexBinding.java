/*
 * Gives typed access to a screen layout rooted at a ConstraintLayout: a Flow helper, an error
 * ComposeView, a progress bar, a scrolling RecyclerView, an included toolbar and four trailer
 * views. Only bind is offered, so the caller supplies an already inflated root view. bind checks
 * each child in a fixed order and wraps the toolbar include with ToolbarBinding. It throws
 * NullPointerException naming the first missing id.
 */
package vellenex.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.vellenex.R;
import ui.binding.ToolbarBinding;

public final class VelleNexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id consumable_details_flow.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ComposeView errorComposeView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as its own binding, so the toolbar's children are reached through this field's members.
   */
  @NonNull
  public final ToolbarBinding revealingToolbarLayout;

  @NonNull
  public final RecyclerView scrollableContent;

  @NonNull
  public final ConstraintLayout trailerConstraintLayout;

  @NonNull
  public final ConstraintLayout trailerSoundTutorial;

  @NonNull
  public final View trailerBackground;

  @NonNull
  public final View trailerForeground;

  private VelleNexBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull ComposeView errorComposeView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding revealingToolbarLayout, @NonNull RecyclerView scrollableContent,
      @NonNull ConstraintLayout trailerConstraintLayout,
      @NonNull ConstraintLayout trailerSoundTutorial, @NonNull View trailerBackground,
      @NonNull View trailerForeground) {
    this.rootView = rootView;
    this.flow = flow;
    this.errorComposeView = errorComposeView;
    this.progressBar = progressBar;
    this.revealingToolbarLayout = revealingToolbarLayout;
    this.scrollableContent = scrollableContent;
    this.trailerConstraintLayout = trailerConstraintLayout;
    this.trailerSoundTutorial = trailerSoundTutorial;
    this.trailerBackground = trailerBackground;
    this.trailerForeground = trailerForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelleNexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order, so when several views are absent the reported one is the
      // earliest here.
      id = R.id.consumable_details_flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.errorComposeView;
      ComposeView errorComposeView = ViewBindings.findChildViewById(rootView, id);
      if (errorComposeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.revealingToolbarLayout;
      // The include is found as a plain View and only then handed to ToolbarBinding.bind. Any
      // exception from that call propagates unchanged.
      View revealingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (revealingToolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_revealingToolbarLayout = ToolbarBinding.bind(revealingToolbarLayout);

      id = R.id.scrollable_content;
      RecyclerView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.trailer_constraint_layout;
      // The generic lookup casts to the assigned type. A view of another class under this id
      // therefore fails with ClassCastException here, not through the missing-id path.
      ConstraintLayout trailerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (trailerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.trailer_sound_tutorial;
      ConstraintLayout trailerSoundTutorial = ViewBindings.findChildViewById(rootView, id);
      if (trailerSoundTutorial == null) {
        break missingId;
      }

      id = R.id.trailer_background;
      View trailerBackground = ViewBindings.findChildViewById(rootView, id);
      if (trailerBackground == null) {
        break missingId;
      }

      id = R.id.trailer_foreground;
      View trailerForeground = ViewBindings.findChildViewById(rootView, id);
      if (trailerForeground == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after all nine children have been found.
      return new VelleNexBinding((ConstraintLayout) rootView, flow, errorComposeView,
          progressBar, binding_revealingToolbarLayout, scrollableContent, trailerConstraintLayout,
          trailerSoundTutorial, trailerBackground, trailerForeground);
    }
    // getResourceName turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
