/*
 * Typed view references for the how-does-it-work layout, obtained only through inflate or bind.
 * inflate inflates the layout without attaching it, adds the root to the parent when asked and
 * delegates to bind. bind looks up the toolbar, the recycler view and three buttons by ID in
 * order. It builds the binding only when all five exist, so none of its public fields is null.
 */
package com.galdemex.subscriptions.referfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galdemex.subscriptions.referfriend.R;

/**
 * Holds typed references to the views of the how-does-it-work layout.
 */
public final class FragHowDoesItWorkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView howDoesItWorkRecyclerView;

  @NonNull
  public final Button upgradeTextButton;

  @NonNull
  public final Button checkRemainingTimeBtn;

  @NonNull
  public final Button inviteAFriendButton;

  /**
   * Private; called only from bind after every lookup has succeeded.
   */
  private FragHowDoesItWorkBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView howDoesItWorkRecyclerView, @NonNull Button upgradeTextButton, @NonNull Button checkRemainingTimeBtn, @NonNull Button inviteAFriendButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.howDoesItWorkRecyclerView = howDoesItWorkRecyclerView;
    this.upgradeTextButton = upgradeTextButton;
    this.checkRemainingTimeBtn = checkRemainingTimeBtn;
    this.inviteAFriendButton = inviteAFriendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHowDoesItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below means the root is attached at most once,
    // after inflation, while parent only supplies layout params.
    View root = inflater.inflate(R.layout.frag_how_does_it_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID; the first one missing is named in the exception.
   */
  @NonNull
  public static FragHowDoesItWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out of the block, leaving id as the missing
    // view's ID for the message.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This resource ID starts with a capital letter while the field name does not; the lookup
      // goes by the ID.
      id = R.id.HowDoesItWorkRecyclerView;
      RecyclerView howDoesItWorkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (howDoesItWorkRecyclerView == null) {
        break missingId;
      }

      id = R.id.upgradeTextButton;
      Button upgradeTextButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTextButton == null) {
        break missingId;
      }

      id = R.id.checkRemainingTimeBtn;
      Button checkRemainingTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkRemainingTimeBtn == null) {
        break missingId;
      }

      // The field inviteAFriendButton is bound to the ID inviteAFriendBtn.
      id = R.id.inviteAFriendBtn;
      Button inviteAFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteAFriendButton == null) {
        break missingId;
      }

      return new FragHowDoesItWorkBinding(rootView, toolbar, howDoesItWorkRecyclerView, upgradeTextButton, checkRemainingTimeBtn, inviteAFriendButton);
    }
    // Reached only through a break. For example, a layout without upgradeTextButton fails here
    // naming upgradeTextButton, even if the two buttons after it are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
