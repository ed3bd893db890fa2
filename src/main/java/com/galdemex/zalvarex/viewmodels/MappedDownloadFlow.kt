/*
 * Adapts a flow of ConsumableEvent<PurchaseState> into a flow of SubscriptionDownloadEvent by
 * wrapping each event's content.
 */
package com.galdemex.zalvarex.viewmodels

import app.purchase.PurchaseState
import app.norraren.SubscriptionDownloadEvent
import com.galdemex.base.util.ConsumableEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedDownloadFlow(
    private val source: Flow<ConsumableEvent<PurchaseState>>
): Flow<SubscriptionDownloadEvent> {
    override suspend fun collect(c: FlowCollector<SubscriptionDownloadEvent>) {
        // Each source event yields exactly one emission in the same order, and the source is
        // collected anew on every collect call.
        source.collect { consumableEvent ->
            c.emit(SubscriptionDownloadEvent(consumableEvent.peekContent()))
        }
    }
}
