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

/** Job 36: the My Library link opens the bookshelf with its status tabs. */
@RunWith(AndroidJUnit4::class)
class MyLibraryTest {

    @get:Rule
    val host = Host()

    @Test
    fun libraryLinkShowsTheBookshelfTabs() {
        val screen = host.launch()
        val activity = host.activity
        // the link reaches the running activity
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://?action=showMyLibrary")))
        screen.waitFor(1000)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("My library", "Want to read", "Started", "Finished", "Downloaded")))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
