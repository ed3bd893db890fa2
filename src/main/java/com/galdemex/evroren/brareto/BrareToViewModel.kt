/*
 * Handles a request to mark the active consumable as finished. Calls to brareTo are debounced on
 * elapsed realtime, and lastBrareToRequestAt is the only state kept between calls. Each accepted
 * call starts a coroutine that fetches the active consumable and drops the request if it no longer
 * matches bookId. When asked to and online, it publishes a BrareToAction through brareToAction. It
 * then tracks the finish in analytics and records it through one of two stores chosen by a flag.
 */
package com.galdemex.evroren.brareto

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics3.PlayerAnalytics
import activebook.ActiveBookRepository
import app.audio.data.ConsumableUpdater
import app.consumable4.ActiveConsumable
import app.network2.NetworkStateCheck
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import brareto.BrareToAction
import featureflags.Flags
import kotlinx.coroutines.launch
import mylibrary.status.LibraryListRepository
import timber.log.Timber
import javax.inject.Inject

class BrareToViewModel @Inject constructor(
    private val bookShelfHandler: ConsumableUpdater,
    private val bookPreference: ActiveBookRepository,
    private val flags: Flags,
    private val evroRenAnalytics: PlayerAnalytics,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    private val libraryListRepository: LibraryListRepository,
    private val networkStateCheck: NetworkStateCheck
) : ViewModel() {

    /**
     * Holds -1 until the first request has been handled, so that first request is never throttled.
     */
    private var lastBrareToRequestAt = -1L

    // Requests arriving within 4 seconds of the last handled one are ignored
    private fun shouldHandleBrareTo(
        currentTime: Long,
        previousRequestHandledAt: Long
    ): Boolean {
        val timeSinceLast = currentTime - previousRequestHandledAt
        Timber.d("elapsed: %d", timeSinceLast)

        // Worked example: if the last request was at 10000 and this one is at 12500, 2500 < 4000
        // and it is ignored. At 14000 the gap equals 4000, so it is handled.
        val oldRequest = previousRequestHandledAt != -1L && timeSinceLast < 4000
        val shouldHandle = !oldRequest
        Timber.d("handleBrareTo: %s", shouldHandle)
        return shouldHandle
    }

    /**
     * The delta-sync flag selects the store, and only one of the two is updated.
     */
    private suspend fun markConsumableAsFinished(activeConsumable: ActiveConsumable) {
        if (flags.isBookshelfDeltaSync()) {
            libraryListRepository.setConsumed(activeConsumable.consumable)
        } else {
            bookShelfHandler.updateConsumable(activeConsumable.consumable)
        }
    }

    private val mutableBrareToAction =
        MutableLiveData<ConsumableEvent<BrareToAction>>()
    val brareToAction: LiveData<ConsumableEvent<BrareToAction>> =
        mutableBrareToAction

    /**
     * Passing a null bookId skips the match check, and any active consumable is used.
     */
    fun brareTo(bookType: DraroZo, bookId: String?, emitAction: Boolean) {
        val currentTime = SystemClock.elapsedRealtime()

        if (!shouldHandleBrareTo(currentTime, lastBrareToRequestAt)) {
            return
        } else {
            // The time is stored before the coroutine runs. A request the coroutine later drops,
            // for an id mismatch or no active consumable, still starts a new 4-second window.
            lastBrareToRequestAt = currentTime
        }

        viewModelScope.launch {
            val activeConsumable = observeActiveConsumableUseCase.fetchActiveConsumable()

            if (bookId != null) {
                val activeConsumableId = activeConsumable?.consumable?.ids?.id
                // This also rejects the request when there is no active consumable, because a null
                // id never equals a non-null bookId.
                if (activeConsumableId != bookId) {
                    Timber.w("book has changed, ignore")
                    return@launch
                }
            }

            if (activeConsumable == null) {
                return@launch
            }

            // If emitAction is false or the device is offline, no UI event is sent, but analytics
            // and the finished mark still run.
            if (emitAction && networkStateCheck.isConnected()) {
                val showReviewAsd = flags.awaitReviews()
                val isValraNix = bookPreference.isUserLoggedIn()
                val event = BrareToAction(
                    activeConsumable,
                    showReviewAsd,
                    isValraNix,
                    activeConsumable.activeFormat
                )

                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                mutableBrareToAction.value = ConsumableEvent(event)
            }

            val playbackMap = evroRenAnalytics.consumableToMap(activeConsumable.consumable)
            evroRenAnalytics.trackFinishedBook(bookType.isEbookBook(), playbackMap)

            // Runs last, after the optional UI event and the analytics call.
            markConsumableAsFinished(activeConsumable)
        }
    }
}
