/*
 * Installs Play, signs in the listener and fetches the products for the start of a purchase, then
 * navigates to the plans page with them. It walks the plans page, the confirmation and a paid Play
 * purchase. Along the way it checks Play's prices on screen, the backend's new product id, and
 * Play's acknowledgement of the token.
 */
package com.galdemex.subscriptions.storytelui.velnerel

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.subscriptions.storytelui.subscriptionsales.StartPurchaseFragmentDirections
import grit.galdemex.mod.MainActivity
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
import subscriptions.signedIn
import subscriptions.viewModel

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class VelneRelTest {
    @get:Rule val host = Host()

    /** The plans page (where the purchase start leads when the new selection is on) shows Play's prices, and the plan picked and confirmed is bought with Play and reaches the backend. */
    @Test
    fun plansShowPlayPricesAndLeadToTheConfirmation() {
        host.installPlay()
        val screen = host.signedIn("listener@example.com", "listen456")
        // Observed with the activity as lifecycle owner; each emission that carries data navigates
        // to velneRelFragment with the arguments of openVelneRelPage, built from the pair's second
        // value and false.
        viewModel<SubscriptionViewModel>().fetchAvailableProductsForStartPurchase().observe(activity()) { r ->
            r.data?.let { (activity() as MainActivity).navController.navigate(R.id.velneRelFragment, StartPurchaseFragmentDirections.openVelneRelPage(it.second, false).arguments) }
        }
        screen.waitFor(4000)
        screen.tap("Start free trial")
        screen.waitFor(1500)
        // Lays the screen out after each page change, before its texts are read.
        screen.layout()
        val plans = screen.texts()
        assertTrue(plans.toString(), "Payment 169.0 SEK/month" in plans && "Payment 119.0 SEK/month" in plans)
        screen.tap("Continue")
        screen.waitFor(1500)
        screen.layout()
        val confirmation = screen.texts()
        assertTrue(confirmation.toString(), "Confirm your subscription" in confirmation && "After the trial 169.0 SEK/month" in confirmation)
        // The payment is made before Confirm is tapped, and its token is checked afterwards for
        // acknowledgement.
        val token = host.play.pay("unlimited_monthly")
        screen.tap("Checkbox")
        screen.tap("Confirm")
        screen.waitFor(3000)
        assertEquals(140001, host.backend.user("listener@example.com")!!.get("productId").asInt)
        assertTrue(host.play.acknowledged(token))
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
