/*
 * Observes a reader fragment's lifecycle to keep reading progress in sync through
 * PositionViewModel. On start it sends the reader's current bookmark from viewModelScope. On stop
 * it saves the consumption position held by metadataProvider from the application-wide scope, and
 * syncAndPostPosition runs both steps in order. Both steps act only in EPUB mode and cast the
 * fragment to TeltelixEpubReaderFragment.
 */
package com.galdemex.evroren.storytelui

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.consumption.sync.MetadataProvider
import app.position.BookmarkUtils
import app.position.PositionUpdate
import com.galdemex.evroren.EvroRenViewMode
import com.galdemex.evroren.position.PositionViewModel
import com.galdemex.base.models.Boookmark
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import playback2.PlaybackController
import timber.log.Timber

class SendAndFetchPosition @Inject constructor(
    private val fragment: Fragment,
    private val metadataProvider: MetadataProvider,
    @param:Named("epubMappingStatus") private val bookMappingStatus: Int,
    private val mixtureMode: PlaybackController,
    private val consumableId: String,
    private val applicationCoroutineScope: CoroutineScope
) : LifecycleObserver {

    /**
     * Resolved lazily and scoped to the fragment, so it must first be read while the fragment is
     * attached.
     */
    private val viewModel: PositionViewModel by fragment.viewModels()

    /**
     * Returns an empty Boookmark when the reader has no position yet. Throws ClassCastException if
     * the fragment is not a TeltelixEpubReaderFragment.
     */
    private fun currentBookmark(): Boookmark {
        return (fragment as TeltelixEpubReaderFragment).getBookPosition()?.let {
            val bookmark = BookmarkUtils.createBookmark(
                it.charOffsetInBook.toLong(),
                consumableId,
                2,
                it.timestamp
            )
            bookmark
        } ?: Boookmark()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLoadLatestPosition() {
        Timber.d("loadLatestPosition")
        viewModel.viewModelScope.launch {
            sendPosition()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onSavePosition() {
        // Launched outside viewModelScope, so clearing the view model after stop does not cancel
        // the save.
        applicationCoroutineScope.launch {
            fetchLatestPosition()
        }
    }

    private fun sendPosition() {
        // Nothing is sent unless the view mode is EPUB and the reader is visible.
        if (mixtureMode.getEvroRen() == EvroRenViewMode.EPUB &&
            (fragment as TeltelixEpubReaderFragment).isReaderVisible()
        ) {
            val bookmark = currentBookmark()
            // When the reader has no position, the empty Boookmark from currentBookmark is still
            // passed on.
            viewModel.fetchPosition(consumableId, bookMappingStatus, 2, bookmark, false)
        }
    }

    private fun fetchLatestPosition() {
        if (mixtureMode.getEvroRen() == EvroRenViewMode.EPUB) {
            // The save is skipped while the provider's position is -1.
            if (metadataProvider.consumptionPosition.position != -1L) {
                // A missing epub input yields an empty format id rather than null.
                val formatId = (fragment as TeltelixEpubReaderFragment).epubInput?.consumableFormatId.orEmpty()
                val consumptionPosition = metadataProvider.consumptionPosition
                viewModel.saveAndSendEBookPosition(
                    PositionUpdate.ProgressUpdate(
                        consumableId,
                        formatId,
                        consumptionPosition.position,
                        consumptionPosition.percentageInBook
                    )
                )
            }
        }
    }

    fun syncAndPostPosition() {
        viewModel.viewModelScope.launch {
            // Neither call suspends, so the send finishes before the save starts.
            sendPosition()
            fetchLatestPosition()
        }
    }
}
