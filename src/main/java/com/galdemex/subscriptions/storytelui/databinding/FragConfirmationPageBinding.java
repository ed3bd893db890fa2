/*
 * Typed view references for the subscription confirmation layout. inflate inflates the layout
 * without attaching it, adds it to the parent when asked and passes the root to bind. bind checks
 * eight children by ID in a fixed order and constructs the binding only when all of them exist, so
 * every public field is non-null. Several fields are named differently from their IDs, for example
 * purchaseButton for confirmationButton, so each lookup is best read by its ID.
 */
package com.galdemex.subscriptions.storytelui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.subscriptions.storytelui.R;

/**
 * Holds typed references to the views of the subscription confirmation layout.
 */
public final class FragConfirmationPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footer;

  @NonNull
  public final LinearLayout confirmationAgreementContainer;

  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final TextView confirmAgreementText;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final ProgressBar purchaseLoading;

  /**
   * Private; bind is the only caller and passes only views already checked against null.
   */
  private FragConfirmationPageBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull TextView description, @NonNull TextView footer,
      @NonNull LinearLayout confirmationAgreementContainer, @NonNull CheckBox agreeCheckbox,
      @NonNull TextView confirmAgreementText, @NonNull Button purchaseButton,
      @NonNull ProgressBar purchaseLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.description = description;
    this.footer = footer;
    this.confirmationAgreementContainer = confirmationAgreementContainer;
    this.agreeCheckbox = agreeCheckbox;
    this.confirmAgreementText = confirmAgreementText;
    this.purchaseButton = purchaseButton;
    this.purchaseLoading = purchaseLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragConfirmationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_confirmation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID; the first one missing is named in the exception.
   */
  @NonNull
  public static FragConfirmationPageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching. A null result breaks out of this block, skipping
    // the return, so id names the first missing child.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The description and footer fields come from IDs prefixed with confirmation.
      id = R.id.confirmationDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.confirmationFooter;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.confirmationAgreementContainer;
      LinearLayout confirmationAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgreementContainer == null) {
        break missingId;
      }

      // agreeCheckbox maps to confirmationAgreementCheckbox, while confirmAgreementText below
      // keeps its ID as its name.
      id = R.id.confirmationAgreementCheckbox;
      CheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

      id = R.id.confirmAgreementText;
      TextView confirmAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (confirmAgreementText == null) {
        break missingId;
      }

      // purchaseButton is the view with the ID confirmationButton.
      id = R.id.confirmationButton;
      Button purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      // purchaseLoading maps to the snake_case ID progress_bar.
      id = R.id.progress_bar;
      ProgressBar purchaseLoading = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLoading == null) {
        break missingId;
      }

      return new FragConfirmationPageBinding(rootView, toolbar, description, footer,
          confirmationAgreementContainer, agreeCheckbox, confirmAgreementText, purchaseButton,
          purchaseLoading);
    }
    // Reached only through a break. For example, a layout missing both the footer and the checkbox
    // reports the footer, because the footer is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
