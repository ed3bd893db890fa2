/*
 * Reads the required profileId navigation argument from a Bundle into a typed value and fails fast
 * when it cannot be read.
 */
package com.galdemex.profile.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewsFragmentArgs(
    val profileId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsFragmentArgs {
            bundle.classLoader = ReviewsFragmentArgs::class.java.classLoader
            val __profileId: String?
            if (bundle.containsKey("profileId")) {
                __profileId = bundle.getString("profileId")
                if (__profileId == null) {
                    throw IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
            }
            return ReviewsFragmentArgs(__profileId)
        }
    }
}
