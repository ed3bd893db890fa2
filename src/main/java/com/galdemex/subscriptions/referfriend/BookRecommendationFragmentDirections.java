/*
 * Navigation actions from the book recommendation screen. openMainAction delegates to
 * WelcomeInviteeFragmentDirections, so both screens use the same openMain id.
 */
package com.galdemex.subscriptions.referfriend;

import androidx.navigation.NavDirections;

public class BookRecommendationFragmentDirections {
  private BookRecommendationFragmentDirections() {
  }

  public static NavDirections openMainAction() {
    return WelcomeInviteeFragmentDirections.openMainAction();
  }
}
