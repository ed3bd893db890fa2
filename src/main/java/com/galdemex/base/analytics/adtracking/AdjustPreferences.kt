/*
 * Storage contract for the attribution target and its sent flag.
 */
package com.galdemex.base.analytics.adtracking

interface AdjustPreferences {

    /**
     * Null means there is no attribution yet, and the submission is skipped.
     */
    fun getAttribution(): AttributionTarget?

    fun markAttributionSent()
}
