/*
 * Forwards every cover update the repository observes for the state's consumable, audio and ebook,
 * into the given collector.
 */
package com.galdemex.vellenex.viewmodels

import ui.state.BookDetailsState as ViewState
import app.consumable4.ResourceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlatMapLatestBookDetails(private val model: VelleNexViewModel) {
    suspend fun transform(
        flowCollector: FlowCollector<Any?>,
        viewState: ViewState
    ) {
        // Throws unless the state is BookDetails; emitAll suspends until the resource flow ends.
        model.resourceRepository
            .observeResources(
                (viewState as ViewState.BookDetails).data.consumableId,
                listOf(ResourceType.AUDIO_COVER, ResourceType.EBOOK_COVER)
            )
            .also { flowCollector.emitAll(it) }
    }
}
