package start

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.teltelix.epub.reader.JavaScriptInterface
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers.ClassParameter

/*
 * The EPUB reader's page in its web view. Robolectric's WebView runs no JavaScript and lays out
 * nothing, so for a page that loads the reader's script (res/raw/reader.js) this shadow (named in
 * src/test/resources/robolectric.properties) does what the browser and that script would: it
 * finishes the load, lays the chapter's text out in pages of the view's size, answers the app's
 * evaluateJavascript calls as reader.js's functions do, holds a text selection made by a long
 * press (with the floating selection menu the browser starts), and passes a tap on an embedded
 * audio or video element to the app's bridge as reader.js's click handler does.
 */
@Implements(WebView::class)
class ShadowReaderPage : ShadowWebView() {

    @RealObject
    private lateinit var web: WebView

    private var page: Page? = null
    private var selection: IntRange? = null
    private var menu: ActionMode? = null

    /** One element of the chapter's body: its tag, id, src and the text it spans. */
    private class Element(val tag: String, val id: String?, var src: String?, val start: Int, val textFirst: Boolean) {
        var end = start
    }

    private class Page(val baseUrl: String, val text: String, val elements: List<Element>)

    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        selection = null
        page = if (baseUrl != null && data != null && "reader.js\"" in data) parse(baseUrl, data) else null
        if (page != null) main.post { webViewClient?.onPageFinished(web, baseUrl) }
    }

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        val name = script.substringBefore('(')
        // the reader's layout page defines it too, so it answers before a chapter is loaded
        if (name == "widthAndHeight") bridge()?.onScreenWidthAndHeightLoaded(css(web.width), css(web.height))
        val p = page ?: return
        val args = JSONArray("[" + script.substringAfter('(').substringBeforeLast(')') + "]")
        val result = run(p, name, args)
        if (callback != null) main.post { callback.onReceiveValue(result) }
    }

    /** The browser's view takes the size its layout gives it. */
    @Implementation
    protected fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        View::class.java.getDeclaredMethod("setMeasuredDimension", Int::class.java, Int::class.java).apply { isAccessible = true }
            .invoke(web, View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec))
    }

    /** ... and the frame its parent lays it out in (WebView hands setFrame to the browser, which lays nothing out here). */
    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean = Shadow.directlyOn(web, View::class.java, "setFrame",
        *listOf(left, top, right, bottom).map { ClassParameter.from(Int::class.javaPrimitiveType, it) }.toTypedArray())

    @Implementation
    protected fun computeHorizontalScrollRange(): Int = page?.let { pageCount(it, false) * web.width } ?: web.width

    @Implementation
    protected fun computeVerticalScrollRange(): Int = page?.let { pageCount(it, true) * web.height } ?: web.height

    /** reader.js's function [name] on the page, its answer as evaluateJavascript hands it back (JSON). */
    private fun run(p: Page, name: String, args: JSONArray): String {
        // the paging axis is the first argument, or the second after a page, anchor, index, offset or height
        val vertical = args.optBoolean(if (name.startsWith("readerPage") && name != "readerPageCount" || name == "readerScrollToPage" || name == "readerTextAt") 1 else 0)
        return when (name) {
            "readerPageCount" -> pageCount(p, vertical).toString()
            "readerCurrentPage" -> currentPage(vertical).toString()
            "readerScrollToPage" -> scrollToPage(args.getInt(0), vertical).toString()
            "readerNextPage" -> currentPage(vertical).let { from -> JSONArray(listOf(from, scrollToPage(minOf(from, pageCount(p, vertical) - 1), vertical))).toString() }
            "readerPreviousPage" -> currentPage(vertical).let { from -> JSONArray(listOf(from, scrollToPage(maxOf(from - 2, 0), vertical))).toString() }
            "readerPageForAnchor" -> pageOf(p, p.elements.firstOrNull { it.id != null && it.id == args.optString(0) }, vertical).toString()
            "readerPagesForAnchors" -> JSONArray(args.getString(0).split(',').filter { it.isNotEmpty() }
                .map { a -> pageOf(p, p.elements.firstOrNull { it.id == a }, vertical) }).toString()
            "readerPageForElement" -> pageOf(p, p.elements.getOrNull(args.getInt(0)), vertical).toString()
            "readerPageForParagraph" -> pageOf(p, p.elements.filter { it.tag == "p" }.getOrNull(args.getInt(0)), vertical).toString()
            "readerPageForCharOffset" -> args.getInt(0).let { if (it < p.text.length) pageAt(p, it, vertical) else -1 }.toString()
            "readerVisibleContent" -> visibleContent(p, vertical)
            "readerTextAt" -> textAt(p, args.getDouble(0), vertical)?.let(JSONObject::quote) ?: "null"
            "readerSelectedText" -> JSONObject.quote(selection?.let { p.text.substring(it) }.orEmpty())
            "readerSelection" -> selection?.let { s ->
                val e = innermost(p, s.first)
                JSONObject.quote(JSONObject().put("text", p.text.substring(s)).put("indexes", JSONArray(listOf(p.elements.indexOf(e))))
                    .put("id", e?.id ?: JSONObject.NULL).put("anchor", JSONObject.NULL).put("charOffset", s.first).toString())
            } ?: "null"
            "readerDeselect" -> "null".also { selection = null }
            else -> "null" // layout setters (font, line height, spine index, highlight) and readerErrorHtml: no answer
        }
    }

    private val main = Handler(Looper.getMainLooper())

    private fun bridge() = getJavascriptInterface("jsListener") as? JavaScriptInterface

    private fun css(px: Int): Int = (px / web.resources.displayMetrics.density).toInt()

    // The text flows in lines of a 16 px font (half as wide as high, 1.5 line height) over pages of the view's size.
    private fun charsPerPage(): Int = maxOf(1, css(web.width) / 8) * maxOf(1, css(web.height) / 24)

    private fun pageCount(p: Page, vertical: Boolean) = maxOf(1, (p.text.length + charsPerPage() - 1) / charsPerPage())

    private fun pageSize(vertical: Boolean) = maxOf(1, if (vertical) web.height else web.width)

    private fun currentPage(vertical: Boolean): Int =
        Math.floorDiv((if (vertical) web.scrollY else web.scrollX) + pageSize(vertical) / 2, pageSize(vertical)) + 1

    private fun scrollToPage(page: Int, vertical: Boolean): Int {
        val offset = maxOf(0, page) * pageSize(vertical)
        if (vertical) web.scrollTo(0, offset) else web.scrollTo(offset, 0)
        return currentPage(vertical)
    }

    private fun pageAt(p: Page, charOffset: Int, vertical: Boolean) = minOf(charOffset / charsPerPage(), pageCount(p, vertical) - 1) + 1

    private fun pageOf(p: Page, e: Element?, vertical: Boolean) = if (e == null) -1 else pageAt(p, e.start, vertical)

    private fun innermost(p: Page, offset: Int): Element? = p.elements.lastOrNull { offset >= it.start && offset < it.end }

    private fun visibleContent(p: Page, vertical: Boolean): String {
        val first = (currentPage(vertical) - 1) * charsPerPage()
        val i = p.elements.indexOfFirst { it.start >= first && it.start < first + charsPerPage() && p.text.substring(it.start, it.end).isNotBlank() }
        if (i < 0) return "null"
        val e = p.elements[i]
        return JSONObject.quote(JSONObject().put("indexes", JSONArray(listOf(i))).put("id", e.id ?: JSONObject.NULL)
            .put("anchor", p.elements.lastOrNull { it.id != null && it.start <= e.start && it.end >= e.end }?.id ?: JSONObject.NULL)
            .put("charOffset", if (e.textFirst) e.start else -1).toString())
    }

    private fun textAt(p: Page, percentY: Double, vertical: Boolean): String? {
        val line = (percentY / 100 * maxOf(1, css(web.height) / 24)).toInt()
        val offset = (currentPage(vertical) - 1) * charsPerPage() + line * maxOf(1, css(web.width) / 8)
        val e = innermost(p, offset) ?: return null
        val tag = p.elements.lastOrNull { it.tag == "st" && it.start <= e.start && it.end >= e.end } ?: e
        return p.text.substring(tag.start, tag.end).trim().ifEmpty { null }
    }

    /** A long press on [text]: the browser selects it and starts its floating selection menu on the page. */
    fun select(text: String) {
        val p = page ?: error("no reader page")
        val at = p.text.indexOf(text).takeIf { it >= 0 } ?: error("the page does not show \"$text\"")
        selection = at until at + text.length
        menu = web.startActionMode(object : ActionMode.Callback2() {
            override fun onCreateActionMode(mode: ActionMode, m: android.view.Menu) = true
            override fun onPrepareActionMode(mode: ActionMode, m: android.view.Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: android.view.MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }, ActionMode.TYPE_FLOATING)
    }

    /** A tap on the selection menu's item [label], handed to the menu's callback as the browser's toolbar does. */
    fun tapMenu(label: String): Boolean {
        val mode = menu ?: return false
        val item = (0 until mode.menu.size()).map { mode.menu.getItem(it) }.firstOrNull { it.title == label } ?: return false
        val field = generateSequence<Class<*>>(mode.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == "mCallback" } }
        (field.apply { isAccessible = true }.get(mode) as ActionMode.Callback).onActionItemClicked(mode, item)
        menu = null
        return true
    }

    /** A tap on the page's first [tag] element (audio or video): reader.js's click handler hands its file to the bridge. */
    fun tapElement(tag: String): Boolean {
        val p = page ?: return false
        val src = p.elements.firstOrNull { it.tag == tag && it.src != null }?.src ?: return false
        val url = Uri.parse(p.baseUrl).buildUpon().path(Uri.parse(p.baseUrl).path!!.substringBeforeLast('/') + "/" + src).build()
        val b = bridge() ?: return false
        if (tag == "audio") b.onAudioOpened(url.path!!) else b.onVideoOpened(url.toString())
        return true
    }

    companion object {
        private val VOID = setOf("br", "hr", "img", "meta", "link", "input", "source", "col", "area", "base", "wbr")

        /** The body's elements in document order and its text (script and style text left out), as the page's DOM holds them. */
        private fun parse(baseUrl: String, html: String): Page {
            val body = html.substringAfter("<body").substringAfter('>').substringBeforeLast("</body>")
            val text = StringBuilder()
            val elements = mutableListOf<Element>()
            val open = ArrayDeque<Element>()
            var skip = false
            Regex("<(/?)([A-Za-z][\\w:-]*)([^>]*?)(/?)>|<!--.*?-->|([^<]+)", RegexOption.DOT_MATCHES_ALL).findAll(body).forEach { m ->
                val (close, tag, attrs, selfClosing, chars) = m.destructured
                when {
                    chars.isNotEmpty() -> if (!skip) {
                        text.append(chars.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&"))
                    }
                    tag.isEmpty() -> {}
                    close == "/" -> {
                        val name = tag.lowercase()
                        if (name == "script" || name == "style") skip = false
                        while (open.isNotEmpty()) { val e = open.removeLast(); e.end = text.length; if (e.tag == name) break }
                    }
                    else -> {
                        val name = tag.lowercase()
                        fun attr(a: String) = Regex("\\s$a\\s*=\\s*([\"'])(.*?)\\1").find(attrs)?.groupValues?.get(2)
                        val e = Element(name, attr("id"), attr("src"), text.length, m.range.last + 1 < body.length && body[m.range.last + 1] != '<')
                        elements.add(e)
                        // a media element without a src plays its first source
                        open.lastOrNull()?.takeIf { name == "source" && it.src == null && it.tag in setOf("audio", "video") }?.src = e.src
                        if (name == "script" || name == "style") skip = selfClosing.isEmpty()
                        if (selfClosing.isEmpty() && name !in VOID) open.addLast(e)
                    }
                }
            }
            open.forEach { it.end = text.length }
            return Page(baseUrl, text.toString(), elements)
        }

        /** The reader page shown on the resumed activity's screen, if any. */
        fun shown(): ShadowReaderPage? {
            val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstOrNull() as Activity? ?: return null
            fun find(v: View): WebView? = when {
                v.visibility != View.VISIBLE -> null
                v is WebView -> v.takeIf { (Shadow.extract(it) as ShadowReaderPage).page != null }
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            return find(activity.window.decorView)?.let { Shadow.extract(it) }
        }

        /** A user's tap on [label] that the page itself takes: a selection menu item, or an embedded "audio" or "video". */
        fun tap(label: String): Boolean = shown()?.let { it.tapMenu(label) || it.tapElement(label) } == true
    }
}
