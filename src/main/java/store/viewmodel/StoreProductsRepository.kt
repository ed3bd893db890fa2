/*
 * Declares one suspend fetch of a store's product groups, keyed by store id and trial flag, with
 * fromDisk defaulting to false.
 */
package store.viewmodel

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.stores.product.StoreProductGroups

interface StoreProductsRepository {
    suspend fun fetchStoreProductsResource(
        storeId: String,
        trial: Boolean,
        fromDisk: Boolean = false
    ): Resource<StoreProductGroups>
}
