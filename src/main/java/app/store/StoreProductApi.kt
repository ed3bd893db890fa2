/*
 * Retrofit lookups of a store's product groups by store id. The two calls hit different services
 * but return the same type, and only the first takes a trial flag.
 */
package app.store

import com.galdemex.base.models.stores.product.StoreProductGroups
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreProductApi {
    @GET("https://api.bookplatform.example/store-product-provider/store-products/{storeId}")
    suspend fun getStoreProduct(
        @Path("storeId") storeId: String,
        @Query("trial") trial: Boolean,
    ): Response<StoreProductGroups>

    @GET("https://api.bookplatform.example/subscriptions/settings/products/{storeId}")
    suspend fun getStoreProductSettings(@Path("storeId") storeId: String): Response<StoreProductGroups>
}
