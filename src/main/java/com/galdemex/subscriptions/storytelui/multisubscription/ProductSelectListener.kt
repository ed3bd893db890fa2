/*
 * Receives the product a user picks in the product list.
 */
package com.galdemex.subscriptions.storytelui.multisubscription

import com.galdemex.base.models.stores.product.Product

interface ProductSelectListener {
    fun onProductSelected(product: Product)
}
