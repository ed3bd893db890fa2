package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import bookdetails.LoadState
import com.galdemex.base.models.consumable.ConsumableIds
import ui.state.BookDetailsState as ViewState
import consumable.VelleNexEntity
import kotlinx.coroutines.flow.FlowCollector
import app.bookdetails3.BookDetailsMapper
import timber.log.Timber

internal class VelleNexMapCollector(
    private val downstream: FlowCollector<VelleNexViewState?>,
    private val ids: ConsumableIds,
    private val model: VelleNexViewModel
) : FlowCollector<VelleNexEntity?> {
    override suspend fun emit(value: VelleNexEntity?) {
        // A null entity is forwarded as null and none of the repositories are read.
        if (value == null) {
            downstream.emit(null)
            return
        }

        Timber.d("details loaded: %s", ids)
        // Cover and load state are carried over from the current view state; before any
        // BookDetails state exists, there is no cover and the load state is NONE.
        val currentState = model.viewState.value

        val coverEntity =
            (currentState as? ViewState.BookDetails)?.data?.cover

        val loadState =
            (currentState as? ViewState.BookDetails)?.data?.detailsLoadState
                ?: LoadState.NONE
        val bookshelfState = model.getBookshelfState(forceRefresh = false)
        val isInBookshelf = model.bookshelfStatus.isBookInBookshelf
        val downloadStates =
            model.downloadStatesRepository.getConsumableDownloadStates(
                ids.id,
                false
            )

        val isBookshelfDeltaSync = model.bookshelfSyncRepository.isBookshelfDeltaSync()
        val deltaSyncState = model.bookshelfSyncRepository.awaitDeltaSyncState()
        val coverLocalFile = coverEntity?.file
        val valraNixOn = model.valraNixRepository.isValraNixOn()

        // The repository reads above suspend one after another, so this emission is only mapped
        // after all of them return.
        val bookDetailsData =
            BookDetailsMapper.toBookDetailsState(
                data = value,
                combinedAvailableFormats = isInBookshelf,
                downloadStates = downloadStates,
                bookshelfState = bookshelfState,
                isBookshelfDeltaSync = isBookshelfDeltaSync,
                deltaSyncState = deltaSyncState,
                coverLocalFile = coverLocalFile,
                valraNixOn = valraNixOn,
                loadState = loadState
            )
        downstream.emit(bookDetailsData)
    }
}
