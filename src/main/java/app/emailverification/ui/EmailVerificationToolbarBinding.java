/*
 * Gives typed access to the seven required views of a layout that holds an AppBarLayout and a
 * Toolbar, built only through bind from an already inflated root. bind searches the root's
 * children in a fixed order, appBar first and toolbar last. It throws a NullPointerException
 * naming the first id that has no view; otherwise it casts the root to ConstraintLayout and stores
 * it for getRoot.
 */
package app.emailverification.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galdemex.emailverification.R;

public final class EmailVerificationToolbarBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final Button verifyButton;

  public final Button verifyLaterButton;

  public final ComposeView composeView;

  public final ImageView icon;

  public final TextView textDescription;

  public final Toolbar toolbar;

  private EmailVerificationToolbarBinding(ConstraintLayout rootView, AppBarLayout appBar,
      Button verifyButton, Button verifyLaterButton, ComposeView composeView, ImageView icon,
      TextView textDescription, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.verifyButton = verifyButton;
    this.verifyLaterButton = verifyLaterButton;
    this.composeView = composeView;
    this.icon = icon;
    this.textDescription = textDescription;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmailVerificationToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is assigned just before each search, a break leaves it on the missing view. A
    // root lacking both icon and toolbar reports icon, since icon is checked first and the search
    // stops there.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonVerify;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.buttonVerifyLater;
      Button verifyLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyLaterButton == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven views were found at this point. A root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view message.
      return new EmailVerificationToolbarBinding((ConstraintLayout) rootView, appBar, verifyButton,
          verifyLaterButton, composeView, icon, textDescription, toolbar);
    }
    // Resolves the numeric id to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
