/*
 * Fetches app settings from a remote service and saves them to a local cache, at most once per
 * 15-minute window. An in-memory fetch timestamp gates each call, and resetCache clears both the
 * timestamp and the cache so the next fetch goes ahead.
 */
package com.galdemex.settings.app

import android.os.SystemClock
import settingsapi.AppSettingsService
import app.settings2.AppSettingsCache
import javax.inject.Inject
import timber.log.Timber

class AppSettingsRepository @Inject constructor(
    private val api: AppSettingsService,
    private val prefs: AppSettingsCache,
) {
    /**
     * Zero means never fetched; other values come from elapsedRealtime, so wall-clock changes
     * don't affect the window.
     */
    private var lastFetchTimeMillis: Long = 0

    // Refetch only if never fetched or last fetch was more than 15 minutes ago
    private fun shouldFetchSettings(): Boolean {
        val timeSinceLastFetch = SystemClock.elapsedRealtime() - lastFetchTimeMillis
        // 900000 ms is 15 minutes; for example, a call 600000 ms after the last fetch returns
        // false.
        if (lastFetchTimeMillis != 0L && timeSinceLastFetch <= 900000L) {
            return false
        }
        // The timestamp is set before the request is made, so a failed or unsuccessful response
        // still blocks new fetches for 15 minutes.
        lastFetchTimeMillis = SystemClock.elapsedRealtime()
        return true
    }

    fun resetCache() {
        lastFetchTimeMillis = 0
        prefs.clearCache()
    }

    // Suspend function for fetching and saving settings
    suspend fun fetchAndSaveAppSettings() {
        if (!shouldFetchSettings()) {
            return
        }

        Timber.d("fetchAndSaveAppSettings")

        try {
            val response = api.getAppSettings()
            if (response.isSuccessful) {
                response.body()?.let { validResult ->
                    prefs.saveSettings(validResult)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
