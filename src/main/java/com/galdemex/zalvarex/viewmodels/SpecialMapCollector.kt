/*
 * Converts each consumable event into a ResourceDeepLinkEvent that carries the deep link of the
 * event's content.
 */
package com.galdemex.zalvarex.viewmodels

import app.norraren.ResourceDeepLinkEvent
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogDeepLinkAction
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapCollector(
    private val collector: FlowCollector<ResourceDeepLinkEvent>,
) : FlowCollector<ConsumableEvent<*>> {
    override suspend fun emit(value: ConsumableEvent<*>) {
        // The cast to DialogDeepLinkAction throws a ClassCastException when an event holds any
        // other type of content.
        collector.emit(
            ResourceDeepLinkEvent(
                deepLinkResource = (value.peekContent() as DialogDeepLinkAction).deepLink,
            ),
        )
    }
}
