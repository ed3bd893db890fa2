/*
 * Tells the paging diff that rows with the same id are the same item, and rebinds a row when its
 * new item no longer equals the old one.
 */
package com.galdemex.base.explore.adapters

import androidx.recyclerview.widget.DiffUtil
import com.galdemex.base.uicomponents.lists.listitems.entities.BaseListItemProperties

class BookshelfDiffCallback : DiffUtil.ItemCallback<BaseListItemProperties>() {
    override fun areContentsTheSame(
        oldItem: BaseListItemProperties,
        newItem: BaseListItemProperties,
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: BaseListItemProperties,
        newItem: BaseListItemProperties,
    ): Boolean = oldItem.id == newItem.id
}
