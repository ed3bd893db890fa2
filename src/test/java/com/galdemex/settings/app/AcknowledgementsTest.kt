/*
 * Navigates to app settings with openAppSettings and taps "Acknowledgements". It then compares the
 * component of the next activity started, as recorded by Robolectric's shadow, with
 * OssLicensesMenuActivity. The licences screen itself is never drawn; only the intent's class name
 * is checked.
 */
package com.galdemex.settings.app

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import grit.galdemex.mod.MainActivity
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Host

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class AcknowledgementsTest {

    @get:Rule
    val host = Host()

    /** The app settings' "Acknowledgements" opens the open-source licences screen. */
    @Test
    fun acknowledgementsOpenTheLicences() {
        val screen = host.launch()
        (host.activity as MainActivity).navController.navigate(R.id.openAppSettings)
        screen.waitFor(1500)
        screen.tap("Acknowledgements")
        screen.waitFor(500)
        // If no activity was started, the safe calls yield null, and assertEquals fails showing
        // the expected class name.
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(host.activity).nextStartedActivity?.component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
