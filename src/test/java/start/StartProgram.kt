package start

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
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

    @get:Rule
    val host = Host()

    @Test
    fun run() {
        val screen = host.launch()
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
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
