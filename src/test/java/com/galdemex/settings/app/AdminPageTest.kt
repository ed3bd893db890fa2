/*
 * Robolectric test, with native graphics mode, that launches the app through the Host rule and
 * navigates straight to the admin page by its navigation id. It checks the texts shown on the
 * lounge, then taps the flag control panel entry and checks the texts of that panel.
 */
package com.galdemex.settings.app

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
class AdminPageTest {

    @get:Rule
    val host = Host()

    /** The admin lounge lists its tools and opens the flag control panel. */
    @Test
    fun adminLoungeOpensControlPanel() {
        val screen = host.launch()
        (host.activity as MainActivity).navController.navigate(R.id.openAdminPage)
        // Gives the navigation and the composition 1500 ms to settle before the texts are read;
        // texts() is read once into a list, and that list is checked with in.
        screen.waitFor(1500)
        val lounge = screen.texts()
        // The list's string form is the failure message, so a failing run prints every text that
        // was found.
        assertTrue(lounge.toString(), "Admin lounge" in lounge && "Design system demo page" in lounge && "Analytics debugger" in lounge)
        screen.tap("Flag control panel")
        screen.waitFor(1500)
        val panel = screen.texts()
        assertTrue(panel.toString(), "Search for a flag" in panel && "Reset all flags" in panel)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
