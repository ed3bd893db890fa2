/*
 * Declares a single DataStore for the products_pref file and exposes it through a public
 * extension, so every caller shares that one instance.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.productsDataStore: DataStore<Preferences> by preferencesDataStore(name = "products_pref")

fun Context.getProductsDataStore2(): DataStore<Preferences> = productsDataStore
