/*
 * Gives typed access to the five child views of an error-state layout whose root is a
 * ConstraintLayout. The static bind method looks up each child by resource ID under a root that is
 * already inflated. It stops with the name of the first ID it cannot find, and otherwise passes
 * all references to the private constructor. getRoot then returns the root that was passed in.
 */
package draretra.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galdemex.draretra.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tryAgain;

  @NonNull
  public final Group viewsGroup;

  private ErrorStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView bodyText,
      @NonNull TextView headerText, @NonNull ImageView icon, @NonNull TextView tryAgain,
      @NonNull Group viewsGroup) {
    this.rootLayout = rootLayout;
    this.bodyText = bodyText;
    this.headerText = headerText;
    this.icon = icon;
    this.tryAgain = tryAgain;
    this.viewsGroup = viewsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id and then leaves this labeled block on a null result. After
    // the block, id therefore holds the first missing ID, and the order of the lookups below
    // decides which view the error names.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.views;
      Group viewsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (viewsGroup == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException, not the missing-view error, if rootView is
      // not a ConstraintLayout.
      return new ErrorStateBinding((ConstraintLayout) rootView, bodyText, headerText, icon,
          tryAgain, viewsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
