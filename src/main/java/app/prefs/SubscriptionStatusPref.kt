/*
 * Delegate that keeps a SubscriptionStatus as Gson JSON under latest_subscription_status in the
 * default shared preferences, creating a new Gson for each call.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.galdemex.base.models.subscription.SubscriptionStatus
import kotlin.reflect.KProperty

class SubscriptionStatusPref(private val context: Context) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): SubscriptionStatus? {
        return Gson().fromJson(
            context.getSharedPreferences().getString(
                "latest_subscription_status",
                null
            ), SubscriptionStatus::class.java
        )
    }

    /**
     * Setting null stores the JSON text null, which Gson decodes back to null on the next read.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: SubscriptionStatus?) =
        context.getSharedPreferences().edit { putString("latest_subscription_status", Gson().toJson(value)) }
}
