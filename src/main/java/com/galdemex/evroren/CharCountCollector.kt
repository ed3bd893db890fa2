/*
 * Watches the active consumable and runs CharCountLogger each time its ebook position value
 * changes, and collectLatest cancels a logger call that is still running when a newer value
 * arrives.
 */
package com.galdemex.evroren

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CharCountCollector(
    private val observeActiveConsumable: com.galdemex.base.consumable.ObserveActiveConsumableUseCase,
    private val model: AudioAndEpubViewModel
) {
    suspend fun run() {
        observeActiveConsumable.activeConsumableFlow
            .distinctUntilChanged(EBookCharCountComparator)
            .collectLatest { CharCountLogger(model).invoke(activeConsumable = it) }
    }
}
