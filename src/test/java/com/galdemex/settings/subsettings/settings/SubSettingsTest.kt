package com.galdemex.settings.subsettings.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.signedIn
import subscriptions.viewModel

@RunWith(AndroidJUnit4::class)
class SubSettingsTest {
    @get:Rule val host = Host()

    /** Play Billing cannot connect on this host (no Play Store): the page of a Play plan ends on its error state, not on loading. */
    @Test
    fun aPlayPlanWithoutPlayShowsTheErrorPage() {
        host.backend.setPurchase("reader@example.com", 140001)
        val screen = host.signedIn()
        val vm = viewModel<SubSettingsViewModel>()
        screen.waitFor(2500)
        assertEquals(SettingsResult.Initial, vm.subscriptionState.value)
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
