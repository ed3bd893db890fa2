package com.galdemex.base.analytics.provider

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.Flow

/**
 * A [FirebaseAnalyticsProvider] is an [AnalyticsProvider] that provides specific implementations for
 * Firebase
 *
 */
interface FirebaseAnalyticsProvider : AnalyticsProvider {

    /**
     * Gets the user id
     */
    val userIdFlow: Flow<String?>

    /**
     * Get the campaign parameter of a campaign
     */
    fun getAttributionFlow(): Flow<String?>

    /**
     * Get the App Instance Id
     */
    fun getAppInstanceId(): Task<String?>

    /**
     * Return the customerId as a flow
     */
    val customerIdFlow: Flow<String?>

    /**
     * Return the App Instance Id as a flow, null when it cannot be read
     */
    fun instanceIdFlow(): Flow<String?>

    /**
     * Flush data through the analytics pipeline.
     */
    override fun flush() {}

    /**
     * These empty overrides make pause and resume do nothing for Firebase providers unless an
     * implementation overrides them again.
     */
    override fun onPause() {}

    override fun onResume() {}
}
