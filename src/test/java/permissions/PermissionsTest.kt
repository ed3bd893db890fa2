package permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import grit.galdemex.mod.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.Host

/** The start asks for the notification permission; one refused for good is offered through the system settings. */
@RunWith(AndroidJUnit4::class)
class PermissionsTest {

    @get:Rule
    val host = Host()

    @Test
    fun startAsksForNotificationsAndOffersSettingsWhenRefused() {
        val screen = host.launch()
        // first() throws if no activity reached RESUMED during launch.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first() as MainActivity
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))

        // The recorded request code and permissions are passed back with a single DENIED entry, as
        // the system would after a refusal.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        screen.waitFor(500)

        // findFragmentByTag returns null when no dialog was added, and the cast to a non-null type
        // then fails the test here.
        val dialog = activity.supportFragmentManager.findFragmentByTag("PERMISSION") as DialogFragment
        assertNotNull(dialog.dialog)
        assertTrue(dialog.dialog!!.isShowing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
