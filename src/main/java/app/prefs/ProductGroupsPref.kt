/*
 * Keeps StoreProductGroups as one Gson JSON string in the products DataStore. The flow decodes
 * that string on each emission, and readProductGroups takes only the current value from the flow.
 * saveProductGroups replaces the stored string, and the flow then emits the new value.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.galdemex.base.models.stores.product.StoreProductGroups
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

class ProductGroupsPref @Inject constructor(
    private val context: Context,
    val gson: Gson
) {
    private val productsKey = "products_key"

    suspend fun readProductGroups(): StoreProductGroups = productsAsFlow.first()

    /**
     * The getter builds a new Flow on each access. A read failure is logged and replaced by empty
     * preferences, so the key counts as absent and the flow does not fail.
     */
    val productsAsFlow: Flow<StoreProductGroups>
        get() = context.getProductsDataStore2().data
            .catch { ex ->
                Timber.w("could not read products from prefs: ${ex.message}")
                emit(emptyPreferences())
            }
            .map { preferences ->
                val serializedObject = preferences[stringPreferencesKey(productsKey)] ?: ""
                gson.fromJson(
                    serializedObject,
                    StoreProductGroups::class.java
                )
            }

    suspend fun saveProductGroups(productGroups: StoreProductGroups) {
        // DataStore runs this block as one transaction, so the log line runs while the edit is
        // still being applied.
        context.getProductsDataStore2().edit { preferences ->
            preferences[stringPreferencesKey(productsKey)] = gson.toJson(productGroups)
            Timber.d("products saved to prefs")
        }
    }
}
