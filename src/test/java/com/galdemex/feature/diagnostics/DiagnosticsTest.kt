/*
 * Opens the diagnostics page straight through the navigation controller without logging in, then
 * checks its headings and that the user shows as a guest. GraphicsMode NATIVE makes Robolectric
 * render with native graphics.
 */
package com.galdemex.feature.diagnostics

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
class DiagnosticsTest {

    @get:Rule
    val host = Host()

    /** The diagnostics page shows the user, app and device details. */
    @Test
    fun diagnosticsPageShowsDetails() {
        // No login happens here, which is why the User Id row is expected to read Guest.
        val screen = host.launch()
        (host.activity as MainActivity).navController.navigate(R.id.openDiagnosticsPage)
        screen.waitFor(2000)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Diagnostics" in texts && "User Id" in texts && "Guest" in texts && "App Version" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
