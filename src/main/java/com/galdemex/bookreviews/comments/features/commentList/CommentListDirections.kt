/*
 * Builds the navigation requests that the comment list screen can fire: opening the emotion list,
 * a report screen and a review info screen. Each request is a private data class that pairs a
 * fixed action id with an argument Bundle, and the companion factories are the only way to create
 * one. The Bundle is built anew on every read of arguments, so a request holds only plain field
 * values until navigation asks for them.
 */
package com.galdemex.bookreviews.comments.features.commentList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.bookreviews.reviews.models.EditReview
import com.galdemex.emotions.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, and callers only reach the
 * companion functions.
 */
class CommentListDirections private constructor() {
    private data class OpenEmotionListFragment(
        val consumableId: String,
        val rating: Int,
        val bookId: Int,
        val from: ReviewSourceType,
        val editReview: EditReview?,
        val activeBookType: DraroZo,
        val emotions: Emotions?,
        val showRecommendedBooks: Boolean,
    ) : NavDirections {
        override val actionId = R.id.openEmotionListFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Each key below is a fixed string, so renaming one changes what any reader of
                // this Bundle finds under it.
                val result = Bundle()
                result.putInt("rating", this.rating)
                result.putInt("bookId", this.bookId)
                result.putString("consumableId", this.consumableId)
                // The type check runs by reflection each time arguments is read, and Parcelable is
                // tried before Serializable. If ReviewSourceType matches neither, no "from" entry
                // is written and no error is raised.
                if (Parcelable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(EditReview::class.java)) {
                    // The nullable cast lets a null editReview pass through, so the key is still
                    // written, with a null value.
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
                    // As with editReview, a null emotions is stored under its key rather than
                    // skipped.
                    result.putParcelable("emotions", this.emotions as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Emotions::class.java)) {
                    result.putSerializable("emotions", this.emotions as Serializable?)
                }
                result.putBoolean("showRecommendedBooks", this.showRecommendedBooks)
                return result
            }
    }

    private data class OpenReportFragment(val reviewId: String) : NavDirections {
        override val actionId = R.id.openReportFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("reviewId", this.reviewId)
                return result
            }
    }

    private data class OpenReviewInfoFragment(val createdFrom: ReviewSourceType) : NavDirections {
        override val actionId = R.id.openReviewInfoFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the emotion-list request, a type that is neither Parcelable nor
                // Serializable is not skipped here.
                if (Parcelable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
                    result.putParcelable("created_from", this.createdFrom as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReviewSourceType::class.java)) {
                    result.putSerializable("created_from", this.createdFrom as Serializable)
                } else {
                    // The throw happens only when arguments is read, not when openReviewInfo
                    // builds the request.
                    throw UnsupportedOperationException(ReviewSourceType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The defaults fill every argument except consumableId. For example, openEmotionList("c1")
         * yields rating 0, bookId -1, from REVIEW_LIST, a null editReview and emotions,
         * activeBookType DraroZo.EMPTY and showRecommendedBooks true.
         */
        fun openEmotionList(
            consumableId: String,
            rating: Int = 0,
            bookId: Int = -1,
            from: ReviewSourceType = ReviewSourceType.REVIEW_LIST,
            editReview: EditReview? = null,
            activeBookType: DraroZo = DraroZo.EMPTY,
            emotions: Emotions? = null,
            showRecommendedBooks: Boolean = true
        ): NavDirections = OpenEmotionListFragment(consumableId, rating, bookId, from, editReview, activeBookType, emotions, showRecommendedBooks)

        /**
         * The reviewId is stored as given and written under "reviewId" in the Bundle.
         */
        fun openReport(reviewId: String): NavDirections = OpenReportFragment(reviewId)

        fun openReviewInfo(createdFrom: ReviewSourceType): NavDirections = OpenReviewInfoFragment(createdFrom)
    }
}
