package com.galdemex.base.uicomponents.lists.listitems.entities

import com.galdemex.base.designsystem.components.images.SizedImage

/**
 * Used for a ListItem with an icon on the right side.
 *
 * @property id unique id of the entity.
 * @property title first line of the item.
 * @property isEnabled whether the item is enabled.
 * @property subtitle second line of the item.
 * @property icon icon shown on the right side of the item.
 * @property baseProperties id, title, enabled state and navigation.
 */
data class IconListItemEntity(
    private val baseProperties: BaseListItemProperties,
    val subtitle: String,
    val icon: SizedImage
) : BaseListItemProperties by baseProperties
