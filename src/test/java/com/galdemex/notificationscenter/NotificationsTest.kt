package com.galdemex.notificationscenter

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.galdemex.evroren.storytelui.player.until
import grit.galdemex.mod.MainActivity
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.loggedIn

/** The notifications inbox the home bell opens (action_notifications): Braze's content cards in the app's frame. */
@RunWith(AndroidJUnit4::class)
class NotificationsTest {

    @get:Rule
    val host = Host()

    @Test
    fun bellOpensTheEmptyInbox() {
        val screen = host.launch()
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first() as MainActivity
        activity.navController.navigate(R.id.action_notifications)
        screen.until { screen.texts().any { it.startsWith("We have no updates") } }
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("We have no updates") })
    }

    /** The signed-in user's home page shows the bell, also after a return to it (Library tab, Home tab); a tap on it opens the inbox. */
    @Test
    fun homeBellOpensTheInbox() {
        val screen = host.loggedIn()
        screen.tap("Library")
        screen.tap("Home")
        screen.tap("imageViewNotificationsIcon")
        screen.until { screen.texts().any { it.startsWith("We have no updates") } }
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("We have no updates") })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
