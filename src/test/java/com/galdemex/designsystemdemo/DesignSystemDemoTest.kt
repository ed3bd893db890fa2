/*
 * Walks from the admin page into the design-system gallery and on to one of its pages, then checks
 * the shown texts. Each step taps a label and waits 1.5 s. The final check requires the Typography
 * styles page to be showing and the gallery's Global elements entry to be gone.
 */
package com.galdemex.designsystemdemo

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

/**
 * NATIVE graphics mode makes Robolectric render with the real Android graphics code rather than
 * its legacy shadow canvas.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DesignSystemDemoTest {

    @get:Rule
    val host = Host()

    /** The admin page opens the design-system gallery and its pages. */
    @Test
    fun galleryOpensPage() {
        val screen = host.launch()
        (host.activity as MainActivity).navController.navigate(R.id.openAdminPage)
        screen.waitFor(1500)
        screen.tap("Design system demo page")
        screen.waitFor(1500)
        screen.tap("Typography styles")
        screen.waitFor(1500)
        val texts = screen.texts()
        // Requiring "Global elements" to be absent checks that the earlier gallery screen no
        // longer shows, not only that the new title appears.
        assertTrue(texts.toString(), "Typography styles" in texts && "Global elements" !in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
