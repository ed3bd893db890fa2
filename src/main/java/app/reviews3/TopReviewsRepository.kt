/*
 * Fetches a consumable's top reviews from the review service, merges matching reactions and
 * profile pictures into them, and stores them locally, while the observe functions expose database
 * flows of the stored data. getTopReviewsFromApi is the write path: it handles the current user's
 * review or reactions, trims and extends the list so the user's review can sit among three,
 * enriches it and replaces the stored reviews. Those rows and emotions are keyed by consumable id,
 * and some by session key.
 */
package app.reviews3

import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.ProfileDetails
import com.galdemex.base.database.reviews.ReactionObject
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.user.UserSession
import app.reviews.ReviewDao
import data.emotions.EmotionDao
import review2.ReviewService
import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class TopReviewsRepository @Inject constructor(
    private val api: ReviewService,
    private val reviewsDao: ReviewDao,
    private val emotionDao: EmotionDao,
    private val userPref: UserSession
) {
    /**
     * Mutates each review in place: the first reaction entry whose uri equals the review's
     * emotions href has its reactions appended to emotionList, and the first profile entry
     * matching the profile href sets pictureUrl. Reviews with no match are left unchanged.
     */
    private fun enrichReviews(
        reviews: List<Review>,
        reactions: List<ReactionObject>,
        profiles: List<ProfileDetails>
    ) {
        for (review in reviews) {
            // Enrich with reactions
            reactions.find { it.uri == review.emotions.href }?.let {
                review.emotionList.addAll(it.body.reactions)
            }
            // Enrich with profile pictures
            profiles.find { it.uri == review.profile.href }?.let {
                review.pictureUrl = it.body.profile.pictureUrl ?: ""
            }
        }
    }

    private suspend fun insertEmotions(emotions: List<Emotion>) {
        emotionDao.insertEmotions(emotions)
    }

    private suspend fun insertReviews(consumableId: ConsumableIds, reviewList: List<Review>) {
        reviewsDao.replaceReviews(consumableId.id, reviewList)
    }

    /**
     * Removes the consumable's stored top reviews and the emotions stored for it under the current
     * session key.
     */
    suspend fun clearReviewsFromDB(consumableId: ConsumableIds) {
        reviewsDao.clearTopReviews(consumableId.id)
        emotionDao.deleteEmotions(consumableId.id, userPref.sessionKey)
    }

    fun observeReviewCount(consumableId: ConsumableIds): Flow<Int> =
        reviewsDao.observeReviewCount("", consumableId.id).map { it ?: 0 }.distinctUntilChanged()

    suspend fun getTopReviewsFromApi(
        consumableId: ConsumableIds,
        sortColumn: String,
        sortDirection: String
    ): Resource<Review> {

        try {
            val response = api.getTopReviews(consumableId.id, sortColumn, sortDirection)

            if (response.isSuccessful) {
                // A successful response without a body is still reported as an error.
                val topReviewResponse = response.body() ?: return Resource.error()
                val topReviews = topReviewResponse.topReviews.reviews
                val userReview = topReviewResponse.userReview
                if (userReview.id != null) {
                    userReview.isCurrentUser = true
                } else {
                    // With no user review, the first entry's reactions are stored as emotions. An
                    // empty userBookReactions list throws here, and the catch below turns that
                    // into an error result.
                    insertEmotions(topReviewResponse.userBookReactions[0].body.reactions)
                }

                // Make room for the user's own review among the top three
                if (!topReviews.contains(userReview) && topReviews.size == 3 && userReview.id != null) {
                    // Example: three top reviews that don't include the user's review drop to two
                    // here, so the add below brings the list back to three.
                    topReviews.removeAt(2)
                }

                enrichReviews(
                    topReviews,
                    topReviewResponse.topReviewBookReactions,
                    topReviewResponse.profileDetails
                )

                // The user's review goes last, and the list is enriched again with the user's own
                // reactions and profile details.
                if (topReviews.size < 3 && userReview.id != null) {
                    topReviews.add(userReview)
                    enrichReviews(
                        topReviews,
                        topReviewResponse.userBookReactions,
                        topReviewResponse.userProfileDetails
                    )
                }

                insertReviews(consumableId, topReviews)
                // Returns the user review even when its id is null.
                return Resource.success(userReview)
            } else {
                return Resource.error(response.message() ?: "", null)
            }
        } catch (e: Exception) {

            // Any exception is logged at debug level and falls through to the generic error below.
            Timber.d(e)
        }
        return Resource.error()
    }

    fun observeUserReview(consumableId: ConsumableIds): Flow<Review> =
        reviewsDao.observeReviews(userPref.sessionKey, consumableId.id)

    fun observeTopReviews(consumableId: ConsumableIds): Flow<List<Review>> =
        reviewsDao.getTopReviews(
            ReviewSourceType.TOP_REVIEW.value,
            userPref.sessionKey,
            consumableId.id
        )
}
