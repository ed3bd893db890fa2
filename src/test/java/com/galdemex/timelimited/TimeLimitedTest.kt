/*
 * Reads the state of TimeLimitedViewModel for a given plan after sign-in and a leave-and-return.
 * It expects a Success with 20 hours for plan 140002 and an Error for plan 140001.
 */
package com.galdemex.timelimited

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.subscription.SubscriptionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.leaveAndComeBack
import subscriptions.signedIn
import subscriptions.viewModel

@RunWith(AndroidJUnit4::class)
class TimeLimitedTest {
    @get:Rule val host = Host()

    /** Signs in, leaves the app and comes back, then opens the sheet's model. */
    private fun sheetState(productMetadataId: Int): SubscriptionState {
        host.backend.setPurchase("reader@example.com", productMetadataId)
        val screen = host.signedIn()
        screen.leaveAndComeBack()
        val vm = viewModel<TimeLimitedViewModel>()
        screen.waitFor(1500)
        // Returns the flow's current value 1500 ms after the model was obtained; the test does not
        // wait for any particular value.
        return vm.stateFlow.value
    }

    @Test
    fun showsTheHoursOfATimeLimitedPlan() {
        // The cast throws ClassCastException when the state is not Success, which fails the test
        // without an assertion message.
        val state = sheetState(140002) as SubscriptionState.Success
        assertEquals(20 to 0, state.hoursMinutesPerMonth)
        assertEquals(20, state.fullHours)
        assertTrue(state.isSubscriptionIas)
    }

    @Test
    fun aPlanWithoutAnHourLimitShowsAnError() {
        assertTrue(sheetState(140001) is SubscriptionState.Error)
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
