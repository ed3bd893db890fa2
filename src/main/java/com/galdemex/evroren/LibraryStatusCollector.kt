/*
 * Adapts a collector of LibraryStatusAndConsumable so that it accepts raw status lists, pairing
 * each list with the consumable held at construction, or with null when no active consumable was
 * given.
 */
package com.galdemex.evroren

import app.consumable4.ActiveConsumable
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import kotlinx.coroutines.flow.FlowCollector

internal class LibraryStatusCollector(
    private val collector: FlowCollector<LibraryStatusAndConsumable>,
    private val activeConsumable: ActiveConsumable?
) : FlowCollector<List<LibraryConsumableStatus>> {
    override suspend fun emit(value: List<LibraryConsumableStatus>) =
        collector.emit(LibraryStatusAndConsumable(value, activeConsumable?.consumable))
}
