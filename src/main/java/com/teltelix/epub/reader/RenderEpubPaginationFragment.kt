/*
 * Paginates a book by loading each spine item, one at a time, into an invisible WebView and
 * gathering page counts through a JavaScript bridge. The loop begins in renderNextSpine, which
 * loads the item at spineIndex. The page-finished callback then asks the bridge for a page count,
 * and onTextSelected records it. Next, loadAnchors requests pages for table-of-contents anchors in
 * that file. Finally, setCallback stores those pages, advances spineIndex or the spine's part, and
 * calls updateProgress, which calls renderNextSpine again. startPagination must run first, since
 * it resets spineIndex and paginationResult; once spineIndex passes the last spine, the result is
 * handed to the host through applyPagination.
 */
package com.teltelix.epub.reader

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.parser.model.NavPoint
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.PaginationResult
import config.FeatureFlags
import timber.log.Timber
import java.io.IOException

class RenderEpubPaginationFragment : RenderBaseEpubFragment() {
    /**
     * Index of the spine item being paginated. startPagination resets it to 0; setCallback
     * advances it, and renderSpine advances it when an item cannot be loaded.
     */
    private var spineIndex = 0
    /**
     * When true, renderNextSpine returns without loading anything, which halts the loop.
     */
    private var paginationCancelled = false
    private var bookSettings: EpubBookSettings? = null
    /**
     * Collects per-spine page counts and error chapters for the current run; it stays null until
     * startPagination creates it.
     */
    private var paginationResult: PaginationResult? = null

    override fun onScrollChanged(contentHeight: Int, offset: Int) {}

    /**
     * The result depends only on isViewReady; the url argument is not consulted.
     */
    private fun isActiveUrl(url: String?): Boolean {
        return isViewReady
    }

    /**
     * The page count for the loaded spine item arrives in contentHeight.
     */
    override fun onTextSelected(contentHeight: Int, url: String) {
        if (!isActiveUrl(url)) return
        // Values above 1,000,000 are treated as 1, so 2,000,000 becomes 1 while 37 stays 37;
        // fixed-layout items always record 1 page.
        val barSize = if (contentHeight > 1000000) 1 else contentHeight
        recordPageResult(if (!isFixedLayout) barSize else 1, url)
    }

    /**
     * Called with null when there are no anchors to resolve, or with anchor results; in both cases
     * it finishes the current step and moves the loop on.
     */
    override fun setCallback(anchorAndPages: AnchorAndPages?) {
        val callback = getCallbacks() ?: return
        val content = callback.getContent() ?: return
        val size = content.getSpineCount()
        if (size == 0) return
        val tableOfContent = content.getTableOfContent()
        val src = anchorAndPages?.src
        val pages = anchorAndPages?.pages
        if (anchorAndPages != null && src != null && pages != null && tableOfContent != null) {
            val anchors =
                src.split(SRC_ANCHORS_SEPARATOR.toRegex()).toTypedArray()
            val maxSize = pages.size
            var i = 0
            // Iteration stops at the shorter of anchors and pages, so three anchors with two pages
            // assign only the first two.
            while (i < anchors.size && i < maxSize) {
                var page = pages[i]
                val navPoint = tableOfContent.findNavPoint(anchors[i])
                // A page of -1 is skipped, leaving that nav point's page unchanged.
                if (navPoint != null && page != -1) {
                    Timber.d("%s: %s", navPoint.href, page)
                    if (spineIndex < size) {
                        val spine = content.getSpine(spineIndex)
                        if (spine != null) {
                            // For spines split by character offsets, the page is converted with
                            // toGlobalPage before it is stored on the nav point.
                            if (spine.hasCharOffsets()) {
                                page = spine.toGlobalPage(page)
                            }
                            navPoint.setPageInSpine(page)
                        }
                    }
                }
                i++
            }
        }

        // A spine with character offsets and further parts keeps the same spineIndex and moves to
        // its next part, so it is rendered again; otherwise the next spine item is taken.
        if (spineIndex < size) {
            val spine = content.getSpine(spineIndex)
            if (spine != null && spine.hasCharOffsets() && spine.hasNextPage()) {
                spine.nextPage()
            } else {
                spineIndex++
            }
            updateProgress()
        }
    }

    override fun onPageSelected(position: Int, height: Int) {}

    override fun setBaseUrl(baseUrl: String?) {}

    override fun onRangeChanged(offset: Int, range: Int) {
        Timber.d("js height $range")
    }

    override fun onScrolled(delta: Int, overallOffset: Int, isTouchScreen: Boolean) {}

    fun onPageLoadFinished(view: WebView?, url: String?) {
        val decodedUrl = EpubContent.decodeUrl(url)
        if (view == null) return

        // When the view is ready, the flag decides whether the page is first checked with
        // isErrorOnPage2 or its page count is requested directly.
        if (isActiveUrl(decodedUrl.replace("+", "%20"))) {
            if (FeatureFlags.isQueryPageCountFixEnabled()) {
                jsBridge?.isErrorOnPage2(view, decodedUrl)
            } else {
                jsBridge?.getPageCount(view, getCallbacks()?.isScrollMode() == true, decodedUrl)
            }
        } else {
            Timber.w("current pagination has been cancelled: $url")
        }
    }

    /**
     * Resets the run state and starts the loop. If the host callbacks are missing, nothing
     * happens; if content is missing, the result is reset but nothing renders.
     */
    fun startPagination(
        bookId: String,
        epubContent: EpubContent,
        bookSettings: EpubBookSettings?
    ) {
        val hostCallbacks = getCallbacks() ?: return
        val spineCount = epubContent.getSpineCount()
        // Each run starts with a fresh result for this book and these settings.
        paginationResult = PaginationResult(
            bookId, spineCount,
            bookSettings,
            epubContent.getTableOfContent()
        )
        spineIndex = 0
        this.bookSettings = bookSettings
        hostCallbacks.setScrollFraction(0.0)
        val spines = hostCallbacks.getContent()?.getSpines() ?: return
        // Part indexes are reset so that offset-split spines start from their first part.
        spines.forEach { it.resetPageIndex() }
        renderNextSpine()
    }

    private fun renderSpine(
        epubContent: EpubContent,
        hostCallbacks: RenderHostCallbacks
    ) {
        val item = epubContent.getManifestItemAt(spineIndex)
        val epubFile = epubContent.getFileForItem(item)
        val epubFilePath = epubFile.absolutePath
        val isFix = isFixedLayout
        applyWebViewSettings(isFix, hostCallbacks.getBookSettings(), epubContent)
        // A missing or unreadable item is skipped, so its pages are never recorded and the loop
        // continues with the next index.
        if (epubFile.exists()) {
            try {
                val epubSource = hostCallbacks.openEpubSource() ?: return
                val html = hostCallbacks.getSpineHtml(epubContent, isFix, spineIndex)
                val spine = epubContent.getSpine(spineIndex) ?: return
                val tmpSpineIndex = spineIndex
                val tmpHtml =
                    epubSource.processSpine(epubContent, epubFile, html, bookSettings, isFix, spine)
                loadContent(tmpSpineIndex, item, tmpHtml, epubFilePath)
            } catch (e: IOException) {
                Timber.d(e)
                spineIndex++
                renderNextSpine()
            }
        } else {
            spineIndex++
            renderNextSpine()
            Timber.w("file path not found for spine: %s", epubFile.absolutePath)
        }
    }

    private fun updateProgress() {
        val hostCallbacks = getCallbacks() ?: return
        val epubContent = hostCallbacks.getContent() ?: return

        // Progress is a percentage of spines done; for example, spineIndex 3 of 12 gives 3 / 12.0
        // * 100 = 25.0.
        val fraction = spineIndex / epubContent.getSpineCount().toDouble() * 100.0
        getCallbacks()?.setScrollFraction(fraction)
        renderNextSpine()
    }

    private fun renderNextSpine() {
        val hostCallbacks = getCallbacks() ?: return
        // Stops the loop when pagination is cancelled or the view is not ready.
        if (paginationCancelled || !isViewReady) return
        val epubContent = hostCallbacks.getContent() ?: return
        var size = epubContent.getSpineCount()
        Timber.d("rendering spines")
        if (spineIndex < size) {
            renderSpine(epubContent, hostCallbacks)
        } else {
            // size is reused to hold the total page count for the log, or 0 if no result exists.
            size = if (paginationResult != null) paginationResult!!.totalPageCount else 0
            Timber.d("finished, page count: %d", size)
            hostCallbacks.applyPagination(paginationResult)
        }
    }

    /**
     * Adds the count to the result for the current spineIndex, stores it as the part page count
     * for offset-split spines, then starts the anchor lookup.
     */
    private fun recordPageResult(pageCount: Int, url: String) {
        val hostCallbacks = getCallbacks() ?: return
        val epubContent = hostCallbacks.getContent() ?: return
        val size = epubContent.getSpineCount()
        if (paginationResult != null) {
            paginationResult!!.addPages(spineIndex, pageCount, url)
        }
        // Past the last spine nothing further is requested, so the loop does not advance from
        // here.
        if (spineIndex < size) {
            val spine = epubContent.getSpine(spineIndex) ?: return
            if (spine.hasCharOffsets()) {
                spine.setPartPageCount(pageCount)
            }
            loadAnchors(url)
        }
    }

    private fun loadAnchors(pageUrl: String) {
        val hostCallbacks = getCallbacks() ?: return
        val epubContent = hostCallbacks.getContent() ?: return
        val tableOfContent = epubContent.getTableOfContent()
        if (tableOfContent == null) {
            Timber.w("table of content is null")
            setCallback(null)
        } else if (tableOfContent.navPoints != null) {
            // The last path segment is the file name matched against nav point hrefs; for example,
            // a url ending in "/ch2.xhtml" matches hrefs containing "ch2.xhtml".
            val urlParts = pageUrl.split("/".toRegex()).toTypedArray()
            val fileName = if (urlParts.isNotEmpty()) urlParts[urlParts.size - 1] else null
            if (fileName == null) {
                return
            }
            val anchors = StringBuilder()
            val urls = StringBuilder()
            var navPoint: NavPoint
            val size = tableOfContent.navPoints.size
            for (i in 0 until size) {
                navPoint = tableOfContent.navPoints.get(i)
                // Matching is by substring, so any href that contains the file name anywhere is
                // included.
                if (navPoint.href.contains(fileName)) {
                    val anchor = epubContent.getFragment(navPoint.href)
                    if (anchor != null && anchor.isNotEmpty()) {
                        // Anchors and hrefs are joined in parallel, each followed by a comma,
                        // which is the separator setCallback splits src on.
                        anchors.append(anchor).append(",")
                        urls.append(navPoint.href).append(",")
                    }
                }
            }
            if (anchors.isNotEmpty()) {
                Timber.d("find anchors for $pageUrl")
                jsBridge?.getPageForAnchor2(
                    binding!!.webView, urls.toString(), anchors.toString(),
                    getCallbacks()?.isScrollMode() == true
                )
            } else {
                // With no anchors for this file, the step finishes at once.
                setCallback(null)
            }
        } else {
            setCallback(null)
        }
    }

    /**
     * On error, the chapter's url, source html and rendered html are added to the result; in every
     * case, the page count is then requested for the url.
     */
    override fun onLinkOpened(url: String, renderedHtml: String, isError: Boolean) {
        if (isError) {
            Timber.w("error while doing pagination\n:$url\n\n$renderedHtml")
            paginationResult?.addListener(PaginationResult.ChapterInfo(spineIndex, url, this.html, renderedHtml))
        }
        val hostCallbacks = getCallbacks()
        jsBridge?.getPageCount(
            binding!!.webView, hostCallbacks?.isScrollMode() ?: false,
            url
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rendering = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView stays hidden during pagination. Its client routes load completions to
        // onPageLoadFinished before the host is asked to start.
        binding!!.webView.visibility = View.INVISIBLE
        binding!!.webView.webViewClient = PaginationWebViewClient()
        getCallbacks()?.startPagination()
    }

    inner class PaginationWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            onPageLoadFinished(view, url)
        }
    }

    companion object {
        /**
         * Must match the separator appended between anchors in loadAnchors.
         */
        private const val SRC_ANCHORS_SEPARATOR = ","
    }
}
