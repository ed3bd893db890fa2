package start

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.galdemex.mod.wearable.GaldemexWearableListenerService
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import subscriptions.pullDown
import java.io.File

/**
 * The program in its host: the application as Android creates it, the launcher activity started
 * from the manifest, and the backend stand-in on this machine, which the app's own domain setting
 * points at. Runs the user steps of -Dsteps (or the file -DstepsFile), one a line or separated by
 * ';': `tap TEXT-OR-ID` (or `tap LIST/ID`), `type FIELD = TEXT`, `back`, `pull` (drag down), `wait MILLIS`. After the start and after each
 * step it prints the visible texts and saves target/start/step-N.png. The hosts these machines lack:
 * `signin EMAIL` (or `signin cancel`) answers the Google or Facebook sign-in screen the app opened,
 * `watch PATH` sends a paired watch's message, `shake` shakes the phone (its accelerometer), `link URL` opens a link from outside the app, -DplayUpdate=VERSION has the Play Store offer an update.
 * In the EPUB reader's page, `select TEXT` long-presses TEXT (the selection menu's items are tapped by
 * their titles) and `tap audio` / `tap video` taps the chapter's embedded media.
 *
 *     mvn -B test -Dtest=StartProgram -Dsteps='tap Log in; wait 2000'
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @get:Rule
    val host = Host()

    @Test
    fun run() {
        host.online()
        System.getProperty("qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) } // -Dqualifiers=h2000dp: a taller screen
        if (System.getProperty("playStore") != null) host.installPlay() // -DplayStore: the Play Store's billing service
        // -DplayUpdate=VERSION: the Play Store offers that version, with the priority that asks for the immediate flow
        System.getProperty("playUpdate")?.let { ShadowAppUpdateManagerFactory.offerUpdate(host.app, it.toInt(), 5) }
        // -DremoteConfig=KEY=VALUE,...: the Remote Config server serves those values (a rollout this user is in)
        System.getProperty("remoteConfig")?.split(',')?.forEach { kv -> kv.split('=', limit = 2).let { host.backend.setRemoteConfig(it[0], it[1]) } }
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)) // the phone's accelerometer
        // -Dinstalled=PACKAGE,...: apps the user has that a share opens (com.instagram.android, com.facebook.katana)
        System.getProperty("installed")?.split(',')?.forEach { StoryApps.install(host.app, it) }
        val screen = host.launch()
        val steps = (System.getProperty("stepsFile")?.let { File(it).readText() } ?: System.getProperty("steps") ?: "")
            .split('\n', ';').map { it.trim() }.filter { it.isNotEmpty() }
        show(screen, 0, "start")
        steps.forEachIndexed { i, step ->
            val (verb, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" }.trim() }
            when (verb) {
                "tap" -> if (!ShadowReaderPage.tap(arg) && !tapIn(arg, screen)) screen.tap(arg)
                "select" -> ShadowReaderPage.shown()!!.select(arg)
                "type" -> arg.split('=', limit = 2).let { screen.type(it[0].trim(), it.getOrElse(1) { "" }.trim()) }
                "back" -> screen.back()
                "pull" -> screen.pullDown(host.activity)
                // a link opened outside the app (a push, a mail, a web page): Android starts the activity whose filter takes it
                "link" -> Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(host.app.packageName).let { host.launch(it.setClassName(host.app, host.app.packageManager.resolveActivity(it, 0)!!.activityInfo.name)) }
                "wait" -> screen.waitFor(arg.toLongOrNull() ?: 1000)
                "shake" -> { shake(); screen.waitFor(500); screen.layout() } // the sheet a shake opens is laid out on the next frame
                "signin" -> host.signIn(arg.takeUnless { it == "cancel" })
                "watch" -> ShadowWearable.watchSends(host.app, GaldemexWearableListenerService::class.java, arg)
                    .forEach { println("   watch got ${it.path()}: ${String(it.data())}") }
                else -> error("unknown step: $step")
            }
            screen.waitFor(500)
            show(screen, i + 1, step)
        }
    }

    private val sensors get() = host.app.getSystemService(SensorManager::class.java)!!

    /** Strong movement for half a second, as the accelerometer reports a shake. */
    private fun shake() {
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        for (i in 0..10) shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(accelerometer).setTimestamp(i * 50_000_000L).setValues(floatArrayOf(20f, 20f, 20f)).build())
    }

    /** `tap LIST/ID`: the first view with id name ID inside the view named LIST (a list row's icon whose id the screen shows more than once). */
    private fun tapIn(arg: String, screen: Screen): Boolean {
        val ids = arg.split('/').map { host.app.resources.getIdentifier(it, "id", host.app.packageName) }
        val view = if (ids.size == 2 && 0 !in ids) host.activity.findViewById<View>(ids[0])?.findViewById<View>(ids[1]) else null
        view?.performClick()?.also { screen.settle() }
        return view != null
    }

    private var toasts = 0
    private var sent: Intent? = null

    private fun show(screen: Screen, n: Int, step: String) {
        val png = File("target/start/step-$n.png")
        screen.screenshot(png)
        println("== $n: $step  ($png)")
        screen.texts().forEach { println("   $it") }
        if (ShadowToast.shownToastCount() > toasts) println("   (toast ${ShadowToast.getTextOfLatestToast()})").also { toasts = ShadowToast.shownToastCount() }
        StoryApps.opened(host.app)?.let { println("   (opened $it)") }
        // a plain-text share goes to an app of the user's choice, which these machines lack: the text it is handed
        shadowOf(host.app).peekNextStartedActivity()?.takeIf { it !== sent && it.action == Intent.ACTION_SEND }
            ?.let { sent = it; println("   (shared ${it.getStringExtra(Intent.EXTRA_TEXT)})") }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
