/*
 * Exposes position UI state from PositionFetcher as a StateFlow and saves ebook reading positions
 * to three stores. saveAndSendEBookPosition drops repeats of the last saved position for the same
 * consumable. It then writes to the position repository, the consumable position storage and the
 * bookmark repository, and the last two writes are launched in the application scope.
 * fetchPosition hands loading to the fetcher unless the current state already reports loading.
 */
package com.galdemex.evroren.position

import activebook.ActiveBookRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdemex.base.models.Boookmark
import com.galdemex.base.util.user.UserSession
import app.consumable.ConsumablePositionStorage
import app.consumable.PlaybackPosition
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.position.BookmarkPositionRepository
import app.position.BookmarkUtils
import app.position.PositionFetcher
import app.position.PositionUiModel
import app.position.PositionUpdate
import app.consumption.sync.AccountInfo2
import app.consumption.sync.PositionRepository
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

class PositionViewModel @Inject constructor(
    private val positionRepository: PositionRepository,
    private val bookmarkPositionRepository: BookmarkPositionRepository,
    private val prefs: ActiveBookRepository,
    private val accountInfo: AccountInfo2,
    private val positionFetcher: PositionFetcher,
    private val consumablePositionStorage: ConsumablePositionStorage,
    private val ioDispatcher: CoroutineDispatcher,
    private val applicationCoroutineScope: CoroutineScope,
    private val userPref: UserSession,
) : ViewModel() {

    /**
     * Works with lastConsumableId to remember the last saved update, so that repeats of it can be
     * skipped.
     */
    private var lastPosition = 0L
    /**
     * Keeps collecting for 5 seconds after the last subscriber leaves, so a short gap does not
     * restart the upstream flow. The value is an empty PositionUiModel until the fetcher first
     * emits.
     */
    val uiState: StateFlow<PositionUiModel> =
        positionFetcher.positionUiModel.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = PositionUiModel()
        )
    private var lastConsumableId: String = ""

    private fun saveToConsumableEbookPositionTable(positionSaveData: PositionUpdate.ProgressUpdate, bookmark: Boookmark) {
        // Launched in the application scope, so the write is not cancelled when the ViewModel is
        // cleared. A missing insert date is saved as an empty string.
        applicationCoroutineScope.launch {
            consumablePositionStorage.saveEbookPosition(
                positionSaveData.consumableId,
                userPref.getSessionKey(),
                PlaybackPosition.EbookPosition(bookmark.pos),
                bookmark.insertDate ?: "",
                positionSaveData.percentage
            )
        }
    }


    private fun saveToPositionTable(positionSaveData: PositionUpdate.ProgressUpdate) {
        // The current time in milliseconds is passed as the update time.
        positionRepository.updatePositionAsync(
            positionSaveData.consumableId,
            2,
            positionSaveData.pos,
            Calendar.getInstance().timeInMillis,
            prefs.isUserLoggedIn(),
            true
        )
    }

    private fun saveToOldBookPositionTable(bookmark: Boookmark) {
        applicationCoroutineScope.launch {
            // Runs on the injected dispatcher inside the application scope, so the save can
            // outlive the ViewModel.
            withContext(ioDispatcher) {
                Timber.d("saveBookmark")
                bookmarkPositionRepository.saveBookmark(bookmark)
                Timber.d("saveBookmark done")
            }
        }
    }

    fun saveAndSendEBookPosition(positionSaveData: PositionUpdate.ProgressUpdate) {
        // An update is saved only if its position or its consumable differs from the last saved
        // one. For example, after 500 is saved for book A, another 500 for A is ignored, while 510
        // for A or 500 for B is saved.
        if (lastPosition != positionSaveData.pos || lastConsumableId != positionSaveData.consumableId) {
            Timber.d("saveAndSendEBookPosition: pos: %s", positionSaveData.pos)
            // This one bookmark feeds both the consumable storage and the bookmark table, so both
            // get the same position and insert date.
            val bookmark = BookmarkUtils.createLocalBookmark(positionSaveData.consumableId, positionSaveData.pos, 2)
            saveToPositionTable(positionSaveData)
            saveToConsumableEbookPositionTable(positionSaveData, bookmark)
            saveToOldBookPositionTable(bookmark)
            // These values are recorded as soon as the writes are started; whether the launched
            // writes succeed does not change them.
            lastPosition = positionSaveData.pos
            lastConsumableId = positionSaveData.consumableId
        }
    }

    fun updateBookmarkPosition(
        consumableId: String,
        position: Long,
        formatId: Int
    ) {
        bookmarkPositionRepository.saveBookmarkInBackground(consumableId, position, formatId)
    }

    fun fetchPosition(
        consumableId: String,
        formatId: Int,
        type: Int,
        boookmark: Boookmark?,
        refresh: Boolean
    ) {
        // Ignores the call while the state reports loading, so overlapping calls don't start a
        // second load; the refresh flag of the skipped call is lost.
        if (uiState.value.isLoading) {
            Timber.d("is already loading position")
            return
        }

        positionFetcher.loadLatestPosition(consumableId, formatId, type, boookmark, refresh)
    }
}
