package com.galdemex.base.analytics

import androidx.fragment.app.Fragment

/**
 * Interface responsible for providing a screen name for a fragment.
 */
interface FragmentScreenNamesProvider {

  /**
   * Provide a screen name for the given fragment.
   * @param fragment the fragment to name
   * @return a screen name if available, null if not
   */
  fun getScreenName(fragment: Fragment): String?
}
