/*
 * Holds the navigation arguments of the emotion list screen and rebuilds them from a Bundle.
 * fromBundle reads each key in turn: consumableId is required and non-null, from and
 * activeBookType may be absent but not null, editReview and emotions may be absent or null, and
 * the primitive values fall back to defaults. equals and hashCode compare and hash all eight
 * properties in constructor order.
 */
package com.galdemex.bookreviews.emotions.features.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.bookreviews.reviews.models.EditReview
import java.io.Serializable

data class EmotionListFragmentArgs(
        val consumableId: String,
        val rating: Int,
        val bookId: Int,
        val from: ReviewSourceType,
        val editReview: EditReview?,
        val activeBookType: DraroZo,
        val emotions: Emotions?,
        val showRecommendedBooks: Boolean
) : NavArgs {
    /**
     * Two args are equal only when all eight properties match; editReview and emotions compare
     * with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as EmotionListFragmentArgs

        if (consumableId != other.consumableId) return false
        if (rating != other.rating) return false
        if (bookId != other.bookId) return false
        if (from != other.from) return false
        if (editReview != other.editReview) return false
        if (activeBookType != other.activeBookType) return false
        if (emotions != other.emotions) return false
        if (showRecommendedBooks != other.showRecommendedBooks) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the properties in with a factor of 31, hashing a null editReview or emotions as 0
        // and the flag as 1 or 0, so equal args always hash alike.
        var result = consumableId.hashCode()
        result = 31 * result + rating
        result = 31 * result + bookId
        result = 31 * result + from.hashCode()
        result = 31 * result + (editReview?.hashCode() ?: 0)
        result = 31 * result + activeBookType.hashCode()
        result = 31 * result + (emotions?.hashCode() ?: 0)
        result = 31 * result + (if (showRecommendedBooks) 1 else 0)
        return result
    }
    companion object {
        @Suppress("CyclomaticComplexMethod", "LongMethod") @JvmStatic fun fromBundle(bundle: Bundle): EmotionListFragmentArgs {
            // Set before any read so that Parcelable arguments of this module's classes are
            // unparceled with this class's loader.
            bundle.classLoader = EmotionListFragmentArgs::class.java.classLoader
            val __rating : Int
            // containsKey decides the fallback: a missing rating becomes 0 and a missing bookId
            // becomes -1.
            if (bundle.containsKey("rating")) {
                __rating = bundle.getInt("rating")
            } else {
                __rating = 0
            }
            val __bookId : Int
            if (bundle.containsKey("bookId")) {
                __bookId = bundle.getInt("bookId")
            } else {
                __bookId = -1
            }
            // This is the only argument with no fallback: a missing key and a stored null both
            // throw IllegalArgumentException.
            val __consumableId : String?
            if (bundle.containsKey("consumableId")) {
                __consumableId = bundle.getString("consumableId")
                if (__consumableId == null) {
                    throw IllegalArgumentException("Argument \"consumableId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consumableId\" is missing and does not have an android:defaultValue")
            }
            val __source : ReviewSourceType?
            if (bundle.containsKey("from")) {
                // The type check runs at runtime; an enum passes because every Kotlin enum is
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(ReviewSourceType::class.java) || Serializable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
                    // A value of another type stored under this key makes the cast throw
                    // ClassCastException.
                    __source = bundle.get("from") as ReviewSourceType?
                    if (__source == null) {
                        throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ReviewSourceType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing from defaults to REVIEW_LIST, whereas a stored null throws above.
                __source = ReviewSourceType.REVIEW_LIST
            }
            val __editReview : EditReview?
            if (bundle.containsKey("editReview")) {
                if (Parcelable::class.java.isAssignableFrom(EditReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(EditReview::class.java)) {
                    // editReview is optional, so a stored null is accepted here rather than
                    // rejected as it is for from.
                    __editReview = bundle.get("editReview") as EditReview?
                } else {
                    throw UnsupportedOperationException(EditReview::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __editReview = null
            }
            val __activeBookType : DraroZo?
            if (bundle.containsKey("activeBookType")) {
                if (Parcelable::class.java.isAssignableFrom(DraroZo::class.java) || Serializable::class.java.isAssignableFrom(DraroZo::class.java)) {
                    __activeBookType = bundle.get("activeBookType") as DraroZo?
                    if (__activeBookType == null) {
                        throw IllegalArgumentException("Argument \"activeBookType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DraroZo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing activeBookType defaults to DraroZo.EMPTY, but an explicit null
                // throws.
                __activeBookType = DraroZo.EMPTY
            }
            val __emotions : Emotions?
            if (bundle.containsKey("emotions")) {
                if (Parcelable::class.java.isAssignableFrom(Emotions::class.java) ||
                        Serializable::class.java.isAssignableFrom(Emotions::class.java)) {
                    // As with editReview, a missing key or a stored null both leave emotions null.
                    __emotions = bundle.get("emotions") as Emotions?
                } else {
                    throw UnsupportedOperationException(
                            Emotions::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __emotions = null
            }
            val __showRecommendedBooks : Boolean
            if (bundle.containsKey("showRecommendedBooks")) {
                __showRecommendedBooks = bundle.getBoolean("showRecommendedBooks")
            } else {
                // A missing flag defaults to true, whereas getBoolean alone would give false for a
                // missing key.
                __showRecommendedBooks = true
            }
            // The nullable locals for consumableId, from and activeBookType reach here only when
            // non-null, since every null path throws, so Kotlin smart-casts them to the non-null
            // constructor parameters.
            return EmotionListFragmentArgs(__consumableId, __rating, __bookId, __source, __editReview, __activeBookType, __emotions, __showRecommendedBooks)
        }
    }
}
