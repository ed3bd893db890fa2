package com.galdemex.draretra.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.loggedIn

// Its own class: one start through the landing screen a JVM (the landing animation stalls in a second one)
@Config(qualifiers = "w411dp-h2000dp")
@RunWith(AndroidJUnit4::class)
class ProfileGoalRowTest {

    @get:Rule
    val host = Host()

    /** The profile's "Reading goal" row opens the goal screen, not the purchase pages. */
    @Test
    fun profileReadingGoalRowOpensTheGoalScreen() {
        val screen = host.loggedIn()
        screen.tap("Profile")
        screen.waitFor(1500)
        repeat(2) { screen.layout() }
        screen.tap("Reading goal")
        screen.waitFor(2500)
        repeat(2) { screen.layout() }
        assertTrue(screen.texts().toString(), "Create new goal" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
