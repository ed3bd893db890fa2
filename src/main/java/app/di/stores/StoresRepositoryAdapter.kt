/*
 * Adapts StoresRepository to the view-model StoreRepository interface, forwarding each call to it
 * unchanged and holding no state of its own.
 */
package app.di.stores

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.stores.Store
import com.galdemex.base.models.stores.StoreDetailsWithLanguages
import com.galdemex.base.models.stores.dtos.AvailableStores
import retrofit2.Response
import store.products.StoresRepository
import store.viewmodel.StoreRepository
import java.util.UUID

class StoresRepositoryAdapter(
    private val storesRepository: StoresRepository
) : StoreRepository {

    /**
     * Reads the repository's stored selection; fetchCurrentStore below instead asks the repository
     * for the store from the saved JWT.
     */
    override fun getCurrentStore(): Store? = storesRepository.selectedStore

    override fun setCurrentStore(store: Store?) {
        storesRepository.saveSelectedStore(store)
    }


    override suspend fun fetchStoreDetailsResource(
        storeUUID: UUID?,
        locale: String?
    ): Resource<StoreDetailsWithLanguages?> {
        return storesRepository.getStoreDetailsWithLanguages(storeUUID, locale)
    }

    override suspend fun fetchCurrentStore(): Store? {
        return storesRepository.getStoreFromSavedJwt()
    }

    override suspend fun fetchAvailableStores(): Response<AvailableStores> {
        return storesRepository.getAvailableStores()
    }

    /**
     * Returns the repository's isSelectedStoreInFirebase flag rather than checking getCurrentStore
     * for null.
     */
    override fun isStoreSelected(): Boolean {
        return storesRepository.isSelectedStoreInFirebase
    }
}
