package com.galdemex.base.uicomponents.lists.listitems.entities

import com.galdemex.base.models.viewentities.CoverEntity

/**
 * List item that has two covers, one on top of the other.
 *
 * @property id unique id of the item.
 * @property title text that appears on first line of the ListItem.
 * @property isEnabled whether the item is enabled.
 * @property covers covers shown in the list item.
 * @property baseProperties id, title, enabled state and navigation.
 */
class MultiCoverListItemEntity(
    private val baseProperties: BaseListItemProperties,
    val covers: List<CoverEntity>?,
) : BaseListItemProperties by baseProperties
