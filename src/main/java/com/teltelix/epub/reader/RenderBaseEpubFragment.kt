package com.teltelix.epub.reader

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.fragment.app.Fragment
import app.storage.EncryptedEpubReader
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.parser.model.ManifestItem
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.PaginationResult
import com.teltelix.epub.reader.model.ReaderSettings
import com.teltelix.epub.reader.model.VisibleContentOnScreen
import config.FeatureFlags
import databinding.EpubRenderBinding
import fragmentutil.autoCleared
import java.io.IOException

@Suppress(
    "TooManyFunctions",
    "Detekt.UnusedVariable"
)
abstract class RenderBaseEpubFragment : Fragment(), ReaderBridge {

    /**
     * Created in onViewCreated and set to null in onDestroyView, so it is null whenever no view
     * exists.
     */
    internal var jsBridge: JavaScriptInterface? = null
        private set

    fun getJsBridge(): JavaScriptInterface? = jsBridge

    /**
     * Set in onAttach from the parent fragment or the activity and cleared in onDetach.
     */
    @JvmField
    var callbacks: RenderHostCallbacks? = null

    fun getCallbacks(): RenderHostCallbacks? = callbacks

    /**
     * False when no host is attached, because a null callbacks yields null rather than true.
     */
    val isFixedLayout: Boolean get() = callbacks?.isFixedLayout == true

    var binding: EpubRenderBinding by autoCleared()

    /**
     * True only from the end of onViewCreated to the start of onDestroyView; the guarded getters
     * below read binding only while it holds.
     */
    private var viewReady = false

    protected fun setViewReady(ready: Boolean) {
        viewReady = ready
    }

    val webViewHeightDip
        get() = if (viewReady) {
            binding.webView.heightDip
        } else {
            0
        }

    open fun getWebView(): EpubWebView? = if (viewReady) binding.webView else null

    /**
     * Stored only when FeatureFlags.keepsRenderedHtml() is on; otherwise it keeps its previous
     * value.
     */
    @JvmField
    protected var html: String? = null
    /**
     * Index passed to the latest loadContent call, recorded even without a view; -1 before the
     * first load.
     */
    var pageIndex = -1
        protected set

    @JvmField
    protected var rendering = false

    /**
     * Does nothing without a view. Fixed layout turns on overview mode and built-in zoom with
     * hidden on-screen controls, and shows both scrollbars. Reflowable layout hides them and fades
     * scrollbars after 500 ms.
     */
    fun applyWebViewSettings(formatFixed: Boolean, epubBookSettings: EpubBookSettings, content: EpubContent?) {
        if (viewReady) {
            val settings = binding.webView.settings
            // The wide viewport is used only when the layout is fixed, content is non-null and the
            // book settings report that content as overflowing.
            val formatFixedWithOverviewMode = formatFixed && content != null && epubBookSettings.isOverflowing(content)
            settings.useWideViewPort = formatFixedWithOverviewMode
            binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            settings.allowFileAccess = true
            settings.setSupportZoom(false)
            settings.loadWithOverviewMode = formatFixed
            settings.builtInZoomControls = formatFixed
            settings.displayZoomControls = false

            // When the flag disables cover settings, the WebView keeps whatever cover settings it
            // already had.
            if (!FeatureFlags.isBookCoverSettingsDisabled()) {
                binding.webView.setBookCoverSettings(formatFixed)
            }

            binding.webView.isScrollbarFadingEnabled = !formatFixed
            binding.webView.isHorizontalScrollBarEnabled = formatFixed
            binding.webView.isVerticalScrollBarEnabled = formatFixed
            if (!formatFixed) {
                binding.webView.scrollBarFadeDuration = 500
            }
        }
    }

    val webViewWidthDip
        get() = if (viewReady) binding.webView.widthDip else 0

    /**
     * Total scrollable extent along the reading axis. It is 0 unless the fragment is added and its
     * state not yet saved.
     */
    internal val scrollRange: Int
        get() = when {
            isAdded && !isStateSaved -> when {
                callbacks?.isScrollMode == true -> binding.webView.computeVerticalScrollRange()
                else -> binding.webView.computeHorizontalScrollRange()
            }
            else -> 0
        }

    /**
     * Height in scroll mode and width otherwise, matching the axis used by scrollRange; it reads
     * binding without checking viewReady.
     */
    internal val screenSize: Int
        get() = when {
            callbacks?.isScrollMode == true -> binding.webView.screenHeight
            else -> binding.webView.screenWidth
        }

    /**
     * Fixed layout always counts as one column. The callbacks!! throws when no host is attached.
     * Without a view the count is 0.
     */
    val columnCount
        get() = when {
            callbacks!!.isFixedLayout -> 1
            viewReady -> {
                val scrollRange = scrollRange.toDouble()
                val screenSize = screenSize.toDouble()
                when {
                    // Ranges under 1.5 screens count as one column; above that the ratio is
                    // rounded. Example: screen 1000 with range 1400 gives 1, range 2400 gives
                    // round(2.4) = 2, and range 3000 gives 3.
                    scrollRange < screenSize.times(1.5) -> 1
                    else -> Math.round(scrollRange / screenSize).toInt()
                }
            }

            else -> 0
        }

    val isBuiltInZoomControlsEnabled
        get() = if (viewReady) binding.webView.settings.builtInZoomControls else false
    val isViewReady get() = viewReady

    open fun loadContent(pageIndex: Int, item: ManifestItem?, html: String, filePath: String) {
        if (FeatureFlags.keepsRenderedHtml()) {
            this.html = html
        }
        this.pageIndex = pageIndex
        if (viewReady) {
            val baseUrl = "file://$filePath"
            setBaseUrl(baseUrl)
            binding.webView.loadDataWithBaseURL(baseUrl, html, "application/xhtml+xml", "UTF-8", null)
        }
    }

    /**
     * Returns the inflated root without attaching it to the container; onViewCreated binds the
     * same view again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        return EpubRenderBinding.inflate(inflater, container, false).root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Prefers the parent fragment. With no parent, it uses the activity if that implements
            // RenderHostCallbacks, else null. A parent that does not implement it fails the cast,
            // which is rethrown with the parent named.
            callbacks = when (val fragment = parentFragment as RenderHostCallbacks?) {
                null -> {
                    val act = activity
                    when (act) {
                        is RenderHostCallbacks -> act
                        else -> null
                    }
                }
                else -> fragment
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("${parentFragment} must implement RenderBaseEpubFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so the guarded getters return their defaults during
        // teardown.
        viewReady = false
        super.onDestroyView()
        jsBridge = null
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView together with the fragment; onResume resumes it.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = EpubRenderBinding.bind(view)

        // Remote inspection of WebView contents is enabled only in debuggable builds; the setting
        // is static and covers every WebView in the process.
        val isInDebugMode = requireActivity().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        if (isInDebugMode) WebView.setWebContentsDebuggingEnabled(true)

        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        // JavaScript is needed for the page script, while scripts in file URLs are denied access
        // to other file and universal origins.
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false
        jsBridge = JavaScriptInterface(this)

        // Page scripts reach the bridge under the name jsListener.
        binding.webView.addJavascriptInterface(jsBridge, "jsListener")
        binding.webView.webChromeClient = FullscreenChromeClient()
        // Set only after the binding, settings, bridge and chrome client are all in place.
        viewReady = true
    }

    protected abstract fun setBaseUrl(baseUrl: String?)

    /**
     * Empty defaults, so subclasses override only the events they handle.
     */
    open fun onContentReady() {}
    open fun onScrolled(scrollX: Int, scrollY: Int, ignoreEvent: Boolean) {}
    open fun onScrollChanged2(x: Int, y: Int) {}
    open fun onProgressChanged(progress: Int) {}
    open fun onPageSelected(position: Int) {}
    open fun onPageChangeFinished(position: Int) {}
    open fun onPageScrolled(position: Int, positionOffset: Boolean) {}
    open fun onVisibleContentChanged(tapX: Int, visibleContentOnScreen: VisibleContentOnScreen) {}
    open fun onTextSelected(selectedText: String) {}
    open fun onPageIndexChanged(pageIndex: Int) {}
    open fun onTextLookup(text: String) {}
    open fun onFileLoaded(filePath: String) {}
    open fun onVideoOpened(videoFilePath: String) {}
    open fun onTextHighlighted(selectedText: String) {}
    open fun onTextVisible(text: String, visibleContentOnScreen: VisibleContentOnScreen) {}
    open fun onSelectionChanged(text: String) {}

    // Pagination answers (ReaderBridge); only the pagination fragment acts on them.
    override fun onTextSelected(length: Int, cfi: String) {}
    override fun onPageSelected(index: Int, totalCount: Int) {}
    override fun onScrollChanged(scrollY: Int, totalHeight: Int) {}
    override fun onLinkOpened(path: String, fragment: String, isUrl: Boolean) {}
    override fun setCallback(anchorCallback: AnchorAndPages?) {}
    override fun onRangeChanged(location: Int, length: Int) {}

    // Answers of the page script, handed on by JavaScriptInterface.
    open fun onTextShared(text: String) {}
    open fun onNextPageTurned(from: Int, to: Int) {}
    open fun onPreviousPageTurned(from: Int, to: Int) {}
    open fun onJavascriptPageFound(page: Int) {}
    open fun onJavascriptPageChanged(spine: Int, page: Int) {}
    open fun onJavascriptScrollDone(spine: Int, page: Int, scrolled: Boolean) {}
    open fun onPageVisible() {}
    open fun onContentReflowed() {}
    open fun onElementIndexChanged(elementIndex: Int) {}

    /**
     * Installed as the WebView's chrome client in onViewCreated; custom views first get the
     * default WebChromeClient handling.
     */
    inner class FullscreenChromeClient : WebChromeClient() {
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)
            if (view is FrameLayout) {
                if (view.focusedChild is VideoView) {
                    val videoView = view.focusedChild as VideoView
                }
            }
        }
    }

    companion object {
        private val TAG = RenderBaseEpubFragment::class.java.name
    }

    /**
     * Implemented by the parent fragment or, failing that, the activity (see onAttach). Its members
     * are declared in RenderHost.
     */
    interface RenderHostCallbacks : RenderHost
}
