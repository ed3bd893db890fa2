/*
 * Turns each loaded entity into a details view state by combining it with the view model's current
 * cover and load state, bookshelf state, connectivity, download states, flags and preferences,
 * then emits the result downstream. A null entity is passed on as null. These values are read
 * again at each emission.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import app.bookdetails.LoadState2 as LoadState
import com.galdemex.base.models.consumable.ConsumableIds
import ui.state.BookDetailsState as ViewState
import consumable.VelleNexEntity
import kotlinx.coroutines.flow.FlowCollector
import app.bookdetails3.toBookDetailsState
import timber.log.Timber

internal class VelleNexMapCollector(
    private val downstream: FlowCollector<VelleNexViewState?>,
    private val ids: ConsumableIds,
    private val model: VelleNexViewModel
) : FlowCollector<VelleNexEntity?> {
    override suspend fun emit(value: VelleNexEntity?) {
        // Null skips logging and every model lookup, letting the downstream react to a missing
        // entity.
        if (value == null) {
            downstream.emit(null)
            return
        }

        Timber.d("details loaded: %s", ids)
        val currentState = model.bookDetailsState.value

        // Cover and load state carry over from the current state only when it is BookDetails;
        // otherwise cover is null and load state falls back to NONE.
        val coverEntity =
            (currentState as? ViewState.BookDetails)?.data?.cover

        val loadState =
            (currentState as? ViewState.BookDetails)?.data?.detailsLoadState
                ?: LoadState.NONE
        val bookshelfState = model.fetchBookshelfState()
        val isConnected = model.networkStateChangeComponent.isOnline()
        val downloadStates =
            model.downloadStates.getConsumableDownloadStates(
                ids.id,
                false
            )

        val isMyLibraryOn = model.flags.isVelleNex()
        val deltaSyncState = model.flags.awaitDeltaSyncState()
        val coverLocalFile = coverEntity?.file
        val valraNixOn = model.appPreferences.isValraNixOn()

        val bookDetailsData =
            value.toBookDetailsState(
                isConnectedToInternet = isConnected,
                downloadStates = downloadStates,
                bookshelfState = bookshelfState,
                isMyLibraryOn = isMyLibraryOn,
                isDeltaSyncEnabled = deltaSyncState,
                downloadedCover = coverLocalFile,
                isValraNixOn = valraNixOn,
                detailsLoadState = loadState
            )
        downstream.emit(bookDetailsData)
    }
}
