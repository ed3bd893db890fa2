/*
 * Gives typed access to the six required views of the email_verification_bottom_dialog layout.
 * Both inflate overloads produce the layout's root view and pass it to bind. bind looks up each
 * child by id. It either builds the binding or throws a NullPointerException that names the first
 * child it could not find. bind casts the root to ConstraintLayout, and getRoot returns that same
 * view.
 */
package app.emailverification.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.emailverification.R;

public final class EmailVerificationBottomDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button verifyButton;

  public final Button verifyLaterButton;

  public final ComposeView composeView;

  public final ImageView imageView;

  public final TextView textDescription;

  public final TextView textHeader;

  private EmailVerificationBottomDialogBinding(ConstraintLayout rootView, Button verifyButton,
      Button verifyLaterButton, ComposeView composeView, ImageView imageView,
      TextView textDescription, TextView textHeader) {
    this.rootView = rootView;
    this.verifyButton = verifyButton;
    this.verifyLaterButton = verifyLaterButton;
    this.composeView = composeView;
    this.imageView = imageView;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller must add getRoot() to a container itself
   * if the layout is to be shown in one.
   */
  public static EmailVerificationBottomDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmailVerificationBottomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root rather than
    // parent, then attaches it by hand. parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.email_verification_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmailVerificationBottomDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it holding the failing id. For example, if
    // buttonVerify is found but buttonVerifyLater is not, the message names buttonVerifyLater and
    // the four later views are never searched.
    missingId: {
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

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EmailVerificationBottomDialogBinding((ConstraintLayout) rootView, verifyButton,
          verifyLaterButton, composeView, imageView, textDescription, textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
