/*
 * Holds the feedback form for a Compose screen and drives its submission. On creation it loads the
 * reporter email into the state. updateValuesOrCurrent fills each unspecified field from the
 * current snapshot and hands all four to updateValues, which swaps in a new snapshot. sendFeedback
 * stores the email, sends the current fields with the given files, and copies each FeedbackState
 * the flow emits into the snapshot, with any flow failure turned into ERROR.
 */
package com.example.feature_shake_feedback

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.nio.file.Path
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class ShakeFeedbackViewModel @Inject constructor(
    private val repository: SendFeedbackRepository,
    private val sendFeedbackUseCase: SendFeedbackUseCase
) : ViewModel() {

    private val initialState = FeedbackViewState(state = FeedbackState.DEFAULT)
    /**
     * Compose state, so screens reading viewState recompose when a new snapshot is assigned.
     */
    private val uiState = mutableStateOf(initialState)

    init {
        viewModelScope.launch {
            val email = repository.userReporterEmail()
            updateValuesOrCurrent(email = email)
        }
    }

    /**
     * A getter, so each read returns the snapshot current at that moment.
     */
    val viewState get() = uiState.value

    /**
     * Defaults are read at call time, so updateValuesOrCurrent(feedbackState = SUCCESS) keeps the
     * email, summary and description unchanged.
     */
    fun updateValuesOrCurrent(
        email: String = viewState.email,
        description: String = viewState.feedbackDescription,
        summary: String = viewState.summary,
        feedbackState: FeedbackState = viewState.state
    ) {
        updateValues(email, description, summary, feedbackState)
    }

    fun updateValues(
        email: String,
        description: String,
        summary: String,
        feedbackState: FeedbackState
    ) {
        // The snapshot is replaced whole, never mutated, from a coroutine on viewModelScope.
        viewModelScope.launch {
            uiState.value = FeedbackViewState(
                email = email,
                summary = summary,
                feedbackDescription = description,
                state = feedbackState
            )
        }
    }

    /**
     * Returns whatever Path the repository's copyUriToTempFile gives for this Uri.
     */
    fun resolveUriToPath(uri: Uri): Path {
        return repository.copyUriToTempFile(uri)
    }

    fun sendFeedback(fileList: List<Path>) {
        viewModelScope.launch {
            // The email is stored before sending, whatever the send's outcome.
            repository.storeReporterMail(viewState.email)
            // The fields are read once here; edits made during the upload do not change this
            // request.
            sendFeedbackUseCase.invoke(
                title = viewState.summary,
                email = viewState.email,
                detail = viewState.feedbackDescription,
                fileList = fileList
            ).catch {
                // No upload (e.g. no feedback endpoint configured) is reported as the error it is
                emit(FeedbackState.ERROR)
            }.collect { result ->
                updateValuesOrCurrent(
                    feedbackState = result
                )
            }
        }
    }
}
