/*
 * Binds the sixteen fields of AlriFenBinding to views under a MotionLayoutSavedState root. bind
 * looks up fourteen children by id in a fixed order and breaks out on the first one absent, so the
 * exception names it. Two of them, extraGreetingsNotificationIcon and noInternetLayout, are passed
 * on to NotificationIconBinding.bind and ErrorViewBinding.bind and stored as those nested
 * bindings. The root itself fills both root and motionLayoutRoot without any lookup.
 */
package app.inspirational.ui;

import app.errorviews.ErrorViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import greetings.NotificationIconBinding;

import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.base.util.ui.view.MotionLayoutSavedState;
import com.galdemex.inspirational_pages.R;

public final class AlriFenBinding implements ViewBinding {
  /**
   * The view passed to bind. getRoot returns it, and motionLayoutRoot refers to the same object.
   */
  private final MotionLayoutSavedState root;

  public final RecyclerView bookTipsRecyclerView;

  public final Button verifyEmailButton;

  public final LinearLayout emailVerificationBanner;

  public final TextView verificationBannerTitle;

  /**
   * A nested binding over the included view, not the view itself; its children are reached through
   * this object.
   */
  public final NotificationIconBinding extraGreetingsNotificationIcon;

  public final ImageView gradient;

  /**
   * Looked up by the id greetingsRevealToolbarTriggerPoint, whose name differs from this field's.
   */
  public final View greetingsRevealTriggerPoint;

  /**
   * A ConstraintLayout Barrier helper, required and found by id like the other children.
   */
  public final Barrier headerBarrier;

  public final ImageView headerImage;

  public final TextView headerTitle;

  public final MotionLayoutSavedState motionLayoutRoot;

  /**
   * Like extraGreetingsNotificationIcon, a nested ErrorViewBinding over the view with id
   * noInternetLayout.
   */
  public final ErrorViewBinding noInternetLayout;

  public final ProgressBar progressBar;

  public final GaldemexToolbar toolbar;

  public final ImageView toolbarGradient;

  private AlriFenBinding(MotionLayoutSavedState root, RecyclerView bookTipsRecyclerView,
      Button verifyEmailButton, LinearLayout emailVerificationBanner,
      TextView verificationBannerTitle, NotificationIconBinding extraGreetingsNotificationIcon,
      ImageView gradient, View greetingsRevealTriggerPoint, Barrier headerBarrier,
      ImageView headerImage, TextView headerTitle, MotionLayoutSavedState motionLayoutRoot,
      ErrorViewBinding noInternetLayout, ProgressBar progressBar, GaldemexToolbar toolbar,
      ImageView toolbarGradient) {
    this.root = root;
    this.bookTipsRecyclerView = bookTipsRecyclerView;
    this.verifyEmailButton = verifyEmailButton;
    this.emailVerificationBanner = emailVerificationBanner;
    this.verificationBannerTitle = verificationBannerTitle;
    this.extraGreetingsNotificationIcon = extraGreetingsNotificationIcon;
    this.gradient = gradient;
    this.greetingsRevealTriggerPoint = greetingsRevealTriggerPoint;
    this.headerBarrier = headerBarrier;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.motionLayoutRoot = motionLayoutRoot;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarGradient = toolbarGradient;
  }

  @Override
  public MotionLayoutSavedState getRoot() {
    return root;
  }

  public static AlriFenBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is set before its search, so a break leaves id on the first missing child. The
      // lookups below run in the order they are checked, and any child after a missing one is
      // never searched.
      id = R.id.bookTipsRecyclerView;
      RecyclerView bookTipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookTipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnVerifyEmail;
      Button verifyEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailButton == null) {
        break missingId;
      }

      id = R.id.emailVerificationBanner;
      LinearLayout emailVerificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationBanner == null) {
        break missingId;
      }

      id = R.id.emailVerificationBannerTitle;
      TextView verificationBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationBannerTitle == null) {
        break missingId;
      }

      id = R.id.extraGreetingsNotificationIcon;
      View extraGreetingsNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraGreetingsNotificationIcon == null) {
        break missingId;
      }
      // Runs only after the included view was found, so the nested bind never receives null.
      // Whatever that bind throws propagates out of this method unchanged.
      NotificationIconBinding binding_extraGreetingsNotificationIcon =
          NotificationIconBinding.bind(extraGreetingsNotificationIcon);

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.greetingsRevealToolbarTriggerPoint;
      View greetingsRevealTriggerPoint = ViewBindings.findChildViewById(rootView, id);
      if (greetingsRevealTriggerPoint == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than a lookup, so it needs no id and cannot trigger a
      // break. A root of another type throws ClassCastException here, after the first ten lookups
      // have passed.
      MotionLayoutSavedState motionLayoutRoot = (MotionLayoutSavedState) rootView;

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining three lookups, so its nested bind runs even if
      // progressBar, toolbar or toolbar_gradient later turns out to be missing.
      ErrorViewBinding binding_noInternetLayout = ErrorViewBinding.bind(noInternetLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GaldemexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_gradient;
      ImageView toolbarGradient = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGradient == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as motionLayoutRoot.
      return new AlriFenBinding((MotionLayoutSavedState) rootView, bookTipsRecyclerView,
          verifyEmailButton, emailVerificationBanner, verificationBannerTitle,
          binding_extraGreetingsNotificationIcon, gradient, greetingsRevealTriggerPoint,
          headerBarrier, headerImage, headerTitle, motionLayoutRoot, binding_noInternetLayout,
          progressBar, toolbar, toolbarGradient);
    }
    // getResourceName gives the full package:type/entry name of the last id assigned, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
