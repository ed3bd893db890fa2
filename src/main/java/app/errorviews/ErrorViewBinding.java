/*
 * Binds the views of a screen whose root is a ConstraintLayout holding an error text, an icon, two
 * buttons and a retry prompt. bind looks up each required child by resource id in a fixed order
 * and passes the references to the private constructor, which only stores them. Callers then read
 * the views through the public final fields and the root through getRoot. If any child is absent,
 * bind stops at the first missing id and throws, so no partly filled binding is ever returned.
 */
package app.errorviews;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.base.util.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView errorDesc;

  public final AppCompatImageView noInternetIcon;

  public final Button openBookshelfBtn;

  public final Button retryButton;

  public final ConstraintLayout contentLayout;

  public final TextView tryAgainText;

  private ErrorViewBinding(ConstraintLayout rootView, TextView errorDescText,
      AppCompatImageView noInternetIcon, Button openBookshelfButton,
      Button retryButton, ConstraintLayout contentLayout,
      TextView tryAgainText) {
    this.rootView = rootView;
    this.errorDesc = errorDescText;
    this.noInternetIcon = noInternetIcon;
    this.openBookshelfBtn = openBookshelfButton;
    this.retryButton = retryButton;
    this.contentLayout = contentLayout;
    this.tryAgainText = tryAgainText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ErrorViewBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so any break out of this labelled block leaves it holding
    // the id that failed; for example, if error_desc and noInternetIcon resolve but
    // openBookshelfBtn does not, the exception names openBookshelfBtn.
    missingId: {
      id = R.id.error_desc;
      TextView errorDescText = ViewBindings.findChildViewById(rootView, id);
      if (errorDescText == null) {
        break missingId;
      }

      id = R.id.noInternetIcon;
      AppCompatImageView noInternetIcon = ViewBindings.findChildViewById(rootView, id);
      if (noInternetIcon == null) {
        break missingId;
      }

      id = R.id.openBookshelfBtn;
      Button openBookshelfButton = ViewBindings.findChildViewById(rootView, id);
      if (openBookshelfButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The content layout is the root itself rather than a child, so it needs no lookup or null
      // check; a root of any other type fails here with a ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tryAgainText;
      TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainText == null) {
        break missingId;
      }

      return new ErrorViewBinding((ConstraintLayout) rootView, errorDescText, noInternetIcon,
          openBookshelfButton, retryButton, contentLayout, tryAgainText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
