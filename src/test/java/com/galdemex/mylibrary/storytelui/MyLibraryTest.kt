package com.galdemex.mylibrary.storytelui

import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.pullDown
import subscriptions.signedIn

/** The My Library link opens the bookshelf with its status tabs and, once pulled, the user's books. */
@RunWith(AndroidJUnit4::class)
class MyLibraryTest {

    @get:Rule
    val host = Host()

    /** With delta sync off (the default), the link opens My Library, and pulling it down syncs the user's books into it. */
    @Test
    fun libraryLinkShowsTheBookshelfTabsAndTheBooksOncePulled() {
        val screen = host.signedIn("listener@example.com", "listen456")
        // the link reaches the running activity
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(host.activity, Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://?action=showMyLibrary")))
        screen.waitFor(1000)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("My library", "Want to read", "Started", "Finished", "Downloaded")))
        screen.tap("Started")
        screen.waitFor(1000)
        screen.pullDown()
        repeat(20) { screen.layout(); if ("Salt on the Harbour Wall" !in screen.texts()) screen.waitFor(500) } // the sync
        assertTrue(screen.texts().toString(), "Salt on the Harbour Wall" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
