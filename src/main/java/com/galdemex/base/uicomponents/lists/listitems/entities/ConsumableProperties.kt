/*
 * Mutable download progress and metadata that list-item entities delegate to.
 */
package com.galdemex.base.uicomponents.lists.listitems.entities

import com.galdemex.base.models.ConsumableMetadata

interface ConsumableProperties {
    var downloadProgressInPct: Int

    var consumableMetadata: ConsumableMetadata
}
