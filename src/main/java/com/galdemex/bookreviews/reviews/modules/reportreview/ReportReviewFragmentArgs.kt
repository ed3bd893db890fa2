/*
 * Reads the review id argument from a navigation Bundle into a typed value. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null, so every built instance has a
 * non-null id.
 */
package com.galdemex.bookreviews.reviews.modules.reportreview

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReportReviewFragmentArgs(

    val reviewId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportReviewFragmentArgs {
            bundle.classLoader = ReportReviewFragmentArgs::class.java.classLoader
            val __reviewId: String?
            if (bundle.containsKey("reviewId")) {
                __reviewId = bundle.getString("reviewId")
                if (__reviewId == null) {
                    throw IllegalArgumentException("Argument \"reviewId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
            }
            return ReportReviewFragmentArgs(__reviewId)
        }
    }
}
