/*
 * Routes taps, swipes and middle clicks from the reader's render fragments into page scrolls,
 * spine changes, menu toggles or finishing the book. Entry points check shared reader state first:
 * whether content exists, scroll mode, which fragment was hit and whether the right fragment is
 * visible. navigateForward, navigateBackward and both swipe handlers read their geometry from the
 * left fragment's WebView. They either animate a scroll inside the current spine or, near an edge,
 * open the next or previous spine. onWebViewMiddleClicked launches coroutines on the fragment's
 * view lifecycle scope, so full-screen changes run before the menu is toggled or reading finishes.
 */
package app.reader2

import androidx.lifecycle.lifecycleScope
import config.FeatureFlags
import com.teltelix.epub.reader.RenderEpubFragment
import com.teltelix.epub.reader.readerfragment.FullScreenHandler
import com.teltelix.epub.reader.readerfragment.ReaderFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Input Handler for ReaderFragment
 * Coordinates touch, swipe and key interactions
 */
class InputHandler(
    private val mReaderActivity: ReaderFragment,
    private val mFullScreenHandler: FullScreenHandler,
    private val mAnimationsHandler: ReaderChromeAnimator
) {
    /**
     * Handle rendered fragment tap events
     */
    fun onRenderedFragmentTap(renderEpubFragment: RenderEpubFragment, isMediaKeyEvent: Boolean = false) {
        // Taps are dropped when there is no content or the reader is in scroll mode.
        if (!mReaderActivity.hasContent() || mReaderActivity.isScrollMode()) return
        // A tap on the left fragment pages backward, but only once it has loaded. A tap on the
        // visible paged right fragment acts as a middle click. Taps on any other fragment are
        // ignored.
        if (isLeftRenderFragment(renderEpubFragment)) {
            if (!renderEpubFragment.isLoadingContent) {
                if (mReaderActivity.isScrollMode()) {
                    mReaderActivity.openPreviousSpine(isMediaKeyEvent)
                } else {
                    navigateBackward(isMediaKeyEvent)
                }
            }
        } else if (mReaderActivity.hasVisibleRightFragment() && isPagedRightFragmentVisible()) {
            onWebViewMiddleClicked()
        }
    }

    /**
     * Handle touch events
     * Returns true if the event was consumed
     */
    fun handleTouchEvent(
        renderEpubFragment: RenderEpubFragment,
        pctOfX: Float,
        pctOfY: Float,
        isInkReaderKeyEvent: Boolean = false
    ): Boolean {
        // Returning false here, and in the rejecting branches below, tells the caller the touch
        // was not consumed.
        if (!mReaderActivity.hasContent()) return false

        // True when the reader is not in scroll mode, or when it sits at spine index 0 with a
        // column count below 2.
        val isLeaveScrollMode = !mReaderActivity.isScrollMode() ||
            (mReaderActivity.getCurrentSpineIndex() == 0 && renderEpubFragment.columnCount < 2)
        // A tap with pctOfY above 90.0 while the top bar is shown is treated as a menu click,
        // unless the feature flag is enabled.
        val isNotMenuClick =
            !mReaderActivity.isTopBarShown() || FeatureFlags.isEnabled() ||
                pctOfY <= 90.0f
        val isTwoColumnsRightFragment =
            isPagedRightFragmentVisible() && isPagedRightFragment(renderEpubFragment)
        val isContentLoaded = !renderEpubFragment.isLoadingContent

        // The order sets precedence. Scroll mode and the menu area reject the tap first. A tap on
        // the visible right column then acts as a middle click, and only after that does a
        // loaded fragment page forward.
        return when {
            !isLeaveScrollMode -> false
            !isNotMenuClick -> false
            isTwoColumnsRightFragment -> {
                onWebViewMiddleClicked()
                true
            }
            isContentLoaded -> {
                navigateForward(isInkReaderKeyEvent)
                true
            }
            else -> false
        }
    }

    /**
     * Handle swipe left (backward navigation)
     */
    fun handleSwipeBackward(renderRenderBaseEpubFragment: RenderEpubFragment) {
        // Backward swipes are accepted only outside scroll mode, once the fragment has loaded, and
        // when the swipe did not come from the visible right fragment.
        if (!mReaderActivity.hasContent()) return
        val canSwipeBackward =
            !mReaderActivity.isScrollMode() &&
                !renderRenderBaseEpubFragment.isLoadingContent &&
                (
                    !mReaderActivity.hasVisibleRightFragment() ||
                        renderRenderBaseEpubFragment != mReaderActivity.rightRenderFragment
                    )

        if (!canSwipeBackward) return
        if (mReaderActivity.isScrollMode()) {
            if (renderRenderBaseEpubFragment.isLoadingContent) return
            if (mReaderActivity.epubContent?.isSpineAvailable(mReaderActivity.getCurrentSpineIndex()) == true) {
                mReaderActivity.openNextSpine(false)
            } else {
                mReaderActivity.openPreviousSpine(false)
            }
        } else {
            // The left fragment's WebView is used even when another fragment reported the swipe.
            val webView = mReaderActivity.leftRenderFragment!!.getWebView()!!
            // close to the start of the current spine
            if (webView.scrollX < 10) {
                // A null epubContent fails the == false test and takes the else path, where the
                // safe call yields null and no spine opens.
                if (mReaderActivity.epubContent?.isSpineAvailable(mReaderActivity.getCurrentSpineIndex()) == false) {
                    if (mReaderActivity.getContent()!!
                            .hasPositiveIndex(mReaderActivity.getCurrentSpineIndex())
                    ) {
                        mReaderActivity.openPreviousSpine(false)
                    }
                } else {
                    if (mReaderActivity.epubContent
                            ?.hasXhtmlAt(mReaderActivity.getCurrentSpineIndex()) == true
                    ) {
                        mReaderActivity.openNextSpine(false)
                    }
                }
            } else mReaderActivity.animateWebViewScroll(
                webView,
                renderRenderBaseEpubFragment.screenSize,
                1,
                0.0,
                false
            )
        }
    }

    /**
     * Handle swipe right (forward navigation)
     */
    fun handleSwipeForward(renderRenderBaseEpubFragment: RenderEpubFragment) {
        // Forward swipes are ignored when there is no content, or when the right fragment is
        // visible and the swipe came from a different fragment.
        if (!mReaderActivity.hasContent() ||
            mReaderActivity.hasVisibleRightFragment() &&
            renderRenderBaseEpubFragment != mReaderActivity.rightRenderFragment
        ) return
        if (mReaderActivity.isScrollMode()) {
            if (renderRenderBaseEpubFragment.isLoadingContent) return
            mReaderActivity.openNextSpine(false)
        } else {
            val webViewWidth =
                mReaderActivity.leftRenderFragment!!.screenSize
            val webViewScrollX =
                mReaderActivity.leftRenderFragment!!.getWebView()!!.scrollX
            // Example: with screenSize 1000, scrollX 3000 and scrollRange 5000, 4000 < 5000, so
            // the view scrolls inside the spine. With scrollX 4000, 5000 is not below 5000, so the
            // spine logic runs instead.
            if (webViewWidth + webViewScrollX < mReaderActivity.leftRenderFragment!!
                    .scrollRange
            ) {
                mReaderActivity.animateWebViewScroll(
                    renderRenderBaseEpubFragment.getWebView(),
                    renderRenderBaseEpubFragment.screenSize,
                    2,
                    0.0,
                    false
                )
            } else {
                // The != false test treats a null epubContent like an available spine, which sends
                // it to the hasPositiveIndex branch.
                if (mReaderActivity.epubContent?.isSpineAvailable(mReaderActivity.getCurrentSpineIndex()) != false) {
                    if (mReaderActivity.getContent()!!
                            .hasPositiveIndex(mReaderActivity.getCurrentSpineIndex()) && !renderRenderBaseEpubFragment.isLoadingContent
                    ) {
                        mReaderActivity.openPreviousSpine(false)
                    }
                } else {
                    if (mReaderActivity.getContent()!!
                            .hasXhtmlAt(mReaderActivity.getCurrentSpineIndex()) && !renderRenderBaseEpubFragment.isLoadingContent
                    ) {
                        mReaderActivity.openNextSpine(false)
                    }
                }
            }
        }
    }

    /**
     * Handle a click in the middle of the WebView: toggles the menu or finishes reading.
     */
    /** Taps and swipes are handled as they arrive, so no input is held back to cancel. */
    fun cancelInput() {}

    /**
     * Returns whether the click was handled. Searching, missing content and the coroutine
     * branches, which return before their coroutine runs, all yield false.
     */
    fun onWebViewMiddleClicked(): Boolean {
        // Middle clicks are ignored while search is active, and the method then returns
        // false right away.
        if (mReaderActivity.isSearchActive()) return false
        var consumed = false
        if (mReaderActivity.hasContent()) {
            // When canGoNext holds outside ink-reader mode, the work is deferred to a coroutine.
            // With the top bar shown, full screen is applied and reading finishes after 100 ms.
            // Otherwise full screen is switched on and the menu is toggled after 100 ms.
            if (mReaderActivity.canGoNext() && mReaderActivity.getReaderSettings()!!.isNotInkreaderMode()) {
                if (mReaderActivity.isTopBarShown()) {
                    mReaderActivity.viewLifecycleOwner.lifecycleScope.launch {
                        mFullScreenHandler.applyFullScreenIfNeeded()
                        delay(100L)
                        mReaderActivity.finishReading()
                    }
                    return consumed
                }
                mReaderActivity.viewLifecycleOwner.lifecycleScope.launch {
                    mFullScreenHandler.setFullScreen(true)
                    delay(100L)
                    mReaderActivity.toggleMenu()
                    consumed = true
                }
                return consumed
            }
            // Visible header and footer make the click finish reading. Otherwise the menu is
            // toggled at once and the click counts as consumed.
            if (mAnimationsHandler.isHeaderAndFooterVisible()) {
                mReaderActivity.finishReading()
            } else {
                if (mReaderActivity.canGoNext() && mReaderActivity.getReaderSettings()!!.isNotInkreaderMode()) {
                    // apply full screen before the menu is toggled
                    mReaderActivity.viewLifecycleOwner.lifecycleScope.launch {
                        mFullScreenHandler.applyFullScreenIfNeeded()
                    }
                }
                mReaderActivity.toggleMenu()
                consumed = true
            }
        }
        return consumed
    }

    /**
     * Check if a fragment is the secondary fragment
     */
    private fun isPagedRightFragment(renderEpubFragment: RenderEpubFragment): Boolean = renderEpubFragment == mReaderActivity.rightRenderFragment

    /**
     * Check if secondary fragment is visible
     */
    private fun isPagedRightFragmentVisible() = mReaderActivity.rightRenderFragment?.isVisible
        ?: false

    /**
     * Check if a fragment is the primary fragment
     */
    private fun isLeftRenderFragment(renderEpubFragment: RenderEpubFragment): Boolean = renderEpubFragment == mReaderActivity.leftRenderFragment

    /**
     * Navigate forward in reading flow
     */
    private fun navigateForward(isMediaKeyEvent: Boolean) {
        // For fixed-layout books with the feature flag enabled, forward navigation always opens
        // the next spine without measuring scroll.
        if (!mReaderActivity.hasContent()) return
        if (mReaderActivity.isFixedLayout()) {
            if (FeatureFlags.isEnabled()) {
                // go to the next spine
                mReaderActivity.openNextSpine(isMediaKeyEvent)
                return
            }
        }

        // we use the left WebView to get the info even for dual mode.
        // we assume the visibility is equally for both WebView instances
        val webView = mReaderActivity.leftRenderFragment!!.getWebView()
        val pageSize = mReaderActivity.leftRenderFragment!!.screenSize
        val scrollRange =
            mReaderActivity.leftRenderFragment!!.scrollRange
        // Example: scrollRange 5000, scrollX 3600 and pageSize 1000 give remaining 400, which is
        // under 500, so the spine changes. scrollX 3500 gives 500, which is not under 500, so the
        // view scrolls. Only column counts 1 and 2 reach the spine branch; any other count always
        // scrolls.
        val remaining = scrollRange - (webView!!.scrollX + pageSize)
        val columnCount = mReaderActivity.getBookSettings().columnCount
        if (columnCount == 1 && remaining < pageSize / 2 ||
            columnCount == 2 && remaining < pageSize / 2
        ) {
            if (mReaderActivity.epubContent?.isSpineAvailable(mReaderActivity.getCurrentSpineIndex()) == true) {
                if (mReaderActivity.getContent()!!
                        .hasPositiveIndex(mReaderActivity.getCurrentSpineIndex()) && !mReaderActivity.leftRenderFragment!!.isLoadingContent
                ) {
                    mReaderActivity.openPreviousSpine(false)
                }
            } else {
                if (mReaderActivity.getContent()!!
                        .hasXhtmlAt(mReaderActivity.getCurrentSpineIndex()) && !mReaderActivity.leftRenderFragment!!.isLoadingContent
                ) {
                    mReaderActivity.openNextSpine(false)
                }
            }
        } else {
            // This passes direction argument 2 and a positive half-page offset, where
            // navigateBackward passes 1 and a negative one.
            mReaderActivity.animateWebViewScroll(
                webView,
                pageSize,
                2,
                (pageSize / 2).toDouble(),
                true
            )
        }
    }

    /**
     * Navigate backward in reading flow
     */
    private fun navigateBackward(isMediaKeyEvent: Boolean) {
        if (!mReaderActivity.hasContent()) return
        // we use the left WebView to get the info even for dual mode.
        // we assume the visibility is equally for both WebView instances
        val webView = mReaderActivity.leftRenderFragment!!.getWebView()!!
        // A scrollX below one screen width means the first page is showing. Example: screenSize
        // 1000 and scrollX 800 take the spine branch, while scrollX 2000 scrolls with offset -500.
        if (webView.scrollX < mReaderActivity.leftRenderFragment!!.screenSize) {
            // If the available-spine check with hasXhtmlAt succeeds, the method returns after
            // opening the next spine. Otherwise it falls through to the previous-spine check.
            if (mReaderActivity.epubContent?.isSpineAvailable(mReaderActivity.getCurrentSpineIndex()) == true) {
                if (mReaderActivity.getContent()!!
                        .hasXhtmlAt(mReaderActivity.getCurrentSpineIndex())
                ) {
                    mReaderActivity.openNextSpine(isMediaKeyEvent)
                    return
                }
            }
            if (mReaderActivity.getContent()!!
                    .hasPositiveIndex(mReaderActivity.getCurrentSpineIndex()) && !mReaderActivity.leftRenderFragment!!.isLoadingContent
            ) {
                mReaderActivity.openPreviousSpine(isMediaKeyEvent)
            }
        } else {
            val pageSize = mReaderActivity.leftRenderFragment!!.screenSize
            mReaderActivity.animateWebViewScroll(
                webView,
                pageSize,
                1,
                -(pageSize / 2).toDouble(),
                true
            )
        }
    }
}
