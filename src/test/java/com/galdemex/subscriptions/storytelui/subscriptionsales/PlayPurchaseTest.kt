package com.galdemex.subscriptions.storytelui.subscriptionsales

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
class PlayPurchaseTest {
    @get:Rule val host = Host()

    private fun productId() = host.backend.user("listener@example.com")!!.get("productId").takeUnless { it.isJsonNull }?.asInt

    /** The signed-in listener opens the plans, picks the featured one and buys it with Play. */
    private fun buy(): Screen {
        val screen = host.signedIn("listener@example.com", "listen456")
        viewModel<SubscriptionViewModel>().startPurchaseFlow(navController = (activity() as MainActivity).navController)
        screen.waitFor(3000)
        screen.tap("Upgrade now")
        screen.waitFor(1500)
        screen.tap("confirmationButton")
        screen.waitFor(3000)
        return screen
    }

    /** Play ends an unpaid purchase as cancelled, and the subscription stays as it was. */
    @Test
    fun playCancelsAnUnpaidPurchase() {
        host.installPlay()
        val texts = buy().texts()
        assertTrue(texts.toString(), "Purchase cancelled" in texts)
        assertEquals(null, productId())
    }

    /** A paid purchase is registered with the backend and acknowledged with Play. */
    @Test
    fun aPaidPurchaseChangesTheSubscription() {
        host.installPlay()
        val token = host.play.pay("unlimited_monthly")
        buy()
        assertEquals(140001, productId())
        assertTrue(host.play.acknowledged(token))
    }

    /** A paid purchase the backend never got is sent again when the app starts. */
    @Test
    fun aPendingPurchaseIsResentAtStart() {
        host.installPlay()
        val screen = host.signedIn("listener@example.com", "listen456")
        host.play.own("unlimited_monthly")
        activity().recreate()
        screen.waitFor(3000)
        assertEquals(140001, productId())
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
