package app.compat

import app.compat.base.PlatformImplementations

open class JDK7PlatformImplementations : PlatformImplementations() {

    // SDK_INT read by reflection; null when it can't be read or isn't positive
    private object SdkIntHolder {
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    /**
     * An unreadable SDK level counts as new enough, so off Android the platform
     * Throwable.addSuppressed is used.
     */
    private fun isAtLeastSdk(sdkInt: Int): Boolean {
        val deviceSdk = SdkIntHolder.sdkInt
        return deviceSdk == null || deviceSdk >= sdkInt
    }

    override fun addSuppressed(
        cause: Throwable,
        exception: Throwable,
    ) {
        // Below SDK 19 the platform method is skipped and the base class handles it.
        if (isAtLeastSdk(19)) {
            // Call platform API on SDK 19+
            cause.addSuppressed(exception)
        } else {
            // Fall back to the base implementation
            super.addSuppressed(cause, exception)
        }
    }
}
