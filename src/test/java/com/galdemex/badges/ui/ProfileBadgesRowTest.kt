package com.galdemex.badges.ui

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
class ProfileBadgesRowTest {

    @get:Rule
    val host = Host()

    /** The profile's "Badges" row opens the badges; a started badge's sheet (the listener finished a book: Finisher level 2) stays open with its progress. */
    @Test
    fun profileBadgesRowOpensABadgeSheet() {
        val screen = host.loggedIn("listener@example.com", "listen456")
        screen.tap("Profile")
        screen.waitFor(1500)
        screen.layout()
        screen.tap("Badges")
        screen.waitFor(6000)
        repeat(2) { screen.layout() }
        screen.tap("Finisher")
        screen.waitFor(1500)
        repeat(2) { screen.layout() }
        assertTrue(screen.texts().toString(), "33% of level 2 completed" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
