package start

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import org.robolectric.Shadows.shadowOf

/**
 * The story apps a user may have (Instagram, Facebook), which these machines lack: [install] puts
 * one on the device with the screen that takes its "add to story" share, and [opened] tells what
 * the app last handed such a screen.
 */
object StoryApps {

    /** Each app's story screen and the action the share starts it with. */
    private val storyScreens = mapOf(
        "com.instagram.android" to "com.instagram.share.ADD_TO_STORY",
        "com.facebook.katana" to "com.facebook.stories.ADD_TO_STORY",
    )

    private var shown: Intent? = null

    fun install(app: Application, pkg: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; enabled = true }
        })
        pm.setApplicationIcon(pkg, ColorDrawable(Color.GRAY))
        val screen = ComponentName(pkg, "$pkg.StoryShareActivity")
        pm.addActivityIfNotPresent(screen)
        pm.addIntentFilterForActivity(screen, IntentFilter(storyScreens.getValue(pkg)).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("image/*")
        })
    }

    /** The share the app started at a story screen since the last call (its action and images), or null. */
    fun opened(app: Application): String? {
        val intent = shadowOf(app).peekNextStartedActivity()?.takeIf { it !== shown } ?: return null
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.packageName
        if (target !in storyScreens) return null
        shown = intent
        return "$target got ${intent.action}: background ${intent.data}, sticker ${intent.getParcelableExtra<android.net.Uri>("interactive_asset_uri")}"
    }
}
