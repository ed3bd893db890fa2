/*
 * Binds the subscription screen: a single bind call finds twenty views under a ConstraintLayout
 * root. They include a ComposeView toolbar, three groups (rbt, tts, tur), each a container with
 * description and time texts plus an icon or progress bar, the upgrade link and an embedded
 * error-state section. That section is bound by ErrorStateBinding and kept as that binding, so its
 * views are reached through errorLayout. Lookups run in a fixed order, and the first failure
 * aborts with the missing ID's name, so a binding is created only when every view exists.
 */
package subscriptions.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.subscriptions.storytelui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundPattern;

  @NonNull
  public final Button inviteButton;

  /**
   * Nested binding for the layError view; its own fields hold the error icon, title, body and
   * retry button.
   */
  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final ConstraintLayout rbtContainer;

  @NonNull
  public final TextView rbtDescription;

  @NonNull
  public final ImageView rbtIcon;

  @NonNull
  public final TextView rbtTimeText;

  @NonNull
  public final TextView timeToSpendTitle;

  /**
   * ComposeView hosts composable content inside this view hierarchy; this class only keeps the
   * reference and sets no content on it.
   */
  @NonNull
  public final ComposeView toolbar;

  @NonNull
  public final ConstraintLayout ttsContainer;

  @NonNull
  public final TextView ttsDescription;

  /**
   * ttsProgress is the only ProgressBar here; the rbt and tur groups have an icon in its place.
   */
  @NonNull
  public final ProgressBar ttsProgress;

  @NonNull
  public final TextView ttsTimeText;

  @NonNull
  public final ConstraintLayout turContainer;

  @NonNull
  public final TextView turDescription;

  @NonNull
  public final ImageView turIcon;

  @NonNull
  public final TextView turTimeText;

  @NonNull
  public final LinearLayout upgradeLink;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final Button upgradeTextButton;

  private SubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundPattern, @NonNull Button inviteButton,
      @NonNull ErrorStateBinding errorLayout, @NonNull ConstraintLayout rbtContainer,
      @NonNull TextView rbtDescription, @NonNull ImageView rbtIcon,
      @NonNull TextView rbtTimeText, @NonNull TextView timeToSpendTitle, @NonNull ComposeView toolbar,
      @NonNull ConstraintLayout ttsContainer, @NonNull TextView ttsDescription,
      @NonNull ProgressBar ttsProgress, @NonNull TextView ttsTimeText,
      @NonNull ConstraintLayout turContainer, @NonNull TextView turDescription,
      @NonNull ImageView turIcon, @NonNull TextView turTimeText, @NonNull LinearLayout upgradeLink,
      @NonNull TextView upgradeText, @NonNull Button upgradeTextButton) {
    this.rootView = rootView;
    this.backgroundPattern = backgroundPattern;
    this.inviteButton = inviteButton;
    this.errorLayout = errorLayout;
    this.rbtContainer = rbtContainer;
    this.rbtDescription = rbtDescription;
    this.rbtIcon = rbtIcon;
    this.rbtTimeText = rbtTimeText;
    this.timeToSpendTitle = timeToSpendTitle;
    this.toolbar = toolbar;
    this.ttsContainer = ttsContainer;
    this.ttsDescription = ttsDescription;
    this.ttsProgress = ttsProgress;
    this.ttsTimeText = ttsTimeText;
    this.turContainer = turContainer;
    this.turDescription = turDescription;
    this.turIcon = turIcon;
    this.turTimeText = turTimeText;
    this.upgradeLink = upgradeLink;
    this.upgradeText = upgradeText;
    this.upgradeTextButton = upgradeTextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each failure leaves id set to the lookup that failed, so the message after the block names it,
   * and views later in the order are not checked.
   */
  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backgroundPattern;
      ImageView backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      // Only the root of the error section is looked up here; its children are found by
      // ErrorStateBinding.bind.
      id = R.id.layError;
      View layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }
      // A missing child inside the error section throws from ErrorStateBinding.bind with that
      // child's ID, before any later lookup here. The section's root must also be a
      // ConstraintLayout for that method's cast.
      ErrorStateBinding errorLayout = ErrorStateBinding.bind(layError);

      id = R.id.rbtContainer;
      ConstraintLayout rbtContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbtContainer == null) {
        break missingId;
      }

      id = R.id.rbtDescription;
      TextView rbtDescription = ViewBindings.findChildViewById(rootView, id);
      if (rbtDescription == null) {
        break missingId;
      }

      id = R.id.rbtIcon;
      ImageView rbtIcon = ViewBindings.findChildViewById(rootView, id);
      if (rbtIcon == null) {
        break missingId;
      }

      id = R.id.rbtTimeText;
      TextView rbtTimeText = ViewBindings.findChildViewById(rootView, id);
      if (rbtTimeText == null) {
        break missingId;
      }

      id = R.id.timeToSpendTitle;
      TextView timeToSpendTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeToSpendTitle == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment, so a view with this ID of
      // another type throws ClassCastException rather than a missing-view error.
      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ttsContainer;
      ConstraintLayout ttsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttsContainer == null) {
        break missingId;
      }

      id = R.id.ttsDescription;
      TextView ttsDescription = ViewBindings.findChildViewById(rootView, id);
      if (ttsDescription == null) {
        break missingId;
      }

      id = R.id.ttsProgress;
      ProgressBar ttsProgress = ViewBindings.findChildViewById(rootView, id);
      if (ttsProgress == null) {
        break missingId;
      }

      id = R.id.ttsTimeText;
      TextView ttsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (ttsTimeText == null) {
        break missingId;
      }

      id = R.id.turContainer;
      ConstraintLayout turContainer = ViewBindings.findChildViewById(rootView, id);
      if (turContainer == null) {
        break missingId;
      }

      id = R.id.turDescription;
      TextView turDescription = ViewBindings.findChildViewById(rootView, id);
      if (turDescription == null) {
        break missingId;
      }

      id = R.id.turIcon;
      ImageView turIcon = ViewBindings.findChildViewById(rootView, id);
      if (turIcon == null) {
        break missingId;
      }

      id = R.id.turTimeText;
      TextView turTimeText = ViewBindings.findChildViewById(rootView, id);
      if (turTimeText == null) {
        break missingId;
      }

      // upgradeLink is a LinearLayout distinct from upgradeText and upgradeTextButton, which are
      // looked up next as separate views.
      id = R.id.upgradeLink;
      LinearLayout upgradeLink = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLink == null) {
        break missingId;
      }

      id = R.id.upgradeText;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      id = R.id.upgradeTextButton;
      Button upgradeTextButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTextButton == null) {
        break missingId;
      }

      // The root is cast here, after all lookups have succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new SubscriptionBinding((ConstraintLayout) rootView, backgroundPattern, inviteButton,
          errorLayout, rbtContainer, rbtDescription, rbtIcon, rbtTimeText, timeToSpendTitle,
          toolbar, ttsContainer, ttsDescription, ttsProgress, ttsTimeText, turContainer,
          turDescription, turIcon, turTimeText, upgradeLink, upgradeText, upgradeTextButton);
    }
    // getResourceName gives the package-qualified name of the ID, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
