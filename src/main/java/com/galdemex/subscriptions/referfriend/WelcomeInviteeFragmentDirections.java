/*
 * Navigation actions from the welcome invitee screen.
 */
package com.galdemex.subscriptions.referfriend;

import androidx.navigation.NavDirections;

public class WelcomeInviteeFragmentDirections {
  private WelcomeInviteeFragmentDirections() {
  }

  public static NavDirections openMainAction() {
    // Each call returns a new ActionOnlyNavDirections for the openMain id, carrying no arguments.
    return new androidx.navigation.ActionOnlyNavDirections(R.id.openMain);
  }
}
