/*
 * Binds the frag_welcome_free_invitee layout, a ScrollView root holding a background image, a
 * continue button, two text views, a toolbar and a nested product-group layout. inflate() creates
 * the view tree detached and passes its root to bind(). bind() resolves each child by id in a
 * fixed order and builds the binding only when all six are found; a missing one ends in
 * NullPointerException with its resource name.
 */
package app.referfriend.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.galdemex.subscriptions.referfriend.R;

import subscriptions.ui.ProductGroupBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragWelcomeFreeInviteeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backgroundPattern;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView productTipUpgrade;

  /**
   * Wrapped in ProductGroupBinding so callers reach the included layout's own views through it.
   */
  @NonNull
  public final ProductGroupBinding productView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView welcomeInviteeTitle;

  private FragWelcomeFreeInviteeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backgroundPattern, @NonNull Button continueButton,
      @NonNull TextView productTipUpgrade, @NonNull ProductGroupBinding productView,
      @NonNull Toolbar toolbar, @NonNull TextView welcomeInviteeTitle) {
    this.rootView = rootView;
    this.backgroundPattern = backgroundPattern;
    this.continueButton = continueButton;
    this.productTipUpgrade = productTipUpgrade;
    this.productView = productView;
    this.toolbar = toolbar;
    this.welcomeInviteeTitle = welcomeInviteeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWelcomeFreeInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; passing false returns the inflated root
    // rather than the parent, which is what bind() expects.
    View root = inflater.inflate(R.layout.frag_welcome_free_invitee, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWelcomeFreeInviteeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.backgroundPattern;
      ImageView backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.productTipUpgrade;
      TextView productTipUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (productTipUpgrade == null) {
        break missingId;
      }

      // The included layout is found as a plain View and then bound; if it is absent, id stays at
      // R.id.productView for the error.
      id = R.id.productView;
      View productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }
      ProductGroupBinding binding_productView = ProductGroupBinding.bind(productView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcomeInviteeTitle;
      TextView welcomeInviteeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeInviteeTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; the cast fails otherwise.
      return new FragWelcomeFreeInviteeBinding((ScrollView) rootView, backgroundPattern,
          continueButton, productTipUpgrade, binding_productView, toolbar, welcomeInviteeTitle);
    }
    // For example, if only welcomeInviteeTitle is absent, every earlier lookup succeeds and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
