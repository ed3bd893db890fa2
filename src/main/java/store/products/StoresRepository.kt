/*
 * Keeps the user's store choice and fetches store data through StoreApi. The choice is stored as
 * Gson JSON under one preferences key and parsed again on every read. getStoreDetailsWithLanguages
 * and getStoreFromSavedJwt turn failures into an error Resource or null. getAvailableStores
 * returns the Response as it is.
 */
package store.products

import android.content.SharedPreferences
import android.util.Base64
import app.store.StoreApi
import app.urlconfig.DomainConfig
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.stores.Store
import com.galdemex.base.models.stores.StoreDetailsWithLanguages
import com.galdemex.base.models.stores.dtos.AvailableStores
import com.galdemex.base.models.stores.withLanguages
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Response
import store.viewmodel.StoreSettings
import timber.log.Timber
import java.util.UUID

/**
 * The store the user picked is kept as JSON in the shared preferences; the store of a signed-in
 * user is named by the "store" claim of the saved JWT.
 */
class StoresRepository(
    private val storesWebService: StoreApi,
    private val sharedPreferences: SharedPreferences,
    private val remoteConfig: StoreSettings,
    private val gson: Gson,
    private val domainConfig: DomainConfig,
) {

    val selectedStore: Store?
        get() = sharedPreferences.getString(SELECTED_STORE_PREF, null)?.let { json ->
            try {
                // Stored JSON that no longer parses as a Store is logged and read as no selection.
                gson.fromJson(json, Store::class.java)
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        }

    val isSelectedStoreInFirebase: Boolean
        get() = selectedStore != null

    /**
     * A null store clears the selection.
     */
    fun saveSelectedStore(store: Store?) {
        sharedPreferences.edit().apply {
            // apply() writes to disk in the background, but a read right after sees the new value.
            if (store == null) remove(SELECTED_STORE_PREF) else putString(SELECTED_STORE_PREF, gson.toJson(store))
        }.apply()
    }

    /**
     * Network exceptions propagate from here, unlike in the other calls.
     */
    suspend fun getAvailableStores(): Response<AvailableStores> =
        storesWebService.getAvailableStores(isPreviewMode(), false)

    suspend fun getStoreDetailsWithLanguages(
        storeUUID: UUID?,
        locale: String?
    ): Resource<StoreDetailsWithLanguages?> {
        // A null UUID or a null or empty locale fails without a network call.
        if (storeUUID == null || locale.isNullOrEmpty()) return Resource.error()
        return try {
            val response = storesWebService.getStoreDetails(storeUUID, locale, false)
            val body = response.body()
            when {
                // An HTTP failure keeps its status code; a success without a body is an error with
                // no code.
                !response.isSuccessful -> Resource.error(response.code())
                body == null -> Resource.error()
                else -> Resource.success(body.withLanguages())
            }
        } catch (e: Exception) {
            Timber.d(e)
            Resource.error()
        }
    }

    /**
     * Null when no JWT is saved, it names no store, or the store cannot be fetched.
     */
    suspend fun getStoreFromSavedJwt(): Store? {
        val storeName = readStoreClaim() ?: return null
        return try {
            // Retrofit's body() is null for an HTTP error, so a failed lookup also yields null.
            storesWebService.getStore(storeName).body()
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    private fun isPreviewMode(): Boolean = sharedPreferences.getBoolean("PREVIEW", false)

    private fun readStoreClaim(): String? {
        val token = sharedPreferences.getString("JWT_TOKEN", null) ?: return null
        val parts = token.split(".")
        // A JWT is header, payload and signature joined by dots; only the payload at index 1 is
        // read.
        if (parts.size < 2) return null
        return try {
            // JWT segments are unpadded base64url, hence these flags. For a payload {"store":"x"}
            // the result is x; an object or array claim gives null.
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            gson.fromJson(payload, JsonObject::class.java)?.get("store")?.takeIf { it.isJsonPrimitive }?.asString
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    private companion object {
        const val SELECTED_STORE_PREF = "PREF_SELECTED_STORE"
    }
}
