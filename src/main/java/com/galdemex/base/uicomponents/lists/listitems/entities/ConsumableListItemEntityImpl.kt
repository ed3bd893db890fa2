/*
 * Holds a row's download progress and metadata. Metadata is backed by Compose state so that
 * reassigning it recomposes readers, while progress is a plain field.
 */
package com.galdemex.base.uicomponents.lists.listitems.entities

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galdemex.base.models.ConsumableMetadata

data class ConsumableListItemEntityImpl(
    private val initialMetadata: ConsumableMetadata,
    override var downloadProgressInPct: Int,
) : ConsumableProperties {
    /**
     * initialMetadata only seeds the state. The data class equality uses initialMetadata, not the
     * current value.
     */
    override var consumableMetadata: ConsumableMetadata by mutableStateOf(initialMetadata)
}
