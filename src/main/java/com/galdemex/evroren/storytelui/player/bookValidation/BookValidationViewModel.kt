/*
 * Turns book validation failure events from the media session into a StateFlow for the UI. At
 * construction it starts collecting session events in viewModelScope. For each event list it picks
 * untriggered failure events and claims each one with tryTrigger. It then reads the parcelled
 * validation result from the extras and emits a failed state carrying the result's message.
 */
package com.galdemex.evroren.storytelui.player.bookValidation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.galdemex.base.util.download.BookValidationResult
import app.audioplayer.session.events.SessionEvents
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.audioplayer.session.MediaBrowserConnection
import timber.log.Timber
import bookvalidation.BookValidationViewState

class BookValidationViewModel @Inject constructor(
    private val musicServiceConnection: MediaBrowserConnection,
) : ViewModel() {
    private val validationState: MutableStateFlow<BookValidationViewState> = MutableStateFlow(BookValidationViewState())
    /**
     * Exposes the mutable flow typed as a read-only StateFlow; getValidationState returns that
     * same instance.
     */
    private val validationStateProvider: Lazy<StateFlow<BookValidationViewState>> = lazy { validationState }
    fun getValidationState() = validationStateProvider.value

    init {
        initializeObservers()
    }

    private fun initializeObservers() {
        viewModelScope.launch {
            // collectLatest cancels the block still running for an earlier list when a newer list
            // arrives.
            musicServiceConnection.sessionEvents.asFlow().collectLatest {
                onBookValidationResult(it)
            }
        }
    }

    private suspend fun onBookValidationResult(eventList: SessionEvents) {
        eventList.events
            .filter { it.event == "SESSION_EVENT_BOOK_VALIDATION_FAILED_ACTION" && !it.triggered }
            .forEach {
                Timber.d("onBookValidationResult $it")

                // Events whose tryTrigger returns false are skipped, and so are those the filter
                // found already triggered.
                if (it.tryTrigger()) {
                    // Missing extras or a missing result parcel end the handling of that event
                    // without an emit.
                    it.extras?.let {
                        it
                            .getParcelable<BookValidationResult>("EXTRA_BOOK_VALIDATION_RESULT")
                            ?.let {
                                // Valid results leave the state as it was. isValid is always
                                // false here. StateFlow drops an emit equal to its
                                // current value, so a repeated failure with the same message does
                                // not notify collectors again.
                                if (!it.isValid) {
                                    validationState.emit(BookValidationViewState(isValid = false, message = it.message))
                                }
                            }
                    }
                }
            }
    }
}
