package com.galdemex.feature.deadend

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.purchase.SubscriptionDeadEndNavigator
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class SubscriptionDeadEndTest {
    @get:Rule val host = Host()

    /** The dead-end navigator (bound for books a user cannot subscribe to in the app) opens the dead-end page; OK closes it. */
    @Test
    fun deadEndPageOpensAndCloses() {
        val screen = host.signedIn()
        SubscriptionDeadEndNavigator().bindActivity(activity())
        screen.waitFor(1500)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Verify your email" in texts || "Welcome back" in texts)
        screen.tap("OK")
        assertTrue(screen.texts().none { it == "Verify your email" || it == "Welcome back" })
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
