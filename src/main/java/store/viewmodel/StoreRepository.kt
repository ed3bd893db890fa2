/*
 * Declares the store contract: a synchronous getter and setter for the current store, and suspend
 * fetches for the current store, the raw Retrofit response for available stores, and store details
 * for a UUID and locale.
 */
package store.viewmodel

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.stores.Store
import com.galdemex.base.models.stores.StoreDetailsWithLanguages
import com.galdemex.base.models.stores.dtos.AvailableStores
import retrofit2.Response
import java.util.UUID

interface StoreRepository {
    fun getCurrentStore(): Store?

    fun setCurrentStore(store: Store?)

    suspend fun fetchCurrentStore(): Store?

    suspend fun fetchAvailableStores(): Response<AvailableStores>?

    suspend fun fetchStoreDetailsResource(storeUUID: UUID?, locale: String?): Resource<StoreDetailsWithLanguages?>

    fun isStoreSelected(): Boolean
}
