/*
 * Passes active consumable updates to a new ActiveConsumableCollector each time, skipping updates
 * that BookStateComparator finds equal, and collectLatest cancels unfinished handling when a newer
 * update arrives.
 */
package com.galdemex.evroren

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ConsumableFlowCollector(
    private val observeActiveConsumable: com.galdemex.base.consumable.ObserveActiveConsumableUseCase,
    private val model: AudioAndEpubViewModel
) {
    suspend fun run() {
        observeActiveConsumable
            .activeConsumableFlow
            .distinctUntilChanged(BookStateComparator)
            .collectLatest { activeConsumable -> ActiveConsumableCollector(model)(activeConsumable) }
    }
}
