/*
 * Input bundles for the comment and review screens: a sealed parent with three Serializable data
 * classes, so a receiver can branch on the concrete type exhaustively. Every property has a
 * default, so each class can be built with no arguments.
 */
package bookreviews

import com.galdemex.base.database.commentlist.Like
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.ReviewSourceType
import java.io.Serializable

/**
 * Input data in to comments and reviews screens
 *
 */
sealed class ScreenData {

    /**
     * reactionList holds Like entries, the type that toggleLikeReaction and isLikeReactedByUser
     * work on.
     */
    data class CommentData(
        val commentId: String? = null,
        val commentText: String? = null,
        val isCurrentUser: Boolean = false,
        val profileId: String? = null,
        val userReacted: Boolean? = null,
        val reactionList: List<Like> = emptyList()
    ) : ScreenData(), Serializable {
        companion object {
            /**
             * An all-defaults instance; being private in the companion, it is reachable only from
             * inside CommentData.
             */
            private val EMPTY = CommentData()
        }
    }

    data class ReviewData(
        val reviewId: String? = null,
        val profileId: String? = null,
        val isCurrentUser: Boolean = false,
        val isReported: Boolean = false,
        val isLiked: Boolean = false,
        val reactionList: List<Emotion> = emptyList(),
        val consumableId: String? = null,
        val sourceType: ReviewSourceType = ReviewSourceType.REVIEW_LIST
    ) : ScreenData(), Serializable {
        companion object {
            private val EMPTY = ReviewData()
        }
    }

    /**
     * Like ReviewData it uses Emotion entries, but names the list emotions; rating defaults to 0.
     */
    data class UserReviewData(
        val reviewId: String? = null,
        val rating: Int = 0,
        val reviewText: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val emotions: List<Emotion> = emptyList(),
        val consumableId: String? = null,
        val sourceType: ReviewSourceType = ReviewSourceType.REVIEW_LIST
    ) : ScreenData(), Serializable {
        companion object {
            private val EMPTY = UserReviewData()
        }
    }
}
