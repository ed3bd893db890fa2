/*
 * Drives a review's comment thread screen: the saved "reviewId" value loads the thread through the
 * repository, and each loaded response refreshes the review header state, the consumable id and
 * the cached Review. Posting, editing, deleting, reporting and submitting a name each work the
 * same way: a public method sets a trigger LiveData, a switchMap runs the repository call on the
 * IO dispatcher, and mapResourceToLiveData turns the first settled result into loading, then error
 * or success states plus any failure dialog. Confirmation and retry dialogs share the stored
 * commentId, commentText, editing flag and submitted names, so those must be set before showDialog
 * and onDialogButtonClicked run.
 */
package com.galdemex.bookreviews.comments.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import comments.CommentEntity
import comments.ThreadOfReviewUIModel
import com.galdemex.base.database.commentlist.CommentPost
import com.galdemex.base.database.commentlist.Like
import com.galdemex.base.database.commentlist.LikeReactionPost
import com.galdemex.base.database.commentlist.ThreadOfReviewResponse
import com.galdemex.base.models.network.Status
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.ReactionPost
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import com.galdemex.base.uicomponents.review.OriginalReviewViewState
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.network.NetworkStateUIModel
import com.galdemex.bookreviews.comments.features.commentList.CommentDialogs
import com.galdemex.bookreviews.reviews.models.ReportPost
import com.galdemex.bookreviews.reviews.modules.createreview.ReviewRepository
import com.galdemex.bookreviews.reviews.modules.reportreview.ReportReason
import com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListRepository
import com.galdemex.bookreviews.reviews.modules.reviewlist.adapter.ReviewItemBinder
import app.comments2.CommentDialogType
import app.comments2.CommentsScreen
import app.comments2.SnackbarMessage
import app.comments2.ThreadOfReviewRepository
import account2.NamePrefs
import featureflags.Flags
import review.ReviewAnalytics
import review.mapping.toReviewUiModel
import app.analytics2.toConsumableMap
import app.consumable4.ConsumableDownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * SavedStateHandle is only read during construction, for the "consumableId" and "reviewId" keys.
 */
class CommentsListViewModel @Inject constructor(
    private val threadRepository: ThreadOfReviewRepository,
    private val helper: ReviewItemBinder,
    private val reviewListRepository: ReviewListRepository,
    private val commentGaldemexDialogMetadataFactory: CommentDialogs,
    val reviewRepository: ReviewRepository,
    private val analytics: ReviewAnalytics,
    private val userProfilePrefs: NamePrefs,
    private val flag: Flags,
    private val consumableRepository: ConsumableDownloadManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts from the saved argument, or empty when it is absent, and is replaced by the review's
     * own consumable id once a thread with a matching reaction entry loads.
     */
    val consumableId = MutableLiveData(savedStateHandle.get<String>("consumableId") ?: "")
    /**
     * Shared by the delete, report and retry paths: onCommentOptionClicked or setCommentId must
     * store it before the dialog's positive button reaches onDialogButtonClicked.
     */
    private var commentId = ""
    private var didUserComment = false
    /**
     * Read when a post request starts, to choose between updating commentId and posting a new
     * comment, and read again on success to decide whether the comment count grows.
     */
    private var editing = false
    private var firstName: String = ""
    private var lastName: String = ""
    private var commentText: String = ""
    private var threadReview: Review? = null

    /**
     * Stays null until setThreadOfReview finds a matching entry; every later count or like change
     * copies this value, so those updates do nothing while it is null.
     */
    private val _reviewState = MutableStateFlow<OriginalReviewViewState?>(null)

    /**
     * Backed by the saved state, so the id persists with it; every assignment, even of the same
     * id, restarts the thread load in _threadOfReview.
     */
    private val _reviewIdTrigger: MutableLiveData<String> =
        savedStateHandle.getLiveData<String>("reviewId")

    val resourceState: MutableLiveData<Resource<Any>> = MutableLiveData()

    private val _commentPostTrigger = MutableLiveData<CommentPost>()
    /**
     * Like the other trigger switchMaps, the request only runs while getCommentPostState has an
     * active observer, because switchMap adds its source only when observed.
     */
    private val _commentPostState: LiveData<NetworkStateUIModel> = _commentPostTrigger.switchMap { commentPost ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // An edit replaces the text of the comment being edited; otherwise the comment is
            // posted on the current review.
            val request = if (editing) {
                threadRepository.updateComment(commentId, commentPost)
            } else {
                threadRepository.postComment(_reviewIdTrigger.value.orEmpty(), "review", commentPost)
            }
            emitSource(
                mapResourceToLiveData(
                    resource = request.asFlow().first { it.status != Status.LOADING },
                    isCommentEditOrPost = true,
                    commentPost = commentPost
                )
            )
        }
    }

    private val _deleteCommentId = MutableLiveData<String>()
    private val _commentState: LiveData<NetworkStateUIModel> = _deleteCommentId.switchMap { commentId ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitSource(
                mapResourceToLiveData(
                    resource = threadRepository.deleteComment(commentId).last()
                )
            )
        }
    }

    private val _dialogMetadataEvents = MutableLiveData<ConsumableEvent<DialogMetadata>>()
    val dialogMetadataEvents: LiveData<ConsumableEvent<DialogMetadata>> get() = _dialogMetadataEvents

    /**
     * Set to true only when the user confirms leaving while editing.
     */
    private val _clearCommentsFromDB = MutableLiveData<ConsumableEvent<Boolean>>()
    val clearCommentsFromDB: LiveData<ConsumableEvent<Boolean>> get() = _clearCommentsFromDB

    private val _nameSubmitTrigger: MutableLiveData<Pair<String, String>> = MutableLiveData()
    private val _nameSubmitState: LiveData<NetworkStateUIModel> =
        _nameSubmitTrigger.switchMap { names ->
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(
                    mapResourceToLiveData(
                        resource = threadRepository.submitUserName(names).first { it.status != Status.LOADING },
                        isNameSubmit = true
                    )
                )
            }
        }

    private val _navigationTrigger = MutableLiveData<ConsumableEvent<CommentsScreen>>()
    val navigationEvents: LiveData<ConsumableEvent<CommentsScreen>> get() = _navigationTrigger

    private val _reportCommentTrigger = MutableLiveData<ReportPost>()
    private val _reportCommentState: LiveData<NetworkStateUIModel> =
        _reportCommentTrigger.switchMap { reportPost ->
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(
                    mapResourceToLiveData(
                        resource = reviewRepository.reportReview(_reviewIdTrigger.value.orEmpty(), reportPost)
                            .asFlow().first { it.status != Status.LOADING },
                        shouldReportPost = true
                    )
                )
            }
        }

    private val _commentEvents = MutableLiveData<ConsumableEvent<SnackbarMessage>>()
    val commentEvents: LiveData<ConsumableEvent<SnackbarMessage>> get() = _commentEvents

    /**
     * Stores the flag per review through the repository and does nothing before a review id is
     * set; the local didUserComment field is left untouched.
     */
    private fun updateDidUserComment(userCommented: Boolean) {
        viewModelScope.launch {
            _reviewIdTrigger.value?.let {
                threadRepository.setUserCommented(it, userCommented)
            }
        }
    }

    /**
     * Writes the new count to the repository first and then to the header state, for example 4
     * becomes the stored count and the state's numberOfComments.
     */
    private fun updateNumberOfComments(numberOfComments: Int) {
        viewModelScope.launch {
            val reviewId = _reviewIdTrigger.value ?: return@launch
            threadRepository.updateCommentsCount(reviewId, numberOfComments)
            val currentState = _reviewState.value
            _reviewState.value = currentState?.copy(
                numberOfComments = numberOfComments
            )
        }
    }

    fun setReviewId(id: String) {
        _reviewIdTrigger.value = id
    }

    /**
     * Matches each lookup list to the review by comparing uri with the review's href. Every match
     * rebuilds the header from threadReview, and because reactionList and emotionList are filled
     * in place, the later rebuild carries both lists. The report match adds clientReported on top.
     * reviewProfileDetails must have at least one entry whenever any match is found, or indexing
     * it throws.
     */
    fun setThreadOfReview(response: ThreadOfReviewResponse) {

        val reviewBookReaction =
            response.reviewReactions.find {
                it.uri == response.threadReview.reactions.href
            }
        if (reviewBookReaction != null) {
            response.threadReview.reactionList.addAll(reviewBookReaction.body.reactions)
            // The cached Review and consumable id are only updated when a reaction entry matches;
            // emotion or report matches alone leave them unchanged.
            threadReview = response.threadReview
            consumableId.value = response.threadReview.consumableId
            _reviewState.value =
                response.threadReview.toReviewUiModel().copy(
                    pictureUrl = response.reviewProfileDetails[0].body.profile.pictureUrl.orEmpty()
                )
        }
        val reviewBookEmotions =
            response.reviewBookReactions.find {
                it.uri == response.threadReview.emotions.href
            }
        if (reviewBookEmotions != null) {
            response.threadReview.emotionList.addAll(reviewBookEmotions.body.reactions)
            _reviewState.value =
                response.threadReview.toReviewUiModel().copy(
                    pictureUrl = response.reviewProfileDetails[0].body.profile.pictureUrl.orEmpty()
                )
        }

        val reportedReview =
            response.hasClientReported.find {
                it.uri == response.threadReview.report.href
            }
        if (reportedReview != null) {
            _reviewState.value =
                response.threadReview.toReviewUiModel()
                    .copy(
                        pictureUrl = response.reviewProfileDetails[0].body.profile.pictureUrl.orEmpty(),
                        clientReported = reportedReview.body.clientReported
                    )
        }
    }

    /**
     * Each review id produces a repository LiveData whose resources pass through
     * mapThreadResource; a null resource is treated as loading.
     */
    private val _threadOfReview: LiveData<ThreadOfReviewUIModel> =
        _reviewIdTrigger.switchMap { reviewId ->
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emitSource(
                    threadRepository.getThreadOfReview(
                        reviewId
                    ).switchMap { mapThreadResource(it ?: Resource.loading()) }
                )
            }
        }
    val threadOfReview: LiveData<ThreadOfReviewUIModel> get() = _threadOfReview

    init {
        // Only sees a value the thread LiveData already holds at construction; otherwise
        // threadReview and _reviewState stay null until setThreadOfReview runs.
        val threadData = _threadOfReview.value?.threadOfReviewData

        threadReview = threadData?.threadReview
        _reviewState.value = threadReview?.toReviewUiModel()
    }

    private fun clearCommentsFromDB() {
        // A separate scope is used because onCleared runs after viewModelScope is cancelled, so
        // work launched there would not run.
        CoroutineScope(Dispatchers.IO).launch {
            threadRepository.clearCommentsFromDB()
        }
    }

    /**
     * The flags choose the failure dialog and the success work, in this order: post or edit first,
     * then report, then name, and delete when none is set. commentPost is accepted but not read in
     * the body.
     */
    fun mapResourceToLiveData(
        resource: Resource<*>,
        isCommentEditOrPost: Boolean = false,
        commentPost: CommentPost = CommentPost(""),

        isNameSubmit: Boolean = false,
        shouldReportPost: Boolean = false
    ): LiveData<NetworkStateUIModel> {

        // Emits loading first, then error when the resource failed or has no data, otherwise
        // success. An error status or a null data value means failure for every action.
        return liveData {

            // loading

            emit(
                NetworkStateUIModel(isLoading = true)
            )
            // An error status counts as missing data, so an error carrying stale data still takes
            // the failure branch.
            when (if (resource.status == Status.ERROR) null else resource.data) {
                null -> {
                    when {
                        isCommentEditOrPost -> emitDialogMetadata(commentGaldemexDialogMetadataFactory.postCommentFailedDialog())
                        shouldReportPost -> emitDialogMetadata(commentGaldemexDialogMetadataFactory.reportCommentFailedDialog())
                        isNameSubmit -> emitDialogMetadata(commentGaldemexDialogMetadataFactory.submitNameFailedDialog())
                        else -> emitDialogMetadata(commentGaldemexDialogMetadataFactory.deleteCommentFailedDialog())
                    }
                    emit(
                        NetworkStateUIModel(isError = true)
                    )
                }
                else -> {
                    when {
                        isCommentEditOrPost -> {
                            // Only a new post raises the count: 4 becomes 5, and a null header
                            // state passes 0. An edit leaves the count as it is.
                            if (!editing) updateNumberOfComments(
                                _reviewState.value?.numberOfComments?.inc() ?: 0
                            )
                            updateDidUserComment(true)
                            trackReviewCommentPosted()
                            // A saved edit ends edit mode, so the next comment is posted as a new one.
                            updateEditing(false)
                        }
                        isNameSubmit -> {
                            // The name is saved to prefs only after the server accepts it, using
                            // the pair that was last submitted.
                            _nameSubmitTrigger.value?.let {
                                setPendingName(
                                    it.first,
                                    it.second
                                )
                            }
                        }
                    }
                    emit(
                        NetworkStateUIModel(isSuccess = true)
                    )
                }
            }
        }
    }

    /**
     * Updates the header state before emitting, so observers of threadOfReview see the state
     * already refreshed; missing data is replaced by an empty response.
     */
    fun mapThreadResource(resource: Resource<ThreadOfReviewResponse?>): LiveData<ThreadOfReviewUIModel> {
        return liveData {
            val data = resource.data
            if (data != null) {
                setThreadOfReview(data)
            }
            emit(
                ThreadOfReviewUIModel(
                    isLoading = resource.isLoading,
                    threadOfReviewData = data ?: ThreadOfReviewResponse(),
                    isError = resource.isError
                )
            )
        }
    }

    /**
     * Changes the Like objects in the list in place. With [id 1 count 3 not reacted, id 2 reacted]
     * the first flips to reacted with count 4, and the result ids are [1, 2]. Other reactions are
     * only copied into the id list when the user already reacted with them.
     */
    private fun toggleLike(reactions: MutableList<Like>):
        Pair<List<Int>, MutableList<Like>> {
        val likes = mutableListOf<Int>()
        var toggle = false
        reactions.forEach {
            when (it.id) {
                1 -> {
                    it.userReacted = !it.userReacted
                    if (it.userReacted) {
                        likes.add(1)
                        it.count++
                    } else {
                        it.count--
                    }
                    toggle = true
                }
                else ->
                    if (it.userReacted) {
                        likes.add(it.id)
                    }
            }
        }
        // No like reaction yet: add one from this user
        if (!toggle) {
            likes.add(1)
            // The returned list is the same mutable list that was passed in, now holding the new
            // entry.
            reactions.add(Like(id = 1, count = 1, userReacted = true))
        }
        return likes to reactions
    }

    private fun deleteComment(
        commentId: String
    ) {
        // The header count drops right away, before the delete result arrives, and never goes
        // below zero: 3 becomes 2, and 0 stays 0.
        _deleteCommentId.value = commentId
        viewModelScope.launch {
            val numberOfComments = _reviewState.value?.numberOfComments ?: 0
            if (numberOfComments > 0)
                updateNumberOfComments(
                    numberOfComments - 1
                )
        }
        updateDidUserComment(false)
    }

    private fun reportComment(reviewId: String, commentId: String, commentText: String) {
        val reason = ReportReason.INAPPROPRIATE_COMMENT
        // Builds one text body from the reason name, the comment id and the comment text, with the
        // spacing kept as written here.
        val reportText = reason.typeName + "  Comment Id:" + commentId + "    Comment Text:" + commentText
        _reportCommentTrigger.value = ReportPost(reportText)
        // The analytics event is sent when the report is queued, not after it succeeds.
        analytics.trackReviewReported(reviewId, reason.typeName)
    }

    fun setPendingName(firstName: String, lastName: String) {
        userProfilePrefs.firstName = firstName
        userProfilePrefs.lastName = lastName
    }

    private fun trackReviewCommentPosted() {
        viewModelScope.launch {
            // Analytics fire only when the consumable fetch returns a value and a review id is
            // set.
            consumableRepository.fetchConsumable(ConsumableIds(consumableId = consumableId.value.orEmpty()))?.let { consumable ->
                _reviewIdTrigger.value?.let { id ->
                    analytics.trackReviewCommentPosted(
                        id, toConsumableMap(consumable).toMutableMap()
                    )
                }
            }
        }
    }

    private fun emitDialogMetadata(dialogMetadata: DialogMetadata) {
        _dialogMetadataEvents.value = ConsumableEvent(dialogMetadata)
    }

    fun onDialogButtonClicked(
        dialogButton: DialogButton,
        responseKey: String
    ) {
        // Only positive buttons act. CommentDialogType.valueOf throws IllegalArgumentException for
        // a key that matches no constant.
        if (dialogButton.isPositive) {
            when (CommentDialogType.valueOf(responseKey)) {
                CommentDialogType.CONFIRM_ON_EXIT_WHILE_EDITING -> {
                    _clearCommentsFromDB.value = ConsumableEvent(
                        true
                    )
                }
                CommentDialogType.CONFIRM_DELETE_COMMENT ->
                    deleteComment(commentId)
                // Resends the trimmed names kept by submitName.
                CommentDialogType.ALERT_FAILED_SUBMIT_NAME ->
                    emitNameSubmit(
                        firstName to lastName
                    )
                CommentDialogType.ALERT_FAILED_POST_COMMENT -> {
                    // Resends the last CommentPost; the edit flag at the time of the retry decides
                    // whether it is an update or a new post.
                    _commentPostTrigger.value?.let { retryPostComment(it) }
                }
                CommentDialogType.ALERT_FAILED_DELETE_COMMENT ->
                    _deleteCommentId.value = commentId
                CommentDialogType.CONFIRM_REPORT_COMMENT -> {
                    reportComment(_reviewIdTrigger.value.toString(), commentId, commentText)
                }
                CommentDialogType.ALERT_FAILED_REPORT_COMMENT -> {
                    reportComment(_reviewIdTrigger.value.toString(), commentId, commentText)
                }
            }
        }
    }

    private fun emitSnackbar(message: SnackbarMessage) {
        _commentEvents.value = ConsumableEvent(message)
    }

    /**
     * Each dialog type maps to exactly one factory dialog; the same type is expected back as the
     * responseKey in onDialogButtonClicked.
     */
    fun showDialog(alertType: CommentDialogType) {
        when (alertType) {
            CommentDialogType.CONFIRM_ON_EXIT_WHILE_EDITING -> {
                emitDialogMetadata(commentGaldemexDialogMetadataFactory.discardCommentConfirmDialog())
            }
            CommentDialogType.CONFIRM_DELETE_COMMENT -> {
                emitDialogMetadata(commentGaldemexDialogMetadataFactory.deleteCommentConfirmDialog())
            }
            CommentDialogType.ALERT_FAILED_SUBMIT_NAME -> {
                emitDialogMetadata(commentGaldemexDialogMetadataFactory.submitNameFailedDialog())
            }
            CommentDialogType.ALERT_FAILED_POST_COMMENT -> {
                emitDialogMetadata(commentGaldemexDialogMetadataFactory.postCommentFailedDialog())
            }
            CommentDialogType.ALERT_FAILED_DELETE_COMMENT -> {
                emitDialogMetadata(commentGaldemexDialogMetadataFactory.deleteCommentFailedDialog())
            }
            CommentDialogType.CONFIRM_REPORT_COMMENT -> {
                emitDialogMetadata(commentGaldemexDialogMetadataFactory.reportCommentConfirmDialog())
            }
            CommentDialogType.ALERT_FAILED_REPORT_COMMENT -> {
                emitDialogMetadata(commentGaldemexDialogMetadataFactory.reportCommentFailedDialog())
            }
        }
    }

    private fun emitNameSubmit(
        names: Pair<String, String>
    ) {
        _nameSubmitTrigger.value = names
    }

    /**
     * Needs a review id first, or !! throws NullPointerException. Each call builds a new paging
     * flow cached in viewModelScope.
     */
    fun getCommentPages(): Flow<PagingData<CommentEntity>> =
        _reviewIdTrigger.value?.let { reviewId ->
            threadRepository.getCommentPages(reviewId)
        }?.cachedIn(
            viewModelScope
        )!!

    fun refreshComments() {
        // Runs inside viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { RefreshCommentsCoroutine(this@CommentsListViewModel)() }
    }

    fun trackStartWriteComment() {
        viewModelScope.launch {
            consumableRepository.fetchConsumable(ConsumableIds(consumableId = consumableId.value.orEmpty()))?.let {
                _reviewIdTrigger.value?.let { reviewId ->
                    analytics.trackReviewCommentStart(reviewId, toConsumableMap(it).toMutableMap())
                }
            }
        }
    }

    /**
     * The id, and for reports the text, are stored before the confirmation dialog because the
     * confirm handler reads them from fields.
     */
    fun onCommentOptionClicked(isDelete: Boolean, commentId: String, commentText: String) {
        setCommentId(commentId)
        if (isDelete) {
            showDialog(CommentDialogType.CONFIRM_DELETE_COMMENT)
        } else {
            this.commentText = commentText
            showDialog(CommentDialogType.CONFIRM_REPORT_COMMENT)
        }
    }

    fun getCommentId(): String = commentId

    fun isEditing(): Boolean = editing

    fun isDidUserComment(): Boolean = didUserComment

    fun getConsumableId(): String = consumableId.value.orEmpty()

    fun getThreadReview(): Review? = threadReview

    fun getCommentPostState(): LiveData<NetworkStateUIModel> = _commentPostState

    fun getDeleteCommentState(): LiveData<NetworkStateUIModel> = _commentState

    fun getReportCommentState(): LiveData<NetworkStateUIModel> = _reportCommentState

    fun getNameSubmitState(): LiveData<NetworkStateUIModel> = _nameSubmitState

    fun getCommentResource(): MutableLiveData<Resource<Any>> = resourceState

    fun getReviewIdTrigger(): MutableLiveData<String> = _reviewIdTrigger

    fun currentReviewId(): String = _reviewIdTrigger.value.orEmpty()

    fun pendingName(): LiveData<Pair<String, String>> = _nameSubmitTrigger

    fun threadRepository(): ThreadOfReviewRepository = threadRepository

    val threadOfReviewRepository: ThreadOfReviewRepository get() = threadRepository

    fun setCommentId(id: String) {
        this.commentId = id
    }

    fun setEditing(editing: Boolean) {
        this.editing = editing
    }

    fun submitName(etFirstName: String, etLastName: String) {
        // Trimmed values are kept so a retry after a failed submit resends the same pair.
        firstName = etFirstName.trim()
        lastName = etLastName.trim()
        emitNameSubmit(firstName to lastName)
    }

    fun retryPostComment(commentPost: CommentPost) {
        // Also used for the first post; any assignment, even of an equal value, starts a new
        // request while the post state is observed.
        _commentPostTrigger.value = commentPost
    }

    fun reactLikeOnComment(commentId: String, reactionList: List<Like>) {
        // Copies are taken first because toMutableList shares the Like objects that toggleLike
        // changes, so oldList keeps the values from before the toggle.
        val oldList = reactionList.toList().map { it.copy() }
        val (newList, updatedReactions) = toggleLike(
            reactionList.toMutableList()
        )
        val likePost = LikeReactionPost(
            commentId,
            "comment",
            newList
        )
        viewModelScope.launch {
            threadRepository.postLikeCountOnComment(
                updatedReactions,
                oldList,
                likePost
            )
        }
    }

    fun reactOnReview(reviewId: String, reactionList: List<Emotion>) {
        // Does nothing until the header state exists.
        val currentState = _reviewState.value ?: return
        val oldList = reactionList.map { it.copy() }
        val likes = helper.toggleReaction(reactionList.toMutableList(), 1).first
        val reactionPost = ReactionPost(
            reviewId,
            "review",
            likes
        )
        viewModelScope.launch {
            // The original reactionList and the copied oldList are both passed to the repository;
            // the header changes only when it reports success.
            val success = reviewListRepository.postReaction(
                reactionList,
                oldList,
                reactionPost
            )

            if (success) {
                // Flips the user's like using the state captured before the call: 10 likes with
                // userReacted true become 9 and false.
                _reviewState.value =
                    currentState.copy(
                        numberOfLikes = if (currentState.userReacted) currentState.numberOfLikes.dec() else currentState.numberOfLikes.inc(),
                        userReacted = !currentState.userReacted
                    )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes cached comments through the repository whenever the screen's view model is
        // discarded.
        clearCommentsFromDB()
    }

    fun getReviewState(): MutableStateFlow<OriginalReviewViewState?> = _reviewState
    fun setDidUserComment(didUserComment: Boolean) {
        this.didUserComment = didUserComment
    }

    fun refreshReviewId() {
        // Setting the current id again makes the thread load run once more.
        setReviewId(_reviewIdTrigger.value.toString())
    }

    fun navigateToComments() {
        _navigationTrigger.value =
            ConsumableEvent(CommentsScreen.CommentsNavigation)
    }

    fun updateEditing(editing: Boolean) {
        this.editing = editing
    }

    /**
     * Decided only by the feature flag.
     */
    fun isPublicUserProfile(): Boolean =
        flag.isPublicUserProfile()
}
