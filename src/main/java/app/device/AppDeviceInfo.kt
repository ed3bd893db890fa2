/*
 * Answers DeviceInfo queries from the Android Context, Build constants and package metadata.
 * Version name and code are read from the package manager once, then cached in lazies. Screen size
 * and the debuggable flag are recomputed on every access. The advertising id prefers the first
 * attribution value from Firebase and falls back to the stored session device id.
 */
package app.device

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import app.device.info.DeviceInfo
import com.galdemex.base.analytics.provider.FirebaseAnalyticsProvider
import com.galdemex.base.util.DeviceUtils
import com.galdemex.base.util.info.DeviceScreenMetadata
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class AppDeviceInfo @Inject constructor(
    private val context: Context,
    private val firebaseProvider: FirebaseAnalyticsProvider,
    private val userPref: UserSession,
) : DeviceInfo {

    /**
     * Only a missing package is caught, and it yields "Unknown".
     */
    private val appVersionLazy = lazy {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d(e)
            "Unknown"
        }
    }

    private val versionCodeLazy = lazy {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later the long code, which holds versionCodeMajor in its upper 32
            // bits, is narrowed to Int, so only the lower 32 bits are kept.
            packageInfo.longVersionCode.toInt()
        } else {
            packageInfo.versionCode
        }
    }

    override val appVersion: String
        get() = appVersionLazy.value

    override val isTablet: Boolean
        get() = DeviceUtils.isTablet(context)

    override val screenMetadata: DeviceScreenMetadata
        get() {
            val displayMetrics = context.resources.displayMetrics
            // Pixels are divided by density to get dp, then truncated. For example, 1080 px at
            // density 2.625 gives 411.43, which becomes 411.
            val dpWidth = displayMetrics.widthPixels / displayMetrics.density
            val dpHeight = displayMetrics.heightPixels / displayMetrics.density
            return DeviceScreenMetadata(dpWidth.toInt(), dpHeight.toInt())
        }

    override val screenDensity: Int
        get() = versionCode

    override val locale: String get() = "android"

    private val versionCode: Int
        get() = versionCodeLazy.value

    override val isDebug: Boolean
        get() = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    override val buildNumber: Int
        get() = versionCode

    override val deviceId: String
        get() {
            val manufacturer = this.manufacturer
            val model = this.deviceModel

            // When the model starts with the manufacturer, the model is returned alone. Otherwise the
            // result is manufacturer, a space, then model.
            return if (model.startsWith(manufacturer)) {
                model
            } else {
                "$manufacturer $model"
            }
        }

    override val deviceModel: String
        get() = Build.MODEL

    override val manufacturer: String
        get() = Build.MANUFACTURER

    override suspend fun getAdvertisingId(): String? {
        // This suspends until the flow emits its first value, and yields null if the flow
        // completes empty. Null and empty values both fall back to the session id.
        val installationId = firebaseProvider.getAttributionFlow().firstOrNull()
        return if (installationId.isNullOrEmpty()) {
            userPref.deviceId
        } else {
            installationId
        }
    }
}
