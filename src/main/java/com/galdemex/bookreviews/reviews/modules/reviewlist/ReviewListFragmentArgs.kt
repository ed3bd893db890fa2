/*
 * Rebuilds the review list screen's arguments from a Bundle: consumableId must be present and
 * non-null, or an IllegalArgumentException is thrown, while reviewId falls back to an empty string
 * when its key is absent.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewListFragmentArgs(

    val consumableId: String,
    val reviewId: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewListFragmentArgs {
            // The bundle's class loader is pointed at this class's loader before any value is read
            // from it.
            bundle.classLoader = ReviewListFragmentArgs::class.java.classLoader
            val __consumableId: String?
            if (bundle.containsKey("consumableId")) {
                __consumableId = bundle.getString("consumableId")
                if (__consumableId == null) {
                    throw IllegalArgumentException("Argument \"consumableId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consumableId\" is missing and does not have an android:defaultValue")
            }
            val __reviewId: String?
            if (bundle.containsKey("reviewId")) {
                __reviewId = bundle.getString("reviewId")
                if (__reviewId == null) {
                    throw IllegalArgumentException("Argument \"reviewId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key takes the same "" default as the constructor, but a key that is
                // present and holds null is rejected above.
                __reviewId = ""
            }
            return ReviewListFragmentArgs(__consumableId, __reviewId)
        }
    }
}
