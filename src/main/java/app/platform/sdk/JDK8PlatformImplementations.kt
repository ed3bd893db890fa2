package app.platform.sdk

import app.compat.JDK7PlatformImplementations
import app.platform.random.PlatformThreadLocalRandom
import kotlin.random.Random

/**
 * Uses the API 34 random implementation when the SDK level is unknown or at least 34.
 */
internal open class JDK8PlatformImplementations : JDK7PlatformImplementations() {
    /**
     * Null sdkInt counts as new enough, e.g. null gives PlatformThreadLocalRandom and 33 gives
     * super.defaultPlatformRandom().
     */
    override fun defaultPlatformRandom(): Random = if (SdkVersion.sdkInt.isAtLeast(34)) PlatformThreadLocalRandom() else super.defaultPlatformRandom()

    private fun Int?.isAtLeast(
        sdkVersion: Int,
    ): Boolean =
        this?.run { this >= sdkVersion } ?: true

    private object SdkVersion {
        // Read reflectively; null when unavailable or not positive.
        @JvmField
        @Suppress("PrivateApi")
        val sdkInt: Int? = (try {
            // SDK_INT values of zero or below, a missing class and any thrown error all become
            // null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (throwable: Throwable) {
            null
        })?.takeIf { it > 0 }
    }
}
