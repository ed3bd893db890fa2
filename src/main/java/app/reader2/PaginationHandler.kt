/*
 * Gets a pagination result for the current book, either from PaginationStore or by starting a new
 * run, and applies it to the reader UI. loadPagination uses a cached result only when isUpToDate
 * passes and otherwise calls startPagination. startPagination either hands a fresh
 * PaginationResult straight to the reader, or resets the counters and seek bar and adds or
 * restarts the RenderEpubPaginationFragment. applyPaginationResult takes a finished result,
 * updates page labels and the seek bar, removes the pagination fragment and saves results that
 * were not restored. paginationResult is the shared state among these methods.
 */
package app.reader2

import android.view.View
import android.widget.TextView
import app.reader.prefs.PaginationStore
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.RenderEpubPaginationFragment
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.PaginationResult
import com.teltelix.epub.reader.readerfragment.NoteBookmarkController
import com.teltelix.epub.reader.readerfragment.PageNavigator
import com.teltelix.epub.reader.readerfragment.ReaderFragment
import com.teltelix.epub.reader.widget.MySeekBar
import timber.log.Timber

/**
 *  This class manages pagination processing operations,
 * including table of contents updates and fragment interactions.
 */
class PaginationHandler(
    private val mReaderActivity: ReaderFragment,
    private val mPageChangeHandler: PageNavigator,
    private val mMySeekBar: MySeekBar?,
    private val mBookmarkHandler: NoteBookmarkController?,
    private val mTextViewTotalPages: TextView,
) {

    /**
     * Public to read, private to write. It is set by loadPagination and applyPaginationResult, and
     * set to null by clearResult and by startPagination's reset path.
     */
    var paginationResult: PaginationResult? = null
        private set

    /**
     * Loads pagination from cache or by creating a new pagination.
     * Checks if cached pagination is up to date before loading.
     */
    fun loadPagination(
        epubInput: com.teltelix.epub.reader.model.EpubInput,
        epubContent: EpubContent,
        settings: EpubBookSettings?
    ) {
        val result = PaginationStore.loadPagination(
            mReaderActivity.context,
            epubInput.consumableId,
            settings
        )
        // The cached result is stored before the up-to-date check, so it stays in paginationResult
        // even when startPagination is then called.
        paginationResult = result
        if (result != null && result.isUpToDate(
                mReaderActivity.isFixedLayout(),
                epubContent,
                epubInput.consumableId
            )
        ) {
            // Load and update table of content
            result.updateTableOfContent(epubContent.tableOfContent)
            result.restoreSpines(epubContent.spines)
            mReaderActivity.applyPagination(result)
            // Only show the web view directly when there is no bookmark position
            if (mBookmarkHandler?.getPosition() == null) {
                // The WebView is shown right away only when there is no bookmark position.
                mReaderActivity.leftRenderFragment?.scheduleShowWebView(true)
            }
        } else {
            // cache miss or not up-to-date cache, start a new pagination progress
            startPagination(epubInput, epubContent, settings)
        }
    }

    /**
     * Clear the pagination result so that it is no longer used.
     */
    fun clearResult() {
        paginationResult = null
    }

    /**
     * Returns true when a finished pagination result is available.
     */
    fun isPaginationReady(): Boolean = paginationResult?.isFinished == true

    /**
     * Apply a new pagination result directly without actually do a calculation from scratch
     *
     * @param paginationResult The received pagination result
     */
    fun applyPaginationResult(paginationResult: PaginationResult): PaginationResult {
        paginationResult.setSpines(mReaderActivity.getContent()?.spines)
        this.paginationResult = paginationResult
        // A page index of -1 resets the seek bar to 0 and finishes reading instead of updating
        // page numbers.
        val currentPageIndex = mReaderActivity.leftRenderFragment!!.getCurrentPageIndex()
        if (currentPageIndex != -1) {
            // When the content should paginate, only the pages-left label is updated. Otherwise
            // the result is marked finished and absolute page numbers are shown.
            if (mReaderActivity.getContent()!!
                    .shouldPaginate(mReaderActivity.getReaderSettings())
            ) {
                mPageChangeHandler.updatePagesLeftLabel(
                    mReaderActivity.leftRenderFragment!!.getCurrentPageIndex(),
                    mReaderActivity.leftRenderFragment!!.columnCount
                )
            } else {
                paginationResult.isFinished = true
                val pageNumber = paginationResult.toAbsolutePage(
                    mReaderActivity.getCurrentSpineIndex(),
                    currentPageIndex
                )
                mPageChangeHandler.setPageNumbers(
                    pageNumber,
                    paginationResult.totalPageCount
                )
                // Example: pageNumber 12 of totalPageCount 300 sets max 300 and progress 11,
                // because progress is zero-based.
                mMySeekBar?.apply {
                    max = paginationResult.totalPageCount
                    progress = pageNumber - 1
                }
            }
        } else {
            mMySeekBar?.progress = 0
            mReaderActivity.finishReading()
        }
        // The total-pages label and seek bar are enabled on every path, including after
        // finishReading.
        mTextViewTotalPages.visibility = View.VISIBLE
        mMySeekBar?.isEnabled = true

        (
            mReaderActivity.childFragmentManager.findFragmentById(
                R.id.paginationRenderContainer
            )
            )?.let {
            // Clearing the reference makes the next startPagination add a new pagination fragment
            // instead of reusing a removed one.
            mReaderActivity.childFragmentManager.beginTransaction().remove(it).commit()
            mReaderActivity.paginationFragment = null
        }

        // Results loaded from the store are not written back.
        if (!paginationResult.restored) {
            PaginationStore.savePagination(
                mReaderActivity.context,
                mReaderActivity.getBookSettings(),
                paginationResult
            )
        }
        return paginationResult
    }

    /**
     * Start pagination to calculate total number of pages for non-fixed
     * layout books.
     */
    fun startPagination(
        epubInput: EpubInput,
        epubContent: EpubContent,
        settings: EpubBookSettings?
    ) {
        Timber.d("startPagination")
        // For content that should paginate, or for fixed-layout books, an empty result sized by
        // spineCount is handed to the reader directly, and no pagination fragment is used.
        if (epubContent.shouldPaginate(mReaderActivity.getReaderSettings()) ||
            mReaderActivity.isFixedLayout()
        ) {
            val result =
                PaginationResult(
                    epubInput.consumableId,
                    mReaderActivity.getContent()!!.spineCount,
                    settings,
                    mReaderActivity.isFixedLayout(),
                    mReaderActivity.getContent()!!.tableOfContent
                )
            result.hrefs = PaginationResult.getContentHrefs(epubContent)
            mReaderActivity.applyPagination(result)
            return
        }

        // Returns early only when the fragment is detached and its activity is finishing.
        if (mReaderActivity.isDetached) {
            if (mReaderActivity.requireActivity().isFinishing) {
                return
            }
        }

        // Reset the page counters and state
        mPageChangeHandler.setPageNumbers(-1, -1)
        paginationResult = null
        mReaderActivity.applyPagination(null)
        mMySeekBar?.apply {
            max = 100
            progress = 0
            isEnabled = false
        }

        // The first run adds a new pagination fragment to the container. Later runs call
        // startPagination on the existing fragment with the same inputs.
        if (mReaderActivity.paginationFragment == null) {
            mReaderActivity.paginationFragment = RenderEpubPaginationFragment()
            mReaderActivity.paginationFragment?.let {
                mReaderActivity.childFragmentManager.beginTransaction()
                    .add(R.id.paginationRenderContainer, it)
                    .commit()
            }
        } else {
            mReaderActivity.paginationFragment?.startPagination(
                epubInput.consumableId,
                epubContent,
                settings
            )
        }
    }

    companion object {
        private val tag = PaginationHandler::class.java.simpleName
    }
}
