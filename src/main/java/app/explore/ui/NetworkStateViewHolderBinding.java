/*
 * Holds typed references to the error message, progress bar and retry button of a single
 * network-state row. Inflating goes through bind, which checks each of the three views by ID.
 * Construction succeeds only if all three views exist.
 */
package app.explore.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.base.explore.utils.R;

/**
 * A view binding class for the layout resource {@code network_state_view_holder.xml}.
 */
public final class NetworkStateViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView errorMsg;

  public final ProgressBar progressBar;

  public final Button retryButton;

  private NetworkStateViewHolderBinding(LinearLayout rootView,
      TextView errorMsg, ProgressBar progressBar, Button retryButton) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form this class offers. When attachToParent is true, parent must be
   * non-null, or addView throws.
   */
  public static NetworkStateViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_state_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up error_msg, progress_bar and retry_button in that order, and the first one missing is
   * named in the thrown NullPointerException. A root that is not a LinearLayout fails with
   * ClassCastException at construction.
   */
  public static NetworkStateViewHolderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new NetworkStateViewHolderBinding((LinearLayout) rootView, errorMsg, progressBar,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
