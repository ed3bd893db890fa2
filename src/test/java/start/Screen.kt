package start

import android.app.Activity
import android.app.Service
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * What a user sees and does on the resumed activity: the visible texts of its views and Compose
 * nodes, taps on a text or an id, typing into a field, back, waiting, and PNG screenshots.
 */
class Screen(private val activity: () -> Activity) {

    private val root: View get() = activity().window.decorView

    /** The windows of the dialogs shown (top-most first), then the activity's own. */
    private val roots: List<View>
        get() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() + root

    fun texts(): List<String> {
        val out = mutableListOf<String>()
        for (r in roots) walk(r) { v ->
            when {
                v is ViewRootForTest -> composeNodes(v).forEach { n -> nodeText(n)?.let(out::add) }
                v is TextView && v.text.isNotBlank() -> out.add(v.text.toString())
            }
        }
        return out
    }

    /** Taps the view or Compose node that shows [label] (or the view with id name [label], a rating bar touched on its middle star, or the first control of that role, e.g. Checkbox, or the control a text labels); a disabled one does nothing, as for a user. */
    fun tap(label: String) {
        repeat(8) { if (tapShown(label)) return else waitFor(250) } // a user waits a moment for it to show
        if (!tapShown(label)) error("nothing on the screen shows \"$label\"")
    }

    private fun tapShown(label: String): Boolean {
        for (r in roots) walk(r) { v ->
            if (v is ViewRootForTest) {
                val nodes = composeNodes(v).filter { clickable(it) != null }
                (nodes.firstOrNull { nodeText(it) == label } ?: nodes.firstOrNull { label in (nodeText(it) ?: "") }
                    ?: nodes.firstOrNull { "${it.config.getOrNull(SemanticsProperties.Role)}" == label })
                    ?.let { node -> clickable(node)?.let { press(it); return true } }
            } else if (v is RatingBar && idName(v) == label) {
                // a rating bar takes a finger on a star, not a click: a touch on its middle star
                if (v.isEnabled) touch(v, v.width / 2f, v.height / 2f); settle(); return true
            } else if ((v is TextView && v.text.toString() == label) || idName(v) == label) {
                var c: View? = v
                while (c != null && !c.isClickable) c = c.parent as? View
                (c ?: v).let { if (it.isEnabled) it.performClick() }; settle(); return true
            }
        }
        // a text that is not clickable labels the control just before it (an icon button with its label below)
        for (r in roots) walk(r) { v ->
            if (v is ViewRootForTest) composeNodes(v).firstOrNull { nodeText(it) == label }?.let { n ->
                n.parent?.children?.let { s -> clickable(s.getOrNull(s.indexOfFirst { it.id == n.id } - 1)) }?.let { press(it); return true }
            }
        }
        // a view icon button (a toolbar's navigation) by the description a screen reader names it by
        for (r in roots) walk(r) { v ->
            if (v !is ViewRootForTest && v.isClickable && v.contentDescription?.toString() == label) { if (v.isEnabled) v.performClick(); settle(); return true }
        }
        return false
    }

    private fun touch(v: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) MotionEvent.obtain(t, t, action, x, y, 0).let { v.dispatchTouchEvent(it); it.recycle() }
    }

    private fun press(node: SemanticsNode) {
        if (SemanticsProperties.Disabled !in node.config) node.config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    /** Types [text] into the field labelled or hinted [field] (or the first field after the text [field]), or the first field. */
    fun type(field: String, text: String) {
        for (r in roots) walk(r) { v ->
            if (v is ViewRootForTest) {
                val nodes = composeNodes(v)
                val label = nodes.indexOfFirst { nodeText(it) == field }
                (nodes.firstOrNull { n ->
                    n.config.contains(SemanticsActions.SetText) && (field in (nodeText(n) ?: "") || field.isEmpty())
                } ?: nodes.drop(label + 1).firstOrNull { label >= 0 && it.config.contains(SemanticsActions.SetText) })?.let { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)); settle(); return }
            } else if (v is EditText && (v.hint?.toString() == field || idName(v) == field || field.isEmpty())) {
                v.setText(text); settle(); return
            }
        }
        error("no field \"$field\" on the screen")
    }

    /** Android hands the key to the focused window: the top-most dialog's (a sheet), else the activity's. */
    @Suppress("DEPRECATION")
    fun back() {
        val top = roots.first()
        if (top === root) activity().onBackPressed()
        else for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /**
     * Lets the main looper, the app's background work (network, database) and its started services run for [millis],
     * and the looper's clock at least as long.
     */
    fun waitFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        var clock = 0L
        do { runStartedServices(); settle(); clock += 500; Thread.sleep(50) } while (System.currentTimeMillis() < end || clock < millis)
    }

    /**
     * Android creates a started service once and hands it each start command (ExoPlayer's download
     * service gets its downloads that way); Robolectric only records the intents: hand them on.
     */
    private fun runStartedServices() {
        val app = activity().application
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.packageName != app.packageName) continue // another app's (the Play Store's billing service)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Service>
            val service = started.getOrPut(cls) { Robolectric.buildService(cls, intent).create() }
            service.withIntent(intent).startCommand(0, started.size)
        }
    }

    /**
     * Runs the main looper's due work and 500 ms of its clock. From the first wait on the Choreographer is paused: a
     * frame runs only as the clock passes the next frame time (one a 20 ms step, so a state the app holds for 100 ms
     * is drawn), so an endless animation cannot keep the looper busy.
     */
    fun settle() {
        ShadowChoreographer.setPaused(true)
        repeat(25) { idle(); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
    }

    /** The looper's due work; an activity re-created there (a theme or configuration change) gets its new window laid out at once, as a device draws it. */
    private fun idle() = try { ShadowLooper.idleMainLooper() } catch (e: NullPointerException) {
        if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
        ShadowChoreographer.setPaused(false); ShadowLooper.idleMainLooper(); ShadowChoreographer.setPaused(true)
    }

    /** Robolectric draws no frames: measure and lay out the Compose roots as a frame would (lazy lists and sheets compose their items then). */
    fun layout() {
        walk(root) { v -> if (v is ViewRootForTest) v.measureAndLayoutForTest() }
        settle()
    }

    /** Saves the activity's window to [file], and each dialog's window shown over it (a sheet) beside it as `NAME-dialog-K.png`, top-most first. */
    fun screenshot(file: File) {
        val windows = roots
        windows.forEachIndexed { k, v ->
            val w = v.width.coerceAtLeast(1); val h = v.height.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bitmap))
            val out = if (v === root) file else File(file.parentFile, file.name.replace(".png", "-dialog-$k.png"))
            out.parentFile?.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun composeNodes(v: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(n: SemanticsNode) { out.add(n); n.children.forEach(::add) }
        add(v.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun nodeText(n: SemanticsNode): String? {
        val t = n.config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        return t?.takeIf { it.isNotBlank() }
    }

    private fun clickable(n: SemanticsNode?): SemanticsNode? =
        if (n == null || n.config.contains(SemanticsActions.OnClick)) n else clickable(n.parent)

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private inline fun walk(v: View, f: (View) -> Unit) {
        val stack = ArrayDeque<View>().apply { add(v) }
        while (stack.isNotEmpty()) {
            val x = stack.removeFirst()
            if (x.visibility != View.VISIBLE) continue
            f(x)
            if (x is ViewGroup && x !is ViewRootForTest) for (i in 0 until x.childCount) stack.add(x.getChildAt(i))
        }
    }

    companion object {
        /** The app's started services, each made once (Host clears them with the app). */
        internal val started = mutableMapOf<Class<*>, ServiceController<out Service>>()
    }
}
