/*
 * Inflates or wraps the list state layout and exposes its error group, retry icon, progress bar
 * and error text as typed fields. inflate creates the view tree from lay_recyclerview_state and
 * passes it to bind. bind checks four ids in a fixed order, throws on the first one absent and
 * otherwise wraps the ConstraintLayout root.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.profile.R;

public final class RecyclerStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to all the views it references in the
   * layout, so callers can toggle the error views together.
   */
  @NonNull
  public final Group gpError;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  private RecyclerStateBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpError,
      @NonNull ImageView ivRetry, @NonNull ProgressBar progressBar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.gpError = gpError;
    this.ivRetry = ivRetry;
    this.progressBar = progressBar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and then calls addView itself, so the returned binding always wraps
   * the layout root and never the parent.
   */
  @NonNull
  public static RecyclerStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_recyclerview_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // gpError is checked first, so a layout with none of these children reports gpError rather
      // than any of the later ids.
      id = R.id.gpError;
      Group gpError = ViewBindings.findChildViewById(rootView, id);
      if (gpError == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast runs only after the four children are found, and it needs the inflated root to be
      // a ConstraintLayout.
      return new RecyclerStateBinding((ConstraintLayout) rootView, gpError, ivRetry, progressBar,
          tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
