/*
 * Binds an inflated no-internet view tree whose root is a ConstraintLayout. bind finds the icon,
 * title, body and retry text below the root and passes them to the private constructor. The root
 * is stored twice, as rootView for getRoot and as the public layout field, so both refer to the
 * same view.
 */
package subscriptions.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.subscriptions.storytelui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView noInternetIcon;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView retryView;

  private NoInternetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView noInternetIcon, @NonNull TextView errorBody, @NonNull TextView errorTitle,
      @NonNull TextView retryView) {
    this.rootView = rootView;
    this.layout = layout;
    this.noInternetIcon = noInternetIcon;
    this.errorBody = errorBody;
    this.errorTitle = errorTitle;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.noInternetIcon;
      ImageView noInternetIcon = ViewBindings.findChildViewById(rootView, id);
      if (noInternetIcon == null) {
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

      // The retry control is typed as TextView here, while ErrorStateBinding reads the same
      // tvRetry ID as a Button. A Button passes either way, since Button extends TextView.
      id = R.id.tvRetry;
      TextView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      return new NoInternetBinding((ConstraintLayout) rootView, layout, noInternetIcon, errorBody,
          errorTitle, retryView);
    }
    // This is reached only by a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
