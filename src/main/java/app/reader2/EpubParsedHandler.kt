/*
 * Applies the result of parsing an EPUB to the reader screen, or shows a centred failure message
 * instead. handleEpubParseResult is the entry point. A non-success result, or a success whose
 * content is not loaded, goes to showFailedToOpen. Otherwise it clears any earlier failure message
 * and runs applyParsedContent, which restores position and notes, fills the header, applies layout
 * and pagination and opens a spine. isErrorShown links addFailedToOpenView to
 * removeFailedToOpenView. Most other state lives in readerFragment and bookmarkHandler, which this
 * class both reads and writes.
 */
package app.reader2

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.Note
import com.teltelix.epub.reader.readerfragment.NoteBookmarkController
import com.teltelix.epub.reader.readerfragment.ReaderFragment
import com.galdemex.base.ui.R.string
import config.FeatureFlags
import app.reader.loading.ReaderLoadingPresenter
import app.reader.prefs.EpubSettingsStore
import app.reader.BookParseResult
import app.storage.BuildFlags
import timber.log.Timber
import app.reader.ui.BookCoverController

class EpubParsedHandler(
    private val readerFragment: ReaderFragment,
    private val bookTitleView: TextView,
    private val authorView: TextView?,
    private val seekBar: View?,
    private val progressIndicator: View,
    private val footer: View,
    private val bookCoverHelper: BookCoverController,
    private val bookmarkHandler: NoteBookmarkController,
    private val unzipBookProgress: ReaderLoadingPresenter,
) {
    /**
     * Set to true only after applyParsedContent has finished for a successful, loaded parse.
     */
    private var isContentLoaded = false
    /**
     * True from addFailedToOpenView until removeFailedToOpenView actually finds and removes the
     * message view, so removal can skip the view lookup when nothing was added.
     */
    private var isErrorShown = false

    private suspend fun applyParsedContent(
        epubContent: EpubContent,
        notes: ArrayList<Note?>?,
        positionFromService: BookPosition?
    ) {
        readerFragment.binding.webViewContainer.setIsRightToLeft(epubContent.isSpineAvailable(readerFragment.getCurrentSpineIndex()))
        Timber.d("handleEpubParseResultHelper")
        // A position from the service is used only when the bookmark handler has none, so a
        // locally known position takes precedence.
        if (bookmarkHandler.position == null && positionFromService != null) {
            readerFragment.setBookPosition(positionFromService)
        }
        val bookPosition = readerFragment.bookPosition
        // With STT support and a known book-wide offset (zero or more), the spine index is
        // recomputed first. A chapter offset of zero or less is then derived from the book offset.
        // For example, charOffsetInChapter 0 with charOffsetInBook 5000 becomes the offset of
        // character 5000 within spine bookPosition.spineIndex.
        if (readerFragment.resources.getBoolean(R.bool.support_stt)
            && bookPosition != null && bookPosition.charOffsetInBook >= 0
        ) {
            Timber.d("calculating spine index")
            bookmarkHandler.updateSpineIndex(epubContent)
            if (bookPosition.charOffsetInChapter <= 0) {
                val positionInSpine =
                    epubContent.getCharOffsetInSpine(
                        bookPosition.spineIndex,
                        bookPosition.charOffsetInBook
                    )
                bookPosition.charOffsetInChapter = positionInSpine
            }
            Timber.d(
                "calculated position: charOffsetInBook=%d, spineIndex=%d, charOffsetInSpine=%d",
                bookPosition.charOffsetInBook,
                bookPosition.spineIndex,
                bookPosition.charOffsetInChapter
            )
            val fragment = readerFragment.leftRenderFragment
            fragment?.setLoadState(12)
        }
        bookmarkHandler.setNotes(notes)
        // The title is only filled when empty, so text already set by the caller is kept.
        if (TextUtils.isEmpty(bookTitleView.text.toString())) {
            bookTitleView.text = epubContent.bookLanguage
        }
        // A local copy of the nullable property lets the compiler smart-cast it inside the checks
        // below.
        val authorView = authorView
        if (authorView != null) {
            if (TextUtils.isEmpty(authorView.text.toString())) {
                val bookAuthor = epubContent.bookAuthor
                // An empty author hides the view rather than leaving a blank line in the header.
                if (TextUtils.isEmpty(bookAuthor)) {
                    authorView.visibility = View.GONE
                } else {
                    authorView.text = bookAuthor
                }
            }
        }
        // Everything below needs the left render fragment. Without it, only position, notes and
        // header text are applied.
        if (readerFragment.leftRenderFragment != null) {
            readerFragment.updateMenuVisibility(epubContent)
            if (seekBar != null) {
                seekBar.visibility = View.VISIBLE
            }
            if (bookCoverHelper.visible) {
                readerFragment.finishReading()
            }
            // Fixed-layout books hide the progress indicator and apply web view settings with the
            // flag true. They also get the grey toolbar footer, unless a custom footer colour is
            // enabled.
            if (epubContent.isFixedLayoutBook()) {
                progressIndicator.visibility = View.GONE
                val fragment = readerFragment.leftRenderFragment
                fragment?.applyWebViewSettings(true, readerFragment.bookSettings, epubContent)
                if (!FeatureFlags.hasCustomFooterColor()) {
                    footer.setBackgroundColor(
                        ContextCompat.getColor(
                            readerFragment.requireContext(),
                            R.color.gray_tool_bar
                        )
                    )
                }
            }
            readerFragment.loadBookSettings()
            readerFragment.leftRenderFragment!!.registerScrollListener()

            // With caching, the saved position and pagination are reloaded. Without STT, the
            // current spine's progress fraction is then set from pageOffset, but only when
            // pagination exists and the spine has character offsets. Without caching, progress is
            // saved instead.
            if (readerFragment.isCacheEnabled()) {
                bookmarkHandler.loadSavedPosition()
                readerFragment.loadPagination()
                val spine =
                    readerFragment.epubContent!!.getSpine(readerFragment.getCurrentSpineIndex())
                if ((readerFragment.paginationResult != null)
                    && spine != null
                    && spine.hasCharOffsets()
                ) {
                    if (!readerFragment.resources.getBoolean(R.bool.support_stt)) {
                        spine.setProgressFraction(readerFragment.bookPosition!!.pageOffset.toDouble())
                    }
                }
            } else {
                readerFragment.saveProgress()
            }
            // A pending activity result (camera request, result and data) is handled first and
            // cleared so it runs only once. The spine is opened only when there is no pending
            // result. Opening also requires that navigation is not locked (a null fragment counts
            // as unlocked) and that the saved spine index is not -1.
            readerFragment.activityResult?.let {
                readerFragment.handleActivityResult(it.cameraIntentRequestCode, it.cameraIntentResultCode, it.cameraIntentData)
                readerFragment.activityResult = null
            } ?: run {
                if (readerFragment.leftRenderFragment?.isNavigationLocked() != true
                    && bookmarkHandler.position!!.spineIndex != -1
                ) {
                    readerFragment.openSpine(
                        epubContent,
                        bookmarkHandler.position!!.spineIndex
                    )
                }
            }
        }
    }

    /**
     * Marks rendering pending, shows the failure text, and hides the unzip progress, bottom bar
     * and loading layout. It then resets the header to visible at translation 0 before telling the
     * fragment that parsing failed.
     */
    private fun showFailedToOpen() {
        readerFragment.setRenderPending(true)
        addFailedToOpenView(readerFragment.getString(string.epub_reader_book_failed_to_be_opened))
        unzipBookProgress.hide()
        val layout = readerFragment.bottomLayout
        layout?.visibility = View.GONE
        readerFragment.binding.loadingLayout.visibility = View.GONE
        readerFragment.binding.headerView.translationY = 0f
        readerFragment.binding.headerView.visibility = View.VISIBLE

        readerFragment.onParsingFailed()
    }

    suspend fun handleEpubParseResult(epubParserResult: BookParseResult) {
        // Two paths lead to failure: a result that is not Success, and a Success whose content
        // reports isLoaded false.
        if (epubParserResult !is BookParseResult.Success) {
            showFailedToOpen()
        } else {
            // An earlier failure message is removed before applying new content, so a later
            // successful parse does not leave it on screen.
            removeFailedToOpenView()
            val epubContent = epubParserResult.epubContent
            // The notes are copied into an ArrayList because applyParsedContent takes one.
            val notes = ArrayList(epubParserResult.notes)
            val bookPosition = epubParserResult.bookPosition
            if (!epubContent.isLoaded) {
                showFailedToOpen()
            } else {
                applyParsedContent(epubContent, notes, bookPosition)
                isContentLoaded = true
                readerFragment.binding.loadingLayout.visibility = View.GONE

            }
        }
    }

    fun removeFailedToOpenView() {
        if (isErrorShown) {
            val content = readerFragment.view
            // Without a root view that is a ViewGroup, nothing is removed and isErrorShown stays
            // true.
            if (content == null || content !is ViewGroup) {
                return
            }
            val removeView = content.findViewById<View?>(R.id.textViewFailedToOpenBook)
            if (removeView != null) {
                isErrorShown = false
                Timber.d("remove textViewFailedToOpenBook")
                content.removeView(removeView)
            }
        }
    }

    /**
     * Sets the error flag and hides the cover before building the view. The message is centred in
     * a RelativeLayout, and its colour comes from the stored settings' title colour. It is added
     * only while the fragment has a view, after which night mode is switched off.
     */
    fun addFailedToOpenView(message: String) {
        isErrorShown = true
        bookCoverHelper.visible = false
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        val appMargin = readerFragment.resources
            .getDimensionPixelSize(R.dimen.reader_app_margin)
        // Start/end margins follow the layout direction, while setMargins fixes them to left and
        // right. This flag chooses between the two.
        if (BuildFlags.verboseLogging) {
            layoutParams.setMarginStart(appMargin)
            layoutParams.setMarginEnd(appMargin)
        } else {
            layoutParams.setMargins(appMargin, 0, appMargin, 0)
        }
        val failedText = TextView(readerFragment.context)
        failedText.id = R.id.textViewFailedToOpenBook
        // The view is raised by the reader_progressbar_translationZ dimension so it draws above
        // siblings with lower Z.
        ViewCompat.setTranslationZ(
            failedText,
            readerFragment.resources
                .getDimensionPixelSize(R.dimen.reader_progressbar_translationZ)
                .toFloat()
        )
        failedText.layoutParams = layoutParams
        failedText.gravity = Gravity.CENTER
        failedText.text = message
        // Color.parseColor throws IllegalArgumentException if the stored title colour is not a
        // parsable colour string.
        val textColor = Color.parseColor(
            EpubSettingsStore.loadSettings(
                readerFragment.context,
                null,
                readerFragment.epubInput!!.userId,
                -1,
                -1,
                readerFragment.isLandscape,
                readerFragment.readerSettings
            ).colorScheme.titleColor
        )
        failedText.setTextColor(textColor)
        val content = readerFragment.view
        if (content != null) {
            val mainLayout = content.findViewById<RelativeLayout>(R.id.rootContainer)
            Timber.d("add textViewFailedToOpenBook")
            mainLayout.addView(failedText)
            readerFragment.setNightMode(false)
        }
    }
}
