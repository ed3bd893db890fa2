/*
 * Wraps the Adjust SDK's callback-based Google ad ID lookup in a suspend call bounded by a
 * timeout.
 */
package com.galdemex.base.analytics.adtracking

import android.content.Context
import com.adjust.sdk.Adjust
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class AdvertisingIdHelper @Inject constructor(private val context: Context) {

    /**
     * Yields null if the callback does not arrive within timeOutMillis; otherwise it yields the
     * value the callback passes.
     */
    suspend fun advertisingId(timeOutMillis: Long): String? = withTimeoutOrNull(timeOutMillis) {
        suspendCancellableCoroutine { continuation ->
            Adjust.getGoogleAdId(context) { gaid ->
                Timber.v("Read Google Ad ID: $gaid")
                // The lambda logs the cause if the value arrives after the wait was cancelled, for
                // example after a timeout.
                continuation.resume(gaid) {
                    Timber.d(it)
                }
            }
        }
    }
}
