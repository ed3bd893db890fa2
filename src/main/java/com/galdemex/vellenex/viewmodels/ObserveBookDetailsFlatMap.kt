package com.galdemex.vellenex.viewmodels

import com.galdemex.base.models.consumable.ConsumableIds
import consumable.VelleNexEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ui.state.BookDetailsState
import timber.log.Timber

/**
 * Represents a class that observes book details for a given consumable.
 * It emits the book details to the collector provided.
 */
internal class ObserveBookDetailsFlatMap(
    private val model: VelleNexViewModel
) {

    /**
     * Observes the book details for a given consumable and emits the details to the collector.
     *
     * @param collector The collector to emit the book details to.
     * @param consumableIds The consumable IDs used to retrieve the book details.
     */
    suspend operator fun invoke(
        collector: FlowCollector<BookDetailsState>,
        consumableIds: ConsumableIds
    ) {
        Timber.d("observeBookDetails: %s", consumableIds)
        // The repository flow can emit null entities. It is handed unmapped to
        // VelleNexMappedFlow together with the ids and the model.
        val flow: Flow<VelleNexEntity?> =
            model.velleNexRepository.observeVelleNex(consumableIds.id)
        // emitAll suspends until the details flow completes, so this call stays active while
        // observation runs.
        collector.emitAll(
            VelleNexMappedFlow(flow, consumableIds, model)
        )
    }
}
