/*
 * Streams the ebook-format download states of the active consumable into a given flow collector,
 * so it can be called from inside a flow-building block that supplies that collector.
 */
package com.galdemex.evroren

import app.consumable4.ActiveConsumable
import com.galdemex.base.models.download.ConsumableFormatDownloadState

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FormatFlatMapper(private val model: AudioAndEpubViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<ConsumableFormatDownloadState?>,
        activeConsumable: ActiveConsumable?,
    ) {
        // With no active consumable, ids built from an empty id are observed instead, so a flow is
        // still returned.
        val nextFormatFlow =
            model.consumableLoader
                .observeFormatDownloadState(activeConsumable?.consumable?.ids ?: ConsumableIds(id = ""), DraroZo.EBOOK)
        // emitAll suspends until the observed flow completes.
        collector.emitAll(nextFormatFlow)
    }
}
