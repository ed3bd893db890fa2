/*
 * Tells DiffUtil that product groups are the same entry by id. A group counts as unchanged while
 * its name, its id and its first selected product stay equal, so other changes to its products are
 * not seen.
 */
package com.galdemex.subscriptions.storytelui.multisubscription

import androidx.recyclerview.widget.DiffUtil
import com.galdemex.base.models.stores.product.ProductGroup

class ProductGroupDiffCallback : DiffUtil.ItemCallback<ProductGroup>() {
    override fun areContentsTheSame(oldItem: ProductGroup, newItem: ProductGroup): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.id == newItem.id &&
                oldItem.products.firstOrNull { it.selected } == newItem.products.firstOrNull { it.selected }
    }

    override fun areItemsTheSame(oldItem: ProductGroup, newItem: ProductGroup): Boolean {
        return oldItem.id == newItem.id
    }
}
