/*
 * Builds the PendingIntent that opens the app, and chooses the route by
 * flags.isBookshelfDeltaSync(). When true, it is a VIEW deep-link intent that starts a fresh task.
 * When false, it is a navigation-graph deep link to booksWithDownloadStateFragment hosted in
 * MainActivity.
 */
package app.injection.wiring

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavDeepLinkBuilder
import app.intent.PendingIntentFactory
import app.util.toUriOrEmpty
import featureflags.Flags
import grit.storytel.app.R
import grit.galdemex.mod.MainActivity

class LaunchIntentProvider(private val flags: Flags) : PendingIntentFactory {
    override fun create(context: Context): PendingIntent {
        return when (flags.isBookshelfDeltaSync()) {
            true -> {
                val target = Intent(
                    Intent.ACTION_VIEW,
                    "galdemex://?action=showMyLibrary".toUriOrEmpty()
                ).apply {
                    // NEW_TASK with CLEAR_TASK discards any existing task of the target, so the
                    // link opens on a clean back stack. TASK_ON_HOME places the home screen behind
                    // it.
                    setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_TASK_ON_HOME
                    )
                }
                PendingIntent.getActivity(
                    context,
                    -1,
                    target,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )
            }
            false -> {
                // The destination always receives an empty argument bundle.
                val args = Bundle()
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.nav_graph)
                    .setDestination(R.id.booksWithDownloadStateFragment)
                    .setArguments(args)
                    .setComponentName(MainActivity::class.java)
                    .createPendingIntent()
            }
        }
    }
}
