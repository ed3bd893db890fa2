package com.galdemex.base.uicomponents.lists.listitems.entities

import com.galdemex.base.models.viewentities.CoverEntity

/**
 * List item for a series.
 *
 * @property id unique id of the item.
 * @property title text that appears on first line of the ListItem.
 * @property isEnabled whether the item is enabled.
 * @property coverEntity cover to be shown on the left side of the list item.
 * @property locale series locale
 * @property baseProperties id, title, enabled state and navigation.
 */
data class SeriesListItemEntity(
    private val baseProperties: BaseListItemProperties,
    val coverEntity: CoverEntity?,
    val locale: String?,
    val authorNames: List<String>,
) : BaseListItemProperties by baseProperties
