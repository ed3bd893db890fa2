/*
 * Forwards each BookDetailsState that the model's consumable repository observes for the given id
 * into the given collector.
 */
package com.galdemex.vellenex.viewmodels

import com.galdemex.base.models.consumable.ConsumableIds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ui.state.BookDetailsState

/**
 * Switches the collector to the consumable observed for the latest ids.
 */
internal class ConsumableIdsFlatMapLatest(
    private val model: VelleNexViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<BookDetailsState>,
        consumableIds: ConsumableIds
    ) {
        val flow =
            model.consumableRepository.observeConsumable(consumableIds.id)
        // This call suspends until that flow completes, so moving to newer ids depends on the
        // caller cancelling it.
        collector.emitAll(flow)
    }
}
