/*
 * Property delegate that keeps the chosen ProductWithTrial as Gson JSON under a fixed key in the
 * default shared preferences, decoding it on every read.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.galdemex.base.models.stores.product.ProductWithTrial
import kotlin.reflect.KProperty

class SelectedProductPref(
    private val context: Context,
    private val gson: Gson,
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): ProductWithTrial? {
        val serializedObject = context.getSharedPreferences().getString("PREF_SELECTED_STORE_PRODUCT", null)
        // Until something is saved the key is absent, and Gson turns the resulting null string
        // into a null product.
        return gson.fromJson(serializedObject, ProductWithTrial::class.java)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: ProductWithTrial?) {
        val serializedObject = gson.toJson(value)
        context.getSharedPreferences().edit { putString("PREF_SELECTED_STORE_PRODUCT", serializedObject) }
    }
}
