package com.galdemex.base.uicomponents.lists.listitems.entities

/**
 * Used when all logic should be inherited from [BaseListItemProperties].
 *
 * @property id unique id of the item.
 * @property title text that appears on first line of the ListItem.
 * @property isEnabled whether the item is enabled.
 * @property baseProperties id, title, enabled state and navigation.
 */
class DelegatingListItemEntity(
    private val baseProperties: BaseListItemProperties
) : BaseListItemProperties by baseProperties
