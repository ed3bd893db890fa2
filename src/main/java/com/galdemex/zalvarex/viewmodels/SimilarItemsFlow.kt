/*
 * Maps each Boolean from the source into a similar-items DeepLinkViewState by collecting the
 * source through SimilarItemsMapCollector, which takes its deep links from the view model's
 * arguments.
 */
package com.galdemex.zalvarex.viewmodels

import app.norraren.DeepLinkViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SimilarItemsFlow(
    private val source: Flow<Boolean>,
    private val model: ZalvaRexMenuViewModel,
) : Flow<DeepLinkViewState> {
    override suspend fun collect(collector: FlowCollector<DeepLinkViewState>) {
        source.collect(
            SimilarItemsMapCollector(
                collector = collector,
                model = model,
            ),
        )
    }
}
