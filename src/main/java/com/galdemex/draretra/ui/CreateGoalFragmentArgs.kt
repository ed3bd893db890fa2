/*
 * Parses the goal-creation navigation arguments from a Bundle into a single status string, which
 * defaults to empty when the key is absent.
 */
package com.galdemex.draretra.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateGoalFragmentArgs(
  val status: String = ""
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateGoalFragmentArgs {
      bundle.classLoader = CreateGoalFragmentArgs::class.java.classLoader
      val __status : String?
      if (bundle.containsKey("status")) {
        __status = bundle.getString("status")
        // A key that is present but mapped to null is rejected, while a missing key quietly yields
        // the empty default.
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
        }
      } else {
        __status = ""
      }
      return CreateGoalFragmentArgs(__status)
    }
  }
}
