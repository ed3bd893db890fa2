/*
 * Configures Braze in the constructor and forwards events, push subscription and custom attributes
 * to it. The braze property looks up the Braze instance from the context on each access, so it is
 * only read after Braze.configure has run. Calls that change the current user go through
 * withCurrentUser, which fetches the user asynchronously and passes null on failure. Activity
 * lifecycle callbacks are registered once, on the first onLogin, and the callbacks run at an
 * activity's resume are performed by hand when that activity is already resumed. The Braze device
 * id is also handed to Adjust as a session partner parameter.
 */
package com.galdemex.base.analytics.provider

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.adjust.sdk.Adjust
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.BrazeUser
import com.braze.configuration.BrazeConfig
import com.braze.enums.NotificationSubscriptionType
import com.braze.events.IValueCallback
import com.braze.models.outgoing.BrazeProperties
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class BrazeAnalyticsProvider @Inject constructor(
    private val context: Context
) : AnalyticsProvider {

    companion object

    private var currentCustomerId: String? = null

    /**
     * Runs the callback asynchronously once Braze returns the user; on error it still runs it,
     * with null, so every caller must handle a null user.
     */
    private fun withCurrentUser(function: (BrazeUser?) -> Unit) {
        braze.getCurrentUser(object : IValueCallback<BrazeUser> {
            override fun onSuccess(currentUser: BrazeUser) {
                function(currentUser)
            }
            override fun onError() {
                Timber.w("Error getting current Braze user to set custom attributes")
                function(null)
            }
        })
    }

    /**
     * Lazy so every registration and unregistration uses the same listener instance.
     */
    private val lifecycleCallbacks by lazy {
        BrazeActivityLifecycleCallbackListener(true, true)
    }

    init {
        Timber.d(
            "Initializing Braze"
        )
        val configBuilder = BrazeConfig.Builder()
            .setApiKey("BRAZE_API_KEY")
            .setCustomEndpoint("sdk.fra-01.braze.eu")
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey("FCM_SENDER_ID")
            .setHandlePushDeepLinksAutomatically(true)
        // Must precede the Adjust call below, because reading braze.deviceId needs a configured
        // instance.
        Braze.configure(context, configBuilder.build())

        // Adds the Braze device id to the session partner parameters of later Adjust sessions.
        Adjust.addSessionPartnerParameter("braze_device_id", braze.deviceId)
    }

    private var callbackListenerInitialized = false

    private fun ensureInitialized(activity: Activity) {
        Timber.d(
            "ensureInitialized isCallbackListenerInitialized=$callbackListenerInitialized"
        )
        // The flag limits registration to the first call; later onLogin calls only log.
        if (!callbackListenerInitialized) {
            // Unregistering first keeps the same listener from being registered twice with the
            // application.
            activity.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            Timber.d(
                "Registered Braze activity lifecycle callbacks"
            )
            val lifecycleReadyActivity = activity as? AppCompatActivity
            lifecycleReadyActivity?.let {
                Timber.d(
                    "Current activity state = ${lifecycleReadyActivity.lifecycle.currentState}"
                )
                // An activity already resumed has passed the point where the new callbacks would
                // open a session, so the session and the in-app message manager are set up here
                // directly; activities that are not AppCompatActivity skip this step.
                if (lifecycleReadyActivity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    Timber.d(
                        "App is resumed so initializing stuff manually"
                    )
                    val inAppMessageManager = BrazeInAppMessageManager.getInstance()
                    val applicationContext = activity.applicationContext
                    inAppMessageManager.ensureSubscribedToInAppMessageEvents(applicationContext)
                    Braze.getInstance(applicationContext).openSession(activity)
                    inAppMessageManager.registerInAppMessageManager(activity)
                }
            }
            callbackListenerInitialized = true
        }
    }

    /**
     * Calls Braze.getInstance each time rather than caching the instance.
     */
    private val braze: Braze
        get() = Braze.getInstance(context)

    override fun trackEvent(eventName: String) {
        Timber.d(
            "Sending Braze event %s",
            eventName
        )
        braze.logCustomEvent(eventName)
    }

    override fun setCustomerId(customerId: String) {
        Timber.d(
            "setCustomerId %s",
            customerId
        )
        this.currentCustomerId = customerId
        // Switches Braze to this user id; the id is also kept in currentCustomerId.
        braze.changeUser(customerId)
    }

    /**
     * Must receive a live Activity, because its application is where the lifecycle callbacks are
     * registered.
     */
    fun onLogin(activity: Activity) {
        Timber.d(
            "onLogin"
        )
        ensureInitialized(activity)
    }

    override fun flush() {
        braze.requestImmediateDataFlush()
    }

    override fun setProperties(properties: Map<String, Any?>) {
        // Only the "push_subscribe" key is acted on; all other keys are ignored.
        if (properties.containsKey("push_subscribe")) {
            withCurrentUser { user ->
                if (user != null) {
                    user.setPushNotificationSubscriptionType(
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

    fun setAttributes(key: String, array: Array<out String?>) {
        sendAttributes(key, array)
    }

    private fun sendAttributes(key: String, array: Array<out String?>) {
        withCurrentUser { user ->
            if (user != null) {
                // The spread copies the elements into a new array before it is handed to Braze.
                user.setCustomAttributeArray(key, arrayOf(*array))
                Timber.d(
                    "Attributes sent to braze. Requesting immediate data flush."
                )
                // Flushes right after the attribute is set so it reaches Braze without waiting for
                // the next scheduled upload.
                braze.requestImmediateDataFlush()
            } else {
                Timber.w(
                    "Braze user was null"
                )
            }
        }
    }

    override fun logAction(category: String?, action: String, label: String?, properties: Map<String, Any?>) {
        // Forwards with the flag set to false.
        logActionWithFlag(
            category,
            action,
            label,
            properties,
            false
        )
    }

    override fun logActionWithFlag(category: String?, action: String, label: String?, properties: Map<String, Any?>, jump: Boolean) {
        val brazeProperties = BrazeProperties()
        for ((entryKey, entryValue) in properties.entries) {
            val key = entryKey
            // Supported types keep their type in BrazeProperties; a Double, for example, falls to
            // the last branch.
            when (val value = entryValue) {
                is String -> brazeProperties.addProperty(key, value)
                is Int -> brazeProperties.addProperty(key, value)
                is Date -> brazeProperties.addProperty(key, value)
                is Boolean -> brazeProperties.addProperty(key, value)
                is Float -> brazeProperties.addProperty(key, value)
                is Long -> brazeProperties.addProperty(key, value)
                else -> brazeProperties.addProperty(key, value.toString())
            }
        }
        // The action string is used as the Braze custom event name, with the converted properties
        // attached.
        braze.logCustomEvent(action, brazeProperties)
    }
}
