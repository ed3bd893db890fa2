/*
 * Adapts the products-layer repository, imported under an alias because both interfaces share a
 * simple name, to the view-model StoreProductsRepository, forwarding store ID, trial and fromDisk
 * unchanged and returning its Resource as is.
 */
package app.di.stores

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.stores.product.StoreProductGroups
import store.products.StoreProductsRepository as StoreProductGroupsRepository
import store.viewmodel.StoreProductsRepository

class StoreProductGroupsRepositoryAdapter(
    private val repository: StoreProductGroupsRepository
) : StoreProductsRepository {
    override suspend fun fetchStoreProductsResource(
        storeId: String,
        trial: Boolean,
        fromDisk: Boolean
    ): Resource<StoreProductGroups> {
        return repository.fetchStoreProductsGroups(storeId, trial, fromDisk)
    }
}
