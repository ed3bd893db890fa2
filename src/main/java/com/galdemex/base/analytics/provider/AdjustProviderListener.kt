/*
 * Provides the attribution listener handed to the Adjust config and lets callers switch mock
 * attribution flags.
 */
package com.galdemex.base.analytics.provider

import com.adjust.sdk.OnAttributionChangedListener

interface AdjustProviderListener {
    fun getAttributionListener(): OnAttributionChangedListener

    fun setMockAttribution(mockGoogle: Boolean, mockFacebook: Boolean)
}
