/*
 * Drives a book's details screen through the contributors sheet and into one contributor's list,
 * checking the visible texts at each step. The Host rule supplies the running app. The class-wide
 * Config gives every test the same tall phone window, and reportCrashes runs once before any test.
 */
package com.galdemex.zalvarex

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.until
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.bookDetails

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class ContributorsTest {

    @get:Rule
    val host = Host()

    /** A book's narrators row opens the contributors sheet, and a contributor there opens their list. */
    @Test
    fun contributorsSheetOpensTheNarratorsList() {
        val screen = host.bookDetails("c1006")
        screen.tap("narrator")
        screen.waitFor(1500)
        assertTrue(screen.texts().toString(), "Narrators" in screen.texts())
        // Tapping a name only works once the sheet is on screen, which the wait and the assertion
        // above establish first.
        screen.tap("Ben Ashford")
        screen.until { "Tides of Winter" in screen.texts() }
        val texts = screen.texts()
        assertTrue(texts.toString(), "Narrator" in texts && "Tides of Winter" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
