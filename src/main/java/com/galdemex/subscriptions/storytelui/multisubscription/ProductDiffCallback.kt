/*
 * Tells DiffUtil that two products are the same entry when metadataId and name match, and
 * unchanged only when the whole Product is equal.
 */
package com.galdemex.subscriptions.storytelui.multisubscription

import androidx.recyclerview.widget.DiffUtil
import com.galdemex.base.models.stores.product.Product

class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem.metadataId == newItem.metadataId &&
            oldItem.name == newItem.name
    }
}
