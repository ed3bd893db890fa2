/*
 * Binds an already inflated error-state view tree. bind looks up the icon, title, body and retry
 * button under the given root, then passes them with the root to the private constructor, so a
 * binding exists only when every view was found. The fields are set once, and getRoot returns the
 * same root that was passed to bind.
 */
package subscriptions.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.subscriptions.storytelui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Button retryButton;

  private ErrorStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIcon,
      @NonNull TextView errorBody, @NonNull TextView errorTitle, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorBody = errorBody;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Views are looked up in a fixed order, and the first missing one stops the search, so only its
   * ID is reported even if later views are also absent. The root must be a ConstraintLayout, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivErrorOccurredIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.tvErrorBody;
      TextView errorBody = ViewBindings.findChildViewById(rootView, id);
      if (errorBody == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ErrorStateBinding((ConstraintLayout) rootView, errorIcon, errorBody, errorTitle,
          retryButton);
    }
    // This is reached only through a break, so id still holds the ID of the lookup that failed,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
