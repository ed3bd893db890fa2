/*
 * Inflates or wraps the reviews state layout and exposes its error container, empty-state group,
 * progress bar and two messages as typed fields. inflate builds the tree from
 * lay_profile_reviews_state and calls bind. bind looks up five ids in a fixed order and throws
 * with the first one that is absent. Otherwise it wraps the ConstraintLayout root.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.profile.R;

public final class ReviewsStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with id clError must be a ConstraintLayout; a plain
   * View with that id fails the typed lookup.
   */
  @NonNull
  public final ConstraintLayout clError;

  /**
   * A ConstraintLayout Group, which shows or hides all of its referenced views when its visibility
   * is set.
   */
  @NonNull
  public final Group gpNoReviews;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNoActivity;

  @NonNull
  public final TextView tvNoReview;

  private ReviewsStateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clError,
      @NonNull Group gpNoReviews, @NonNull ProgressBar progressBar, @NonNull TextView tvNoActivity,
      @NonNull TextView tvNoReview) {
    this.rootView = rootView;
    this.clError = clError;
    this.gpNoReviews = gpNoReviews;
    this.progressBar = progressBar;
    this.tvNoActivity = tvNoActivity;
    this.tvNoReview = tvNoReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and adds the view separately, so the binding wraps the layout root
   * regardless of attachToParent.
   */
  @NonNull
  public static ReviewsStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_profile_reviews_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.clError;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.gpNoReviews;
      Group gpNoReviews = ViewBindings.findChildViewById(rootView, id);
      if (gpNoReviews == null) {
        break missingId;
      }

      // R.id.progressBar is also used in the recycler state layout; the lookup searches only under
      // this root, so the two do not collide.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNoActivity;
      TextView tvNoActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvNoActivity == null) {
        break missingId;
      }

      id = R.id.tvNoReview;
      TextView tvNoReview = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReview == null) {
        break missingId;
      }

      // Built only after all five children are found; the root cast needs a ConstraintLayout.
      return new ReviewsStateBinding((ConstraintLayout) rootView, clError, gpNoReviews, progressBar,
          tvNoActivity, tvNoReview);
    }
    // Names the first id that broke out of the block, for example R.id.tvNoActivity when clError,
    // gpNoReviews and progressBar were present but tvNoActivity was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
