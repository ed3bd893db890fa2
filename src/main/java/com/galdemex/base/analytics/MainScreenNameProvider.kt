package com.galdemex.base.analytics

/** Provides the main screen name for the fragment.
 */
interface MainScreenNameProvider {

  /**
   * Gives back the main screen name of the fragment.
   * @return a string resource id that contains the human readable screen name of the
   * current view.
   */
  fun mainScreenName(): Int
}
