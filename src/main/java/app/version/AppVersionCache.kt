/*
 * Keeps the installed app's version code in an int preference so it can be read back later.
 * saveInstalledVersion looks the code up through the package manager and stores it, and
 * readLatestAppVersion returns only the stored value.
 */
package app.version

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import app.preferences2.IntPreference
import javax.inject.Inject

/**
 * Gets information about the installed app version
 */
class AppVersionCache @Inject constructor(private val context: Context) {

    private var latestAppVersion by IntPreference(context, "last_app_version", -1)

    /**
     * Read last saved version
     */
    fun readLatestAppVersion(): Int {
        return latestAppVersion
    }

    /**
     * Read current installed app version
     */
    private fun getInstalledVersion(): Int {
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // The long version code is narrowed to Int; -1 also marks a failed lookup, the same
            // value given as the preference default.
            PackageInfoCompat.getLongVersionCode(pInfo).toInt()
        } catch (exception: PackageManager.NameNotFoundException) {
            -1
        }
    }

    /**
     * Read and update version
     */
    fun saveInstalledVersion() {
        val installedAppVersion = getInstalledVersion()
        latestAppVersion = installedAppVersion
    }
}
