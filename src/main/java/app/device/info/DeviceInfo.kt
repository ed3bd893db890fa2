/*
 * Describes facts about the device and app for callers. Implementations must supply most values,
 * while locale, appVersion, isEmulator and osVersion come with default getters.
 */
package app.device.info

import android.os.Build
import com.galdemex.base.util.getDefaultLanguage
import com.galdemex.base.util.getSystemLanguage
import com.galdemex.base.util.info.DeviceScreenMetadata

interface DeviceInfo {
    val locale: String
        get() = getSystemLanguage()
    val appVersion: String
        get() = getDefaultLanguage()
    val screenDensity: Int
    val screenMetadata: DeviceScreenMetadata
    val deviceId: String
    val isEmulator: Boolean
        get() = false
    val deviceModel: String
    val manufacturer: String
    val isTablet: Boolean
    val osVersion: String
        get() = Build.VERSION.RELEASE
    val isDebug: Boolean
    val buildNumber: Int

    /**
     * Suspending, so it must be called from a coroutine, and it may return null instead of an id.
     */
    suspend fun getAdvertisingId(): String?
}
