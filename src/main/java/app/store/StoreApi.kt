/*
 * Retrofit lookups for stores. A single store is fetched by its name in the path. The available
 * stores are listed with preview and non-public flags. Store details are fetched by store UUID and
 * locale.
 */
package app.store

import com.galdemex.base.models.stores.Store
import com.galdemex.base.models.stores.StoreDetails
import com.galdemex.base.models.stores.dtos.AvailableStores
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.UUID

interface StoreApi {

    @GET("https://api.bookplatform.example/store-provider/sthp-stores/{sthpStoreName}")
    suspend fun getStore(@Path("sthpStoreName") sthpStoreName: String): Response<Store>

    @GET("https://api.bookplatform.example/store-provider/stores")
    suspend fun getAvailableStores(
        @Query("previewMode") previewMode: Boolean,
        @Query("includeNonPublicStores") includedNonPublicStores: Boolean
    ): Response<AvailableStores>

    /**
     * The parameter called name fills the storeUuid path segment. The UUID is written into the
     * path in its string form.
     */
    @GET("https://api.bookplatform.example/aggregated/stores/{storeUuid}/details/{locale}")
    suspend fun getStoreDetails(
        @Path("storeUuid") name: UUID,
        @Path("locale") locale: String,
        @Query("includeNonPublicStores") includedNonPublicStores: Boolean
    ): Response<StoreDetails>

}
