package com.galdemex.subscriptions.storytelui.upgrade

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import grit.galdemex.mod.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import start.Screen
import subscriptions.activity
import subscriptions.signedIn
import subscriptions.viewModel

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class PelsaTiaTest {
    @get:Rule val host = Host()

    /** A user on the 20-hour plan starts the purchase flow (as the plan's upgrade buttons do). */
    private fun upgradeScreen(): Screen {
        host.backend.setPurchase("reader@example.com", 140002)
        val screen = host.signedIn()
        viewModel<SubscriptionViewModel>().startPurchaseFlow(navController = (activity() as MainActivity).navController)
        screen.waitFor(3000)
        return screen
    }

    /** The upgrade carousel and its upsell come from the backend. */
    @Test
    fun upgradeCarouselShowsTheSellingPoints() {
        val texts = upgradeScreen().texts()
        assertTrue(texts.toString(), "No more counting hours" in texts && "Upgrade now" in texts)
    }

    /** Upgrading opens the confirmation of the featured plan; without Play its button buys nothing. */
    @Test
    fun upgradeOpensTheConfirmationOfThePlan() {
        val screen = upgradeScreen()
        screen.tap("Upgrade now")
        screen.waitFor(1500)
        val texts = screen.texts()
        assertTrue(texts.toString(), "You now have Unlimited." in texts && "Subscribe" in texts && "Upgrade now" !in texts)
        screen.tap("Subscribe")
        screen.waitFor(3000)
        assertEquals(140002, host.backend.user("reader@example.com")!!.get("productId").asInt)
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
