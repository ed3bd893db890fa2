/*
 * Picks the label builder for a list item. Book entities get a new BookListItemLabels built from
 * their fields. Any other item gets an object that returns no parts and an empty label.
 */
package com.galdemex.base.uicomponents.lists.listitems.entities

import android.content.Context
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

fun createLabels(navigationListItemEntity: BaseListItemProperties): ListItemLabels {
    // A new instance, so it has its own empty caches rather than sharing the entity's labels
    // property.
    return if (navigationListItemEntity is BookListItemEntity) {
        BookListItemLabels(
            navigationListItemEntity.coverEntity,
            navigationListItemEntity.formats,
            navigationListItemEntity.consumableMetadata,
            navigationListItemEntity.contributors,
            navigationListItemEntity.title,
        )
    } else object : ListItemLabels {
        override fun getLabelParts(context: Context): ImmutableList<String> =
            persistentListOf()

        override fun getLabel(context: Context): String = ""
    }
}
