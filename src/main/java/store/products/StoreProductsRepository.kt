/*
 * Loads store product groups from saved prefs or from one of two API endpoints, and saves any API
 * data back to prefs. fetchStoreProductsGroups uses disk data when asked and present. Otherwise it
 * calls the settings endpoint for logged-in users when fetchAutoRenew is true, and the trial-aware
 * product endpoint in every other case. Both fetch helpers wrap the call in ApiResult and fold it
 * into a Resource, so callers never see thrown exceptions.
 */
package store.products

import app.prefs.ProductGroupsPref
import app.prefs.SubscriptionPrefs
import app.store.StoreProductApi
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.stores.product.StoreProductGroups
import com.galdemex.base.util.user.UserSession
import featureflags.Flags
import javax.inject.Inject
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import store.viewmodel.StoreSettings
import timber.log.Timber

class StoreProductsRepository @Inject constructor(
    private val storeProductsService: StoreProductApi,
    private val productsPref: ProductGroupsPref,
    private val userPref: UserSession,
    private val subscriptionsPref: SubscriptionPrefs,
    private val remoteConfig: StoreSettings,
    private val flags: Flags,
) {

    private suspend fun fetchFromApi(storeId: String, trial: Boolean): Resource<StoreProductGroups> {

        // Any exception from the call or from building the result is logged at debug level and
        // turned into a connection error.
        val result: ApiResult<StoreProductGroups> = try {
            val response = storeProductsService.getStoreProduct(storeId, trial)

            ApiResult.fromResponse(response)
        } catch (exception: Exception) {
            Timber.d(exception)
            ApiResult.createConnectionError(exception)
        }

        // The when has no else branch, so these four subtypes cover every ApiResult. Only ApiError
        // passes on a server message; the other failures get fixed text.
        return when (result) {
            is ApiConnectionError -> Resource.error("connection error")
            is ApiEmptyResponse -> Resource.error("empty")
            is ApiError -> Resource.error<StoreProductGroups>(result.errorMessage)
            is ApiSuccess -> Resource.success<StoreProductGroups>(result.body)
        }
    }

    /**
     * Uses the same folding as fetchFromApi, but this endpoint takes no trial flag.
     */
    private suspend fun fetchFromApiChangeSub(storeId: String): Resource<StoreProductGroups> {
        val result: ApiResult<StoreProductGroups> = try {
            val response = storeProductsService.getStoreProductSettings(storeId)

            ApiResult.fromResponse(response)
        } catch (exception: Exception) {
            Timber.d(exception)
            ApiResult.createConnectionError(exception)
        }

        return when (result) {
            is ApiConnectionError -> Resource.error("connection error")
            is ApiEmptyResponse -> Resource.error("empty")
            is ApiError -> Resource.error<StoreProductGroups>(result.errorMessage)
            is ApiSuccess -> Resource.success<StoreProductGroups>(result.body)
        }
    }

    suspend fun fetchStoreProductsGroups(
        storeId: String,
        trial: Boolean,
        fromDisk: Boolean,
    ): Resource<StoreProductGroups> {
        if (fromDisk) {
            // A null read falls through to the network path, which the next line logs.
            productsPref.readProductGroups()?.let {
                return Resource.success<StoreProductGroups>(it)
            }
            Timber.i("could not read prods from prefs, fetching from server")
        }

        // Logged-out users always get the trial-aware endpoint. Logged-in users get it too
        // whenever fetchAutoRenew returns anything other than true.
        val resource = if (!userPref.isLoggedIn) fetchFromApi(storeId, trial)
        else {
            when (remoteConfig.fetchAutoRenew()) {
                true -> fetchFromApiChangeSub(storeId)
                else -> fetchFromApi(storeId, trial)
            }
        }

        // Only resources that carry data are saved, so an error leaves the stored groups
        // untouched. Disk hits returned early are not saved again.
        resource.data?.let { productsPref.saveProductGroups(it) }
        return resource
    }
}
