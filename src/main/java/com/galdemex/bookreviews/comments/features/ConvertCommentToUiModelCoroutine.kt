/*
 * Turns one request Resource into a NetworkStateUIModel emission and, on error or success, runs a
 * follow-up on the view model. The flags are checked in the order isUpdate, isNameSubmit,
 * isReport, so the first true one wins. The fallback branch covers every other request, and its
 * failure dialog is the delete alert. Success work that touches the repository is launched in
 * viewModelScope, so invoke returns before that work finishes.
 */
package com.galdemex.bookreviews.comments.features

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import app.comments2.CommentDialogType
import app.comments2.SnackbarMessage
import com.galdemex.base.database.commentlist.CommentPost
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.util.network.NetworkStateUIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Emits the network state of a comment request and reacts to its success or failure.
 */
internal class ConvertCommentToUiModelCoroutine(
    private val resource: Resource<Any>,
    private val isUpdate: Boolean,
    private val model: CommentsListViewModel,
    private val isNameSubmit: Boolean,
    private val isReport: Boolean,
    private val post: CommentPost
) {
    suspend operator fun invoke(
        emitter: LiveDataScope<NetworkStateUIModel>
    ) {
        when (resource.status) {
            Status.LOADING -> {
                // Loading only emits. No handler runs until the status becomes ERROR or SUCCESS.
                emitter.emit(NetworkStateUIModel(isLoading = true))
            }
            Status.ERROR -> {
                emitter.emit(NetworkStateUIModel(isError = true))
                handleFailure()
            }
            Status.SUCCESS -> {
                // The state is emitted before the handler runs, so observers see success before
                // any snackbar or launched work.
                emitter.emit(NetworkStateUIModel(isSuccess = true))
                handleSuccess()
            }
        }
    }

    private fun handleSuccess() {
        when {
            isUpdate -> {
                // An update made outside edit mode is treated as a new post.
                if (model.isEditMode()) {
                    model.showSnackbar(SnackbarMessage.UPDATE_SNACKBAR)
                    model.viewModelScope.launch {
                        SaveCommentCoroutine(model, post)()
                    }
                    // This runs as soon as the save is launched, not when the save completes.
                    model.setSaving(false)
                } else {
                    model.showSnackbar(SnackbarMessage.POST_SNACKBAR)
                    // A missing review state counts as zero, so 3 comments become 4 and no state
                    // gives 1.
                    val currentNumberOfReviews = model.reviewState.value?.numberOfComments ?: 0
                    model.setNumberOfComments(currentNumberOfReviews + 1)
                    model.setDidUserComment(true)
                    model.markCommentPosted()
                    // Nothing is stored locally when the response carries no data.
                    resource.data?.let {
                        model.viewModelScope.launch {
                            SaveCommentDtoCoroutine(model, it)()
                        }
                    }
                }
            }
            isNameSubmit -> {
                // Unlike the other launches, this one runs on Dispatchers.IO.
                model.viewModelScope.launch(Dispatchers.IO) {
                    ShowPendingNameCoroutine(model)()
                }
            }
            isReport -> model.showSnackbar(SnackbarMessage.REPORT_SNACKBAR)
            else -> {
                model.setRefreshing(true)
                model.viewModelScope.launch { RefreshCommentsCoroutine(model)() }
            }
        }
    }

    private fun handleFailure() {
        when {
            isUpdate -> {
                // Only a missing comment clears the refreshing and saving flags. Other update
                // failures leave those flags as they are.
                if (model.commentDoesNotExist()) {
                    model.showSnackbar(SnackbarMessage.EDIT_NON_EXIST_SNACKBAR)
                    model.setRefreshing(false)
                    model.setSaving(false)
                } else {
                    model.showDialog(CommentDialogType.ALERT_FAILED_POST_COMMENT)
                }
            }
            isNameSubmit -> model.showDialog(CommentDialogType.ALERT_FAILED_SUBMIT_NAME)
            isReport -> model.showDialog(CommentDialogType.ALERT_FAILED_REPORT_COMMENT)
            else -> model.showDialog(CommentDialogType.ALERT_FAILED_DELETE_COMMENT)
        }
    }
}
