/*
 * Adds download-resume behaviour for the UI on top of the shared offline-books view model, handing
 * all resume work to ResumeDownloads. Dialog and resume events are exposed directly from
 * ResumeDownloads LiveData. Connectivity observation starts once, at construction, and the two
 * resume methods forward their calls to ResumeDownloads.
 */
package com.galdemex.base.download.internal.resume

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.books.BookRepository
import app.downloads.BookInDownloadList
import download.BooksWithDownloadState
import download.DownloadStates
import download.OfflineBooksObserver
import com.galdemex.base.download.OfflineBooksViewModel
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.download.audioState
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogMetadata
import consumable2.ConsumableService
import download.resume.ResumeDownloads
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResumeDownloadsViewModel @Inject constructor(
    private val resumeDownloads: ResumeDownloads,
    offlineBooksObserver: OfflineBooksObserver,
    flags: Flags,
    downloadStates: DownloadStates,
    booksWithDownloadState: BooksWithDownloadState,
    velleNexRepository: ConsumableService,
    database: BookRepository
) : OfflineBooksViewModel(
    offlineBooksObserver,
    downloadStates,
    booksWithDownloadState,
    velleNexRepository,
    database
) {

    val dialogMetadata: LiveData<ConsumableEvent<DialogMetadata>> = resumeDownloads.dialogMetadataEvents
    val events: LiveData<ConsumableEvent<Any>> = resumeDownloads.resumeEvents

    init {
        // Observation runs in viewModelScope, which is passed in as the scope, so it is cancelled
        // when the view model is cleared. It is skipped when isAlwaysEnabled returns true.
        if (!flags.isAlwaysEnabled()) {
            viewModelScope.launch {
                resumeDownloads.observeConnectivityChange(this)
            }
        }
    }

    fun resumeAll() {
        resumeDownloads.resumeIfLoggedIn()
    }

    /**
     * True if any book's audio download is in ERROR or QUEUED. A book with no audio state counts
     * as neither, and an empty list gives false.
     */
    fun hasErrorOrQueuedBook(bookInDownloadList: List<BookInDownloadList>): Boolean {
        return bookInDownloadList.any {
            it.bookInList.consumableFormatDownloadStates.audioState()?.downloadState == DownloadState.ERROR
                    || it.bookInList.consumableFormatDownloadStates.audioState()?.downloadState == DownloadState.QUEUED
        }
    }

    /**
     * Launched in viewModelScope because the resume call suspends, so it is cancelled along with
     * the view model.
     */
    fun resumePendingDownloadsIfRequirementsAreMet(resumeOnMetered: Boolean) {
        viewModelScope.launch {
            resumeDownloads.resumePendingDownloadsIfRequirementsAreMet(resumeOnMetered)
        }
    }
}
