/*
 * Builds the NavDirections for the three destinations reached from the review list: emotion list,
 * comment list and report. Each companion factory wraps its values in a private data class, so
 * callers only see the NavDirections interface. Each class pairs a fixed actionId from R.id with
 * an arguments getter that packs the fields into a new Bundle under fixed string keys on every
 * read. Being data classes, two directions built with equal values compare equal.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.bookreviews.reviews.models.EditReview
import com.galdemex.emotions.R
import java.io.Serializable

class ReviewListFragmentDirections private constructor() {
    private data class OpenEmotionListFragment(
        private val consumableId: String,
        private val rating: Int = 0,
        private val bookId: Int = -1,
        private val from: ReviewSourceType = ReviewSourceType.REVIEW_LIST,
        private val editReview: EditReview? = null,
        private val activeBookType: DraroZo = DraroZo.EMPTY,
        private val emotions: Emotions? = null,
        private val showRecommendedBooks: Boolean = true
    ) : NavDirections {
        /**
         * actionId is fixed per class; only the Bundle contents vary with the constructor values.
         */
        override val actionId: Int = R.id.openEmotionListFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("rating", this.rating)
            result.putInt("bookId", this.bookId)
            result.putString("consumableId", this.consumableId)
            // The Parcelable or Serializable check runs on the declared class, not the value. The
            // Parcelable branch is tried first, and if ReviewSourceType is neither, the "from" key
            // is left out of the bundle altogether.
            if (Parcelable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
                result.putParcelable("from", this.from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
                result.putSerializable("from", this.from as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(EditReview::class.java)) {
                // The cast is to a nullable Parcelable, so a null editReview is stored as an
                // explicit null entry under its key rather than being dropped.
                result.putParcelable("editReview", this.editReview as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(EditReview::class.java)) {
                result.putSerializable("editReview", this.editReview as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(DraroZo::class.java)) {
                result.putParcelable("activeBookType", this.activeBookType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DraroZo::class.java)) {
                result.putSerializable("activeBookType", this.activeBookType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(Emotions::class.java)) {
                result.putParcelable("emotions", this.emotions as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Emotions::class.java)) {
                result.putSerializable("emotions", this.emotions as Serializable?)
            }
            // The primitives and consumableId are always written, whatever happens to the typed
            // object keys above.
            result.putBoolean("showRecommendedBooks", this.showRecommendedBooks)
            return result
        }
    }

    private data class OpenCommentListFragment(
        private val reviewId: String,
        private val consumableId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.openCommentListFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("reviewId", this.reviewId)
            // consumableId is nullable here, so the "consumableId" key may hold a null string
            // value.
            result.putString("consumableId", this.consumableId)
            return result
        }
    }

    private data class OpenReportFragment(
        private val reviewId: String
    ) : NavDirections {
        override val actionId: Int = R.id.openReportFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("reviewId", this.reviewId)
            return result
        }
    }

    companion object {
        /**
         * Only consumableId is required, and every other parameter repeats the data class default.
         * For example, openEmotionListFragment("c1") produces a bundle with rating 0, bookId -1,
         * from REVIEW_LIST, activeBookType EMPTY, null editReview and emotions, and
         * showRecommendedBooks true.
         */
        fun openEmotionListFragment(
            consumableId: String,
            rating: Int = 0,
            bookId: Int = -1,
            from: ReviewSourceType = ReviewSourceType.REVIEW_LIST,
            editReview: EditReview? = null,
            activeBookType: DraroZo = DraroZo.EMPTY,
            emotions: Emotions? = null,
            showRecommendedBooks: Boolean = true
        ): NavDirections =
        OpenEmotionListFragment(consumableId, rating, bookId, from, editReview, activeBookType, emotions, showRecommendedBooks)

        fun openCommentListFragment(
            reviewId: String,
            consumableId: String?
        ): NavDirections = OpenCommentListFragment(reviewId, consumableId)

        /**
         * Only reviewId is passed, so the report destination receives no consumableId.
         */
        fun openReportFragment(reviewId: String): NavDirections = OpenReportFragment(reviewId)
    }
}
