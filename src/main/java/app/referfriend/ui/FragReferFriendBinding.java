/*
 * Holds typed references to nine required children of a ConstraintLayout root: a RecyclerView, a
 * background image, three buttons, a toolbar, an upgrade link container and two text views. The
 * only factory is bind(), so the root view must already exist. bind() looks up each child by id in
 * declared order and builds the binding only when none is missing; otherwise it throws with the
 * resource name of the first absent child.
 */
package app.referfriend.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.subscriptions.referfriend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragReferFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps its leading capital because it matches the view id
   * HowDoesItWorkRecyclerView.
   */
  @NonNull
  public final RecyclerView HowDoesItWorkRecyclerView;

  @NonNull
  public final ImageView backgroundPattern;

  @NonNull
  public final Button checkRemainingTimeBtn;

  @NonNull
  public final Button inviteAFriendBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout upgradeLink;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final Button upgradeTextButton;

  @NonNull
  public final TextView welcomeInviteeTitle;

  /**
   * Private, so instances come only from bind(), which guarantees every field is non-null.
   */
  private FragReferFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView HowDoesItWorkRecyclerView, @NonNull ImageView backgroundPattern,
      @NonNull Button checkRemainingTimeBtn, @NonNull Button inviteAFriendBtn,
      @NonNull Toolbar toolbar, @NonNull LinearLayout upgradeLink, @NonNull TextView upgradeText,
      @NonNull Button upgradeTextButton, @NonNull TextView welcomeInviteeTitle) {
    this.rootView = rootView;
    this.HowDoesItWorkRecyclerView = HowDoesItWorkRecyclerView;
    this.backgroundPattern = backgroundPattern;
    this.checkRemainingTimeBtn = checkRemainingTimeBtn;
    this.inviteAFriendBtn = inviteAFriendBtn;
    this.toolbar = toolbar;
    this.upgradeLink = upgradeLink;
    this.upgradeText = upgradeText;
    this.upgradeTextButton = upgradeTextButton;
    this.welcomeInviteeTitle = welcomeInviteeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a view that is already inflated, such as a fragment's root;
   * ViewBindings.findChildViewById locates the children under that root.
   */
  @NonNull
  public static FragReferFriendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookup order follows the field order, so if both the recycler view and the toolbar are
      // absent, the error names HowDoesItWorkRecyclerView.
      id = R.id.HowDoesItWorkRecyclerView;
      RecyclerView HowDoesItWorkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (HowDoesItWorkRecyclerView == null) {
        break missingId;
      }

      id = R.id.backgroundPattern;
      ImageView backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.checkRemainingTimeBtn;
      Button checkRemainingTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkRemainingTimeBtn == null) {
        break missingId;
      }

      id = R.id.inviteAFriendBtn;
      Button inviteAFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteAFriendBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.welcomeInviteeTitle;
      TextView welcomeInviteeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeInviteeTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout root to be that type; otherwise
      // ClassCastException is thrown after all children were found.
      return new FragReferFriendBinding((ConstraintLayout) rootView, HowDoesItWorkRecyclerView,
          backgroundPattern, checkRemainingTimeBtn, inviteAFriendBtn, toolbar, upgradeLink,
          upgradeText, upgradeTextButton, welcomeInviteeTitle);
    }
    // Here id still holds the last id tried, which is the missing one; getResourceName throws
    // Resources.NotFoundException if the resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
