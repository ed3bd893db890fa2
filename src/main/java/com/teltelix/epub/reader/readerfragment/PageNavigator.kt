/*
 * Translates between the reader's page positions and what the footer, seek bar and labels show,
 * and moves the reader to a requested page, character offset, percentage or link. Render fragments
 * report their in-chapter page and count through updatePageCount. That method reconciles the count
 * with the shared PaginationResult, computes the book-wide page, refreshes the labels and seek
 * bar, and can save the position. The navigation methods write the ReaderFragment's book position
 * or a pending page or anchor on the left render fragment before opening a spine, and the spine
 * load then consumes it. Most entry points first dismiss the header and footer through
 * onHeaderFooterTimeout.
 */
package com.teltelix.epub.reader.readerfragment

import android.view.View
import app.progress.percentText
import app.reader.prefs.BookPositionStore
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.parser.model.Spine
import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.RenderBaseEpubFragment
import com.teltelix.epub.reader.RenderEpubPaginationFragment
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.PaginationResult
import config.FeatureFlags
import timber.log.Timber
import java.io.IOException

/**
 * Handles page navigation and page count tracking.
 * Manages: page count updates, page number display, go-to-page, URL navigation,
 * position seeking, and progress display.
 */
class PageNavigator(
        private val readerFragment: ReaderFragment,
        private val bookmarkHandler: NoteBookmarkController
) {

    /**
     * Book-wide page last passed to setPageNumbers, or -1 while unknown; only this class can
     * change it.
     */
    var currentPage: Int = -1
        private set
    private var totalPages: Int = -1

    private fun computeGlobalPage(
            spineIndex: Int,
            currentSpinePage: Int,
            paginationResult: PaginationResult
    ): Int {
        // In fixed layout a left page index of -1 means only the right page shows, so its index is
        // used; either way the zero-based index becomes one-based.
        if (readerFragment.isFixedLayout) {
            val rightPart = readerFragment.rightRenderFragment?.pageIndex ?: 0
            val leftPart = readerFragment.leftRenderFragment?.pageIndex ?: 0
            // fixed layout: the visible page index is used as is
            return if (leftPart == -1) rightPart + 1 else leftPart + 1
        }
        val partialPage: Int
        val content = readerFragment.epubContent
        // When the current spine is available, the page number is mirrored within the chapter,
        // e.g. count 10 and page 3 give 10 - 3 + 1 = 8, before the chapter is mapped to an
        // absolute page.
        if (content != null && content.isSpineAvailable(readerFragment.getCurrentSpineIndex())) {
            partialPage =
                    paginationResult.getPartPageCount(spineIndex) - currentSpinePage + 1
        } else {
            partialPage = currentSpinePage
        }
        return paginationResult.toAbsolutePage(spineIndex, partialPage)
    }

    fun clearPageNumber() {
        readerFragment.binding.footer.textViewPageInfo.text = ""
    }

    /**
     * Only the pair (-1, -1) clears the label; if just one value is -1 it is still formatted into
     * the page text.
     */
    fun setPageNumbers(currentPage: Int, totalPages: Int) {
        this.currentPage = currentPage
        this.totalPages = totalPages

        if (currentPage == -1 && totalPages == -1) {
            clearPageNumber()
        } else {
            readerFragment.binding.footer.textViewPageInfo.text =
                    readerFragment.getString(R.string.page_x_of_y, currentPage, totalPages)
        }
    }

    /**
     * Returns false without moving if the content or left render fragment is missing or spineIndex
     * is -1; the header/footer timeout still runs in the last case when endPeriod is set.
     */
    fun seekToPosition(
            spineIndex: Int,
            charOffset: Int,
            fromAudio: Boolean,
            endPeriod: Boolean = true
    ): Boolean {
        val contentEpub = readerFragment.content ?: return false
        val leftRenderFragment = readerFragment.leftRenderFragment ?: return false

        if (endPeriod) {
            readerFragment.onHeaderFooterTimeout()
        }

        if (spineIndex == -1) return false

        // A fresh BookPosition carries both the chapter offset and the book-wide offset derived
        // from it, replacing the reader's current position.
        val bookPosition = BookPosition().apply {
            this.spineIndex = spineIndex
            this.charOffsetInChapter = charOffset
            this.charOffsetInBook = contentEpub.getGlobalCharOffset(spineIndex, charOffset)
        }

        leftRenderFragment.setLoadState(12)
        readerFragment.setBookPosition(bookPosition)

        // A different spine is opened and will pick up the stored position. On the same spine, the
        // offset is applied directly only while the reader is not ready: audio seeks pass their
        // exact offset, other seeks reuse the stored one. On a ready, current spine nothing more
        // moves, yet true is returned.
        if (readerFragment.getCurrentSpineIndex() != spineIndex) {
            readerFragment.openSpine(contentEpub, spineIndex)
        } else if (!readerFragment.isReady) {
            if (fromAudio) {
                leftRenderFragment.goToCharOffset(charOffset)
            } else {
                leftRenderFragment.goToCurrentCharOffset()
            }
        }
        return true
    }

    /**
     * pageNumber is book-wide; silently does nothing until both the content and a pagination
     * result exist.
     */
    fun goToPage(pageNumber: Int) {
        val contentEpub = readerFragment.content ?: return
        val paginationResult = readerFragment.paginationResult ?: return

        val spineIndex: Int

        // Fixed layout maps each page to its own spine, so opening that spine is enough and no
        // in-spine page is set.
        if (readerFragment.isFixedLayout) {
            spineIndex = paginationResult.findPartIndex(pageNumber)
            readerFragment.onHeaderFooterTimeout()
            readerFragment.openSpine(contentEpub, spineIndex)
        } else {
            spineIndex = paginationResult.findPartIndex(pageNumber)
            // Converts the book-wide page to a page within the chapter; for chapters split by
            // character offsets, the sub-part is selected and the page is converted again relative
            // to it.
            var partPageNumber = paginationResult.toPageInPart(spineIndex, pageNumber)
            val part = contentEpub.getSpine(spineIndex)
            // Throws if getSpine returns null for the index found by the pagination result.
            if (part!!.hasCharOffsets()) {
                part.setPartForPage(partPageNumber)
                partPageNumber = part.toPartPage(partPageNumber)
            }

            readerFragment.onHeaderFooterTimeout()

            val leftRenderFragment = readerFragment.leftRenderFragment
            if (leftRenderFragment != null) {
                // The target page is stored on the render fragment before openSpine, and the
                // paragraph and chapter offsets are reset, so the stored character position does
                // not compete with the page.
                leftRenderFragment.setPendingPageIndex(partPageNumber)
            }

            readerFragment.bookPosition.resetParagraphAndChapterOffset()
            readerFragment.openSpine(contentEpub, spineIndex)
        }
    }

    /**
     * Returns true only when a spine matches the URL's path and, for chapters split by character
     * offsets, the fragment anchor is found in one of its parts.
     */
    fun navigateToUrl(goToPageUrl: String): Boolean {
        val contentEpub = readerFragment.content ?: return false
        val leftRenderFragment = readerFragment.leftRenderFragment ?: return false

        readerFragment.onHeaderFooterTimeout()

        val anchor = contentEpub.getFragment(goToPageUrl)
        val url = contentEpub.stripFragment(goToPageUrl)
        val spineIndex: Int = contentEpub.getSpineIndexForPath(url)
        var hasNavigated = false
        if (spineIndex != -1) {
            val spine = contentEpub.getSpine(spineIndex)

            // Split chapters are read from the EPUB source to find the anchor; a read failure is
            // printed and leaves hasNavigated false, so nothing moves.
            if (spine!!.hasCharOffsets()) {
                try {
                    val content =
                            Spine.readContent(
                                    contentEpub,
                                    spine,
                                    readerFragment.openEpubSource()
                            )
                    val partIndex = Spine.locatePart(spine, content, anchor)
                    if (partIndex != -1) {
                        hasNavigated = true
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                hasNavigated = true
            }

            if (hasNavigated) {
                // Fixed layout simply opens the spine. Reflowable layout sets the bookmark
                // position flag, hands the anchor to the left fragment as pending and clears the
                // paragraph and chapter offsets before opening through openSpineHelper.
                if (readerFragment.isFixedLayout) {
                    readerFragment.openSpine(contentEpub, spineIndex)
                } else {
                    readerFragment.bookmarkHandler?.setPositionFlag(true)
                    leftRenderFragment.setPendingAnchor(anchor)
                    readerFragment.bookPosition.resetParagraphAndChapterOffset()
                    readerFragment.openSpineHelper(spineIndex)
                }
            }
        }
        return hasNavigated
    }

    /** The page info label switches the percentage label on and off. */
    fun togglePageLabel() {
        if (isProgressVisible) {
            hideProgressView()
        } else {
            readerFragment.binding.progressLabel.visibility = View.VISIBLE
        }
    }

    /** A page change is under way while the pages are still scrolling or sliding. */
    fun isChangingPage(): Boolean = readerFragment.isAnimating()

    fun hideProgressView() {
        readerFragment.binding.progressLabel.visibility = View.GONE
    }

    /**
     * Reads the label's current visibility, so it also reflects changes made elsewhere in the
     * fragment.
     */
    val isProgressVisible: Boolean
        get() =
            readerFragment.binding.progressLabel.visibility == View.VISIBLE

    /**
     * Decides whether a page-count report comes from the page the user sees. The left fragment
     * counts whenever its page index is not -1. The right fragment counts only if it exists, is
     * visible, its index is not -1 and the left index is -1. Throws if the left fragment is null.
     */
    private fun isFragmentCurrent(fragment: RenderBaseEpubFragment): Boolean {
        val isLeftFragment = fragment === readerFragment.leftRenderFragment
        val isRightFragment = fragment === readerFragment.rightRenderFragment
        val isRightFragmentVisible =
                readerFragment.rightRenderFragment != null &&
                        readerFragment.rightRenderFragment!!.isVisible
        val leftPageIndex = readerFragment.leftRenderFragment!!.pageIndex
        return isLeftFragment && leftPageIndex != -1 ||
                isRightFragmentVisible &&
                        leftPageIndex == -1 &&
                        isRightFragment &&
                        readerFragment.rightRenderFragment!!.pageIndex != -1
    }

    /**
     * The NaN check is covered too: any comparison with NaN is false, so the negated range test
     * returns early.
     */
    fun seekToPercent(percent: Double) {
        val contentEpub = readerFragment.content ?: return
        val leftRenderFragment = readerFragment.leftRenderFragment ?: return

        if (!(percent >= 0.0 && percent <= 100.0)) {
            return
        }
        // Scales the book's last character position, e.g. lastPosition 20000 at 25.0 gives offset
        // 5000, which is then split into a spine and an offset inside it.
        val offset = (contentEpub.lastPosition / 100.0 * percent).toInt()

        val spineIndex = contentEpub.getSpineIndexForCharOffset(offset)
        val spineOffset = contentEpub.getCharOffsetInSpine(spineIndex, offset)

        // Updates the reader's existing position in place rather than replacing it, clearing its
        // flag before the spine is opened.
        readerFragment.bookPosition.isFlagged = false
        readerFragment.bookPosition.spineIndex = spineIndex
        readerFragment.bookPosition.charOffsetInChapter = spineOffset
        leftRenderFragment.setLoadState(12)
        readerFragment.openSpine(contentEpub, spineIndex)
    }

    /**
     * A page number of -1 clears both the pages-left label and the footer page info.
     */
    fun updatePagesLeftLabel(partPageNumber: Int, partPageCount: Int) {
        if (partPageNumber != -1) {
            val pagesLeft: Int
            val content = readerFragment.epubContent
            // Mirrors the page as in computeGlobalPage: count 10 and page 3 give pageNum 8 and 10
            // - 8 = 2 pages left. Without an available spine the plain difference is used: 10 - 3
            // = 7.
            if (content != null && content.isSpineAvailable(readerFragment.getCurrentSpineIndex())) {
                val pageNum = partPageCount - partPageNumber + 1
                pagesLeft = partPageCount - pageNum
            } else {
                pagesLeft = partPageCount - partPageNumber
            }
            readerFragment.binding.textViewPagesLeft.text =
                    readerFragment.resources.getQuantityString(
                            R.plurals.epub_reader_pages_left_in_chapter_,
                            pagesLeft,
                            pagesLeft
                    )
        } else {
            readerFragment.binding.textViewPagesLeft.text = ""
            readerFragment.binding.footer.textViewPageInfo.text = ""
        }
    }

    fun showPercentageLabel(
            contentEpub: EpubContent,
            currentPage: Int,
            totalPages: Int
    ) {
        // Blank unless both values are known; the percentage string comes from the book's last
        // position and the current page.
        if (totalPages == -1 || currentPage == -1) {
            readerFragment.binding.footer.textViewPageInfo.text = ""
        } else {
            val percentage: String =
                    percentText(contentEpub.lastPosition, currentPage)
            readerFragment.binding.footer.textViewPageInfo.text =
                    readerFragment.getString(R.string.page_x_percentage, percentage)
        }
    }

    private fun showPagesLeftInChapter(
            contentEpub: EpubContent,
            partPageNumber: Int,
            partPageCount: Int
    ) {
        // Fixed-layout books get no pages-left label; otherwise the count is computed as in
        // updatePagesLeftLabel.
        if (!contentEpub.isFixedLayoutBook) {
            var pngsLeft = 0
            val content = readerFragment.epubContent
            if (content != null && content.isSpineAvailable(readerFragment.getCurrentSpineIndex())) {
                val pageNum = partPageCount - partPageNumber + 1
                pngsLeft = partPageCount - pageNum
            } else {
                pngsLeft = partPageCount - partPageNumber
            }
            val label =
                    readerFragment.resources.getQuantityString(
                            R.plurals.epub_reader_pages_left_in_chapter_,
                            pngsLeft,
                            pngsLeft
                    )
            readerFragment.binding.textViewPagesLeft.text = label
        }
    }

    /**
     * The renderer's count wins over a differing pagination count, e.g. pagination 12 and renderer
     * 10 store 10. If they agree, or pagination has no count, a page beyond the count raises it,
     * e.g. page 11 of 10 stores 11. With no pagination result nothing is stored.
     */
    private fun reconcilePageCount(
            spineIndex: Int,
            partPageNumber: Int,
            partPageCount: Int,
            paginationResult: PaginationResult?
    ) {
        val paginationPageCount = if (paginationResult != null) paginationResult.getPartPageCount(spineIndex) else -1
        if (paginationPageCount != -1 && paginationPageCount != partPageCount) {
            Timber.w(
                    "page count mismatch: %s/%s",
                    paginationPageCount,
                    partPageCount
            )
            paginationResult?.setPartPageCount(spineIndex, partPageCount)
        } else if (partPageNumber > partPageCount) {
            paginationResult?.setPartPageCount(spineIndex, partPageNumber)
        }
    }

    fun updatePageCount(
            contentEpub: EpubContent,
            renderFragment: RenderBaseEpubFragment,
            spineIndex: Int,
            partPageNumber: Int,
            partPageCount: Int,
            shouldSavePosition: Boolean
    ) {
        // Reports from the pagination fragment are only logged, not rejected; processing
        // continues.
        val paginationRenderer = renderFragment is RenderEpubPaginationFragment
        if (paginationRenderer) {
            Timber.w(
                    "updatePageCount should not be called from RenderEpubPaginationFragment"
            )
        }

        val fragmentIsCurrent = isFragmentCurrent(renderFragment)
        // Without pagination mode, only the fragment showing the current page may update counts
        // and position, so a hidden or empty fragment cannot overwrite them.
        if (!contentEpub.shouldPaginate(readerFragment.readerSettings) && !fragmentIsCurrent) {
            Timber.d("ignored updatePageCount")
            return
        }

        // Stays -1 when no pagination result exists, and that -1 is what createPosition receives.
        var globalPage = -1

        val paginationResult = readerFragment.paginationResult
        if (!readerFragment.isFixedLayout) {
            reconcilePageCount(
                    spineIndex,
                    partPageNumber,
                    partPageCount,
                    paginationResult
            )
        }

        if (paginationResult != null) {
            globalPage = computeGlobalPage(spineIndex, partPageNumber, paginationResult)
            // In pagination mode only the pages-left label changes. Otherwise the footer shows
            // global page and total, and the seek bar runs zero-based, so page 1 is progress 0.
            if (contentEpub.shouldPaginate(readerFragment.readerSettings)) {
                updatePagesLeftLabel(partPageNumber, partPageCount)
            } else {
                setPageNumbers(globalPage, paginationResult.totalPageCount)
                readerFragment.binding.seekBar.max = paginationResult.totalPageCount
                readerFragment.binding.seekBar.progress = globalPage - 1
            }
        } else {
            if (!FeatureFlags.isEnabled()) {
                val content = readerFragment.epubContent
                // Without a pagination result, the seek bar gets either the mirrored remainder or
                // the raw page, depending on spine availability; this is skipped when the feature
                // flag is on.
                val scrollProgress = if (
                    content != null && content.isSpineAvailable(readerFragment.getCurrentSpineIndex())
                ) {
                    partPageCount.toDouble() - partPageNumber
                } else {
                    partPageNumber.toDouble()
                }
                readerFragment.binding.seekBar.setPagesLeft(scrollProgress, partPageCount)
            }
        }

        showPagesLeftInChapter(contentEpub, partPageNumber, partPageCount)

        if (shouldSavePosition) {
            bookmarkHandler.createPosition(globalPage)
            // The resource flag decides whether the position just built is also written to
            // persistent storage.
            if (readerFragment.resources.getBoolean(R.bool.savePosition)) {
                BookPositionStore.savePosition(
                        readerFragment.context,
                        "1",
                        1,
                        bookmarkHandler.getPosition()
                )
            }
        }

        // Every update ends by re-enabling page animation on the visible fragments and refreshing
        // the JS page hash, selection, bookmark icon, position callback and screen-on state.
        readerFragment.leftRenderFragment?.setShouldAnimate(true)
        if (readerFragment.hasVisibleRightFragment()) {
            readerFragment.rightRenderFragment?.setShouldAnimate(true)
        }

        readerFragment.leftRenderFragment?.scheduleJsPageHash()
        readerFragment.leftRenderFragment?.resetWebViewSelection()

        bookmarkHandler.updateBookmarkIcon()

        readerFragment.onPositionResult(readerFragment.bookPosition, readerFragment.paginationResult)

        readerFragment.keepScreenOn()
    }
}
