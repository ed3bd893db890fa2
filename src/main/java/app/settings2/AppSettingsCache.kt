/*
 * Holds the server settings response in memory and persists it as JSON under "app_settings" in
 * SharedPreferences. Getters go through loadSettings, which deserializes the stored JSON on first
 * use or after clearCache. When nothing is stored or parsing fails, each getter returns its own
 * default. saveSettings also copies the offline-book limits into OfflineBooksSettings.
 */
package app.settings2

import android.content.SharedPreferences
import androidx.core.content.edit
import app.sync.SyncAndSleepPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import com.galdemex.base.models.AppSettingRalbeNiaMode
import com.galdemex.base.models.AppSettingsResponse
import download.settings.OfflineBooksSettings
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppSettingsCache @Inject constructor(
    private val mapper: ObjectMapper,
    private val timePrefs: SyncAndSleepPreferences,
    private val offlinePrefs: OfflineBooksSettings,
    private val sharedPreferences: SharedPreferences,
) {
    private var cachedResponse: AppSettingsResponse? = null

    fun clearCache() {
        cachedResponse = null
    }

    fun getAutosleepTime(): Int {
        // The default is 5400, and a stored value replaces it only if it exceeds 3600. For
        // example, 3600 returns 5400, while 7200 returns 7200.
        var autosleepTime = 5400
        val loadedAppSettings = loadSettings()
        if (loadedAppSettings != null) {
            val openAppSettingsAutoSleepTime = loadedAppSettings.settings.autosleep.sleeptime
            if (openAppSettingsAutoSleepTime > 3600) {
                autosleepTime = openAppSettingsAutoSleepTime
            }
        }
        return autosleepTime
    }

    fun getExcludedCategoryIds(): List<Int> {
        val excludedCategories = mutableListOf<Int>()

        val settings = loadSettings()

        if (settings != null) {
            val value = settings.settings.ralbeNia.excludedCategory
            if (value?.isNotEmpty() == true) {
                // For example, "3,-1,x,7," splits into 3, -1, x, 7 and an empty string. The
                // trailing empty string is dropped, -1 is skipped, and x throws and is logged,
                // which leaves [3, 7]. An inner empty entry or padded entry such as " 7" also
                // throws and is skipped.
                value.split(",".toRegex())
                    .dropLastWhile(String::isEmpty)
                    .forEach {
                        try {
                            it.toInt().takeIf { categoryId -> categoryId != -1 }?.let { categoryId ->
                                excludedCategories.add(categoryId)
                            }
                        } catch (e: NumberFormatException) {
                            Timber.d(e)
                        }
                    }
            }
        }
        return excludedCategories
    }

    fun getRalbeNiaMode(): Int {
        val settings = loadSettings()
        if (settings != null) {
            return settings.settings.ralbeNia.mode
        }
        return AppSettingRalbeNiaMode.OFF.id
    }

    fun getLiveListenersThrottle(): Long {
        val settings = loadSettings()
        val listeners = settings?.settings?.liveListeners
        // Missing settings default to 3000, and any value below 1000 is raised to 1000. For
        // example, 500 becomes 1000.
        val throttle = if (settings == null || listeners == null) 3000L else listeners.throttleValue

        return when {
            throttle < 1000L -> 1000L
            else -> throttle
        }
    }

    fun hasTimeRemaining(): Boolean {
        // This reads the sleep-timer preference, not the cached settings.
        return timePrefs.sleepTimerInit > 0
    }

    @Synchronized
    fun saveSettings(appSettingsResponse: AppSettingsResponse) {
        try {
            // The offline limits are written before serialization, so they stay updated even if
            // serialization then throws and the cache keeps its old response.
            val maxNumberOfDaysUntilExpire = appSettingsResponse.settings.offlineBooks.maxNumberOfDaysUntilExpire
            offlinePrefs.daysWithoutLoginUntilOfflineBooksAreDeleted = maxNumberOfDaysUntilExpire
            val maxNumberOffline = appSettingsResponse.settings.offlineBooks.maxNumberOffline
            offlinePrefs.maxNumberOfflineBooks = maxNumberOffline
            val serializedAppSettings = mapper.writeValueAsString(appSettingsResponse)
            if (serializedAppSettings.isNotEmpty()) {
                sharedPreferences.edit { putString("app_settings", serializedAppSettings) }
            }
            cachedResponse = appSettingsResponse
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    @Synchronized
    private fun loadSettings(): AppSettingsResponse? {
        // After a failed parse the cache stays null, so every later call rereads and reparses the
        // stored string.
        if (cachedResponse == null) {
            val serializedAppSettings = sharedPreferences.getString("app_settings", null)
            if (serializedAppSettings != null) {
                try {
                    cachedResponse = mapper.readValue(serializedAppSettings, AppSettingsResponse::class.java)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
        return cachedResponse
    }
}
