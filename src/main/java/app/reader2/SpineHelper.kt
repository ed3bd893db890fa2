/*
 * Loads EPUB spine items into one or two render fragments and moves the reader between spine
 * items, sub-parts of a spine, and pages inside a spine. Navigation entry points find the current
 * spine index from the fragments' page indices and pass a target index to openSpine. openSpine
 * uses resolveSpineIndices to get a left index, a right index and a spread code, then picks a
 * single-page or split-page layout. A layout switch changes the left frame's weight and waits for
 * the next layout pass before loading, handing control back to readerFragment. Loading goes
 * through openSpineOrSkip and the private openSpineHelper, which builds the HTML on ioDispatcher
 * and passes it to the fragment.
 */
package app.reader2

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import config.FeatureFlags
import app.storage.EncryptedEpubReader
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.parser.model.ManifestItem
import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.RenderEpubFragment
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.readerfragment.ReaderFragment
import reader.animation.WebViewAnimator
import timber.log.Timber
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Handles spine loading and EPUB page navigation.
 */
class SpineHelper(
    private var readerFragment: ReaderFragment,
    private var mTextViewChapterName: TextView,
    private var mProgressIndicator: View?,
    private var mSettingFeaturesHelper: ReaderTtsController,
    private val chapterChangeAnimation: WebViewAnimator,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Builds the header with isSettingsView set to false, then lets the reader process the spine
     * on ioDispatcher. The header uses the isFixedFormat argument, while processSpine uses
     * readerFragment.isFixedLayout(). An absent spine or a null result gives an empty string,
     * never null.
     */
    private suspend fun fetchSpineHtmlContentWithCustomHeader(
        contentEpub: EpubContent,
        reader: EncryptedEpubReader,
        isFixedFormat: Boolean,
        filePath: File,
        spineIndex: Int,
        bookSettings: EpubBookSettings,
    ): String = withContext(ioDispatcher) {
        val customHeader = buildSpineHtml(contentEpub, isFixedFormat, spineIndex, false, bookSettings)
        val spine = contentEpub.getSpine(spineIndex)
        val html = if (spine != null) {
            reader.processSpine(
                contentEpub, filePath, customHeader, bookSettings,
                readerFragment.isFixedLayout(), spine
            )
        } else {
            null
        }
        html ?: ""
    }

    /**
     * Returns the later of the two visible page indices. The right index counts only when a right
     * fragment is visible. Examples: left 4, right 5 gives 5; left -1, right 7 gives 7; left 3, no
     * right gives 3; left -1, no right gives -1. Throws if leftRenderFragment is null.
     */
    private fun getCurrentPageIndex(): Int {
        val leftIndex = readerFragment.leftRenderFragment!!.pageIndex
        val rightIndex = if (readerFragment.hasVisibleRightFragment())
            readerFragment.rightRenderFragment?.pageIndex ?: -1 else -1

        Timber.d("left: %s, right: %s", leftIndex, rightIndex)
        return if (leftIndex == -1 || rightIndex > leftIndex) rightIndex else leftIndex
    }

    /**
     * Returns [left, right, spread]. Traced cases in double-page mode: flag 1 at 4 followed by
     * flag 2 at 5 gives [4,5,1]; flag 1 at 4 followed by any other flag gives [4,-1,1]; flag 1 on
     * the last spine gives [4,4,1]; flag 2 at 5 after flag 1 gives [4,5,1]; flag 2 at 0 gives
     * [-1,0,2]; any other flag f gives [i,i,f].
     */
    private fun resolveSpineIndices(content: EpubContent, spineIndexLeft: Int): IntArray {
        var spineIndexLeft = spineIndexLeft
        var spineIndexRight = -1
        val pageSpread = if (shouldShowDoublePages(content)) {
            when (val spineFlag = content.getSpineFlag(spineIndexLeft)) {
                1 -> {
                    if (content.hasNextSpine(spineIndexLeft)) {
                        if (content.getSpineFlag(spineIndexLeft + 1) == 2) {
                            spineIndexRight = spineIndexLeft + 1
                        }
                        1
                    } else {
                        spineIndexRight = spineIndexLeft
                        1
                    }
                }

                2 -> {
                    if (spineIndexLeft > 0) {
                        val previousSpineFlag = content.getSpineFlag(spineIndexLeft - 1)
                        when (previousSpineFlag) {
                            1 -> {
                                spineIndexRight = spineIndexLeft
                                spineIndexLeft--
                                1
                            }

                            2 -> {
                                // the page goes on the right, the left slot stays empty
                                spineIndexRight = spineIndexLeft
                                spineIndexLeft = -1
                                2
                            }

                            else -> {
                                spineIndexRight = spineIndexLeft
                                2
                            }
                        }
                    } else {
                        spineIndexRight = spineIndexLeft
                        spineIndexLeft = -1
                        2
                    }
                }

                else -> {
                    spineIndexRight = spineIndexLeft
                    spineFlag
                }
            }
        } else {
            // In single-page mode both slots hold the same index, and the raw flag becomes the
            // spread code.
            spineIndexRight = spineIndexLeft
            content.getSpineFlag(spineIndexLeft)
        }
        return intArrayOf(spineIndexLeft, spineIndexRight, pageSpread)
    }

    /**
     * Combines the feature flag, the tablet resource, the landscape state and the fixed-layout
     * side-by-side setting into two booleans for hasCompleteMetadata. Because && binds tighter
     * than ||, the fixed-layout check in isTabletTwoPages applies only to the last operand.
     */
    private fun shouldShowDoublePages(content: EpubContent): Boolean {
        val showTwoPagesSideBySide = readerFragment.readerSettings?.showTwoPagesSideBySide == true
        val isTabletTwoPages = FeatureFlags.isEnabled() ||
                readerFragment.resources.getBoolean(R.bool.rd_isTablet) ||
                content.isFixedLayoutBook && showTwoPagesSideBySide
        val allowTwoPages =
            readerFragment.isLandscape() || (content.isFixedLayoutBook && showTwoPagesSideBySide)
        // The final decision is made on readerFragment.epub, not on the content argument.
        return readerFragment.epub!!.hasCompleteMetadata(allowTwoPages, isTabletTwoPages)
    }

    /**
     * Work runs in a fixed order: the wait time from the file size, then the chapter label, the
     * progress indicator and scaling, and only then the suspending HTML fetch. The UI therefore
     * updates before the content arrives.
     */
    private suspend fun openSpineHelper(
        contentEpub: EpubContent,
        epubFragment: RenderEpubFragment,
        spineIndex: Int,
        bookSettings: EpubBookSettings,
        reader: EncryptedEpubReader,
        item: ManifestItem,
        filePath: File
    ) {
        val spinePath = filePath.absolutePath
        epubFragment.computeWaitMillis(filePath.length())

        // The label comes from the TOC nav point whose target matches the manifest item's href. It
        // is blanked when there is no match, so the previous chapter's name never stays on screen.
        val tocModel = contentEpub.loadTableOfContent(reader)
        val point = tocModel?.findNavPoint(item.href)

        if (point != null) {
            mTextViewChapterName.text = point.label
        } else {
            mTextViewChapterName.text = ""
        }

        // The progress indicator is only ever made visible here, never hidden. Throws if
        // readerSettings or mProgressIndicator is null when the feature flag is off.
        if (!FeatureFlags.isEnabled() && (readerFragment.readerSettings!!.showChapterProgress && !readerFragment.epub!!.isFixedLayoutBook)) {
            mProgressIndicator!!.visibility = View.VISIBLE
        }

        // Touching the binding is skipped once the fragment's state is saved.
        if (!readerFragment.isStateSaved) {
            readerFragment.binding.webViewContainer.scalingEnabled = readerFragment.isFixedLayout()
        }

        val htmlString = fetchSpineHtmlContentWithCustomHeader(
            contentEpub, reader, readerFragment.isFixedLayout(),
            filePath, spineIndex, bookSettings
        )
        epubFragment.loadContent(spineIndex, item, htmlString, spinePath)
    }

    /**
     * Clears the visible content before any check, so a skipped or refused open still leaves the
     * content cleared. The method returns silently while the fragment is not ready or is already
     * loading, or when there is no manifest item at the index.
     */
    private suspend fun openSpineOrSkip(
        contentEpub: EpubContent,
        epubFragment: RenderEpubFragment,
        spineIndex: Int,
        bookSettings: EpubBookSettings,
        reader: EncryptedEpubReader
    ) {
        readerFragment.setVisibleContent(null)

        if (!epubFragment.isViewReady || epubFragment.isLoadingContent) return

        val manifestItem = contentEpub.getManifestItemAt(spineIndex)
        if (manifestItem == null) return

        val filePath = contentEpub.getFileForItem(manifestItem)

        if (filePath.exists()) {
            openSpineHelper(
                contentEpub, epubFragment, spineIndex,
                bookSettings, reader, manifestItem, filePath
            )
        } else {
            // A missing file leads to the next index through the public overload, which repeats
            // this whole path. A run of missing files is skipped forward until one exists or the
            // spine count is reached.
            Timber.w("spine path not found: %s", filePath.absolutePath)
            if (spineIndex + 1 < contentEpub.spineCount) {
                openSpineHelper(contentEpub, epubFragment, spineIndex + 1)
            }
        }
    }

    /**
     * Enables touch scrolling on both fragments and creates the right one if needed. When the left
     * frame is not yet at half weight, the method resizes it and shows the right root, and loading
     * waits for the next layout pass. Otherwise loading starts at once.
     */
    private suspend fun showSplitPages(
        contentEpub: EpubContent, spineIndexLeft: Int,
        spineIndexRight: Int, pageSpread: Int
    ) {
        readerFragment.leftRenderFragment!!.setTouchScrollEnabled(true)
        val rightEpubFragment = readerFragment.ensureRightFragment()
        rightEpubFragment.setTouchScrollEnabled(true)

        val view = readerFragment.view ?: return
        val leftView = view.findViewById<FrameLayout>(R.id.mainRenderFragmentLeft)
        val leftParams = leftView.layoutParams as LinearLayout.LayoutParams

        if (leftParams.weight != 50f) {
            leftParams.weight = 50f
            rightEpubFragment.setRootVisible(true)
            leftView.layoutParams = leftParams
            // The listener removes itself on its first call, so it fires once per weight change.
            // It then lets readerFragment continue with the resolved indices.
            leftView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    readerFragment.onViewReadyToShowDoublePages(
                        contentEpub, spineIndexLeft,
                        spineIndexRight, pageSpread, rightEpubFragment
                    )
                }
            })
        } else {
            showDoublePages(
                contentEpub, spineIndexLeft,
                spineIndexRight, pageSpread, rightEpubFragment
            )
        }
    }

    /**
     * Mirrors showSplitPages for one page: disables touch scrolling, gives the left frame full
     * weight and hides the right root. Loading waits for the next layout pass only when the weight
     * actually changed.
     */
    private suspend fun showSinglePage(
        epubFragment: RenderEpubFragment,
        contentEpub: EpubContent,
        spineIndex: Int
    ) {
        readerFragment.leftRenderFragment?.setTouchScrollEnabled(false)

        if (readerFragment.hasVisibleRightFragment()) {
            readerFragment.rightRenderFragment?.setTouchScrollEnabled(false)
        }

        val view = readerFragment.view ?: return
        val leftView = view.findViewById<FrameLayout>(R.id.mainRenderFragmentLeft)
        val params = leftView.layoutParams as LinearLayout.LayoutParams

        if (params.weight != 100f) {
            params.weight = 100f

            if (readerFragment.hasVisibleRightFragment()) {
                readerFragment.rightRenderFragment?.setRootVisible(false)
            }

            leftView.layoutParams = params
            leftView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    readerFragment.onDoublePageLayoutChanged(contentEpub, epubFragment, spineIndex)
                }
            })
        } else {
            openSpineHelper(contentEpub, epubFragment, spineIndex)
        }
    }

    /**
     * The cover flag is true only for a reflowable book at spine 0 with more than one XHTML item.
     * For example, five items at index 0 gives true, while one item gives false.
     */
    fun buildSpineHtml(
        contentEpub: EpubContent, useFixedFormat: Boolean, spineIndex: Int,
        isSettingsView: Boolean, settings: EpubBookSettings
    ): String {
        val isBookCover =
            !contentEpub.isFixedLayoutBook && spineIndex == 0 && contentEpub.xhtmlItems.size > 1
        return settings.buildContent(
            readerFragment.context, useFixedFormat,
            isSettingsView, contentEpub, readerFragment.readerSettings,
            readerFragment.epubInput, isBookCover
        )
    }

    /**
     * Resets the position, pending TTS text and reading state before anything else. Navigation
     * happens only when a next spine or a next char-offset part exists; otherwise only the resets
     * take effect.
     */
    fun onSpinePageChanged(contentEpub: EpubContent) {
        readerFragment.bookPosition.resetSpinePctProgress()
        readerFragment.bookPosition.resetParagraphAndChapterOffset()
        mSettingFeaturesHelper.setPendingText(null)
        readerFragment.finishReading()

        val spineIndex = getCurrentPageIndex()
        val spine = contentEpub.getSpine(spineIndex)

        if (contentEpub.hasNextSpine(spineIndex) || spine != null && spine.hasCharOffsets() && spine.hasNextPart()) {
            // The animated path slides out when the cached content lacks this spine and slides in
            // when it has it. The other path leaves the opening to readerFragment after its
            // animation.
            if (FeatureFlags.isEnabled() || readerFragment.isTwoPage()) {
                val cachedContent =
                    readerFragment.epubContent
                if (cachedContent == null || !cachedContent.isSpineAvailable(spineIndex)) {
                    chapterChangeAnimation.slideOut()
                } else {
                    chapterChangeAnimation.slideIn()
                }
            } else {
                readerFragment.openNextSpineAfterAnimationEnd()
            }
        }
    }

    /**
     * Load state 9 is used in scroll mode and 4 otherwise. A spine with a further char-offset part
     * advances that part and reopens the same index; otherwise the index moves on. Example: index
     * 3 with a next part stays 3, and without one becomes 4.
     */
    suspend fun openNextSpine(epubContent: EpubContent) {
        val spineIndex = getCurrentPageIndex()

        val spine = epubContent.getSpine(spineIndex)
        if (spineIndex + 1 < epubContent.spineCount || (spine != null && spine.hasCharOffsets() && spine.hasNextPart())) {
            val loadState = if (readerFragment.isScrollMode()) 9 else 4
            readerFragment.leftRenderFragment?.setLoadState(loadState)

            val newSpineIndex = if (spine != null && spine.hasCharOffsets() && spine.hasNextPart()) {
                spine.nextPart()
                spineIndex
            } else {
                spineIndex + 1
            }

            openSpine(epubContent, newSpineIndex)
        }
    }

    /**
     * The index falls back to 0 when there is no left fragment, and to the right fragment's index
     * when the left one is -1. Nothing moves unless the index is above 0. The slide directions are
     * the reverse of onSpinePageChanged.
     */
    suspend fun openPreviousSpine() {
        readerFragment.bookPosition.resetSpinePctProgress()
        readerFragment.bookPosition.resetParagraphAndChapterOffset()
        mSettingFeaturesHelper.setPendingText(null)
        readerFragment.finishReading()

        var spineIndex = readerFragment.leftRenderFragment?.pageIndex ?: 0

        if (spineIndex == -1 && readerFragment.hasVisibleRightFragment()) {
            spineIndex = readerFragment.rightRenderFragment!!.pageIndex
        }
        if (spineIndex > 0) {
            if (FeatureFlags.isEnabled() || readerFragment.isTwoPage()) {
                val cachedContent =
                    readerFragment.epubContent
                if (cachedContent == null || !cachedContent.isSpineAvailable(spineIndex)) {
                    chapterChangeAnimation.slideIn()
                } else {
                    chapterChangeAnimation.slideOut()
                }
            } else {
                readerFragment.epub?.let {
                    openSpineFromEnd(it)
                }
            }
        }
    }

    /**
     * Sets load state 1. It first steps back a part inside the current spine. Otherwise it moves
     * to the previous index and selects that spine's last part, so reading resumes at its end.
     * Example: spine 6 with no earlier part opens 5, with spines[5] moved to its last part.
     */
    suspend fun openSpineFromEnd(contentEpub: EpubContent) {
        val spine = contentEpub.getSpine(readerFragment.getCurrentSpineIndex())
        if (readerFragment.getCurrentSpineIndex() - 1 >= 0 || (spine != null && spine.hasCharOffsets() && spine.hasPreviousPart())) {
            readerFragment.leftRenderFragment!!.setLoadState(1)

            val nextSpine: Int
            if (spine != null && spine.hasCharOffsets() && spine.hasPreviousPart()) {
                nextSpine = readerFragment.getCurrentSpineIndex()
                spine.previousPart()
            } else {
                nextSpine = readerFragment.getCurrentSpineIndex() - 1
                val previousSpine = readerFragment.epub!!.spines[nextSpine]
                if (previousSpine.hasCharOffsets()) {
                    Timber.d("selectLastPart")
                    previousSpine.moveToLastPart()
                }
            }
            openSpine(contentEpub, nextSpine)
        }
    }

    /**
     * Stops the media overlay before any layout change. Spread code 3 forces a single page even in
     * double-page mode.
     */
    suspend fun openSpine(epubContent: EpubContent, spineIndexLeft: Int) {
        readerFragment.stopMediaOverlay()

        val spines = resolveSpineIndices(epubContent, spineIndexLeft)
        val newIndexStart = spines[0]
        val newIndexEnd = spines[1]

        if (!shouldShowDoublePages(epubContent) || spines[2] == 3) {
            val fragment = readerFragment.leftRenderFragment
            if (fragment != null) {
                // A still-visible right fragment must first be collapsed, so this path goes
                // through showSinglePage with the unresolved spineIndexLeft.
                if (readerFragment.hasVisibleRightFragment()) {
                    showSinglePage(fragment, epubContent, spineIndexLeft)
                } else {
                    try {
                        openSpineOrSkip(
                            epubContent,
                            fragment,
                            newIndexStart,
                            readerFragment.bookSettings,
                            readerFragment.openEpubSource()!!
                        )
                    } catch (e: IOException) {
                        Timber.e(e, "openSpine")
                    }
                }
            }
        } else {
            showSplitPages(epubContent, newIndexStart, newIndexEnd, spines[2])
        }
    }

    /**
     * Opens the EPUB source for each call and only logs an IOException, so a failed open leaves
     * the fragment as it was. Throws if openEpubSource returns null.
     */
    suspend fun openSpineHelper(
        epubContent: EpubContent, epubFragment: RenderEpubFragment, spineIndex: Int
    ) {
        try {
            openSpineOrSkip(
                epubContent,
                epubFragment,
                spineIndex,
                readerFragment.bookSettings,
                readerFragment.openEpubSource()!!
            )
        } catch (e: IOException) {
            Timber.e(e, "openSpineHelper")
        }
    }

    /**
     * Reopens at the left fragment's index, which brings the layout and resolved indices up to
     * date.
     */
    suspend fun reloadCurrentSpine(epubContent: EpubContent) {
        val leftFragment = readerFragment.leftRenderFragment
        if (leftFragment != null) {
            openSpine(epubContent, leftFragment.pageIndex)
        }
    }

    fun scrollForward(epubContent: EpubContent, scrollHandler: PageScroller) {
        // Reads the right fragment whenever one is visible, because it holds the later page.
        val fragment = if (!readerFragment.hasVisibleRightFragment())
            readerFragment.leftRenderFragment else readerFragment.rightRenderFragment
        if (fragment != null) {
            // While the page index is below columnCount, the view scrolls one page forward by half
            // a screen. At the end it hands over to the spine change.
            if (fragment.getCurrentPageIndex() < fragment.columnCount) {
                val screenSize = fragment.screenSize
                scrollHandler.animateVerticalToClosestPage(
                    fragment.getWebView(), screenSize, 2, screenSize / 2.0
                )
            } else {
                onSpinePageChanged(epubContent)
            }
        }
    }

    /**
     * Uses only the left fragment. Pages above 1 scroll back; page 1 or lower opens the previous
     * spine.
     */
    suspend fun scrollToPreviousPageOrChangeSpine(scrollHandler: PageScroller) {
        val fragmentNotNull = readerFragment.leftRenderFragment

        if (fragmentNotNull != null) {
            if (fragmentNotNull.getCurrentPageIndex() > 1) {
                val screenSize = fragmentNotNull.screenSize
                scrollHandler.animateVerticalToClosestPage(
                    fragmentNotNull.getWebView(), screenSize, 1, -(screenSize / 2.0)
                )
            } else {
                openPreviousSpine()
            }
        }
    }

    /**
     * Spread 1 loads the left index and loads the right only when it is set and differs from the
     * left. For example, [4,4,1] clears the right, while [4,5,1] loads both. Spread 2 clears the
     * left and loads only the right. Any other code falls back to a single page.
     */
    internal suspend fun showDoublePages(
        contentEpub: EpubContent,
        spineIndexLeft: Int,
        spineIndexRight: Int,
        pageSpread: Int,
        renderEpubFragmentRight: RenderEpubFragment
    ) {
        val leftFragment = readerFragment.leftRenderFragment ?: return
        when (pageSpread) {
            1 -> {
                openSpineHelper(contentEpub, leftFragment, spineIndexLeft)

                if (spineIndexRight != -1 && spineIndexLeft != spineIndexRight) {
                    openSpineHelper(contentEpub, renderEpubFragmentRight, spineIndexRight)
                } else {
                    renderEpubFragmentRight.clearWebViewContent()
                }
            }

            2 -> {
                readerFragment.leftRenderFragment?.clearWebViewContent()
                openSpineHelper(contentEpub, renderEpubFragmentRight, spineIndexRight)
            }

            else -> {
                showSinglePage(leftFragment, contentEpub, spineIndexLeft)
            }
        }
    }
}
