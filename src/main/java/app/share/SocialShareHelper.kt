/*
 * Checks which social apps are installed and opens the system share sheet for a book link.
 * countInstalledSocialApps feeds shouldShowNativeMenu. That method picks the native menu when more
 * apps are installed than a threshold allows, or when either of two specific apps is present.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.galdemex.base.ui.R
import javax.inject.Inject

class SocialShareHelper @Inject constructor(
    private val context: Context,
) {

    fun countInstalledSocialApps(): Int {
        val apps = listOf(
            "com.facebook.katana",
            "com.facebook.orca",
            "com.instagram.android",
            "com.twitter.android",
            "com.whatsapp",
        )
        // Counts the listed packages that resolve on this device, so the result is between 0 and
        // 5.
        return apps.filter {
            isAppInstalled(context, it)
        }.count { true }
    }

    fun isAppInstalled(context: Context, targetAppName: String): Boolean {
        return try {
            // Any installed package counts, whether enabled or not
            context.packageManager.getApplicationInfo(targetAppName, 0).enabled
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is reported as not installed instead of letting the exception
            // escape.
            false
        }
    }

    fun shareBook(bookURL: String, chooserTitle: String? = null, fragment: Fragment) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, context.getString(
                R.string.share_book_body_template_basic, bookURL
            ))
            type = "text/plain"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val shareIntent = Intent.createChooser(sendIntent, chooserTitle)
        fragment.startActivity(shareIntent)
    }

    fun shouldShowNativeMenu(availableAppsCount: Int, isSeries: Boolean? = false): Boolean {
        // With isSeries true and 3 apps, max is 4, so the result is false unless one of the two
        // checked apps is installed. With null or false, max is 2, so 3 apps already gives true.
        val maxApps = if (isSeries == true) 4 else 2
        return availableAppsCount > maxApps || isAppInstalled(context, "com.facebook.katana") || isAppInstalled(
            context,
            "com.instagram.android"
        )
    }
}
