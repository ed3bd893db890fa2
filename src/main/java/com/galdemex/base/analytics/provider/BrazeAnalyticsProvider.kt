package com.galdemex.base.analytics.provider

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.adjust.sdk.Adjust
import com.appboy.enums.NotificationSubscriptionType
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.BrazeUser
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class BrazeAnalyticsProvider @Inject constructor(
    private val context: Context
) : AnalyticsProvider {

    companion object

    private var customerId: String? = null

    /**
     * The callback receives null when the current user cannot be obtained, so every caller must
     * handle null.
     */
    private fun withCurrentUser(function: (BrazeUser?) -> Unit) {
        braze.N(object : l5.g_2<BrazeUser> {
            override fun onSuccess(currentUser: BrazeUser) {
                function(currentUser)
            }
            override fun a() {
                Timber.c("Error getting current Braze user to set custom attributes")
                function(null)
            }
        })
    }

    /**
     * Lazy, so one instance is kept and the unregister and register calls below refer to the same
     * listener.
     */
    private val lifecycleCallbacks by lazy {
        BrazeActivityLifecycleCallbackListener(true, true)
    }

    init {
        Timber.a(
            "Initializing Braze"
        )
        val configBuilder = BrazeConfig.Builder()
            .O("BRAZE_API_KEY")
            .P("sdk.fra-01.braze.eu")
            .V(true)
            .S("FCM_SENDER_ID")
            .T(true)
        Braze.c(context, configBuilder.a())

        // Every later Adjust session carries this value as the braze_device_id partner parameter.
        Adjust.addSessionPartnerParameter("braze_device_id", braze.O())
    }

    private var callbackListenerInitialized = false

    private fun ensureInitialized(activity: Activity) {
        Timber.a(
            "ensureInitialized isCallbackListenerInitialized=$callbackListenerInitialized"
        )
        if (!callbackListenerInitialized) {
            // The application keeps every registration, duplicates included. Unregistering first
            // keeps this listener from being called twice per event.
            activity.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            Timber.a(
                "Registered Braze activity lifecycle callbacks"
            )
            // Only an AppCompatActivity is checked here; any other activity skips the manual step.
            val lifecycleReadyActivity = activity as? AppCompatActivity
            lifecycleReadyActivity?.let {
                Timber.a(
                    "Current activity state = ${lifecycleReadyActivity.lifecycle.b()}"
                )
                // Callbacks registered now only see later lifecycle events. An activity that is
                // already resumed gets no resume callback, so the work is done directly here.
                if (lifecycleReadyActivity.lifecycle.b() == Lifecycle.State.RESUMED) {
                    Timber.a(
                        "App is resumed so initializing stuff manually"
                    )
                    val inAppMessageManager = q5.d_2.s()
                    val applicationContext = activity.applicationContext
                    inAppMessageManager.r(applicationContext)
                    Braze.h(applicationContext).f0(activity)
                    inAppMessageManager.x(activity)
                }
            }
            // This is set even when the manual step was skipped, so later logins never retry it
            // for this instance.
            callbackListenerInitialized = true
        }
    }

    private val braze: Braze
        get() = Braze.h(context)

    override fun trackEvent(eventName: String) {
        Timber.a(
            "Sending Braze event %s",
            eventName
        )
        braze.X(eventName)
    }

    override fun setCustomerId(customerId: String) {
        Timber.a(
            "setCustomerId %s",
            customerId
        )
        this.customerId = customerId
        braze.H(customerId)
    }

    fun onLogin(activity: Activity) {
        Timber.a(
            "onLogin"
        )
        ensureInitialized(activity)
    }

    override fun flush() {
        braze.p0()
    }

    override fun setProperties(properties: Map<String, Any>) {
        // Only push_subscribe is handled and other keys are ignored. Its value must be a Boolean,
        // or the cast throws inside the callback.
        if (properties.containsKey("push_subscribe")) {
            withCurrentUser { user ->
                if (user != null) {
                    user.z(
                        if (properties["push_subscribe"] as Boolean) {
                            NotificationSubscriptionType.SUBSCRIBED
                        } else {
                            NotificationSubscriptionType.UNSUBSCRIBED
                        }
                    )
                } else {
                    Timber.i(
                        "Could not set properties on null Braze user"
                    )
                }
            }
        }
    }

    fun setAttributes(key: String, array: Array<String?>) {
        sendAttributes(key, array)
    }

    private fun sendAttributes(key: String, array: Array<String?>) {
        withCurrentUser { user ->
            if (user != null) {
                // A flush is requested straight after setting the attribute rather than waiting
                // for a later flush.
                user.k(key, array)
                Timber.a(
                    "Attributes sent to braze. Requesting immediate data flush."
                )
                braze.p0()
            } else {
                Timber.c(
                    "Braze user was null"
                )
            }
        }
    }

    override fun logAction(category: String?, action: String, label: String?, properties: Map<String, Any>) {
        // Delegates with the flag set to false.
        logActionWithFlag(
            category,
            action,
            label,
            properties,
            false
        )
    }

    override fun logActionWithFlag(category: String?, action: String, label: String?, properties: Map<String, Any>, jump: Boolean) {
        val brazeProperties = BrazeProperties()
        for ((entryKey, entryValue) in properties.entries) {
            val key = entryKey
            // String, Int, Date, Boolean, Float and Long keep their type. Anything else, such as
            // Double, is sent as its toString text.
            when (val value = entryValue) {
                is String -> brazeProperties.a(key, value)
                is Int -> brazeProperties.a(key, value)
                is Date -> brazeProperties.a(key, value)
                is Boolean -> brazeProperties.a(key, value)
                is Float -> brazeProperties.a(key, value)
                is Long -> brazeProperties.a(key, value)
                else -> brazeProperties.a(key, value.toString())
            }
        }
        // The action is used as the event name.
        braze.Y(action, brazeProperties)
    }
}
