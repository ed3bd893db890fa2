/*
 * Gives typed access to the user agreement screen's views: three texts, an image, two buttons, a
 * progress bar and an error icon and text. inflate builds the tree and passes the root to bind.
 * bind resolves the nine children in a fixed order and either returns a binding or throws naming
 * the first missing id. The root stays a plain View behind getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galdemex.useragreement.R;

/**
 * Holds typed references to the views of the user agreement layout.
 */
public final class UserAgreementBinding implements ViewBinding {
  /**
   * The root is stored uncast, so the layout's root may be any View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  /**
   * Despite its name this field is a ProgressBar; bind fills it from the progressBar id.
   */
  @NonNull
  public final ProgressBar answerLayout;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorText;

  /**
   * The constructor is private and is called only by bind, once all nine views are found.
   */
  private UserAgreementBinding(@NonNull View rootView, @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull TextView footerText, @NonNull ImageView imageView, @NonNull Button acceptButton, @NonNull Button declineButton, @NonNull ProgressBar answerLayout, @NonNull ImageView errorImageView, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.imageView = imageView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.answerLayout = answerLayout;
    this.errorImageView = errorImageView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that root is the inflated layout root that bind expects;
    // attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.account_fragment_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID; the first one missing is named in the exception.
   */
  @NonNull
  public static UserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports the exact view that
    // failed, for example R.id.errorIcon when only the error icon is absent.
    missingId: {
      // The title id fills titleText; the textview_body and textview_footer ids fill the body and
      // footer texts.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textview_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.textview_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // button_positive fills acceptButton.
      id = R.id.button_positive;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // The button_retry view is stored as declineButton, so field and id names differ.
      id = R.id.button_retry;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.textview_error_message;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so this step cannot fail on the root's type.
      return new UserAgreementBinding(rootView, titleText, bodyText, footerText, imageView, acceptButton, declineButton, answerLayout, errorImageView, errorText);
    }
    // getResourceName converts the failing int id into its readable package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
