/*
 * Sends analytics calls to the shared Firebase Analytics instance and exposes identity flows to
 * callers. Custom actions go through logActionWithFlag, which builds a Bundle from the property
 * map, either with each value's own type or with every value as a string, and then logs the action
 * name as the event; logAction is the string-only path. The customer id lives in a state flow that
 * setCustomerId and logout update together with the Firebase user id. The user id and attribution
 * flows are read from StoreSettings.
 */
package com.galdemex.base.analytics.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import store.viewmodel.StoreSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Analytics provider that forwards events, screens and user properties to Firebase Analytics.
 */
@Singleton
class FirebaseProviderImpl @Inject constructor(
    private val context: Context,
    private val remoteConfigRepository: StoreSettings
) : FirebaseAnalyticsProvider {

    /**
     * Obtained once when this singleton is built; every method below writes through this instance.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * The getter calls observeLocale on every access instead of holding one flow.
     */
    override val userIdFlow: Flow<String?>
        get() = remoteConfigRepository.observeLocale()

    /**
     * Starts as null, so customerIdFlow emits null until setCustomerId runs; a StateFlow does not
     * re-emit a value equal to the current one.
     */
    private val customerId = MutableStateFlow<String?>(null)

    override val customerIdFlow: Flow<String?>
        get() = customerId

    override fun setCustomerId(customerId: String) {
        this.customerId.value = customerId
        firebaseAnalytics.setUserId(customerId)
    }

    override fun getAttributionFlow(): Flow<String?> = remoteConfigRepository.observeStoreId()

    override fun trackEvent(eventName: String) {
        firebaseAnalytics.logEvent(eventName, null)
    }

    override fun trackScreen(screenName: String, className: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun trackActivityScreen(
        activity: Activity,
        screen: String,
        className: String
    ) {
        firebaseAnalytics.setCurrentScreen(activity, screen, className)
    }

    override fun logAction(
        category: String?,
        action: String,
        label: String?,
        properties: Map<String, Any?>
    ) {
        logActionWithFlag(category, action, label, properties, false)
    }

    override fun logActionWithFlag(
        category: String?,
        action: String,
        label: String?,
        properties: Map<String, Any?>,
        typed: Boolean
    ) {
        val bundle = Bundle()
        putProperties(bundle, properties, typed)
        // category and label are not used by this provider
        firebaseAnalytics.logEvent(action, bundle)
    }

    override fun setProperties(properties: Map<String, Any?>) {
        properties.forEach {
            // Each value goes through toString, so a null value is stored as the text null.
            firebaseAnalytics.setUserProperty(it.key, it.value.toString())
        }
        // These are set after the loop, so any values the map gave for these two names are
        // overwritten with null.
        firebaseAnalytics.setUserProperty("email_address", null)
        firebaseAnalytics.setUserProperty("phone", null)
    }

    override fun logout() {
        // Goes through setCustomerId, so customerIdFlow emits -1 and Firebase receives the same
        // user id.
        setCustomerId("-1")
    }

    override fun flush() {
        super.flush()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getAppInstanceId(): Task<String?> {
        return firebaseAnalytics.appInstanceId
    }

    override fun instanceIdFlow(): Flow<String?> =
        flow {
            try {
                // The flow is cold: each collector asks Firebase again and gets one value, or null
                // if the task throws.
                emit(firebaseAnalytics.appInstanceId.await())
            } catch (exception: Exception) {
                emit(null)
            }
        }

    /**
     * @param bundle the target to which the properties are added
     * @param properties this map contains the properties to be added
     * @param typed when true each value is put with its own type, otherwise
     * every value is put as a string (null values as an empty string)
     */
    private fun putProperties(
        bundle: Bundle,
        properties: Map<String, Any?>,
        typed: Boolean
    ) {
        // With typed, {n: 3, x: null} puts the Int 3 and leaves out x; without it, n becomes the
        // string 3 and x an empty string.
        if (typed) putTypedProperties(bundle, properties) else
            putStringProperties(bundle, properties)
    }

    private fun putTypedProperties(
        bundle: Bundle,
        properties: Map<String, Any?>
    ) {
        properties.forEach {
            // A value of any type not listed here, such as null, a Short or a collection, is left
            // out of the bundle without error.
            when (val value = it.value) {
                is String -> bundle.putString(it.key, value)
                is Long -> bundle.putLong(it.key, value)
                is Int -> bundle.putInt(it.key, value)
                is Boolean -> bundle.putBoolean(it.key, value)
                is Float -> bundle.putFloat(it.key, value)
                is Double -> bundle.putDouble(it.key, value)
                is Char -> bundle.putChar(it.key, value)
                is Byte -> bundle.putByte(it.key, value)
            }
        }
    }

    private fun putStringProperties(
        bundle: Bundle,
        properties: Map<String, Any?>
    ) {
        properties.forEach {
            bundle.putString(it.key, it.value?.toString() ?: "")
        }
    }
}
