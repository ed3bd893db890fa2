package com.galdemex.vertical_lists

import android.net.Uri
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.until
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.activity
import subscriptions.pullDown
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class VerticalListTest {

    @get:Rule
    val host = Host()

    /** An author's list link, as book details writes it, shows that author's books. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // the list starts below the header, under a short window's fold
    fun authorListShowsTheAuthorsBooks() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment)
            .navigate(Uri.parse("galdemex://vertical-list/explore/lists/authors/11"))
        screen.waitFor(2500)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Ada Lindqvist" in texts && "The Lighthouse Keeper's Daughter" in texts)
    }

    /** A finger pulling the list down and letting go plays the scene's refresh transition; the list stays. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun pullingTheListDownKeepsIt() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment)
            .navigate(Uri.parse("galdemex://vertical-list/explore/lists/authors/11"))
        screen.until { "The Lighthouse Keeper's Daughter" in screen.texts() }
        screen.pullDown()
        screen.waitFor(1000)
        assertTrue(screen.texts().toString(), "The Lighthouse Keeper's Daughter" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
