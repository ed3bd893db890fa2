/*
 * Joins the enthusiast program from the app settings and checks the backend flag before and after
 * confirming. Two taps are needed. The settings entry only opens a page, and its differently
 * capitalised button enrols the account. The false-then-true checks on the reader account's
 * enthusiast field prove that split.
 */
package com.galdemex.enthusiast

import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.galdemex.mod.MainActivity
import grit.storytel.app.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.activity
import subscriptions.signedIn

/**
 * Robolectric resource qualifiers give this test a 411dp by 2000dp screen.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class EnthusiastProgramTest {
    @get:Rule val host = Host()

    /** Joining the enthusiast program from the app settings enrols the account. */
    @Test
    fun joinTheProgram() {
        val screen = host.signedIn()
        (activity() as MainActivity).navController.navigate(R.id.openAppSettings)
        screen.waitFor(1500)
        screen.layout()
        screen.tap("Join the enthusiast program")
        screen.waitFor(1000)
        // Checked after the first tap, so merely opening the program page must leave the account
        // unenrolled.
        assertFalse(host.backend.user("reader@example.com")!!.get("enthusiast").asBoolean)
        screen.tap("Join the Enthusiast Program")
        screen.waitFor(2000)
        assertTrue(host.backend.user("reader@example.com")!!.get("enthusiast").asBoolean)
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
