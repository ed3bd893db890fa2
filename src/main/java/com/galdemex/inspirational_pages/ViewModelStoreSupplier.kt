/*
 * Calls the given producer again on every invoke and caches no owner itself.
 */
package com.galdemex.inspirational_pages

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
