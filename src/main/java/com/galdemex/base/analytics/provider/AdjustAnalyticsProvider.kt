/*
 * Sets up the Adjust SDK once, in the constructor, and sends Adjust events, each built from a
 * fixed event token plus string callback parameters. The init block builds the config, optionally
 * sets the app secret, attaches the injected attribution listener, restores the stored user id and
 * only then calls Adjust.onCreate. The in-memory userId is shared by every tracking method and is
 * appended as a "userId" parameter whenever it is non-null. setCustomerId and logout keep that
 * field and AdjustPreferences in step, so the id survives restarts until logout.
 */
package com.galdemex.base.analytics.provider

import android.os.Bundle
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

class AdjustAnalyticsProvider @Inject constructor(
    private val context: Context,
    adjustProviderListener: AdjustProviderListener,
    private val adjustPreferences: AdjustPreferences
) : AnalyticsProvider {

    companion object {
        private val NAME = "ADJUST_NAME"

        fun getName() = NAME
    }

    private val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
    /**
     * Current user id added to events; seeded from AdjustPreferences in init, replaced by
     * setCustomerId and set to null by logout.
     */
    private var userId: String?

    init {
        val config = AdjustConfig(
            context,
            "ADJUST_APP_TOKEN",
            environment
        )

        // The app secret is given as five comma-separated numbers
        val appSecret = "ADJUST_APP_SECRET".split(",").mapNotNull { it.toLongOrNull() }
        // Pieces that do not parse as Long are dropped by mapNotNull, so "1,2,3,4,5" yields five
        // values and sets the secret, while "1,x,3" yields two and leaves the config without one.
        if (appSecret.size == 5) {
            config.setAppSecret(
                appSecret[0],
                appSecret[1],
                appSecret[2],
                appSecret[3],
                appSecret[4]
            )
        }
        // Attached before Adjust.onCreate because the config is handed to the SDK there, and
        // attribution callbacks are routed through the injected AdjustProviderListener.
        config.setOnAttributionChangedListener(adjustProviderListener.getAttributionListener())

        // Restores a previously persisted id so events tracked right after a restart still carry
        // it.
        userId = adjustPreferences.getUserId()

        Adjust.onCreate(config)
    }

    /**
     * Updates memory and storage together; SharedPreferences apply writes asynchronously, but the
     * field is already set for the next event.
     */
    override fun setCustomerId(customerId: String) {
        userId = customerId
        adjustPreferences.setUserId(customerId)
    }

    /**
     * Clears both copies, so later events carry no userId parameter.
     */
    override fun logout() {
        userId = null
        adjustPreferences.clearUserId()
    }

    override fun onPause() {
        Adjust.onPause()
    }

    override fun onResume() {
        Adjust.onResume()
    }

    fun trackProperties(properties: Map<String, Any>) {
        // Passes the stored userId explicitly through trackEventWithToken, so the id and the
        // property map end up on the same event.
        trackEventWithToken(properties, "2sgrtf", userId)
    }

    fun trackAuthMethod(method: String) {
        val adjustEvent = AdjustEvent("lsz1bp")
        adjustEvent.addCallbackParameter("method", method)
        addUserIdParameter(adjustEvent, userId)
        Adjust.trackEvent(adjustEvent)
    }

    fun trackRevenue(
        purchaseAmount: BigDecimal,
        currency: Currency?,
        parameters: Bundle
    ) {
        val adjustEvent = AdjustEvent("iwfudv")
        // The BigDecimal amount is converted to Double, and the currency is sent via
        // Currency.toString, which gives its ISO 4217 code.
        adjustEvent.setRevenue(
            purchaseAmount.toDouble(),
            currency?.toString() ?: ""
        )
        addUserIdParameter(
            adjustEvent,
            userId
        )
        Adjust.trackEvent(adjustEvent)
    }

    fun trackBookEvent(properties: Map<String, Any>) {
        val adjustEvent = AdjustEvent("kbvd9a")
        addBookParameters(
            adjustEvent,
            properties
        )
        addUserIdParameter(
            adjustEvent,
            userId
        )
        Adjust.trackEvent(adjustEvent)
    }

    fun trackBookProgress(properties: Map<String, Any>) {
        val adjustEvent = AdjustEvent("nmva9n")
        addBookParameters(
            adjustEvent,
            properties
        )
        addUserIdParameter(
            adjustEvent,
            userId
        )
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Unlike the other trackers, the user id comes from the customerId argument rather than the
     * field; a null map sends only the id, and a null id adds no "userId" parameter.
     */
    fun trackEventWithToken(map: Map<String, Any>?, eventToken: String, customerId: String?) {
        val adjustEvent = AdjustEvent(eventToken)
        addUserIdParameter(
            adjustEvent,
            customerId
        )
        map?.let { addCallbackParameters(adjustEvent, it) }
        Adjust.trackEvent(adjustEvent)
    }

    private fun addCallbackParameters(adjustEvent: AdjustEvent, map: Map<String, Any>) {
        map.entries.forEach { entry ->
            val key = entry.key
            // Only String, Int and Boolean values are sent as text; any other type, such as Long
            // or Double, is added with a null value instead.
            when (val value = entry.value) {
                is String -> adjustEvent.addCallbackParameter(key, value)
                is Int -> adjustEvent.addCallbackParameter(key, value.toString())
                is Boolean -> adjustEvent.addCallbackParameter(key, value.toString())
                else -> adjustEvent.addCallbackParameter(key, null)
            }
        }
    }

    private fun addBookParameters(adjustEvent: AdjustEvent, map: Map<String, Any>) {
        // Each text field must be a String or absent, since the cast throws for other types;
        // absent ones are passed as null.
        val author = map["author"] as String?
        val reader = map["reader"] as String?
        val title = map["title"] as String?
        val category = map["category"] as String?
        val bookId = map["bookId"] as Int
        adjustEvent.addCallbackParameter("author", author)
        adjustEvent.addCallbackParameter("reader", reader)
        adjustEvent.addCallbackParameter("title", title)
        adjustEvent.addCallbackParameter("category", category)
        adjustEvent.addCallbackParameter("bookId", bookId.toString())
    }

    private fun addUserIdParameter(adjustEvent: AdjustEvent, userId: String?) {
        // Leaves the event without a "userId" key when no id is known.
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
    }
}
