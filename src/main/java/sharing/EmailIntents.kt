/*
 * Builds an intent for picking an email app to open. It asks which activities handle a mailto
 * send. With more than one, it builds a chooser from those apps' launch intents; otherwise, or on
 * any exception, it builds a chooser over the main activity of the email app category.
 */
package sharing

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import timber.log.Timber

private fun buildDefaultEmailChooser() =
    Intent.createChooser(
        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        ""
    )

fun createEmailChooser(packageManager: PackageManager, chooserTitle: String? = null): Intent =
    try {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, "")
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")

        val resInfo = packageManager.queryIntentActivities(
            emailIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        if (resInfo.size > 1) {
            val targetedIntents = resInfo
                .mapNotNull { packageManager.getLaunchIntentForPackage(it.activityInfo.packageName) }

            // The first launch intent becomes the chooser target and the rest become its initial
            // intents. If no app has a launch intent, first() throws and the catch falls back to
            // the default chooser.
            Intent.createChooser(targetedIntents.first(), chooserTitle ?: "")
                .apply { putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedIntents.drop(1).toTypedArray()) }
        } else {
            buildDefaultEmailChooser()
        }
    } catch (e: Exception) {
        Timber.d(e)
        buildDefaultEmailChooser()
    }
