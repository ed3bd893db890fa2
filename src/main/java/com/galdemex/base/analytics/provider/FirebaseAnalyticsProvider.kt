package com.galdemex.base.analytics.provider

import com.google.android.gms.tasks.Task

/**
 * A [FirebaseAnalyticsProvider] is an [AnalyticsProvider] that provides specific implementations for
 * Firebase
 *
 */
interface FirebaseAnalyticsProvider : AnalyticsProvider {

    /**
     * Gets the user id
     */
    fun getUserIdFlow(): kotlinx.coroutines.flow.f_2<String?>

    /**
     * Get the campaign parameter of a campaign
     */
    fun getAttributionFlow(): kotlinx.coroutines.flow.f_2<String?>

    /**
     * Get the App Instance Id
     */
    fun getAppInstanceId(): Task<String?>

    /**
     * Return the customerId as a flow
     */
    fun getCustomerIdFlow(): kotlinx.coroutines.flow.f_2<String>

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
