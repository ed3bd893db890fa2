/*
 * Loads and saves a user's emotion reactions to a book, using the network service, the review and
 * emotion DAOs, and the session key. The observe and post functions return cold flows that emit
 * loading and then one success or error. Network exceptions are logged and turned into a
 * connection-error result instead of being thrown.
 */
package com.galdemex.bookreviews.emotions.features.list

import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReactionPost
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.user.UserSession
import data.emotions.EmotionDao
import app.reviews.ReviewDao
import network.ApiEmptyResponse
import network.ApiResult
import network.ApiSuccess
import reaction.network.ReactionService
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EmotionListRepository @Inject constructor(
  private val api: ReactionService,
  private val reviewDao: ReviewDao,
  private val emotionDao: EmotionDao,
  private val userPref: UserSession
) {

  /**
   * Any result that is not `ApiSuccess`, including an empty response, is emitted as an error,
   * unlike in `postEmotions`.
   */
  fun observeEmotionsList(): Flow<Resource<Emotions>> = flow {
    emit(Resource.loading())
    val result = try {
      ApiResult.fromResponse(api.getEmotions())
    } catch (e: Exception) {
      Timber.d(e)
      ApiResult.createConnectionError(e)
    }
    if (result is ApiSuccess) {
      emit(Resource.success(result.body))
    } else {
      emit(Resource.error<Emotions>())
    }
  }

  /**
   * Local emotions are scoped by the current session key, so another session's stored emotions are
   * not returned.
   */
  fun observeEmotions(consumableId: String): Flow<List<Emotion>> =
    emotionDao.observeEmotions(consumableId, userPref.sessionKey)

  fun postEmotions(
    consumableId: String,
    reactionPost: ReactionPost
  ): Flow<Resource<ReactionPost>> =
    flow {
      emit(Resource.loading())

      // 1. check if db version is the same as POST so that we dont need to send it to remote
      val review = reviewDao.getUserReview(userPref.sessionKey, consumableId)
      // When there is no stored review or emotion list, an empty list is used, so any non-empty
      // reactions will be posted.
      val oldList = review?.emotionList ?: mutableListOf()

      // if the emotions are unchanged, skip the request
      if (oldList.map { it.id } == reactionPost.reactions) {
        Timber.d("emotions has not changed")
        emit(Resource.success(reactionPost))
        return@flow
      }

      // 2. Send post to remote
      val result = try {
        ApiResult.fromResponse(api.postReaction(reactionPost))
      } catch (e: Exception) {
        Timber.d(e)
        ApiResult.createConnectionError(e)
      }

      if (result is ApiSuccess) {
        emit(Resource.success(reactionPost))
      } else if (result is ApiEmptyResponse) {
        emit(Resource.success(reactionPost))
      } else {
        emit(Resource.error<ReactionPost>())
      }
    }

  /**
   * This writes only to the local database under the session key and sends nothing to the network.
   */
  suspend fun saveEmotions(
    consumableId: String,
    selectedEmotionList: List<Emotion>
  ) {
    emotionDao.insertEmotions(consumableId, userPref.sessionKey, selectedEmotionList)
  }

  /**
   * Emotions are updated on the stored review by id. If no review has that id, the result depends
   * on the DAO query.
   */
  suspend fun saveReviewEmotions(reviewId: String, selectedEmotions: List<Emotion>) {
    reviewDao.updateEmotions(reviewId, selectedEmotions)
  }
}
