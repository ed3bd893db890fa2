/*
 * Sets the reader's plan in the backend, signs in and reads the uiModel of TimeToSpendViewModel
 * after a wait. It covers an hour plan (140002) and a plan with no hour limit (140001).
 */
package com.galdemex.subscriptions.storytelui.upgrade

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.subscriptions.ui.upgrade.TimeToSpendViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.signedIn
import subscriptions.viewModel

@RunWith(AndroidJUnit4::class)
class TimeToSpendTest {
    @get:Rule val host = Host()

    @Test
    fun showsTheListeningTimeLeftOnAnHourPlan() {
        host.backend.setPurchase("reader@example.com", 140002)
        val screen = host.signedIn()
        // The model is taken before waitFor and its value is read afterwards; !! fails the test if
        // it still holds nothing by then.
        val model = viewModel<TimeToSpendViewModel>().uiModel
        screen.waitFor(2000)
        val shown = model.value!!
        assertFalse(shown.isLoading || shown.expired)
        assertEquals(20, shown.timeToSpendTimer.hours)
        // The 72000 seconds are the 20 hours checked above: 20 × 3600.
        assertEquals(72000, shown.totalTimeSeconds)
    }

    @Test
    fun aPlanWithoutAnHourLimitShowsNoTime() {
        host.backend.setPurchase("reader@example.com", 140001)
        val screen = host.signedIn()
        val model = viewModel<TimeToSpendViewModel>().uiModel
        screen.waitFor(2000)
        assertEquals(0, model.value!!.timeLeftSeconds)
        assertFalse(model.value!!.isLoading)
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
