/*
 * Forwards the download states observed through the model's network state for one consumable id
 * and account into the given collector.
 */
package com.galdemex.vellenex.viewmodels

import com.galdemex.base.models.consumable.ConsumableIds
import download.observeDownloadStates
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ui.state.BookDetailsState

/**
 * Switches the collector to the download states of the latest consumable ids.
 */
internal class ConsumableIdsSwitchMap(
    private val model: VelleNexViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<BookDetailsState>,
        consumableIds: ConsumableIds
    ) {
        // The account id is read from userPrefs once, at the moment this call builds the flow.
        val flow = model.networkState.observeDownloadStates(
            consumableId = consumableIds.id,
            accountId = model.userPrefs.accountId
        )
        collector.emitAll(flow)
    }
}
