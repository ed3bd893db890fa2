package start

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.service.media.MediaBrowserService
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.urlconfig.DomainConfig
import com.galdemex.evroren.prototype.AppAudioService
import network.UrlProvider
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStub
import java.io.File

/**
 * The program in its host: the application as Android creates it, the launcher activity started
 * from the manifest, and the backend stand-in on this machine, which the app's own domain setting
 * points at. Runs the user steps of -Dsteps (or the file -DstepsFile), one a line or separated by
 * ';': `tap TEXT-OR-ID`, `type FIELD = TEXT`, `back`, `wait MILLIS`. After the start and after each
 * step it prints the visible texts and saves target/start/step-N.png.
 *
 *     mvn -B test -Dtest=StartProgram -Dsteps='tap Log in; wait 2000'
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    private lateinit var backend: BackendStub
    private lateinit var controller: ActivityController<Activity>

    @Before
    fun startBackend() {
        backend = BackendStub.start(443)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        DomainConfig(app).updateDomainUrl(HOST)
        UrlProvider.setDomain(HOST)
        bindService(app, AppAudioService::class.java, MediaBrowserService.SERVICE_INTERFACE)
    }

    /**
     * Robolectric answers bindService with no binder; Android would create the service and hand
     * its binder to the client (the audio service's, to the activity's MediaBrowser), so do that.
     */
    private fun bindService(app: android.app.Application, cls: Class<out Service>, action: String?) {
        val intent = Intent(action).setClass(app, cls)
        val binder = Robolectric.buildService(cls, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, cls), binder)
    }

    @After
    fun stopBackend() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        backend.stop()
    }

    /** Launches the launcher activity as Android would and returns what the user sees. */
    fun launch(): Screen {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(cls, intent).setup()
        return Screen { controller.get() }.also { it.waitFor(1500) }
    }

    @Test
    fun run() {
        val screen = launch()
        val steps = (System.getProperty("stepsFile")?.let { File(it).readText() } ?: System.getProperty("steps") ?: "")
            .split('\n', ';').map { it.trim() }.filter { it.isNotEmpty() }
        show(screen, 0, "start")
        steps.forEachIndexed { i, step ->
            val (verb, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" }.trim() }
            when (verb) {
                "tap" -> screen.tap(arg)
                "type" -> arg.split('=', limit = 2).let { screen.type(it[0].trim(), it.getOrElse(1) { "" }.trim()) }
                "back" -> screen.back()
                "wait" -> screen.waitFor(arg.toLongOrNull() ?: 1000)
                else -> error("unknown step: $step")
            }
            screen.waitFor(500)
            show(screen, i + 1, step)
        }
    }

    private fun show(screen: Screen, n: Int, step: String) {
        val png = File("target/start/step-$n.png")
        screen.screenshot(png)
        println("== $n: $step  ($png)")
        screen.texts().forEach { println("   $it") }
    }

    companion object {
        const val HOST = "localhost"

        /**
         * Crashlytics passes an uncaught exception on to the default handler, or ends the JVM when
         * there is none (Android's own handler ends the app): print the crash instead.
         */
        @JvmStatic
        @BeforeClass
        fun reportCrashes() {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("CRASH in $thread")
                e.printStackTrace()
            }
        }
    }
}
