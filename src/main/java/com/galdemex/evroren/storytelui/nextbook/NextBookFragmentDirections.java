/*
 * Provides the next book screen's only navigation action, which carries no arguments and targets
 * R.id.popToNewPlayer.
 */
package com.galdemex.evroren.storytelui.nextbook;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galdemex.evroren.storytelui.R;

public class NextBookFragmentDirections {
  private NextBookFragmentDirections() {
  }

  public static NavDirections actionPopToNewPlayer() {
    return new ActionOnlyNavDirections(R.id.popToNewPlayer);
  }
}
