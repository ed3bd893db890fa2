package com.galdemex.authentication.ui.preview

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.activity
import subscriptions.createAccountWithEmail
import subscriptions.tryingTheApp

// A tall phone: the profile's content sits below a short window's fold
@Config(qualifiers = "w411dp-h891dp")
@RunWith(AndroidJUnit4::class)
class PreviewAccountTest {

    @get:Rule
    val host = Host()

    /** "Try now" in a chosen store makes a preview account and lands on Home; the preview user creates an account from settings. */
    @Test
    fun previewUserLandsOnHomeAndCreatesAnAccount() {
        val screen = host.tryingTheApp()
        repeat(10) { if ("Book of the week" !in screen.texts()) screen.waitFor(500) }
        assertTrue(screen.texts().toString(), "Book of the week" in screen.texts() && "Done" !in screen.texts())
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.profileSettingsFragment)
        screen.waitFor(1000)
        screen.tap("Sign up")
        screen.waitFor(1500)
        screen.createAccountWithEmail("trial@example.com", "trial123")
        assertEquals(false, host.backend.user("trial@example.com")!!.get("preview").asBoolean)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
