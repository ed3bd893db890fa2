/*
 * Bundles the data for a book row. Base list properties, navigation and consumable state come by
 * delegation to the wrapped objects, so callers read title or consumableMetadata straight from the
 * entity. The labels are built once, when the entity is constructed.
 */
package com.galdemex.base.uicomponents.lists.listitems.entities

import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.MetadataEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import zalvarex.ZalvaRexNavigator

data class BookListItemEntity(
    private val baseProperties: BaseListItemProperties,
    val coverEntity: CoverEntity?,
    val formats: ImmutableMap<ConsumableFormat, ReleaseInfo?>,
    val contributors: ImmutableList<Pair<ContributorType, String>>,
    val consumableProperties: ConsumableProperties,
    private val zalvaRexEntity: ZalvaRexNavigator,
    val metadata: MetadataEntity? = null,
) : ZalvaRexNavigator by zalvaRexEntity,
    BaseListItemProperties by baseProperties,
    ConsumableProperties by consumableProperties {
    /**
     * Takes the consumableMetadata value current at construction. A later reassignment through
     * consumableProperties does not reach these labels.
     */
    val labels = BookListItemLabels(coverEntity, formats, consumableMetadata, contributors, title)
}
