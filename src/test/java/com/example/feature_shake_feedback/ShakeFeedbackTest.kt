/*
 * Feeds fake accelerometer events to listeners through Robolectric's sensor shadow. It checks that
 * a shake shows no bug-report sheet while the flag is off, and does show it after the flag is
 * enabled and the activity recreated. Compose popups are laid out by hand before their texts are
 * read.
 */
package com.example.feature_shake_feedback

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.galdemex.mod.MainViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import start.Host
import start.Screen
import subscriptions.activity
import subscriptions.viewModel

@RunWith(AndroidJUnit4::class)
class ShakeFeedbackTest {

    @get:Rule
    val host = Host()

    /**
     * The getter asks for the SensorManager each time it is read.
     */
    private val sensors get() = host.app.getSystemService(SensorManager::class.java)!!

    /**
     * Depth-first walk that collects every Compose root view; once a root is found, its children
     * are not searched.
     */
    private fun roots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()

    /** Android lays out the sheet's popup on the next frame; Robolectric draws no frames. */
    private fun Screen.layOut() { roots(activity().window.decorView).forEach { it.measureAndLayoutForTest() }; settle() }

    /** Strong movement for half a second, as the accelerometer reports a shake. */
    private fun shake() {
        // This sensor exists only because the test adds it before launch; without that,
        // getDefaultSensor would find none.
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Sends 11 events (i = 0..10) 50 ms apart in nanosecond timestamps, covering 500 ms, each
        // at 20 on every axis.
        for (i in 0..10) shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(accelerometer).setTimestamp(i * 50_000_000L).setValues(floatArrayOf(20f, 20f, 20f)).build())
    }

    /** With the flag on, shaking the phone opens the bug report sheet. */
    @Test
    fun shakeOpensTheFeedbackSheet() {
        // The sensor is added before launch, so it already exists when the app starts.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val screen = host.launch()
        shake()
        screen.layOut()
        // With the flag off, the same shake must not open the sheet.
        assertFalse("Send bug report" in screen.texts())

        // The flag is turned on through the view model's own intent handling instead of a
        // relaunch.
        viewModel<MainViewModel>().onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://?action=enableFeatureFlag&flag=SHAKE_TO_FEEDBACK_ANDROID")))
        screen.waitFor(500)
        // The activity is recreated before the second shake, and the sheet is expected only after
        // this.
        activity().recreate()
        screen.waitFor(1500)
        shake()
        screen.waitFor(500)
        // The popup is laid out by hand before its texts are read.
        screen.layOut()
        val texts = screen.texts()
        assertTrue(texts.toString(), "Send bug report" in texts && "Describe the issue in detail" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
