package com.galdemex.inspirational_pages

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import start.Screen

// A tall phone: on short windows the bottom bar hides while the page scrolls
@Config(qualifiers = "w411dp-h891dp")
@RunWith(AndroidJUnit4::class)
class InspirationalPageTest {

    @get:Rule
    val host = Host()

    private fun Screen.waitForText(text: String) = repeat(20) { if (text !in texts()) waitFor(500) }

    /** After login the Home tab shows the backend's front page, its blocks and their books; the tabs lead back to it. */
    @Test
    fun homeShowsFrontPage() {
        host.online()
        val screen = host.launch().apply {
            waitForText("Log in")
            tap("Log in")
            tap("Continue with email")
            type("Email", "reader@example.com")
            type("Password", "secret123")
            tap("Log in")
        }
        screen.waitForText("Book of the week")
        val texts = screen.texts()
        assertTrue(texts.toString(), "The Lighthouse Keeper's Daughter" in texts && texts.none { "%s" in it })
        screen.waitForText("Search")
        screen.tap("Search")
        screen.waitFor(1000)
        assertTrue(screen.texts().toString(), "Book of the week" !in screen.texts())
        screen.tap("Home")
        screen.waitForText("Book of the week")
        assertTrue(screen.texts().toString(), "The Lighthouse Keeper's Daughter" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
