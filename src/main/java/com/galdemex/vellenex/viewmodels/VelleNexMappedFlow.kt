package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import com.galdemex.base.models.consumable.ConsumableIds
import consumable.VelleNexEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VelleNexMappedFlow(
    private val upstream: Flow<VelleNexEntity?>,
    private val ids: ConsumableIds,
    private val model: VelleNexViewModel
) : Flow<VelleNexViewState?> {
    override suspend fun collect(downstream: FlowCollector<VelleNexViewState?>) {
        // Each collection gets a fresh VelleNexMapCollector, so every upstream entity is
        // mapped against the view model's state when it arrives.
        upstream.collect(
            VelleNexMapCollector(
                downstream,
                ids,
                model
            )
        )
    }
}
