/*
 * Opens the admin page by navigation, taps into the analytics debugger and checks that an event
 * from the app's launch is listed. Only launching the app comes before, so the landing page event
 * must come from that launch.
 */
package com.galdemex.feature.selvalia.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.galdemex.mod.MainActivity
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.Host

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelvaLiaTest {

    @get:Rule
    val host = Host()

    /** The analytics debugger lists the events the app just sent. */
    @Test
    fun debuggerListsRecentEvents() {
        val screen = host.launch()
        (host.activity as MainActivity).navController.navigate(R.id.openAdminPage)
        // The admin page gets time to show its entries before the tap looks for the label.
        screen.waitFor(1500)
        screen.tap("Analytics debugger")
        screen.waitFor(1500)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Analytics debugger" in texts && "LANDING_PAGE_SHOWN" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
