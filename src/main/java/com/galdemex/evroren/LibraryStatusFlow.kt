/*
 * Wraps a flow of status lists; on collect it routes each list through LibraryStatusCollector, so
 * downstream collectors receive LibraryStatusAndConsumable values that pair the list with the
 * fixed active consumable.
 */
package com.galdemex.evroren

import app.consumable4.ActiveConsumable
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LibraryStatusFlow(
    private val flow: Flow<List<LibraryConsumableStatus>>,
    private val activeConsumable: ActiveConsumable?
) : Flow<LibraryStatusAndConsumable> {
    override suspend fun collect(collector: FlowCollector<LibraryStatusAndConsumable>) =
        flow.collect(LibraryStatusCollector(collector, activeConsumable))
}
