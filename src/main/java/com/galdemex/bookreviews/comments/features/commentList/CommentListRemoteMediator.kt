/*
 * Fetches one review's comment thread page by page from CommentApi and saves it in the local
 * database for a Paging source backed by CommentEntity rows. load finds a page token from stored
 * page keys, calls the API, and on success refreshes the keys, stores the new page key and the
 * comments, then reports the end of paging when the response has no next token. Before insertion
 * each comment is filled in place with its reactions, its profile picture and a flag for whether
 * the signed-in user wrote it. A thrown exception or a connection error becomes
 * MediatorResult.Error, and any other non-success result also becomes an error.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.comments.CommentApi
import comments.CommentEntity
import comments.CommentPageKeys
import comments.CommentPageKeysDao
import comments.CommentRepository
import comments.toCommentEntities
import com.galdemex.base.database.commentlist.LikeReactionObject
import com.galdemex.base.database.commentlist.ThreadOfReviewResponse
import com.galdemex.base.database.reviews.ProfileDetails
import com.galdemex.base.util.user.UserSession
import network.ApiConnectionError
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber

@OptIn(ExperimentalPagingApi::class)
internal class CommentListRemoteMediator(
    private val commentApi: CommentApi,
    private val reviewId: String,
    private val commentListDao: CommentRepository,
    private val commentPageDao: CommentPageKeysDao,
    private val commentsStorage: CommentsStorage,
    private val userPref: UserSession,
) : RemoteMediator<Int, CommentEntity>() {

    /**
     * Sets the flag on every entity, true only when the comment's user id equals the session's
     * userId, and false otherwise.
     */
    private fun markOwnComments(comments: List<CommentEntity>) {
        comments.forEach { comment ->
            comment.isCurrentUser = comment.user.userId == userPref.userId
        }
    }

    private fun attachProfilePictures(
        comments: List<CommentEntity>,
        profileDetails: List<ProfileDetails>
    ) {
        // Links a comment to a profile when the profile's uri equals the comment's profile href,
        // taking the first match; with no match profilePicture is left as it was, and a null
        // pictureUrl is stored as an empty string.
        comments.forEach { comment ->
            profileDetails.find { it.uri == comment.profile.href }?.let { profile ->
                comment.profilePicture = profile.body.profile.pictureUrl.orEmpty()
            }
        }
    }

    private fun attachReactions(
        comments: List<CommentEntity>,
        commentsReactions: List<LikeReactionObject>
    ) {
        // Reactions are appended with addAll, so the entity keeps any reactions it already held; a
        // comment whose reactions href matches no uri gets none added.
        comments.forEach { comment ->
            commentsReactions.find { it.uri == comment.reactions.href }?.let { likeObject ->
                comment.reactionList.addAll(likeObject.body.reactions)
            }
        }
    }

    /**
     * Refresh resumes from the keys of the item nearest the anchor; with no anchor yet, as on the
     * first load, this is null and the first page is fetched.
     */
    private suspend fun loadRefreshKey(state: PagingState<Int, CommentEntity>): CommentPageKeys? =
        state.anchorPosition?.let { state.closestItemToPosition(it)?.id }
            ?.let { commentPageDao.getByCommentId(it) }

    /**
     * Uses the last item of the last non-empty page, so empty trailing pages do not hide the key
     * of the most recent comment.
     */
    private suspend fun loadAppendKey(state: PagingState<Int, CommentEntity>): CommentPageKeys? =
        state.pages
            .lastOrNull { it.data.isNotEmpty() }
            ?.data?.lastOrNull()
            ?.let { commentPageDao.getByCommentId(it.id) }

    //get key page data from database
    private suspend fun getKeyPageData(
        loadType: LoadType,
        state: PagingState<Int, CommentEntity>
    ): Any? {
        // The return type is Any? because it yields either a page token or a finished
        // MediatorResult; load separates the two by checking the type.
        return when (loadType) {
            LoadType.REFRESH -> loadRefreshKey(state)?.nextKey
            LoadType.APPEND -> loadAppendKey(state)?.nextKey
            // Pages carry only a next page token, so PREPEND returns Success(true),
            // which ends prepending. REFRESH with no key yields null, so the first page is
            // requested without a token.
            LoadType.PREPEND -> MediatorResult.Success(true)
        }
    }

    // insert comments and reactions and profile details
    private suspend fun persistThreadComments(
        response: ThreadOfReviewResponse,
        commentListDao: CommentRepository
    ) {
        // Converts the API comments to entities first, so the enrichment below acts on the same
        // list objects that get inserted.
        val comments = response.threadComments.comments
            .toCommentEntities()
        // All three attachments mutate the entities in place, so they must run before
        // insertComments or the saved rows lack them.
        attachReactions(comments, response.commentsReactions)
        markOwnComments(comments)
        attachProfilePictures(comments, response.profileDetails)
        commentListDao.insertComments(comments)
    }

    //entry point for inserting to database
    private suspend fun insertComments(
        response: ThreadOfReviewResponse
    ) {
        // The page key row is written with this response's next token before the comments, then
        // the comments are inserted.
        commentsStorage.insertPagesToDb(response.threadComments.nextPageToken, response)
        persistThreadComments(response, commentListDao)
    }

    //save comments to the database after having fetched it from the Api
    private suspend fun saveComments(
        loadType: LoadType,
        response: ThreadOfReviewResponse
    ): MediatorResult {
        // Runs before the new page is stored, so whatever it does for this load type acts on the
        // state from earlier loads.
        commentsStorage.refreshPage(loadType, commentPageDao)
        insertComments(response = response)
        // For example, a last page returned with a null nextPageToken sets endOfPaginationReached
        // to true, and Paging stops asking to append.
        return MediatorResult.Success(
            endOfPaginationReached = response.threadComments.nextPageToken == null
        )
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, CommentEntity>
    ): MediatorResult {
        // A Success here comes only from PREPEND and is returned without any network
        // call.
        return when (val keyData = getKeyPageData(loadType, state)) {
            is MediatorResult.Success -> {
                keyData
            }
            else -> {
                // At this point keyData is a stored nextKey, or null when no key was found, in
                // which case the request is sent without a page token.
                val nextPageToken = keyData as String?
                val result: ApiResult<ThreadOfReviewResponse> = try {
                    // Any exception thrown by the request is logged and turned into a connection
                    // error, so load returns an Error result rather than throwing.
                    ApiResult.fromResponse(
                        commentApi.getThreadOfClickedReview(
                            reviewId,
                            nextPage = nextPageToken
                        )
                    )
                } catch (exception: Exception) {
                    Timber.d(exception)
                    ApiResult.createConnectionError(exception)
                }
                return when (result) {
                    is ApiSuccess -> {
                        saveComments(loadType, result.body)
                    }
                    is ApiConnectionError -> {
                        MediatorResult.Error(Exception("Network failed"))
                    }
                    else -> {
                        // Covers every ApiResult other than success and connection error, all
                        // reported with the same generic message.
                        MediatorResult.Error(Exception("unknown exception"))
                    }
                }
            }
        }
    }
}
