/*
 * Turns each Kotlin request into a call of a named page function with JSON-encoded arguments,
 * parses the text that evaluateJavascript returns, and routes it to a fragment or callbacks
 * method. WebView runs the JavascriptInterface methods on a background thread, so every route back
 * to the fragment goes through onMain. onMain also drops the work when the fragment is no longer
 * added by the time it runs.
 */
package com.teltelix.epub.reader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.teltelix.epub.parser.model.MediaOverlayClip
import com.teltelix.epub.reader.model.Note
import com.teltelix.epub.reader.model.VisibleContentOnScreen
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The bridge between a render fragment and the page script (reader.js). Calls into the page go
 * through evaluateJavascript, and each answer is handed to the fragment on the main thread. The
 * page reaches the fragment itself through the name jsListener.
 */
class JavaScriptInterface(private val fragment: RenderBaseEpubFragment) {

    /**
     * A single main-looper handler shared by every route back to the fragment.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun call(webView: WebView, function: String, vararg args: Any?, onResult: ((String?) -> Unit)? = null) {
        // Each argument becomes a JavaScript literal: JSONObject.wrap converts it, strings are
        // quoted and escaped, and null becomes null. For example, ("readerPageCount", true) runs
        // readerPageCount(true), and the string a"b is sent as "a\"b".
        val script = args.joinToString(",", "$function(", ")") { JSONObject.wrap(it)?.let { v -> if (v is String) JSONObject.quote(v) else v.toString() } ?: "null" }
        // The callback receives the result already unwrapped; when there is no onResult, the
        // result is dropped.
        webView.evaluateJavascript(script) { result -> onResult?.invoke(unwrap(result)) }
    }

    /**
     * evaluateJavascript hands back a JSON value; strings arrive quoted and "null" means no value.
     */
    private fun unwrap(result: String?): String? {
        // A page function that returns nothing yields the text null, which maps to null here, as
        // does a missing result.
        if (result == null || result == "null" || result == "undefined") return null
        // Parses the JSON text once: a quoted string comes back without its quotes and escapes, so
        // "\"12\"" gives 12, while numbers, arrays and objects return their JSON text, so [3,4]
        // stays [3,4].
        return when (val value = JSONTokener(result).nextValue()) {
            is String -> value
            else -> value.toString()
        }
    }

    /**
     * Parses the text as a double and truncates it, so 3.0 gives 3 and 2.7 gives 2; null or
     * non-numeric text gives the default.
     */
    private fun toInt(result: String?, default: Int = -1): Int = result?.toDoubleOrNull()?.toInt() ?: default

    private fun onMain(block: () -> Unit) {
        // isAdded is checked when the block runs, not when it is posted, so results that arrive
        // after the fragment is removed are dropped.
        mainHandler.post { if (fragment.isAdded) block() }
    }

    /**
     * A missing indexes array gives an empty array, a missing id or anchor gives null, and a
     * missing charOffset gives -1; null input gives no content, and text that is not a JSON object
     * throws.
     */
    private fun visibleContent(json: String?, spineIndex: Int): VisibleContentOnScreen? {
        if (json == null) return null
        val obj = JSONObject(json)
        val indexes = obj.optJSONArray("indexes") ?: JSONArray()
        return VisibleContentOnScreen(
            IntArray(indexes.length()) { indexes.getInt(it) },
            obj.optString("id", null),
            obj.optString("anchor", null),
            spineIndex,
            obj.optInt("charOffset", -1)
        )
    }

    // Calls from the page script.

    @JavascriptInterface
    fun onScreenWidthAndHeightLoaded(width: Int, height: Int) {
        onMain { fragment.onRangeChanged(width, height) }
    }

    @JavascriptInterface
    fun onElementIndexChanged(elementIndex: Int) {
        onMain { fragment.onElementIndexChanged(elementIndex) }
    }

    @JavascriptInterface
    fun onContentReflowed() {
        onMain { fragment.onContentReflowed() }
    }

    @JavascriptInterface
    fun onLinkOpened(path: String, fragmentId: String, isUrl: Boolean) {
        onMain { fragment.onLinkOpened(path, fragmentId, isUrl) }
    }

    /** A tap on an embedded audio element: its file's path. */
    @JavascriptInterface
    fun onAudioOpened(path: String) {
        // When callbacks is null, the tap does nothing.
        onMain { fragment.callbacks?.playAudio(path) }
    }

    /** A tap on an embedded video element: its file's URL. */
    @JavascriptInterface
    fun onVideoOpened(url: String) {
        onMain { fragment.onVideoOpened(url) }
    }

    // Layout and paging.

    fun fetchWidthAndHeight(webView: WebView) {
        call(webView, "widthAndHeight")
    }

    fun getCurrentPageCallback2(webView: WebView, contentLoaded: Boolean) {
        // The scroll mode is the only argument; a missing or non-numeric answer reaches the
        // fragment as page -1.
        call(webView, "readerCurrentPage", fragment.callbacks?.isScrollMode == true) { result ->
            onMain { fragment.onPageScrolled(toInt(result), contentLoaded) }
        }
    }

    fun getSpinePageCountCallback2(webView: WebView, isVerticalScroll: Boolean) {
        // The count is delivered with fragment.pageIndex as read on the main thread at delivery
        // time.
        call(webView, "readerPageCount", isVerticalScroll) { result ->
            onMain { fragment.onJavascriptPageChanged(fragment.pageIndex, toInt(result)) }
        }
    }

    fun getPageCount(webView: WebView, isVerticalScroll: Boolean, url: String) {
        // Same page function as getSpinePageCountCallback2, but a missing answer defaults to 1 and
        // is handed to onTextSelected together with the url.
        call(webView, "readerPageCount", isVerticalScroll) { result ->
            onMain { fragment.onTextSelected(toInt(result, 1), url) }
        }
    }

    fun isErrorOnPage2(webView: WebView, url: String) {
        // A non-null answer goes to onLinkOpened as its fragmentId with isUrl true; no answer
        // sends an empty string and false.
        call(webView, "readerErrorHtml") { result ->
            onMain { fragment.onLinkOpened(url, result ?: "", result != null) }
        }
    }

    fun getPageForAnchor2(webView: WebView, urls: String, anchors: String, isVerticalScroll: Boolean) {
        // urls is not sent to the page; it is carried in AnchorAndPages with the anchors and the
        // parsed page array, which is null when the page answers nothing.
        call(webView, "readerPagesForAnchors", anchors, isVerticalScroll) { result ->
            val pages = result?.let { JSONArray(it) }
            onMain {
                fragment.setCallback(AnchorAndPages(urls, anchors, pages?.let { p -> IntArray(p.length()) { p.getInt(it) } }))
            }
        }
    }

    fun updateSpineIndex(webView: WebView, spineIndex: Int) {
        call(webView, "readerSetSpineIndex", spineIndex)
    }

    fun scrollToPage2(webView: WebView, page: Int) {
        // onJavascriptScrollDone also learns, as its third argument, whether the page answered at
        // all.
        call(webView, "readerScrollToPage", page, fragment.callbacks?.isScrollMode == true) { result ->
            onMain { fragment.onJavascriptScrollDone(fragment.pageIndex, toInt(result), result != null) }
        }
    }

    fun scrollToNextPage2(webView: WebView) {
        call(webView, "readerNextPage", fragment.callbacks?.isScrollMode == true) { result ->
            val pages = result?.let { JSONArray(it) }
            // The answer is read as an array by position: [5,12] passes 5 and 12, and a missing
            // answer or element passes 0.
            onMain { fragment.onNextPageTurned(pages?.optInt(0) ?: 0, pages?.optInt(1) ?: 0) }
        }
    }

    fun scrollToPreviousPage2(webView: WebView) {
        call(webView, "readerPreviousPage", fragment.callbacks?.isScrollMode == true) { result ->
            val pages = result?.let { JSONArray(it) }
            onMain { fragment.onPreviousPageTurned(pages?.optInt(0) ?: 0, pages?.optInt(1) ?: 0) }
        }
    }

    // Positions: each jump answers with the page it reached.

    private fun onPageFound(result: String?) {
        // Only a positive page counts as found: 4 calls onJavascriptPageFound(4), while 0, -1 or
        // no answer falls back to onPageVisible.
        val page = toInt(result)
        onMain { if (page > 0) fragment.onJavascriptPageFound(page) else fragment.onPageVisible() }
    }

    fun goToAnchor2(webView: WebView, spineIndex: Int, anchor: String?, isVerticalScroll: Boolean) {
        call(webView, "readerPageForAnchor", anchor, isVerticalScroll) { onPageFound(it) }
    }

    fun goToElement2(webView: WebView, page: Int, elementIndex: Int, isVerticalScroll: Boolean) {
        call(webView, "readerPageForElement", elementIndex, isVerticalScroll) { onPageFound(it) }
    }

    fun goToParagraph2(webView: WebView, spineIndex: Int, paragraphIndex: Int, isVerticalScroll: Boolean) {
        call(webView, "readerPageForParagraph", paragraphIndex, isVerticalScroll) { onPageFound(it) }
    }

    fun goToCharOffset2(
        webView: WebView, spineIndex: Int, charOffset: Int, isVerticalScroll: Boolean, highlight: Boolean, highlightColor: String
    ) {
        call(webView, "readerPageForCharOffset", charOffset, isVerticalScroll, highlight, highlightColor) { onPageFound(it) }
    }

    fun scrollToElementIndex2(
        webView: WebView, spineIndex: Int, elementIndex: Int, isVerticalScroll: Boolean, highlight: Boolean, highlightColor: String
    ) {
        call(webView, "readerPageForElement", elementIndex, isVerticalScroll) { onPageFound(it) }
    }

    fun goToNote(webView: WebView, note: Note?, isVerticalScroll: Boolean, showNote: Boolean, highlightColor: String) {
        // The note's end offset is used; without a note, the page is asked for offset 0.
        call(webView, "readerPageForCharOffset", note?.endOffset ?: 0, isVerticalScroll, showNote, highlightColor) { onPageFound(it) }
    }

    fun setFontSizeAndScrollToCharOffset2(
        webView: WebView, fontSize: String?, charOffset: Int, isVerticalScroll: Boolean, highlight: Boolean, highlightColor: String
    ) {
        call(webView, "readerSetFontSize", fontSize)
        // A charOffset of -1 only changes the font size; any other offset is then located, with
        // fragment.pageIndex passed as the spine index. The line-height variant below follows the
        // same rule.
        if (charOffset != -1) goToCharOffset2(webView, fragment.pageIndex, charOffset, isVerticalScroll, highlight, highlightColor)
    }

    fun setLineHeightAndScrollToCharOffset2(
        webView: WebView, lineHeight: String?, charOffset: Int, isVerticalScroll: Boolean, highlight: Boolean, highlightColor: String
    ) {
        call(webView, "readerSetLineHeight", lineHeight)
        if (charOffset != -1) goToCharOffset2(webView, fragment.pageIndex, charOffset, isVerticalScroll, highlight, highlightColor)
    }

    fun setFontSize2(webView: WebView, fontSize: String?) {
        call(webView, "readerSetFontSize", fontSize)
    }

    fun setFontFamily2(webView: WebView, fontFamily: String?) {
        call(webView, "readerSetFontFamily", fontFamily)
    }

    fun highlightActiveSmilParagraph2(
        webView: WebView, clip: MediaOverlayClip?, timeOffset: Long, page: Int, isVerticalScroll: Boolean, reflowable: Boolean
    ) {
        // The clip's fragment id is highlighted, and vertical-scroll handling is requested only
        // for reflowable content shown in vertical scroll.
        call(webView, "readerHighlightElement", clip?.fragmentId, isVerticalScroll && reflowable)
    }

    // Visible content and selection.

    fun getAllVisibleText2(webView: WebView, contentHash: Int, isVerticalScroll: Boolean, page: Int) {
        call(webView, "readerVisibleContent", isVerticalScroll) { result ->
            val content = visibleContent(result, fragment.pageIndex) ?: return@call
            onMain { fragment.onVisibleContentChanged(page, content) }
        }
    }

    fun selectSTTag(
        webView: WebView, percentY: Float, isVerticalScroll: Boolean, charOffset: Int, selectionMode: Boolean,
        highlightColor: String, isBookOpen: Boolean
    ) {
        call(webView, "readerTextAt", percentY, isVerticalScroll) { result ->
            onMain {
                // A null or empty answer toggles the menu instead of changing the selection.
                if (result.isNullOrEmpty()) fragment.callbacks?.toggleMenu() else fragment.onSelectionChanged(result)
            }
        }
    }

    fun deselectText2(webView: WebView) {
        call(webView, "readerDeselect")
    }

    private fun selectedText(webView: WebView, onText: (String) -> Unit) {
        // Missing or empty selections are dropped here, so the handlers below never receive an
        // empty string.
        call(webView, "readerSelectedText") { result ->
            if (!result.isNullOrEmpty()) onMain { onText(result) }
        }
    }

    fun getSelectedTextForTextToSpeech2(webView: WebView) {
        selectedText(webView) { fragment.callbacks?.readAloud(it) }
    }

    fun getSelectedTextForTranslation(webView: WebView) {
        selectedText(webView) { fragment.callbacks?.translate(it) }
    }

    fun getSelectedTextForWebSearch(webView: WebView) {
        selectedText(webView) { fragment.callbacks?.searchWeb(it) }
    }

    fun getSelectedTextForSharing(webView: WebView) {
        selectedText(webView) { fragment.onTextShared(it) }
    }

    fun getSelectedTextForHighlight(webView: WebView) {
        selectedText(webView) { fragment.onTextHighlighted(it) }
    }

    fun getSelectedTextForCopy(webView: WebView) {
        selectedText(webView) { text ->
            val clipboard = webView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the text as a plain-text clip with no label, then also passes it to the
            // fragment.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
            fragment.onTextSelected(text)
        }
    }

    fun getSelectedTextForNewNote2(webView: WebView, spineIndex: Int, isVerticalScroll: Boolean, page: Int) {
        call(webView, "readerSelection", isVerticalScroll) { result ->
            val content = visibleContent(result, spineIndex) ?: return@call
            // result cannot be null here, because visibleContent returned content; the same JSON
            // is parsed again for its text, and an empty text drops the selection.
            val text = JSONObject(result!!).optString("text")
            if (text.isNotEmpty()) onMain { fragment.onTextVisible(text, content) }
        }
    }
}
