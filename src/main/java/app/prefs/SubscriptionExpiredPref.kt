/*
 * Read-only delegate that decodes the status saved under latest_subscription_status and reports
 * its expired flag; SubscriptionStatusPref writes that same key.
 */
package app.prefs

import android.content.Context
import com.google.gson.Gson
import com.galdemex.base.models.subscription.SubscriptionStatus
import kotlin.reflect.KProperty

class SubscriptionExpiredPref(private val context: Context) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        val subscriptionStatus = Gson().fromJson(
            context.getSharedPreferences().getString(
                "latest_subscription_status",
                null
            ), SubscriptionStatus::class.java
        )
        // A missing status, or a status decoded as null, reads as not expired.
        return subscriptionStatus?.expired ?: false
    }
}
