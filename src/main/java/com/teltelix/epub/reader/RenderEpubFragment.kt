/*
 * Shows one spine item of an EPUB in a web view and moves it to the position the reader asked for.
 * loadContent marks the fragment as loading and hands the HTML to the base class; the web view
 * client then reports the finished page, and onPageLoaded picks a positioning path from loadState
 * and the saved book position. Most deferred steps go through PageHandler, a Handler keyed by
 * message codes; each schedule call removes earlier messages of its code, so only the newest
 * request of a kind runs. Scrolls either go through the JavaScript bridge or through
 * scrollByWebViewScroll, whose retry runnable checks the touch handler's stored down position;
 * both end in onScrollDone, which shows the page. JavaScript callbacks for page found, page
 * changed, scroll done and visible content feed back into the host through callbacks, sharing
 * loadState, the pending anchor, page, element, note and search match, and the scroll attempt
 * counters.
 */
package com.teltelix.epub.reader

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.teltelix.epub.parser.model.ManifestItem
import com.teltelix.epub.parser.model.MediaOverlayClip
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.Note
import com.teltelix.epub.reader.model.VisibleContentOnScreen
import com.teltelix.epub.reader.search.data.StTagSearchMatch
import config.FeatureFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.imaging.DebugLog
import app.reader.pageload.ScrollToLastPage
import app.reader.pageload.ScrollToPage
import app.storage.BackgroundColorProvider
import app.storage.BuildFlags
import timber.log.Timber
import app.reader.ui.WebViewTouchHandler
import java.lang.ref.WeakReference

/**
 * The host is reached only through callbacks. Every scheduled step goes through messageHandler,
 * which exists only between onAttach and onDetach, so the calls that use it with !! need an
 * attached fragment.
 */
class RenderEpubFragment : RenderBaseEpubFragment(), WebViewCallbacks, ReaderControls, BackgroundColorProvider {
    /**
     * True from loadContent until onPageLoaded reaches its end. While it is set, side taps don't
     * turn pages, setScrollListener and onWebViewScrollChanged2 drop scroll events, and
     * canUpdatePagination returns false.
     */
    var isLoadingContent = false
        set(value) {
            field = value
            if (FeatureFlags.isDebugLoggingEnabled()) {
                Log.d(logTag, "mIsLoadingContent: $value")
            }
        }
    /**
     * Set once the font size nudge in onPageLoaded has run, so with JavaScript scrolling on that
     * nudge happens once per fragment instance.
     */
    private var hasPrefetchedJs = false
    /**
     * Created in onViewCreated. Its stored down position doubles as the target of
     * scrollByWebViewScroll and is read back by scrollAttemptRunnable and onPageScrolled.
     */
    private var scrollController: WebViewTouchHandler? = null
    /**
     * Set only in loadContent. While it is null, applyPageHashToWebView,
     * updateSpineIndexInJavaScript and canUpdatePagination do nothing or return false.
     */
    var manifestItem: ManifestItem? = null
        private set
    /**
     * Cleared in loadContent. While it is true, onDown queues no tap and handleTapAt treats the
     * fragment as busy.
     */
    var pendingLoad = false
    /**
     * Stored by setPendingAnchor and set to null by goToAnchor once sent to JavaScript;
     * isAnchorMode needs it non-null as well as state 5.
     */
    private var pendingAnchor: String? = null
    /**
     * A 1-based page for the single page path and for isPageReadyToScroll. scrollToPageInSpine
     * sets it back to 0 after scrolling past page 1.
     */
    private var pendingPageIndex: Int = 0
    private var messageHandler: PageHandler? = null
    /**
     * The delay for every queued load step, from computeWaitMillis; it stays 0 until that method
     * runs.
     */
    private var waitForContentMillis = 0L
    private var shouldAnimate = false
    private var visibleElementIndex: Int = 0
    private var pendingElementIndex: Int = 0
    /**
     * Holds -1 when no tracked scroll runs, and onScrollDone restores that. scrollAttemptRunnable
     * asks JavaScript for the current page only when it is above 0.
     */
    private var scrollTargetPage = -1
    /**
     * Counts scrollByWebViewScroll calls for the current scroll. onPageScrolled stops retrying at
     * 40, and while it is above 0 onWebViewScrollChanged2 ignores scroll events. onScrollDone
     * resets it.
     */
    private var scrollAttempts: Int = 0
    /**
     * Records whether the latest scrollToPageInSpine came from JavaScript; before Android O,
     * onPageScrolled adds one more scroll when it is set.
     */
    private var isPageFoundInJs = false
    /**
     * Set for 2 s when scroll mode reaches the end of the content, and for 1 s after a handled
     * link. While it is set, handleTapAt treats taps as busy.
     */
    var isScrollPaused = false
    private var searchMatch: StTagSearchMatch? = null
    private var pendingNote: Note? = null
    private var isPageLoaded = false
    /**
     * Selects how onPageLoaded positions the page; it starts at 3, which isSpineProgressTarget
     * pairs with any saved position. getEffectiveLoadState hides it as -1 for fixed layout, and
     * the end, anchor and note paths set it to -1 or 4 once done.
     */
    private var loadState: Int = 3

    // The base class keeps these under its own names: the spine shown, and the content measured
    // along the paging axis.
    var spineIndex: Int
        get() = pageIndex
        set(value) {
            pageIndex = value
        }
    val contentSize: Int get() = scrollRange
    val pageSize: Int get() = screenSize
    val pageCount: Int get() = columnCount

    // Checks whether the web view reached the requested scroll position, retrying otherwise.
    private val scrollAttemptRunnable: Runnable = Runnable {
        // Success means the web view's scroll equals the down position that scrollByWebViewScroll
        // stored as its target.
        val scrollX = binding.webView.scrollX
        val scrollY = binding.webView.scrollY
        if (scrollX.toFloat() == scrollController!!.getDownX() && scrollY.toFloat() == scrollController!!.getDownY()) {
            onScrollDone()
            return@Runnable
        }
        // Not there yet, so scroll again. A target page above 0 asks JavaScript for the current
        // page, while a target of 0 or -1 finishes at once.
        binding.webView.scrollTo(scrollController!!.getDownX().toInt(), scrollController!!.getDownY().toInt())
        if (scrollTargetPage > 0) {
            getJsBridge()?.getCurrentPageCallback2(binding.webView, false)
        } else {
            onScrollDone()
        }
    }

    /**
     * Posted 2 s after the end of scroll content or 1 s after a link; onDestroy removes it.
     */
    private val clearScrollPauseRunnable: Runnable = Runnable {
        isScrollPaused = false
    }

    /**
     * State 8 only counts once setPendingNote has supplied a note; showNote clears the note and
     * moves loadState to 4.
     */
    private fun isNoteMode(): Boolean = getEffectiveLoadState() == 8 && pendingNote != null

    /**
     * Run by message 7 from scheduleJsPageHash. It passes the manifest item's hash code, the
     * scroll mode and the current page to the JavaScript visible text query.
     */
    private fun applyPageHashToWebView() {
        if (isViewReady && manifestItem != null) {
            getJsBridge()?.getAllVisibleText2(
                    binding.webView,
                    manifestItem?.hashCode() ?: 0,
                    callbacks?.isScrollMode == true,
                    getCurrentPageIndex()
            )
        }
    }

    private fun isSpineProgressMode(): Boolean = getEffectiveLoadState() == 2

    /**
     * Turns the scroll offset into a fraction of contentSize for setZoomScale. When
     * isSpineAvailable is false the viewport width is added to the offset; when it is true the
     * fraction is inverted. Example: offset 500, viewport 1000 and range 3000 give 1500/3000 = 0.5
     * when not available, and 1 − 500/3000 ≈ 0.833 when available. A contentSize of 0 gives an
     * infinite or NaN double.
     */
    private fun updateScrollFractionFromOffset() {
        if (callbacks?.viewportSize != null) {
            val scrollPosition = if (callbacks?.content?.isSpineAvailable(spineIndex) == false) {
                getWebViewScrollOffset() + callbacks?.viewportSize!!.x
            } else {
                getWebViewScrollOffset()
            }
            val scrolled = scrollPosition.toDouble()
            val scrollRange = contentSize.toDouble()
            if (callbacks?.content?.isSpineAvailable(spineIndex) == true) {
                callbacks?.setZoomScale(1.0 - scrolled / scrollRange)
            } else {
                callbacks?.setZoomScale(scrolled / scrollRange)
            }
        }
    }

    /**
     * Run by message 14, queued by scheduleWidthAndHeightFetch; JavaScript is asked for the page
     * size, and onRangeChanged receives the answer.
     */
    private fun fetchWidthAndHeight() {
        getJsBridge()?.fetchWidthAndHeight(binding.webView)
    }

    /**
     * The && pairs bind before ||: true for any position in state 3, or for an unflagged position
     * in any state. A null position is always false.
     */
    private fun isSpineProgressTarget(bookPosition: BookPosition?): Boolean {
        return getEffectiveLoadState() == 3 && bookPosition != null || bookPosition != null && !bookPosition.isFlagged()
    }

    /**
     * Run by message 6. The anchor is cleared after it is sent, and attachFragment runs even when
     * the view is not ready.
     */
    private fun goToAnchor() {
        if (isViewReady) {
            getJsBridge()?.goToAnchor2(
                    binding.webView, spineIndex, pendingAnchor, callbacks?.isScrollMode == true
            )
            callbacks?.onLoadFinished()
            pendingAnchor = null
        }
        callbacks?.attachFragment(this)
    }

    private fun isFirstElementMode(): Boolean = getEffectiveLoadState() == 9

    /**
     * Run by message 10, after scheduleElementScroll stored the target.
     */
    private fun restorePosition() {
        if (isViewReady) {
            // The element index is the one stored by scheduleElementScroll. An invalid element
            // index finishes the load and shows the view instead.
            val elementIndex = pendingElementIndex
            if (BookPosition.isPositionSet(elementIndex)) {
                val isScrollMode = callbacks?.isScrollMode == true
                getJsBridge()?.goToElement2(
                        binding.webView, getCurrentPageIndex(), elementIndex, isScrollMode
                )
            } else {
                // With no element to go to, the load finishes at once: the page is scheduled to
                // show, and progress is reported with a 1500 ms wait.
                callbacks?.onLoadFinished()
                scheduleShowWebView(true)
                showWebViewAfterDelay()
                callbacks?.setNightMode(false)
            }
        }
        callbacks?.attachFragment(this)
    }

    /**
     * Also reached through message 16 and setFontFamilyAndGoToCharOffset. JavaScript scrolls to
     * the offset and highlights it with the scheme's highlight color, or an empty string when
     * there is none.
     */
    fun goToCharOffset(charOffset: Int) {
        if (isViewReady) {
            val isScrollMode = callbacks?.isScrollMode == true
            getJsBridge()?.goToCharOffset2(
                    binding.webView,
                    spineIndex, charOffset, isScrollMode, true,
                    callbacks?.bookSettings?.colorScheme?.highlightColor ?: ""
            )
        }
        callbacks?.attachFragment(this)
    }

    /**
     * Run by message 4. The paragraph index is read from the book position's char offset, so
     * callbacks must hold a book position or the !! throws; an unset index only attaches the
     * fragment.
     */
    private fun goToParagraph() {
        if (isViewReady) {
            val paragraphIndex = callbacks?.bookPosition!!.getCharOffset()
            if (BookPosition.isPositionSet(paragraphIndex)) {
                val isScrollMode = callbacks?.isScrollMode == true
                getJsBridge()?.goToParagraph2(
                        binding.webView,
                        spineIndex, paragraphIndex, isScrollMode
                )
            }
        }
        callbacks?.attachFragment(this)
    }

    private fun getWaitMillis(isScrollAction: Boolean): Long {
        Timber.d("wait for content to load: $waitForContentMillis ms")
        return waitForContentMillis
    }

    /**
     * The same fraction as updateScrollFractionFromOffset, but from the raw scroll value that
     * setScrollListener passes: scrollY in scroll mode, scrollX otherwise.
     */
    private fun updateScrollFraction(scrollFraction: Double) {
        if (callbacks?.viewportSize != null) {
            var scrolled = scrollFraction
            if (callbacks?.content?.isSpineAvailable(spineIndex) == false) {
                scrolled += callbacks?.viewportSize!!.x.toDouble()
            }
            val scrollRange = contentSize.toDouble()
            if (callbacks?.content?.isSpineAvailable(spineIndex) == true) {
                callbacks?.setZoomScale(1.0 - scrolled / scrollRange)
            } else {
                callbacks?.setZoomScale(scrolled / scrollRange)
            }
        }
    }

    /**
     * Run by message 11. A match without a result falls back to char offset 0. Clearing
     * searchMatch afterwards also turns isSearchMatchMode off.
     */
    private fun highlightSearchMatch() {
        if (isViewReady) {
            getJsBridge()?.goToCharOffset2(
                    binding.webView, spineIndex,
                    searchMatch?.stTagResult?.charOffset ?: 0,
                    callbacks?.isScrollMode == true,
                    true,
                    callbacks?.bookSettings?.colorScheme?.highlightColor ?: ""
            )
            searchMatch = null
        }
    }

    /**
     * Run by message 9 with pixel coordinates from onTap or tapLeftSide. The tap becomes a
     * percentage of the web view size; the outer quarters of the middle band turn pages, and every
     * other spot selects the text tag under the tap.
     */
    private fun handleTapAt(tapX: Float, tapY: Float) {
        // Acts only when callbacks report isReady as false (null callbacks count as busy), taps
        // aren't paused and no load is pending; otherwise the tap only signals that a page turn
        // started.
        if (callbacks?.isReady == false && !isScrollPaused && !isPendingLoad()) {
            Timber.d("is not loading")
            val measuredWidth = binding.webView.width
            val measuredHeight = binding.webView.height
            // A zero height falls back to 1.3 times the width as divisor. Example: a tap at (50,
            // 900) on a 400 by 1000 view gives pctOfX 12.5 and pctOfY 90, outside both side bands,
            // so it selects text.
            val pctOfY = tapY / (if (measuredHeight == 0) (measuredWidth * 1.3f).toInt() else measuredHeight) * 100f
            val pctOfX = tapX / measuredWidth * 100f
            DebugLog.logDebug(logTag, "pctOfX: $pctOfX, pctOfY: $pctOfY")
            // Left band: x under 25 with y between 20 and 80, or any y above 100.
            if (pctOfX < 25.0f && pctOfY > 20.0f && pctOfY < 80.0f || pctOfY > 100.0f && pctOfX < 25.0f) {
                if (!isLoadingContent) {
                    // With JavaScript scrolling on and the volume-down shift direction set, a left
                    // tap goes to onTapAt with x mirrored as 100 − pctOfX; otherwise it goes to
                    // onDragAt unmirrored. readerSettings must be non-null here.
                    if (FeatureFlags.isJavascriptScrollEnabled()
                            && callbacks?.readerSettings!!.isPageShiftDirectionSet("key_volume_button_down_page_shift_direction")
                    ) {
                        callbacks?.onTapAt(this, 100f - pctOfX, pctOfY)
                    } else {
                        callbacks?.onDragAt(this, pctOfX, pctOfY)
                    }
                }
                DebugLog.logDebug(logTag, "onWebViewLeftClicked")
            } else if (pctOfX > 75.0f && pctOfY > 20.0f && pctOfY < 80.0f || pctOfY > 100.0f && pctOfX > 75.0f) {
                if (!isLoadingContent) {
                    if (FeatureFlags.isJavascriptScrollEnabled()
                            && !callbacks?.readerSettings!!.isPageShiftDirectionSet("key_volume_button_up_page_shift_direction")
                    ) {
                        callbacks?.onDragAt(this, 100f - pctOfX, pctOfY)
                    } else {
                        callbacks?.onTapAt(this, pctOfX, pctOfY)
                    }
                }
                DebugLog.logDebug(logTag, "onWebViewRightClicked")
            } else {
                // Middle of the screen: clear the old selection, then let JavaScript select the
                // tag at the vertical percentage, near the saved char offset.
                callbacks?.onSelectionCleared()
                val isBookOpen = callbacks?.isBookOpen == true
                getJsBridge()?.selectSTTag(
                        binding.webView,
                        pctOfY,
                        callbacks?.isScrollMode == true,
                        callbacks?.bookPosition?.getCharOffset() ?: 0,
                        callbacks?.isSelectionMode == true,
                        callbacks?.bookSettings?.colorScheme?.highlightColor ?: "",
                        isBookOpen
                )
            }
        } else {
            Timber.d("is loading - click ignored")
            callbacks?.onPageTurnStarted()
        }
    }

    /**
     * Run by message 1. It is skipped when the fragment isn't added or its state is saved; in page
     * mode it snaps first, so showPage reports an aligned page.
     */
    private fun notifyCanvasVisible() {
        if (isAdded && !isStateSaved) {
            if (callbacks?.isScrollMode == false) {
                binding.webView.snapToPage()
            }
            callbacks?.showPage(this, spineIndex, getCurrentPageIndex(), pageCount, shouldAnimate)
        }
    }

    /**
     * Repeated requests collapse into one fetch, 50 ms after the last.
     */
    private fun scheduleWidthAndHeightFetch() {
        Timber.d("onWhenPageLoadedFetchWidthAndHeightFromJavaScript")
        messageHandler?.removeMessages(14)
        messageHandler?.sendEmptyMessageDelayed(14, 50L)
    }

    /**
     * Clamps the current page to pageCount before reporting; for example, page 12 with 10 pages
     * reports page 10.
     */
    private fun updatePagination(contentLoaded: Boolean) {
        if (canUpdatePagination()) {
            val currentPage = getCurrentPageIndex()
            val count = pageCount
            val page = if (currentPage > count) count else currentPage
            callbacks?.showPage(this, spineIndex, page, count, contentLoaded)
        }
    }

    /**
     * Each of these schedulers removes its own message first, so only the newest request of that
     * kind runs, after waitForContentMillis.
     */
    private fun scheduleAnchorScroll() {
        Timber.d("onWhenPageLoadedGoToAnchor")
        messageHandler!!.removeMessages(6)
        messageHandler!!.sendEmptyMessageDelayed(6, getWaitMillis(true))
    }

    /**
     * Flagging the position makes later page loads skip the char offset checks in onPageLoaded; a
     * null position throws.
     */
    private fun goToCharOffsetWhenLoaded(position: BookPosition?) {
        Timber.d("onWhenPageLoadedGoToCharOffset")
        position!!.setFlagged(true)
        scheduleCharOffsetScroll()
    }

    private fun scheduleNoteScroll() {
        Timber.d("onWhenPageLoadedGoToNote")
        messageHandler!!.removeMessages(12)
        messageHandler!!.sendEmptyMessageDelayed(12, getWaitMillis(true))
    }

    /**
     * A set char offset wins and queues a paragraph scroll; otherwise a set chapter index becomes
     * the element index for message 10. With neither set, only the flag changes.
     */
    private fun goToParagraphOrElement(position: BookPosition) {
        Timber.d("onWhenPageLoadedGoToParagraphOrElement")
        position.setFlagged(true)
        if (BookPosition.isPositionSet(callbacks?.bookPosition!!.getCharOffset())) {
            scheduleParagraphScroll()
        } else if (BookPosition.isPositionSet(callbacks?.bookPosition!!.getChapterIndex())) {
            scheduleElementScroll(callbacks?.bookPosition!!.getChapterIndex())
        }
    }

    private fun scheduleSearchMatchScroll() {
        Timber.d("onWhenPageLoadedGoToSearchMatch")
        messageHandler!!.removeMessages(11)
        messageHandler!!.sendEmptyMessageDelayed(11, getWaitMillis(true))
    }

    /**
     * Message 5 is sent empty, so its arg1 is 0 and goToSpineProgress receives true, which also
     * updates pagination.
     */
    private fun scheduleSpineProgressScroll(position: BookPosition?) {
        Timber.d("onWhenPageLoadedGoToSpineProgress")
        position!!.setFlagged(true)
        messageHandler!!.removeMessages(5)
        messageHandler!!.sendEmptyMessageDelayed(5, getWaitMillis(isPageReadyToScroll()))
    }

    private fun scrollToFirstHtmlElement() {
        DebugLog.logDebug(logTag, "onWhenPageLoadedScrollToFirstHtmlElement")
        scheduleElementScroll(0)
    }

    /**
     * The default wait for afterWaitedForContentAnimateShowWebView: 20 ms for fixed layout and 200
     * ms otherwise.
     */
    private fun getAnimationDelay(): Long = if (isFixedLayout) 20L else 200L

    /**
     * Turns the saved fraction into a 1-based page as round(pageCount × progress) + 1. Example: 20
     * pages at progress 0.42 give round(8.4) + 1 = 9. The fraction is the position's getFontScale
     * value, mapped through getPartProgress when the spine has parts.
     */
    private fun restoreSpinePosition(updatePagination: Boolean) {
        val position = callbacks?.bookPosition ?: return
        val totalPageCountInSpine = pageCount.toDouble()
        val spine = callbacks?.content?.getSpine(position.getSpineIndex()) ?: return
        val progress = if (spine.hasParts()) spine.getPartProgress(position.getFontScale()) else position.getFontScale()
        scrollToPageInSpine((Math.round(totalPageCountInSpine * progress) + 1L).toDouble().toInt(), false)
        if (updatePagination) {
            callbacks?.onLoadFinished()
            updatePagination(shouldAnimate)
        }
    }

    /**
     * Stores the target in the touch handler's down position and checks it with
     * scrollAttemptRunnable 50 ms later; each call counts one attempt toward the limit of 40 in
     * onPageScrolled.
     */
    private fun scrollByWebViewScroll(scrollX: Int, scrollY: Int, pageInSpine: Int) {
        Timber.w("scrollByWebViewScroll is deprecated")
        scrollTargetPage = pageInSpine
        scrollController!!.setDownPosition(scrollX.toFloat(), scrollY.toFloat())
        scrollAttempts++
        messageHandler!!.postDelayed(scrollAttemptRunnable, 50L)
    }

    /**
     * startPosition and pageNumber are the x and y offsets for the fallback. JavaScript gets the
     * target 0-based (page 5 becomes 4) while 0 and -1 pass through; it finishes at once and
     * restores interaction after 100 ms.
     */
    private fun scrollToPageAdaptive(startPosition: Int, pageNumber: Int, scrollTargetPage: Int = -1) {
        if (FeatureFlags.isJavascriptScrollEnabled()) {
            Timber.d("scroll by JavaScript to page: %d", scrollTargetPage)
            getJsBridge()?.scrollToPage2(binding.webView, if (scrollTargetPage > 0) scrollTargetPage - 1 else scrollTargetPage)
            onScrollDone()
            messageHandler!!.postDelayed({ callbacks?.setInteractive(true) }, 100L)
        } else {
            scrollByWebViewScroll(startPosition, pageNumber, scrollTargetPage)
        }
    }

    /**
     * Calls closeReader before queueing message 16, which goes to the book position's char offset.
     */
    private fun scheduleCharOffsetScroll() {
        Timber.d("scrollToCharOffsetDelayed")
        callbacks?.closeReader()
        messageHandler!!.removeMessages(16)
        messageHandler!!.sendEmptyMessageDelayed(16, getWaitMillis(true))
    }

    /**
     * Returns early when reading binding throws, since every step below uses the view.
     */
    private fun onPageLoaded(view: WebView?, url: String?) {
        Timber.d("onPageLoaded: $url")
        runCatching { binding }.getOrNull() ?: return
        // The nudge is posted to the handler and runs once; it needs callbacks to be present when
        // the message runs.
        if (FeatureFlags.isJavascriptScrollEnabled() && !hasPrefetchedJs) {
            messageHandler?.post {
                val cb = callbacks
                if (cb != null) {
                    // Step the font size up and back again so the page is laid out anew.
                    val fontSizeStep = cb.bookSettings.fontSize
                    cb.bookSettings.setFontSize(fontSizeStep + 1)
                    getJsBridge()?.setFontSize2(binding.webView, cb.bookSettings.getFontSizeText())
                    cb.bookSettings.setFontSize(fontSizeStep)
                    getJsBridge()?.setFontSize2(binding.webView, cb.bookSettings.getFontSizeText())
                    hasPrefetchedJs = true
                }
            }
        }
        callbacks?.onPageLoaded()
        // Fixed layout is shown after 100 ms and never restores a position, because position stays
        // null for it.
        if (isFixedLayout) {
            animateShowWebViewDelayed(100L)
        }
        val position = if (!isFixedLayout) callbacks?.bookPosition else null
        if (position != null) {
            val spine = callbacks?.content?.getSpine(position.getSpineIndex())
            // Spines with parts are positioned by progress when one of three holds: char offset
            // mode without STT support and an unflagged position, spine progress mode (2), or
            // restore mode (10). Example: state 12, support_stt false and an unflagged position
            // give a spine progress scroll instead of a char offset scroll. This branch returns
            // before isLoadingContent is cleared.
            if (spine != null && spine.hasParts()
                    && (isCharOffsetMode() && !resources.getBoolean(R.bool.support_stt) && !position.isFlagged() || isSpineProgressMode() || isRestoreMode())) {
                scheduleSpineProgressScroll(position)
                callbacks?.onContentLoaded(this)
                return
            }
        }
        // Char offset mode with a fresh position goes straight to the char offset. The chain below
        // runs unless spine progress or restore mode meets an unflagged position; that case falls
        // to goToParagraphOrElement.
        if (isCharOffsetMode() && position != null && !position.isFlagged()) {
            goToCharOffsetWhenLoaded(position)
        } else if (!isSpineProgressMode() && !isRestoreMode() || position == null || position.isFlagged()) {
            // In state 1, an available spine opens at its first page and any other at its last;
            // state 4 below maps the same test the other way round.
            if (isScrollToEndMode()) {
                if (callbacks?.content?.isSpineAvailable(spineIndex) == true) {
                    ScrollToPage(this, binding.webView).scrollToFirstPage()
                } else {
                    ScrollToLastPage(
                            this, binding.webView, getJsBridge()!!, callbacks?.isScrollMode == true, callbacks
                    ).scroll()
                }
                // -1 matches no mode, so a later load of this fragment is decided by the position
                // checks at the end of the chain.
                loadState = -1
            } else if (isAnchorMode()) {
                scheduleAnchorScroll()
                loadState = -1
            } else if (isSearchMatchMode()) {
                // This state isn't reset here; highlightSearchMatch clears searchMatch, which
                // turns the mode off.
                scheduleSearchMatchScroll()
            } else if (isScrollToStartMode()) {
                if (!isFixedLayout) {
                    if (callbacks?.content?.isSpineAvailable(spineIndex) == true) {
                        ScrollToLastPage(
                                this, binding.webView, getJsBridge()!!, callbacks?.isScrollMode == true, callbacks
                        ).scroll()
                    } else {
                        ScrollToPage(this, binding.webView).scrollToFirstPage()
                    }
                }
            } else if (isNoteMode()) {
                scheduleNoteScroll()
            } else if (isFirstElementMode()) {
                scrollToFirstHtmlElement()
            } else if (isSinglePageMode()) {
                // State 6 goes to pendingPageIndex, the same call the final fallback makes.
                ScrollToPage(this, binding.webView).scrollToPageInSpine(pendingPageIndex, getWaitMillis(isPageReadyToScroll()))
            } else if (hasCharOffset(position)) {
                goToCharOffsetWhenLoaded(position)
            } else if (isSpineProgressTarget(position)) {
                scheduleSpineProgressScroll(position)
            } else {
                ScrollToPage(this, binding.webView).scrollToPageInSpine(pendingPageIndex, getWaitMillis(isPageReadyToScroll()))
            }
        } else {
            goToParagraphOrElement(position)
        }
        // Every path except the parts branch ends here, ending the loading phase.
        callbacks?.onContentLoaded(this)
        isLoadingContent = false
        isPageLoaded = true
    }

    private fun scheduleElementScroll(elementToSwitchTo: Int) {
        Timber.d("scrollToElementIndexDelayed")
        messageHandler!!.removeMessages(10)
        pendingElementIndex = elementToSwitchTo
        // Message 10 runs restorePosition, which reads the element index stored here.
        messageHandler!!.sendEmptyMessageDelayed(10, getWaitMillis(true))
    }

    /**
     * JavaScript takes the page 0-based; in page mode onPageSet(this, 0) follows one second later.
     */
    private fun scrollToPageAndRetry(page: Int) {
        getJsBridge()?.scrollToPage2(binding.webView, page - 1)
        if (callbacks?.isScrollMode == false) {
            messageHandler!!.postDelayed({ callbacks?.onPageSet(this, 0) }, 1000L)
        }
    }

    private fun scheduleParagraphScroll() {
        Timber.d("scrollToParagraphDelayed")
        messageHandler!!.removeMessages(4)
        messageHandler!!.sendEmptyMessageDelayed(4, getWaitMillis(true))
    }

    /**
     * A missing position or a progress of exactly 0.0 counts as the start; in that case the zoom
     * fraction is also refreshed from the current offset.
     */
    private fun isAtSpineStart(): Boolean {
        val position = callbacks?.bookPosition
        val atStart = position == null || position.getFontScale() == 0.0
        if (atStart) {
            updateScrollFractionFromOffset()
        }
        return atStart
    }

    /**
     * Run by message 12. Notes are shown unless the settings hide them; afterwards the note is
     * cleared and loadState becomes 4.
     */
    private fun showNote() {
        if (isViewReady) {
            getJsBridge()?.goToNote(
                    binding.webView,
                    pendingNote,
                    callbacks?.isScrollMode == true,
                    !callbacks?.readerSettings!!.isNotesHidden(),
                    callbacks?.bookSettings?.colorScheme?.highlightColor ?: ""
            )
            pendingNote = null
            loadState = 4
        }
    }

    /**
     * True when the host reports a previous page for this fragment. In page mode that drops scroll
     * events, and it enables the layout page check in handleContentLoaded.
     */
    fun isNavigationLocked(): Boolean = callbacks?.hasPreviousPage(this) == true

    /**
     * Needs an unflagged position with an offset above 0; an offset of 0 falls through to
     * isSpineProgressTarget.
     */
    private fun hasCharOffset(bookPosition: BookPosition?): Boolean {
        return bookPosition != null && !bookPosition.isFlagged() && bookPosition.getCharOffset() > 0
    }

    /**
     * True when a spine is set, pagination is unknown or unfinished, and either the pending page
     * is past 1 or the position isn't at the spine start. Through short-circuiting, isAtSpineStart
     * and its zoom update run only when pendingPageIndex is 1 or less.
     */
    private fun isPageReadyToScroll(): Boolean {
        val paginationResult = callbacks?.paginationResult
        return spineIndex != -1 && (paginationResult == null || !paginationResult.isFinished())
                && (pendingPageIndex > 1 || !isAtSpineStart())
    }

    private fun shouldInterceptUrl(url: String?): Boolean = isExternalUrl(url) && isNavigationLocked()

    /**
     * Each mode predicate compares getEffectiveLoadState with one code; onPageLoaded tests them in
     * a fixed order, so the first match wins.
     */
    private fun isAnchorMode(): Boolean = getEffectiveLoadState() == 5 && pendingAnchor != null

    private fun isRestoreMode(): Boolean = getEffectiveLoadState() == 10

    private fun isSinglePageMode(): Boolean = getEffectiveLoadState() == 6

    private fun isSearchMatchMode(): Boolean = getEffectiveLoadState() == 7 && searchMatch != null

    /**
     * Only onDown acts: each touch down queues a tap 125 ms later, which a link or reaching the
     * end of scroll content can still cancel. Returning false leaves the touch event to the view's
     * own handling.
     */
    private fun setupGestureDetector(itemView: View) {
        val gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                if (!isPendingLoad()) {
                    onTap(e)
                }
                return false
            }

            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent) {}

            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent) {}

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        })
        itemView.setOnTouchListener { _, motionEvent -> gestureDetector.onTouchEvent(motionEvent) }
    }

    private fun isCharOffsetMode(): Boolean = getEffectiveLoadState() == 12

    private fun isScrollToStartMode(): Boolean = getEffectiveLoadState() == 4

    private fun isScrollToEndMode(): Boolean = getEffectiveLoadState() == 1

    /**
     * Equal page numbers mean the turn didn't move, so the web view scrolls one page itself;
     * onPreviousPageTurned does the same backwards.
     */
    override fun onNextPageTurned(from: Int, to: Int) {
        if (from == to) {
            Timber.d("page turn failed")
            binding.webView.scrollToNextPage()
        }
    }

    fun updateSpineIndexInJavaScript() {
        if (isViewReady && manifestItem != null) {
            getJsBridge()?.updateSpineIndex(binding.webView, spineIndex)
        }
    }

    /**
     * Each selection menu action asks JavaScript for the selected text for one purpose.
     */
    override fun onTranslateSelected() {
        getJsBridge()?.getSelectedTextForTranslation(binding.webView)
    }

    override fun onSearchOnWebSelected() {
        getJsBridge()?.getSelectedTextForWebSearch(binding.webView)
    }

    override fun onOpenAudioPlayerSelected() {
        callbacks?.openAudioPlayer()
    }

    // The selection menu needs nothing from this fragment before or after it is prepared.
    override fun onPrepareSelectionMenu() {}

    override fun onSelectionMenuPrepared() {}

    override fun onSpeakSelected() {
        getJsBridge()?.getSelectedTextForTextToSpeech2(binding.webView)
    }

    /**
     * Only the newest show request survives. Scroll mode waits PageHandler.getDelay, page 0 or an
     * unknown page waits 1 s, and later pages wait 300 ms.
     */
    fun scheduleShowWebView(showWebView: Boolean) {
        if (isViewReady) {
            messageHandler!!.removeMessages(1)
            val message = messageHandler!!.obtainMessage(1, if (showWebView) 1 else 0)
            val delay = if (callbacks?.isScrollMode == true) {
                PageHandler.getDelay()
            } else if (getCurrentPageIndex() <= 0) {
                1000L
            } else {
                300L
            }
            messageHandler!!.sendMessageDelayed(message, delay)
        }
    }

    /**
     * Message 16 lands here; callbacks must hold a book position or the !! throws.
     */
    fun goToCurrentCharOffset() {
        goToCharOffset(callbacks?.bookPosition!!.getCharOffset())
    }

    /**
     * When the URL contains the style text written by loadLayoutHtml and navigation is locked,
     * only the size fetch runs; any other load takes the full positioning path.
     */
    internal open fun handleContentLoaded(view: WebView?, url: String?) {
        if (shouldInterceptUrl(url)) {
            scheduleWidthAndHeightFetch()
        } else {
            onPageLoaded(view, url)
        }
    }

    override fun getWebView(): EpubWebView? =
            if (isViewReady) binding.webView else null

    /**
     * Pagination is updated and the fragment attached only when asked; restoring needs a ready
     * view.
     */
    fun goToSpineProgress(updatePagination: Boolean) {
        if (isViewReady) {
            restoreSpinePosition(updatePagination)
        }
        if (updatePagination) {
            callbacks?.attachFragment(this)
        }
    }

    /**
     * The common end of every scroll. It clears the target and the attempts so scroll events count
     * again, finishes the load, schedules the page to show, reports progress after 200 ms and
     * reports the page to the host through notifyCanvasVisible.
     */
    fun onScrollDone() {
        Timber.d("onScrollDone")
        callbacks?.attachFragment(this)
        scrollTargetPage = -1
        scrollAttempts = 0
        callbacks?.onLoadFinished()
        scheduleShowWebView(true)
        animateShowWebViewDelayed(200L)
        callbacks?.setNightMode(false)
        notifyCanvasVisible()
    }

    fun onSpineReady(spineIndex: Int, url: String) {}

    /**
     * The pixel coordinates travel as ints in arg1 and arg2; a newer tap replaces an older one
     * still waiting.
     */
    fun onTap(e: MotionEvent) {
        messageHandler!!.removeMessages(9)
        val message = messageHandler!!.obtainMessage(9, e.x.toInt(), e.y.toInt())
        messageHandler?.sendMessageDelayed(message, 125L)
    }

    /**
     * Without content from callbacks nothing happens. Otherwise loading is marked, the settings
     * applied, pendingLoad cleared and the manifest item stored before the base class loads the
     * HTML, so onPageLoaded finds them set. bookSettings must be non-null.
     */
    override fun loadContent(index: Int, manifestItem: ManifestItem?, html: String, filePath: String) {
        if (FeatureFlags.isDebugLoggingEnabled()) {
            Log.d(logTag, "loadHtml")
        }
        val content = callbacks?.content
        if (content != null) {
            isLoadingContent = true
            content.refresh()
            val fixedLayout = isFixedLayout
            applyWebViewSettings(fixedLayout, callbacks?.bookSettings!!, content)
            pendingLoad = false
            this.manifestItem = manifestItem
            val view = getWebView()
            if (view != null) {
                view.setLayout(isFixedLayout, callbacks?.isTwoPageMode == true)
            }
            val side = if (callbacks?.hasPreviousPage(this) == true) "left" else "right"
            Timber.d("Load index: %s on side: %s", index, side)
            super.loadContent(index, manifestItem, html, filePath)
        }
    }

    /**
     * Reports a 1500 ms wait at once, which selects the 600 ms animation in
     * afterWaitedForContentAnimateShowWebView.
     */
    fun showWebViewAfterDelay() {
        afterWaitedForContentAnimateShowWebView(1500L)
    }

    /**
     * Queues a tap at 10 percent of the width and half the height; on a 1080 by 1920 view that is
     * (108, 960), which handleTapAt puts in the left band.
     */
    fun tapLeftSide() {
        val width = binding.webView.width
        val height = binding.webView.height
        messageHandler?.removeMessages(9)
        val message = messageHandler!!.obtainMessage(9, width * 10 / 100, height / 2)
        messageHandler!!.sendMessageDelayed(message, PageHandler.getDelay())
    }

    fun shareSelection() {
        getJsBridge()?.getSelectedTextForSharing(binding.webView)
    }

    /**
     * The wait runs in the view lifecycle scope, so it needs a view and stops when that scope is
     * cancelled.
     */
    fun animateShowWebViewDelayed(remainingDuration: Long) {
        Timber.d("animateShowWebViewDelayed, delay: %s", remainingDuration)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(remainingDuration)
            afterWaitedForContentAnimateShowWebView()
        }
    }

    fun onAnchorAndPagesLoaded(anchorAndPages: AnchorAndPages) {}

    /**
     * A loaded page is reported as is. Otherwise this checks a tracked scroll: more than 2 pages
     * from the target with under 40 attempts scrolls again. Example: target 10 and reported page 6
     * give diff 4, so another attempt follows.
     */
    override fun onPageScrolled(pageCount: Int, contentLoaded: Boolean) {
        if (contentLoaded) {
            callbacks?.showPage(this, spineIndex, pageCount, this.pageCount, shouldAnimate)
        } else if (isViewReady) {
            val diff = Math.max(scrollTargetPage, pageCount) - Math.min(scrollTargetPage, pageCount)
            if (diff > 2 && scrollAttempts < 40) {
                scrollToPageAdaptive(
                        scrollController!!.getDownX().toInt(),
                        scrollController!!.getDownY().toInt(),
                        scrollTargetPage
                )
            } else {
                if (FeatureFlags.isDebugLoggingEnabled()) {
                    Log.d(logTag, "mScrollAttempts: $scrollAttempts, diff: $diff")
                }
                val currentPageIndex = getCurrentPageIndex()
                // Before Android O, a page found by JavaScript that still differs from the current
                // index gets one JavaScript scroll 10 ms later before finishing.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && isPageFoundInJs && currentPageIndex != pageCount) {
                    messageHandler!!.postDelayed({
                        scrollToPageAndRetry(scrollTargetPage)
                        onScrollDone()
                    }, 10L)
                } else {
                    onScrollDone()
                }
            }
        }
    }

    override fun onJavascriptPageFound(page: Int) {
        scrollToPageInSpine(page, true)
    }

    /**
     * An offset of -1 leaves the reader interactive; any other offset locks it until a later
     * scroll restores it. The offset scroll follows the font change 250 ms later.
     */
    fun setFontFamilyAndGoToCharOffset(fontFamily: String?, charOffset: Int) {
        if (charOffset != -1) {
            callbacks?.setInteractive(false)
        }
        getJsBridge()?.setFontFamily2(binding.webView, fontFamily)
        messageHandler!!.postDelayed({ goToCharOffset(charOffset) }, 250L)
    }

    override fun onPreviousPageTurned(from: Int, to: Int) {
        if (from == to) {
            Timber.w("page turn failed")
            binding.webView.scrollToPreviousPage()
        }
    }

    override fun onFileLoaded(filePath: String) {
        callbacks?.openChapter(filePath)
    }

    override fun isSearchInBookEnabled(): Boolean {
        return callbacks?.content?.isPreview() == false && !FeatureFlags.isJavascriptScrollEnabled()
    }

    override fun onVideoOpened(videoFilePath: String) {
        callbacks?.openVideo(videoFilePath)
    }

    /**
     * Sends value as the font size with a scroll to the offset; unlike loadPageContentUnchecked,
     * it checks the view first.
     */
    fun loadPageContentChecked(value: String?, charOffset: Int) {
        if (isViewReady) {
            if (charOffset != -1) {
                callbacks?.setInteractive(false)
            }
            getJsBridge()?.setFontSizeAndScrollToCharOffset2(
                    binding.webView,
                    value,
                    charOffset,
                    callbacks?.isScrollMode == true,
                    true,
                    callbacks?.bookSettings?.colorScheme?.highlightColor ?: ""
            )
        }
    }

    /**
     * With page checks on, a mismatch between the web view's page and the page from JavaScript
     * scrolls again as a JavaScript-found page; then the page is shown.
     */
    override fun onJavascriptPageChanged(spine: Int, page: Int) {
        if (callbacks != null && messageHandler != null) {
            if (callbacks?.isScrollMode == false) {
                binding.webView.snapToPage()
            }
            if (callbacks?.shouldVerifyPage() == true && getCurrentPageIndex() != page) {
                Timber.w("page is not $page")
                scrollToPageInSpine(page, true)
            }
            scheduleShowWebView(true)
            animateShowWebViewDelayed(200L)
            if (callbacks?.isPageVisible() == false) {
                callbacks?.onPageVisible()
            }
            callbacks?.setNightMode(false)
            callbacks?.onPageTurnFinished()
        }
    }

    /**
     * Sends value as the line height and doesn't check isViewReady, so the view must exist.
     */
    fun loadPageContentUnchecked(value: String?, charOffset: Int) {
        if (charOffset != -1) {
            callbacks?.setInteractive(false)
        }
        getJsBridge()?.setLineHeightAndScrollToCharOffset2(
                binding.webView,
                value,
                charOffset,
                callbacks?.isScrollMode == true,
                true,
                callbacks?.bookSettings?.colorScheme?.highlightColor ?: ""
        )
    }

    /**
     * With JavaScript scrolling the host always gets onPageTurn(true). Otherwise an unscrolled
     * page mode turn reports false, and a scrolled one only logs a mismatch. Interaction comes
     * back in every case.
     */
    override fun onJavascriptScrollDone(spine: Int, page: Int, scrolled: Boolean) {
        if (callbacks?.isScrollMode == false) {
            binding.webView.snapToPage()
        }
        if (FeatureFlags.isJavascriptScrollEnabled()) {
            callbacks?.onPageTurn(true)
        } else if (!scrolled) {
            if (callbacks?.isScrollMode == false) {
                callbacks?.onPageTurn(false)
            }
        } else {
            val currentPageIndex = getCurrentPageIndex()
            if (currentPageIndex != page) {
                Timber.w("page scroll seems to be off, %d!=%d", currentPageIndex, page)
            }
        }
        callbacks?.setInteractive(true)
        callbacks?.onPageTurnFinished()
    }

    /**
     * about:blank is ignored by onPageFinished, so clearing starts no positioning, and a spine of
     * -1 makes isPageReadyToScroll false.
     */
    fun clearWebViewContent() {
        if (isViewReady) {
            binding.webView.loadUrl("about:blank")
            spineIndex = -1
        }
    }

    override fun onPageVisible() {
        callbacks?.onPageVisible()
    }

    override fun onContentReflowed() {
        callbacks?.onReflow(this)
    }

    /**
     * Scrolls to scrollY with no target page, so JavaScript receives -1 and the fallback runnable
     * finishes after its first scroll.
     */
    fun scrollToPosition(status: Int, scrollY: Int) {
        if (isViewReady) {
            scrollToPageAdaptive(0, scrollY)
        }
    }

    /**
     * The text goes to the host, and then the selection and action mode are closed.
     */
    override fun onTextVisible(text: String, visibleContentOnScreen: VisibleContentOnScreen) {
        if (isViewReady) {
            callbacks?.onTextSelectedAt(text, visibleContentOnScreen)
            binding.webView.finishActionMode()
            getJsBridge()?.deselectText2(binding.webView)
        }
    }

    /**
     * Message 7 runs applyPageHashToWebView after 200 ms; a newer call replaces a waiting one.
     */
    fun scheduleJsPageHash() {
        if (isViewReady) {
            messageHandler!!.removeMessages(7)
            messageHandler!!.sendEmptyMessageDelayed(7, 200L)
        }
    }

    fun resetScrollController() {
        scrollController!!.resetScrollState()
        callbacks?.onScrollReset()
    }

    override fun onTextSelected(text: String) {
        callbacks?.showMessage(text)
    }

    override fun onSelectionChanged(text: String) {
        callbacks?.showFootnote(text)
    }

    /**
     * The offset divided by contentSize; for example, offset 1500 in 6000 gives 0.25.
     */
    fun getPageProgressRatio(): Double {
        getCurrentPageIndex()
        pageCount
        val scrollRange = contentSize.toDouble()
        return getWebViewScrollOffset() / scrollRange
    }

    override fun onTextHighlighted(text: String) {
        callbacks?.highlightText(text)
    }

    override fun isNoteEnabled(): Boolean {
        return callbacks?.content?.isPreview() == false && resources.getBoolean(R.bool.support_bookmarks)
    }

    override fun onPageIndexChanged(pageIndex: Int) {
        callbacks?.onPageIndexChanged(pageIndex)
    }

    override fun onTextShared(text: String) {
        callbacks?.shareText(text)
    }

    /**
     * Returns -1 when the view isn't ready or the web view isn't visible; the web view's page
     * value is truncated toward zero.
     */
    fun getCurrentPageIndex(): Int {
        val page = if (isViewReady && binding.webView.visibility == View.VISIBLE) {
            binding.webView.getPageCount(callbacks?.isScrollMode == true)
        } else {
            -1.0
        }
        return page.toInt()
    }

    override fun onContentReady() {
        val strictModeEnabled = BuildFlags.strictModeEnabled
    }

    /**
     * route is the target page. In scroll mode the target y is contentSize − pageSize − (pageSize
     * / heightDip × vertical padding); example: 10000 − 2000 − (2000 / 1000 × 16) = 7968. Page
     * mode goes to x = contentSize − pageSize / column count, e.g. 10000 − 1000 / 2 = 9500.
     */
    override fun onProgressChanged(route: Int) {
        Timber.d("onScrollRangeComputed: %d", binding.webView.computeHorizontalScrollRange())
        if (isViewReady) {
            if (callbacks?.isScrollMode == true) {
                val scrollRange = contentSize
                val size = pageSize
                val heightDip = binding.webView.heightDip
                val verticalMargin = callbacks?.bookSettings!!.getVerticalPadding()
                scrollToPageAdaptive(0, scrollRange - size - (size / heightDip * verticalMargin).toDouble().toInt(), route)
            } else {
                val columnCount = callbacks?.bookSettings!!.getColumnCount()
                scrollByWebViewScroll(contentSize - pageSize / columnCount, 0, route)
            }
        }
        callbacks?.attachFragment(this)
    }

    /**
     * Fixed layout always reads as -1, which matches no mode in onPageLoaded.
     */
    fun getEffectiveLoadState(): Int = if (isFixedLayout) -1 else loadState

    fun copySelection() {
        getJsBridge()?.getSelectedTextForCopy(binding.webView)
    }

    override fun onVisibleContentChanged(index: Int, visibleContentOnScreen: VisibleContentOnScreen) {
        Timber.d("onJavascriptVisibleContentLoaded")
        visibleElementIndex = visibleContentOnScreen.getFirstPageIndex()
        callbacks?.onVisibleContent(visibleContentOnScreen)
    }

    fun getWebViewScrollOffset(): Int =
            binding.webView.getScrollOffset(callbacks?.isScrollMode == true)

    /**
     * Interaction is restored even when the view isn't ready.
     */
    fun scrollToElementIndex(elementIndex: Int) {
        if (isViewReady) {
            val isScrollMode = callbacks?.isScrollMode == true
            getJsBridge()?.scrollToElementIndex2(
                    binding.webView,
                    spineIndex, elementIndex, isScrollMode, true,
                    callbacks?.bookSettings?.colorScheme?.highlightColor ?: ""
            )
        }
        callbacks?.setInteractive(true)
    }

    override fun setBaseUrl(baseUrl: String?) {
        if (isViewReady) {
            callbacks?.setInteractive(false)
        }
    }

    /**
     * Loads an empty full-size page whose widthAndHeight function reports the body size to
     * jsListener; its style text is what isExternalUrl looks for.
     */
    fun loadLayoutHtml(): Unit? {
        val script = StringBuilder().append("\n<script type=\"text/javascript\">\n")
                .append("function widthAndHeight(){\njsListener.onScreenWidthAndHeightLoaded(document.body.clientWidth, document.body.clientHeight);\n}\n</script>\n")
        binding.webView.loadData(
                "<html><head>" + script
                        + "<style>body{margin:0px; min-height:100%; min-width:100%;}</style></head><body></body></html>",
                "text/html", null
        )
        return Unit
    }

    fun stepForward() {
        getJsBridge()?.scrollToNextPage2(binding.webView)
    }

    /**
     * The size from JavaScript is stored on the web view, where hasJsWidth reads it, and the host
     * is told.
     */
    override fun onRangeChanged(width: Int, height: Int) {
        Timber.d("js width: %s, js height: %s", width, height)
        if (isAdded) {
            binding.webView.setJsSize(width, height)
            callbacks?.onViewSizeChanged(width, height)
        }
    }

    fun hasManifestItemWithProperties(): Boolean {
        val item = manifestItem
        return if (item != null) item.hasProperties() else false
    }

    /**
     * Highlights the active media overlay paragraph; the last flag is true for reflowable books.
     */
    fun showChapter(clip: MediaOverlayClip?, timeOffset: Long, page: Int) {
        if (isViewReady) {
            getJsBridge()?.highlightActiveSmilParagraph2(
                    binding.webView, clip, timeOffset, page,
                    callbacks?.isScrollMode == true,
                    callbacks?.isFixedLayout == false
            )
        }
    }

    fun isPendingLoad(): Boolean = pendingLoad

    /**
     * Pages are 1-based: page n starts at pageSize × (n − 1) on the paging axis, y in scroll mode
     * and x otherwise. Example: page 3 with pageSize 1200 gives 2400. Page 1 or below scrolls to
     * the origin with target 0 and returns 0.
     */
    fun scrollToPageInSpine(pageInSpine: Int, pageFoundInJavaScript: Boolean): Int {
        isPageFoundInJs = pageFoundInJavaScript
        DebugLog.logDebug(logTag, "scrollToPositionByPage: $pageInSpine")
        var offset = 0
        if (pageInSpine > 1) {
            offset = pageSize * (pageInSpine - 1)
            if (callbacks?.isScrollMode == true) {
                scrollToPageAdaptive(0, offset, pageInSpine)
            } else {
                scrollToPageAdaptive(offset, 0, pageInSpine)
            }
            pendingPageIndex = 0
        } else {
            scrollToPageAdaptive(0, 0, 0)
            callbacks?.setNightMode(false)
        }
        return offset
    }

    fun stepBack() {
        getJsBridge()?.scrollToPreviousPage2(binding.webView)
    }

    fun hasJsWidth(): Boolean = binding.webView.jsWidth > 0.0

    /**
     * An empty or null anchor is still stored but leaves loadState unchanged.
     */
    fun setPendingAnchor(pendingAnchor: String?) {
        this.pendingAnchor = pendingAnchor
        if (!TextUtils.isEmpty(pendingAnchor)) {
            loadState = 5
        }
    }

    /**
     * By content length: over 90000 waits 500 ms with the cache flag or 1000 ms without it, over
     * 30000 waits 150 ms, over 800 waits 50 ms, and anything else 20 ms. Example: 45000 gives 150
     * ms, and exactly 30000 gives 50 ms.
     */
    fun computeWaitMillis(contentLength: Long) {
        waitForContentMillis = 20L
        if (contentLength > 90000L) {
            waitForContentMillis = if (BuildFlags.cacheEnabled) 500L else 1000L
        } else if (contentLength > 30000L) {
            waitForContentMillis = 150L
        } else if (contentLength > 800L) {
            waitForContentMillis = 50L
        }
    }

    override fun onPageRendered(spineIndex: Int, positionInTabIndex: Int, view: EpubWebView?) {
        if (view != null) {
            callbacks?.bindWebView(spineIndex, positionInTabIndex, view)
        }
    }

    /**
     * True for a URL that doesn't start with "file" and contains the style text from
     * loadLayoutHtml; a null URL throws.
     */
    fun isExternalUrl(url: String?): Boolean =
            !url!!.startsWith("file") && url.contains("{margin:0px;")

    /**
     * -1 stores the index without changing loadState; setLoadState(4) uses that to clear the page.
     */
    fun setPendingPageIndex(pageIndex: Int) {
        pendingPageIndex = pageIndex
        if (pageIndex != -1) {
            loadState = 6
        }
    }

    fun onHtmlRendered(url: String, renderedHtml: String, rendered: Boolean) {}

    /**
     * The handler is created here and set to null in onDetach, so queued steps only exist while
     * the fragment is attached.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        messageHandler = PageHandler(this)
    }

    /**
     * Removes both runnables and every queued message so none reaches the destroyed fragment.
     */
    override fun onDestroy() {
        if (messageHandler != null) {
            messageHandler!!.removeCallbacks(clearScrollPauseRunnable)
            messageHandler!!.removeCallbacks(scrollAttemptRunnable)
            messageHandler!!.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    /**
     * isViewReady turns false first, so later callbacks skip the view.
     */
    override fun onDestroyView() {
        setViewReady(false)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        messageHandler = null
    }

    override fun onPause() {
        super.onPause()
        if (scrollController != null) {
            scrollController!!.cancelScrollReset()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The root starts hidden until setRootVisible shows it. The touch handler, gesture detector,
     * web view client and action mode listener are all wired here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.visibility = View.GONE
        scrollController = WebViewTouchHandler(this, callbacks, binding)
        setupGestureDetector(view)
        binding.webView.webViewClient = ReaderWebViewClient()
        binding.webView.setActionModeListener(this)
        binding.webView.setFloatingActionModeMargin(resources.getDimensionPixelSize(R.dimen.reader_app_margin))
    }

    fun setTouchScrollEnabled(enabled: Boolean) {
        scrollController!!.setPageScrollEnabled(enabled)
    }

    fun hasScrollAttempts(): Boolean = scrollAttempts > 0

    /**
     * State 4 also clears the pending page, so the single page path doesn't reuse it.
     */
    fun setLoadState(state: Int) {
        loadState = state
        if (state == 4) {
            setPendingPageIndex(-1)
        }
    }

    fun highlightSelection() {
        getJsBridge()?.getSelectedTextForHighlight(binding.webView)
    }

    /**
     * Needs a fully opaque web view, a finished load, a manifest item and a ready view.
     */
    fun canUpdatePagination(): Boolean {
        return ViewCompat.getAlpha(binding.webView) == 1.0f && !isLoadingContent && manifestItem != null && isViewReady
    }

    fun registerScrollListener() {
        if (isViewReady) {
            binding.webView.setOnWebViewScrollListener(this)
        }
    }

    fun setInteractive(interactive: Boolean) {
        callbacks?.setInteractive(interactive)
    }

    override fun onNoteSelected() {
        getJsBridge()?.getSelectedTextForNewNote2(
                binding.webView,
                spineIndex,
                callbacks?.isScrollMode == true,
                getCurrentPageIndex()
        )
    }

    fun setShouldAnimate(shouldAnimate: Boolean) {
        this.shouldAnimate = shouldAnimate
    }

    override fun onSearchInBookSelected() {
        callbacks?.openNavigation()
    }

    fun clearSelection() {
        if (isViewReady) {
            binding.webView.finishActionMode()
            getJsBridge()?.deselectText2(binding.webView)
        }
    }

    /** Without a saved position the spine opens at its start. */
    fun setNoSavedPosition(noSavedPosition: Boolean) {
        if (noSavedPosition) {
            setLoadState(4)
        }
    }

    /**
     * The match is used only once loadState is 7; the note below likewise needs state 8.
     */
    fun setSearchMatch(searchMatch: StTagSearchMatch?) {
        this.searchMatch = searchMatch
    }

    fun setPendingNote(pendingNote: Note?) {
        this.pendingNote = pendingNote
    }

    /**
     * In page mode with navigation locked, events are ignored. In scroll mode a newer event
     * replaces one still queued, while in page mode each event is queued for 10 ms. The zoom
     * fraction is updated at once from scrollY or scrollX.
     */
    override fun setScrollListener(scrollInfo: EpubWebView.ScrollEvent) {
        if (!isLoadingContent && messageHandler != null) {
            val isScrollMode = callbacks?.isScrollMode == true
            val scrollLocked = isNavigationLocked()
            if (isScrollMode || !scrollLocked) {
                if (isScrollMode) {
                    messageHandler!!.removeMessages(13)
                }
                val message: Message = messageHandler!!.obtainMessage(13, scrollInfo)
                messageHandler!!.sendMessageDelayed(
                        message,
                        if (isScrollMode) PageHandler.getDelay() else 10L
                )
                updateScrollFraction(
                        if (isScrollMode) scrollInfo.scrollY.toDouble() else scrollInfo.scrollX.toDouble()
                )
            }
        }
    }

    /**
     * Run by message 13. Ignored for fixed layout, during tracked scroll retries or while loading.
     * Scrolling down until the view's bottom reaches contentSize cancels a waiting tap and pauses
     * taps for 2 s; example: scrollY 8200 plus height 1800 reaches 10000.
     */
    fun onWebViewScrollChanged2(scrollInfo: EpubWebView.ScrollEvent) {
        if (!isFixedLayout) {
            Timber.d("onWebViewScrollChanged")
            if (!hasScrollAttempts() && !isLoadingContent) {
                if (callbacks?.isScrollMode == true || !isNavigationLocked()) {
                    callbacks?.setWebViewListener(scrollInfo)
                    scheduleShowWebView(false)
                    if (!isScrollPaused && callbacks?.isScrollMode == true && scrollInfo.scrollY > scrollInfo.oldScrollY) {
                        val scrollRange = contentSize
                        if (scrollInfo.scrollY + binding.webView.height >= scrollRange) {
                            messageHandler!!.removeMessages(9)
                            isScrollPaused = true
                            messageHandler!!.postDelayed(clearScrollPauseRunnable, 2000L)
                        }
                    }
                    return
                }
            }
            Timber.d("onWebViewScrollChanged ignored")
        }
    }

    override fun onElementIndexChanged(elementIndex: Int) {
        callbacks?.onElementIndexChanged(elementIndex)
    }

    fun setRootVisible(visible: Boolean) {
        if (isViewReady) {
            if (visible) {
                binding.root.visibility = View.VISIBLE
            } else {
                binding.root.visibility = View.GONE
            }
        }
    }

    /**
     * A zero wait gets a 300 ms animation and any other wait 600 ms; the default wait comes from
     * getAnimationDelay.
     */
    fun afterWaitedForContentAnimateShowWebView(waitedMillis: Long = getAnimationDelay()) {
        Timber.d("afterWaitedForContentAnimateShowWebView")
        callbacks?.onLoadFinished()
        val animateMillis = if (waitedMillis == 0L) 300L else 600L
        callbacks?.updateProgress(waitedMillis, animateMillis)
    }

    fun resetWebViewSelection() {
        if (isViewReady) {
            binding.webView.finishActionMode()
        }
    }

    /**
     * Holds the fragment weakly and drops messages once it is gone or not added. Handler() uses
     * the looper of the thread that creates it in onAttach.
     */
    private class PageHandler(fragment: RenderEpubFragment) : Handler() {
        private val fragmentRef = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            val fragment = fragmentRef.get()
            if (fragment != null && fragment.isAdded) {
                when (msg.what) {
                    1 -> fragment.notifyCanvasVisible()
                    4 -> fragment.goToParagraph()
                    // Empty messages carry arg1 0, so this passes true.
                    5 -> fragment.goToSpineProgress(msg.arg1 != 1)
                    6 -> fragment.goToAnchor()
                    7 -> fragment.applyPageHashToWebView()
                    9 -> fragment.handleTapAt(msg.arg1.toFloat(), msg.arg2.toFloat())
                    10 -> fragment.restorePosition()
                    11 -> fragment.highlightSearchMatch()
                    12 -> fragment.showNote()
                    13 -> fragment.onWebViewScrollChanged2(msg.obj as EpubWebView.ScrollEvent)
                    14 -> fragment.fetchWidthAndHeight()
                    16 -> fragment.goToCurrentCharOffset()
                    else -> {}
                }
            }
        }

        companion object {
            /**
             * The delay for scroll mode steps and simulated taps: 5 ms with the cache flag, 250 ms
             * without it.
             */
            fun getDelay(): Long = if (BuildFlags.cacheEnabled) 5L else 250L
        }
    }

    inner class ReaderWebViewClient : WebViewClient() {
        /**
         * For fixed layout, a URL that maps to a spine index opens page index − 1 and is consumed,
         * while an unknown one isn't. For reflowable books the host decides. Without content
         * nothing is consumed.
         */
        private fun tryInternalNavigation(url: String): Boolean {
            val content = callbacks?.content
            if (content != null && callbacks?.isFixedLayout == true) {
                val index = content.getSpineIndexOf(url)
                if (index != -1) {
                    Timber.w("go to page ignored")
                    callbacks?.goToPage(index - 1, true)
                    return true
                }
                return false
            }
            if (content == null) {
                return false
            }
            return callbacks?.shouldOverrideUrl(url) == true
        }

        private fun handleUrlOverride(url: String): Boolean {
            if (FeatureFlags.isDebugLoggingEnabled()) {
                DebugLog.logDebug(logTag, "shouldOverrideUrlLoading: $url")
            }
            val handled: Boolean
            if (url.contains("#")) {
                Timber.d("anchor: $url")
                handled = tryInternalNavigation(url)
            } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (!url.startsWith("www")) {
                    handled = tryInternalNavigation(url)
                } else {
                    callbacks?.openUrl("http://$url")
                    handled = true
                }
            } else {
                callbacks?.openUrl(url)
                handled = true
            }
            if (handled) {
                Timber.d("remove ON_WEB_VIEW_CLICKED event")
                messageHandler?.removeMessages(9)
                isScrollPaused = true
                messageHandler?.postDelayed(clearScrollPauseRunnable, 1000L)
            }
            return handled
        }

        /**
         * Without a fragment view the load is handled inline; otherwise it runs in the view
         * lifecycle scope.
         */
        private fun handlePageFinishedDelayed(view: WebView, url: String) {
            Timber.d("waitForWebViewContentSizeIsCalculated - start")
            if (this@RenderEpubFragment.view == null) {
                handleContentLoaded(view, url)
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    handleContentLoaded(view, url)
                }
            }
        }

        override fun onLoadResource(view: WebView, url: String) {
            Timber.d("onLoadResource: %s", url)
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            Timber.d("onPageCommitVisible: %s", url)
        }

        /**
         * about:blank from clearWebViewContent is skipped, so it starts no positioning.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            Timber.d("onPageFinished: %s", url)
            if (url != null && url != "about:blank") {
                handlePageFinishedDelayed(view, url)
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if (FeatureFlags.isDebugLoggingEnabled()) {
                DebugLog.logDebug(logTag, "onPageStarted: $url")
            }
        }

        override fun onScaleChanged(wv: WebView, oldScale: Float, newScale: Float) {
            Timber.d("oldScale:$oldScale, newScale:$newScale")
        }

        /**
         * Both request hooks only log and then keep the default loading.
         */
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            if (FeatureFlags.isDebugLoggingEnabled()) {
                Timber.d("-------- shouldInterceptRequest: " + request.url)
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && FeatureFlags.isDebugLoggingEnabled()) {
                Timber.d("-------- shouldInterceptRequest: $url")
            }
            return super.shouldInterceptRequest(view, url)
        }

        /**
         * Both overloads share handleUrlOverride, so old and new WebView versions follow the same
         * link rules.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleUrlOverride(request.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrlOverride(url)
        }
    }

    companion object {
        val logTag: String = RenderEpubFragment::class.java.simpleName
    }
}
