/*
 * Gives the reader the plan with metadata id 140002, signs in, leaves the app and comes back. It
 * then builds the explanation items from HowDoesItWorkViewModel and checks that the
 * listening-hours item carries 20.
 */
package com.galdemex.subscriptions.referfriend.howdoesitwork

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.subscriptions.ui.referafriend.howdoesitwork.HowDoesItWorkViewModel
import com.galdemex.base.ui.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.leaveAndComeBack
import subscriptions.signedIn
import subscriptions.viewModel

@RunWith(AndroidJUnit4::class)
class HowDoesItWorkTest {
    @get:Rule val host = Host()

    @Test
    fun explainsTheHoursOfTheUsersPlan() {
        host.backend.setPurchase("reader@example.com", 140002)
        val screen = host.signedIn()
        screen.leaveAndComeBack()
        val items = viewModel<HowDoesItWorkViewModel>().buildItems()
        // first throws if no item uses the listening-hours plural, so a missing item fails the
        // test just as a wrong number does.
        val hours = items.first { it.stringResourceId == R.plurals.how_does_it_work_listening_hours }
        assertEquals(20, hours.dynamicProperty)
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
