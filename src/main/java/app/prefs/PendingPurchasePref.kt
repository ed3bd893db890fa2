/*
 * Property delegate that keeps one PendingPurchaseInfo as Gson JSON under a fixed key in the
 * default shared preferences, decoding it again on every read.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.galdemex.base.models.PendingPurchaseInfo
import kotlin.reflect.KProperty

class PendingPurchasePref(
    private val context: Context,
    private val gson: Gson,
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): PendingPurchaseInfo? {
        val serializedObject = context.getSharedPreferences().getString("PREF_PENDING_PURCHASE", null)
        // An absent key gives a null string, which Gson turns into null, so the getter returns
        // null until a value is saved.
        return gson.fromJson(serializedObject, PendingPurchaseInfo::class.java)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: PendingPurchaseInfo?) {
        val serializedObject = gson.toJson(value)
        context.getSharedPreferences().edit { putString("PREF_PENDING_PURCHASE", serializedObject) }
    }
}
