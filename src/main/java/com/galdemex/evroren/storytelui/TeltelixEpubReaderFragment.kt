/*
 * Shows an epub book inside a host screen, with a toolbar menu and a lazily inflated footer of
 * chapter, settings, audio and bookmark buttons. Chapters, settings and bookmark start disabled
 * and are enabled in onContentLoaded. While the playback controller reports EPUB view mode, user
 * actions that leave plain reading end the consumption period through trackEndReason, and page
 * changes are reported to the consumption observer. When visible content reaches the end of the
 * book, it jumps to the last page and lets the navigation helper show a snackbar. Settings changes
 * go to the settings helper, are persisted per user, and then trigger repagination or recoloring;
 * onDestroyView drops every footer reference so a recreated view inflates a fresh footer.
 */
package com.galdemex.evroren.storytelui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.consumption.sync.ConsumptionPosition
import app.imaging.DrawableUtils
import app.position.createPositionWithPercent
import app.progress.calculatePercent
import app.reader.prefs.EpubSettingsStore
import app.subscriptions.SubscriptionViewModel2
import activebook.BookPlayingRepository
import analytics3.PlayerAnalytics
import featureflags.Flags
import navigation4.FragmentNavigator
import fragmentevents.FragmentTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.teltelix.epub.reader.launcher.BackStackHandler
import playback2.PlaybackController
import reader.ReaderInsets
import timber.log.Timber
import ui.fragment.ExcludedFragment
import com.teltelix.epub.epubparser.EpubParserViewModel
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.EpubWebView
import com.teltelix.epub.reader.NavigationFragment
import com.teltelix.epub.reader.PositionChangedAt
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.ColorSchemeItem
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.Note
import com.teltelix.epub.reader.model.VisibleContentOnScreen
import com.teltelix.epub.reader.search.SearchInEBookFragment
import com.teltelix.epub.reader.settings.ReaderSettingsFragmentWrapper
import com.galdemex.evroren.EvroRenViewMode
import com.galdemex.evroren.storytelui.bookmarks.UserBookmarksFragment
import com.galdemex.evroren.storytelui.chapters.EpubChaptersFragment
import com.galdemex.evroren.storytelui.epub.ReaderSettingsDialogFragment
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.user.UserSession
import com.galdemex.consumption.ui.ConsumptionObserver
import com.galdemex.navigation.BottomNavigationAware
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Epub reader screen with a footer, a toolbar menu and reading consumption tracking.
 */
class TeltelixEpubReaderFragment :
    Hilt_TeltelixEpubReaderFragment(),
    BackStackHandler,
    NavigationFragment.NavigationCallbacks,
    ReaderSettingsFragmentWrapper.OnSettingsChangedListener,
    SearchInEBookFragment.OnSearchMatchListener,
    ExcludedFragment,
    BottomNavigationAware,
    PaddingProvider {

    // ==================== Dependencies ====================

    @Inject
    lateinit var mixtureMode: PlaybackController

    @Inject
    lateinit var readerTracker: FragmentNavigator

    /**
     * Receives the share and give-trial events raised from the toolbar menu.
     */
    @Inject
    lateinit var shareBook: FragmentTracker

    /**
     * Only asked whether an audio session is stored, which decides the share and trial menu items
     * once content loads.
     */
    @Inject
    lateinit var bookPlayingRepository: BookPlayingRepository

    /**
     * Supplies the user id for the give-trial event, where it is asserted non-null.
     */
    @Inject
    lateinit var userPrefs: UserSession

    @Inject
    lateinit var bookPositionRepository: SubscriptionViewModel2

    // ==================== View References ====================

    /**
     * Footer view references
     */
    private var footerView: View? = null

    /**
     * Button container with references to individual buttons
     */
    private var footerButtonContainer: LinearLayout? = null

    // Footer buttons
    private var chaptersButton: View? = null
    /**
     * Set in getOrInflateFooter and nulled in onDestroyView; onContentLoaded dereferences
     * settings, chapters and bookmark with !!, so content must not finish loading before the
     * footer exists.
     */
    private var settingsButton: View? = null
    private var openAudioButton: View? = null
    private var bookmarkButton: View? = null

    /**
     * Gates page-skip detection in onReadyToShow.
     */
    @Inject
    lateinit var flags: Flags

    /**
     * Registered as a lifecycle observer; it is told of position changes and asked to end reading
     * periods, but only while the view mode is EPUB.
     */
    @Inject
    lateinit var consumptionObserver: ConsumptionObserver

    /**
     * Registered as a lifecycle observer, synced when content loads and asked to save in
     * switchedFromAudioToReader.
     */
    @Inject
    lateinit var sendAndFetchPosition: SendAndFetchPosition

    /**
     * Registered on the fragment lifecycle, watches position changes against the view lifecycle
     * and is cleaned up in onDestroyView.
     */
    @Inject
    @field:Named("epub")
    lateinit var positionSnackBar: PositionSnackBar

    /**
     * Starts observing its view model in onViewCreated and decides on the end-of-book snackbar in
     * onVisibleContent.
     */
    @Inject
    lateinit var brareToNavigation: BrareToNavigation

    /**
     * Records chapter switches and page jumps keyed by the consumable id from the arguments.
     */
    @Inject
    lateinit var evroRenAnalytics: PlayerAnalytics

    /**
     * Activity scoped ViewModel for parsing the Epub book
     */
    private val epubParserViewModel by activityViewModels<EpubParserViewModel>()
    /**
     * Elapsed-realtime of the last save in switchedFromAudioToReader; with -1 the first span is
     * now + 1, which passes the 2-second throttle on any uptime above two seconds.
     */
    private var lastSavePositionTime = -1L

    /**
     * Holds the last page offset and time, both -1 until onReadyToShow records its first page;
     * each call compares against it and then updates it.
     */
    private var pageSkipDetector: PositionChangedAt = PositionChangedAt(-1L, -1L)

    /**
     * Returns the same footer on every call after the first, so repeated calls such as the two in
     * onViewCreated never inflate twice.
     */
    override fun getContentView(): View? = getOrInflateFooter()

    override fun bindWebView(position: Int, offset: Int, view: EpubWebView) {
    }

    /**
     * Reads through binding, so it is only usable while the view exists.
     */
    val coordinatorLayout: CoordinatorLayout
        get() = binding.coordinatorLayout

    /**
     * The mixture mode handler clears it together with the chrome when the reader fades out.
     */
    var settingsFlag: Boolean = false

    /**
     * Delegates to Fragment.isVisible, which also requires the fragment to be added and its view
     * attached.
     */
    fun isReaderVisible(): Boolean = isVisible

    /**
     * The reader was told the book is finished and the reader acknowledged it, so the reading
     * period ends here.
     */
    fun onFinishedBookAcknowledged() {
        trackEndReason()
    }

    /**
     * Returns null when there are no arguments or nothing is stored under EpubInput.TAG; analytics
     * callers then skip their events.
     */
    override fun loadEpubInput(): EpubInput? = arguments?.getParcelable(EpubInput.TAG)

    /**
     * Loads book settings from the current content
     */
    override fun loadBookSettings(): EpubBookSettings {
        val bookSettings = epubSettingsHelper.applyBookSettings(
            epubContent,
            epubInput,
            readerSettings,
            true
        )

        return bookSettings
    }

    /**
     * Zero until the footer is inflated and laid out.
     */
    override fun getContentHeight(): Int = footerView?.height ?: 0

    /**
     * True only while the settings sheet is attached under the same tag that
     * showReaderSettingsSheet uses to avoid showing it twice.
     */
    fun isPaginated(): Boolean {
        return isAdded &&
            childFragmentManager.findFragmentByTag("TeltelixReaderSettingsFragment") != null
    }

    override fun getPadding(context: Context): Int = bookSettings.primaryColor

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps any listener set before attach; only an empty slot is filled with this fragment.
        if (hostListener == null) {
            hostListener = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clear fullscreen controller
        chromeController?.clear()

        // Reset system UI visibility when leaving the reader
        activity?.let { it.window.decorView.systemUiVisibility = 0 }

        // Clear view references
        footerView = null
        // With these cleared, getOrInflateFooter inflates a new footer into the next binding if
        // the view is recreated.
        footerButtonContainer = null
        chaptersButton = null
        settingsButton = null
        openAudioButton = null
        bookmarkButton = null

        // Clean up snackbar
        positionSnackBar.cleanup()
    }

    /**
     * Initializes views and listeners after view creation
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow delegates to the activity's back handling.
        val toolbar = binding.includeRdActivityReaderToolbar.toolbarActionbar
        toolbar.setNavigationIcon(com.teltelix.epub.reader.R.drawable.ic_arrow_back_24dp_black)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // Inflate the footer
        getContentView()

        // These observers follow the fragment lifecycle, while the snackbar's position observation
        // follows viewLifecycleOwner.
        lifecycle.addObserver(consumptionObserver)
        lifecycle.addObserver(positionSnackBar)
        positionSnackBar.observePositionChanges(requireContext(), viewLifecycleOwner)
        lifecycle.addObserver(sendAndFetchPosition)
        brareToNavigation.observeViewModel()
        // The second getContentView call only returns the footer already inflated above.
        getContentView()?.let { ReaderInsets(this, it) }

        // Status 1 shows and enables the audio button; a missing extra defaults to 0, which hides
        // it.
        val bookMappingStatus = requireArguments().getInt("EXTRA_BOOK_MAPPING_STATUS", 0)
        setAudioButtonEnabled(bookMappingStatus == 1)
    }

    /**
     * Forwards to the parent [AudioAndEpubFragment] unless its state is already saved.
     */
    override fun onReloadRequested() {
        val parent = parentFragment
        if (parent is AudioAndEpubFragment && !parent.isStateSaved) {
            parent.refreshParentFragment()
        }
    }

    /**
     * Does nothing until the footer is inflated, because openAudioButton is null before that; GONE
     * removes the button from layout rather than leaving a gap.
     */
    fun setAudioButtonEnabled(isVisible: Boolean) {
        openAudioButton?.apply {
            isEnabled = isVisible

            visibility =
                if (isVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Four outcomes: no position is never the end; fixed layout checks only the spine index;
     * paginated content needs both a percentage above 99 and isNearEndOfBook; otherwise a
     * pagination result must exist before isNearEndOfBook is consulted.
     */
    private fun isEndOfBook(
        position: BookPosition?,
        content: EpubContent
    ): Boolean {
        if (position == null) return false

        // For fixed layout, use simple spine position check
        if (content.isFixedLayoutBook) {
            // With spineCount 12, only spine index 11 counts as the end.
            return position.spineIndex == content.spineCount - 1
        }

        // Settings may be null here and are passed through to shouldPaginate as they are.
        return if (content.shouldPaginate(settingsController?.settings)) {
            // Requires BOTH:
            // 1. Progress in the book above 99%
            // 2. Near the end of the last spine

            val percent = calculatePercent(
                content.lastPosition,
                position.getCharOffsetInBook(),
            )

            percent > 99.0 && isNearEndOfBook(content, position)
        } else {
            // Ensure pagination is available before checking the position
            if (paginationHandler?.paginationResult == null) {
                // Until pagination has produced a result the end is never reported in this branch.
                return false
            }

            isNearEndOfBook(content, position)
        }
    }

    /**
     * Returns true if the spine progress is complete or the position is close to the end of the last spine.
     */
    private fun isNearEndOfBook(content: EpubContent, position: BookPosition): Boolean {
        // Worked example: lastPosition 10000 and current offset 9850 give a difference of 150,
        // which is within the reflow threshold of 200, so this returns true when the position is
        // on the last spine index.
        val lastSpineOffset = content.lastPosition
        val currentSpineOffset = position.getCharOffsetInBook()
        val spineOffsetDiff = lastSpineOffset - currentSpineOffset

        // An exact 100.0 spine percentage is enough on its own, whatever the spine index.
        val isLastSpinePercentReachable = position.getSpinePctProgress() == 100.0
        val spineOffsetReachable = spineOffsetDiff <= getPageThreshold()
        // The last index is taken from spines.size, while isEndOfBook's fixed-layout branch uses
        // spineCount.
        val atLastSpineIndex = position.spineIndex == content.spines.size - 1

        return isLastSpinePercentReachable || (spineOffsetReachable && atLastSpineIndex)
    }

    /**
     * Returns the offset threshold for the end of the book.
     * Fixed layout books use a tighter threshold.
     */
    private fun getPageThreshold(): Int = if (epubContent?.isFixedLayoutBook == true) {
        // Fixed layout allows 50 characters and reflow 200, so a difference of 120 counts as near
        // the end in reflow but not in fixed layout.
        FIXED_LAYOUT_PAGE_OFFSET_THRESHOLD
    } else {
        REFLOW_PAGE_OFFSET_THRESHOLD
    }

    /**
     * Stricter than isEndOfBook for reflowable books: besides being at the end, the spine progress
     * must exceed 99.0; fixed layout uses isEndOfBook alone.
     */
    private fun shouldShowFinishNavigation(position: BookPosition?, content: EpubContent): Boolean {
        if (position == null) return false
        val isEndOfBook = isEndOfBook(position, content)

        // For fixed layout, only check end of book
        if (content.isFixedLayoutBook) {
            return isEndOfBook
        }

        // Otherwise also require > 99% spine progress
        return isEndOfBook && (position.getSpinePctProgress() > 99.0)
    }

    override fun openAudioPlayer() {
        val position = bookPosition
        mixtureMode.setSleepTimerMinutes(position.getCharOffsetInBook())
    }

    private fun openBookmarks() {
        if (hostListener != null) {
            val position = bookPosition
            // When onAttach set hostListener to this fragment, the call reaches addBookmark below;
            // -1 stands in for a missing position.
            hostListener?.addBookmark(if (position != null) position.getCharOffsetInBook() else -1)
        }
    }

    private fun openBookDetails() {
        val parent = parentFragment
        // Only an added AudioAndEpubFragment parent is asked; under any other parent the menu item
        // does nothing.
        if (parent is AudioAndEpubFragment) {
            if (parent.isAdded) {
                parent.openBookDetails()
            }
        }
    }

    private fun seekToLastPage() {
        val content = epubContent
        // No content or a lastPosition of zero or less leaves the position unchanged; otherwise
        // the current bookPosition's char offset becomes lastPosition.
        if (content != null && content.lastPosition > 0) {
            val lastOffset = content.lastPosition
            val bookPosition = bookPosition
            bookPosition.setCharOffsetInBook(lastOffset)
        }
    }

    override fun setupMenu() {
        val toolbar = binding.includeRdActivityReaderToolbar.toolbarActionbar

        toolbar.inflateMenu(R.menu.menu_epub_reader)

        // Every item, including unknown ids, reports the click as consumed by returning true.
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_reader_book_details -> {
                    openBookDetails()
                    true
                }

                R.id.action_reader_settings -> {
                    showReaderSettings()
                    true
                }

                R.id.action_search_in_book -> {
                    // Starts with an empty query; the override below ends the reading period
                    // first.
                    searchInBook("")
                    true
                }

                R.id.action_give_friend_trial -> {
                    giveFriendTrial()
                    true
                }

                R.id.action_share_book -> {
                    shareBookWithFriends()
                    true
                }

                else -> {
                    true
                }
            }
        }
    }

    override fun showTableOfContents() {
        // Showing a sheet on the child fragment manager after state is saved or while detached
        // would fail, so both cases return early; readerSettings and epubInput are asserted
        // non-null.
        if (isStateSaved) return
        if (!isAdded) return
        EpubChaptersFragment.show(
            childFragmentManager,
            bookSettings,
            bookPosition,
            readerSettings!!,
            epubInput!!
        )
    }

    /**
     * Shows the reader settings sheet unless it is already added
     */
    protected fun showReaderSettingsSheet() {
        if (isStateSaved) return
        if (!isAdded) return
        if (childFragmentManager.findFragmentByTag("TeltelixReaderSettingsFragment") == null) {
            // Passes the left render fragment's view size and the current char offset;
            // leftRenderFragment and its view must exist or this throws.
            TeltelixReaderSettingsFragment.newInstance(
                epubContent,
                bookSettings,
                epubInput!!,
                leftRenderFragment!!.requireView().width,
                leftRenderFragment!!.requireView().height,
                bookPosition.getCharOffsetInBook()
            ).show(childFragmentManager, "TeltelixReaderSettingsFragment")
        }
    }

    /**
     * Tracks page skipping while reading the epub
     */
    override fun onReadyToShow() {
        // With the flag off no page-skip detection happens and the detector keeps its old state.
        if (!flags.isFastPageShiftEndPeriod()) return
        if (!canGoNext()) {
            Timber.d("not yet in full reading mode, do not check page skipping")
            return
        }

        // Elapsed realtime is monotonic, so wall-clock changes cannot distort the interval.
        val now = SystemClock.elapsedRealtime()
        val charOffset = bookPosition.getCharOffsetInBook()
        val pageOffset = bookPosition.getPageOffset()

        // Page offset 0 or a negative char offset leaves the detector untouched.
        if (pageOffset > 0 && charOffset >= 0) {
            // check if the user skipped the page
            if (pageSkipDetector.isRecentPageChange(pageOffset.toLong(), now)) {
                Timber.d("end period, user skipped the page")
                trackEndReason("skipped page")
            }

            // The detector is updated after the check, so each call is compared against the
            // previous qualifying call.
            Timber.d("current position: $charOffset")
            // update current state to compare to in the next call
            pageSkipDetector.update(pageOffset.toLong(), now)
        }
    }

    /**
     * Ends the reading period before searching in the book for [text]
     */
    override fun searchInBook(text: String) {
        // The reading period ends before the search UI takes over.
        trackEndReason("onTextSelectionForSearchInBook")
        super.searchInBook(text)
    }

    override fun goToStart() {
        mixtureMode.stop()
    }

    override fun addBookmark(position: Int) {
        // Uses the same sheet and literal 2 as showCreateNote, with empty note text.
        UserBookmarksFragment.show(
            parentFragmentManager,
            2,
            epubInput!!.consumableId,
            position,
            mixtureMode.getCurrentIndex(),
            "",
            bookSettings
        )
    }

    /**
     * Without content this yields offset -1 and 0.0 percent; otherwise it pairs the current char
     * offset with lastPosition, or 0 when content is null.
     */
    fun getReadingProgress(): ConsumptionPosition = if (hasContent()) {
        createPositionWithPercent(
            bookPosition.getCharOffsetInBook().toLong(),
            (epubContent?.lastPosition ?: 0).toLong()
        )
    } else {
        ConsumptionPosition(-1L, 0.0)
    }

    /**
     * The index is treated as a character offset in the whole book: it is mapped to a spine and an
     * offset within that spine before seeking.
     */
    fun seekToPage(index: Int) {
        if (hasContent()) {
            val epubContent = epubContent
            if (epubContent != null) {
                val spineIndex = epubContent.getSpineIndexForCharOffset(index)
                val charOffsetInSpine = epubContent.getCharOffsetInSpine(spineIndex, index)
                seekToSpinePosition(spineIndex, charOffsetInSpine)
            }
        }
    }

    fun hideFooter() {
        // Hides the whole coordinator layout that holds the footer, not just the footer view.
        binding.coordinatorLayout.visibility = View.GONE
    }

    /**
     * Returns true if the current mixture mode is epub
     */
    override fun canGoNext(): Boolean = with(mixtureMode) {
        // Also gates page-skip detection in onReadyToShow.
        getEvroRen() == EvroRenViewMode.EPUB
    }

    override fun showReaderSettings() {
        // Unlike showReaderSettingsSheet, this shows the dialog with only the book settings and
        // has no duplicate-tag check.
        ReaderSettingsDialogFragment.createInstanceAndShow(childFragmentManager, bookSettings)
    }

    override fun onPageNext() {
        val currentCharOffset = bookPosition.getCharOffsetInBook()
        // The reader's char offset is passed to playback as a Long position.
        mixtureMode.seekTo(currentCharOffset.toLong())
    }

    fun applyColorSchemeItem(
        item: ColorSchemeItem,
        currentCharOffset: Int
    ): EpubBookSettings {
        // Order: store the new settings, apply them and paginate, reload the spine at the given
        // offset, recolor the footer, then tint the toolbar; the new settings are returned to the
        // caller.
        val updatedSettings = EpubBookSettings(
            epubContent,
            bookSettings,
            item.themeName,
            item.isDarkMode
        )
        epubSettingsHelper.setBookSettings(updatedSettings)
        applySettingsAndPaginate(updatedSettings, false, false)
        reloadSpine(currentCharOffset)
        applyColorScheme()
        updateBottomBarIcons(updatedSettings)
        return updatedSettings
    }

    override fun showFragment(
        fragment: Fragment,
        tag: String
    ) {
        // Adds rather than replaces into the parent's container and records the tag on the back
        // stack, so popBackStack below removes it.
        parentFragmentManager.beginTransaction()
            .addToBackStack(tag)
            .add(R.id.fragment_container_view_epub, fragment, tag)
            .commit()
    }

    fun applyFontFamily(
        fontFamily: String,
        chapterId: Int
    ) {
        // The snapshot is taken before the helper receives the new settings, so the new font is
        // layered on the previous settings.
        val bookSettings = bookSettings
        val epubBookSettings = EpubBookSettings(epubContent, bookSettings, fontFamily)
        epubSettingsHelper.setBookSettings(epubBookSettings)
        // Saved under the input's user id; epubInput must be set or this throws.
        EpubSettingsStore.saveSettings(context, epubInput!!.userId, epubBookSettings)
        val data =
            Intent()
                .putExtra("EXTRA_REQUIRES_PAGINATION", true)
                .putExtra(EpubBookSettings.TAG, epubBookSettings)
        // The intent carries the pagination flag and the new settings into setFontFamily.
        setFontFamily(fontFamily, data, chapterId)
    }

    fun applyReflowSettings(
        settings: EpubBookSettings,
        chapterId: Int
    ) {
        // Stored and persisted before the font-size change is handled, in the same order as
        // applyPaginatedSettings.
        epubSettingsHelper.setBookSettings(settings)
        EpubSettingsStore.saveSettings(context, epubInput!!.userId, settings)
        handleFontChange(settings.fontSizeText, chapterId)
    }

    fun applyPaginatedSettings(
        settings: EpubBookSettings,
        charOffset: Int
    ) {
        epubSettingsHelper.setBookSettings(settings)
        EpubSettingsStore.saveSettings(context, epubInput!!.userId, settings)
        // The line-height change is applied at the given char offset.
        handleLineHeightChange(settings.lineHeightText, charOffset)
    }

    fun onSomethingChanged(didChange: Boolean) {
    }

    fun onSettingsUpdated(settings: EpubBookSettings) {
        // Recolors the footer and tints the toolbar without repaginating, unlike
        // applyColorSchemeItem.
        applyColorScheme()
        updateBottomBarIcons(settings)
    }

    override fun onNoteDeleted(note: Note?) {
    }

    override fun showCreateNote(note: Note?) {
        trackEndReason("showCreateNote")
        // A note brings its own offset and text, with null text shown as empty; without a note it
        // falls back to a bookmark at the current offset.
        if (note != null) {
            UserBookmarksFragment.show(
                parentFragmentManager,
                2,
                epubInput!!.consumableId,
                note.charOffset,
                mixtureMode.getCurrentIndex(),
                note.text ?: "",
                bookSettings
            )
        } else {
            addBookmark(bookPosition.getCharOffsetInBook())
        }
    }

    override fun popBackStack() {
        // Pops the parent manager, the same manager that showFragment adds to.
        parentFragmentManager.popBackStack()
    }

    override fun getParserViewModel(): EpubParserViewModel = epubParserViewModel

    fun onChapterSelected(spineIndex: Int) {
        Timber.d("onChapterSelected: spineIndex=$spineIndex")
        // This method itself only ends the period and logs the switch from the current spine index
        // to the selected one.
        trackEndReason("opening chapters")
        val position = bookPosition
        val epubInput = loadEpubInput()
        if (epubInput != null) {
            evroRenAnalytics.trackChapterSwitchedByIndex(
                epubInput.consumableId,
                position.spineIndex,
                spineIndex,
                2
            )
        }
    }

    fun onAnchorSelected(
        href: String?,
        uniqueSpineIndex: Int
    ) {
        Timber.d("onAnchorLinkSelected: %s", href)
        // The href is only logged; the anchor counts as a chapter switch to uniqueSpineIndex.
        onChapterSelected(uniqueSpineIndex)
    }

    override fun onVisibleContent(visibleContentOnScreen: VisibleContentOnScreen) {
        super.onVisibleContent(visibleContentOnScreen)
        val content = epubContent
        val paginationController = paginationHandler
        if (content != null && paginationController != null) {
            val paginationResult = paginationController.paginationResult
            // The end check runs only once pagination exists and while the footer binding's root
            // is not visible.
            if (paginationResult != null && binding.footer.root.visibility != View.VISIBLE) {
                val shouldShowFinishNavigation = shouldShowFinishNavigation(
                    bookPosition,
                    content
                )

                // Jumps to the last page first, then isEndOfBook is evaluated again on the moved
                // position for the snackbar decision.
                if (shouldShowFinishNavigation) {
                    // we need to seek to last page
                    seekToLastPage()
                    brareToNavigation.showSnackbarIfNeeded(
                        binding.coordinatorLayout,
                        isEndOfBook(bookPosition, content)
                    )
                }
            }
        }

        // Runs whether or not the end was reached.
        notifyPositionChanged()
    }

    override fun showPage(
        targetPage: Int,
        updatePositionInCurrentSpine: Boolean
    ) {
        // Read before super changes the page, so the jump is logged from the page the user left.
        val initialPage = pageChangeHandler.currentPage
        Timber.d("goToPage: current=$initialPage, next=$targetPage")

        val epubInput = loadEpubInput()
        if (epubInput != null) {
            evroRenAnalytics.trackJumpToPage(epubInput.consumableId, initialPage, targetPage)
        }

        super.showPage(targetPage, updatePositionInCurrentSpine)
    }

    /**
     * Skips the page change handling while the finish navigation should be shown
     */
    override fun onPageChangeFinished(pageIndex: Int) {
        val content = epubContent
        // With no content or while finish navigation applies, super is skipped and no position
        // change is reported.
        if (content != null && !shouldShowFinishNavigation(bookPosition, content)) {
            super.onPageChangeFinished(pageIndex)
            notifyPositionChanged()
        }
    }

    override fun onBookSettingsChanged(bookSettings: EpubBookSettings?) {
        val contentView = getContentView()

        if (contentView != null && bookSettings != null) {
            val indicator = contentView.findViewById<View>(R.id.reader_footer_border)
            val primaryUiTextColor = bookSettings.colorScheme.primaryUiTextColor
            // Inserts alpha 80 after the hash, so #123456 becomes #80123456, which parseColor
            // reads as ARGB with about half opacity.
            val color = primaryUiTextColor.replace("#", "#80")
            indicator.setBackgroundColor(Color.parseColor(color))
        }
    }

    override fun setFullScreenState(isVisible: Boolean) {
        chromeController?.setFullScreen(isVisible)
    }

    fun refreshRendering() {
        // Leaves fullscreen and then resets system UI visibility.
        chromeController?.setFullScreen(false)
        chromeController?.resetSystemUiVisibility()
    }

    /**
     * Gets or inflates the footer view
     */
    private fun getOrInflateFooter(): View? {
        // Inflated without attaching and then added to the coordinator explicitly, once per view
        // lifecycle since onDestroyView clears footerView.
        if (footerView == null) {
            footerView = LayoutInflater.from(
                context
            ).inflate(R.layout.reader_footer, binding.coordinatorLayout, false)

            footerView?.let { footer ->
                binding.coordinatorLayout.addView(footer)
                chaptersButton = footer.findViewById<View>(R.id.btn_chapters).apply {
                    setOnClickListener {
                        // Chapters and settings clicks do nothing until content exists; audio and
                        // bookmark have no such guard.
                        epubContent?.let {
                            showTableOfContents()
                        }
                    }
                    // Starts disabled at half alpha; onContentLoaded enables it.
                    setViewEnabledWithAlpha(this, false)
                }
                settingsButton = footer.findViewById<View>(R.id.btn_settings).apply {
                    setOnClickListener {
                        epubContent?.let {
                            trackEndReason("opening settings")
                            showReaderSettingsSheet()
                        }
                    }
                    setViewEnabledWithAlpha(this, false)
                }

                // Not dimmed here; its visibility comes from setAudioButtonEnabled in
                // onViewCreated.
                openAudioButton = footer.findViewById<View>(R.id.btn_open_audio).apply {
                    setOnClickListener {
                        trackEndReason("opening audio player")
                        openAudioPlayer()
                    }
                }

                bookmarkButton = footer.findViewById<View>(R.id.btn_bookmark).apply {
                    setOnClickListener {
                        trackEndReason("opening bookmarks")
                        openBookmarks()
                    }
                    setViewEnabledWithAlpha(this, false)
                }

                footerButtonContainer = footer.findViewById(R.id.btn_container)
            }
        }
        return footerView
    }

    override fun onContentLoaded(content: EpubContent?) {
        super.onContentLoaded(content)

        val parent = parentFragment
        if (parent is AudioAndEpubFragment) {
            if (parent.isAdded) {
                // Parsed content is forwarded only when non-null, but position sync runs either
                // way while the parent is added.
                content?.let { parent.onEpubParsed(it) }
                sendAndFetchPosition.syncAndPostPosition()
            }
        }
        // A stored audio session hides the share and trial items.
        updateMenuVisibility(bookPlayingRepository.isAudioSessionStored())
        // These !! throw if the footer was never inflated.
        setViewEnabledWithAlpha(settingsButton!!, true)
        setViewEnabledWithAlpha(chaptersButton!!, true)
        setViewEnabledWithAlpha(bookmarkButton!!, true)
    }

    /**
     * Sets the alpha and enabled state of a view based on a boolean flag.
     *
     * @param view the view to modify
     * @param isEnabled whether the view should be clickable and appear opaque
     */
    private fun setViewEnabledWithAlpha(
        view: View,
        isEnabled: Boolean
    ) {
        view.alpha =
            if (isEnabled) {
                ALPHA_ENABLED
            } else {
                ALPHA_DISABLED
            }
        view.isEnabled = isEnabled
    }

    /**
     * Shows the book details, settings and search items and hides the share and trial items
     * when [showItem] is true.
     */
    private fun updateMenuVisibility(showItem: Boolean) {
        val menu: Menu =
            binding.includeRdActivityReaderToolbar.toolbarActionbar.menu
        // Items missing from the menu are skipped by the safe calls.
        menu.findItem(R.id.action_reader_book_details)?.isVisible = true
        menu.findItem(R.id.action_reader_settings)?.isVisible = true
        menu.findItem(
            R.id.action_search_in_book
        )?.isVisible = true
        menu.findItem(
            R.id.action_share_book
        )?.isVisible = !showItem
        menu.findItem(
            R.id.action_give_friend_trial
        )?.isVisible = !showItem
    }

    private fun applyColorScheme() {
        val contentView = getContentView() ?: return
        // The footer takes the primary color; only FrameLayout children of the button container
        // are restyled, so other child types keep their look.
        contentView.setBackgroundColor(bookSettings.primaryColor)
        footerButtonContainer?.let { container ->
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child is FrameLayout) {
                    applyFrameStyle(child, bookSettings)
                }
            }
        }
    }

    private fun applyFrameStyle(
        view: FrameLayout,
        settings: EpubBookSettings
    ) {
        // Empty frames are left unstyled.
        if (view.childCount > 0) {
            // Background comes from the scheme's colorScheme string and the ripple from linkColor,
            // both parsed as color strings.
            val backgroundColor = Color.parseColor(settings.colorScheme.colorScheme)
            val rippleColor = Color.parseColor(settings.colorScheme.linkColor)
            view.background = DrawableUtils.createRippleDrawable(rippleColor, backgroundColor)

            // Only an ImageView as first child is tinted, and only when it has a drawable.
            val child = view.getChildAt(0)
            if (child is ImageView) {
                val drawable = child.drawable
                if (drawable != null) {
                    DrawableUtils.tintDrawableMutated(drawable, settings.textSecondaryColor)
                }
            }
        }
    }

    override fun updateBottomBarIcons(settings: EpubBookSettings) {
        val toolbar = binding.includeRdActivityReaderToolbar.toolbarActionbar
        val menu = toolbar.menu
        // Menu items without an icon are skipped; all remaining icons get the secondary text
        // color.
        for (i in 0 until menu.size()) {
            menu.getItem(i).icon?.let { icon ->
                DrawableUtils.tintDrawableMutated(icon, settings.textSecondaryColor)
            }
        }
        toolbar.navigationIcon?.let { icon ->
            DrawableUtils.tintDrawableMutated(icon, settings.textSecondaryColor)
        }
        toolbar.overflowIcon?.let { icon ->
            DrawableUtils.tintDrawableMutated(icon, settings.textSecondaryColor)
        }
    }

    /**
     * Notifies the consumption observer that the epub reader position changed
     */
    private fun notifyPositionChanged() {
        val charOffset = bookPosition.getCharOffsetInBook()
        // Outside EPUB mode nothing is reported; the observer is not given the offset, which only
        // appears in the log.
        if (mixtureMode.getEvroRen() == EvroRenViewMode.EPUB) {
            Timber.d("onPositionChanged: %d", charOffset)
            consumptionObserver.onPositionChanged()
        }
    }

    private fun giveFriendTrial() {
        // Nothing is logged without a consumable id; the toolbar title is passed, or empty when
        // unset, and the user id is asserted non-null.
        loadEpubInput()?.consumableId?.let { id ->
            shareBook.logEvent(id, binding.includeRdActivityReaderToolbar.toolbarActionbar.title?.toString() ?: "", userPrefs.userId!!)
        }
    }

    private fun shareBookWithFriends() {
        // Uses bookTitle from the arguments, or empty when they are missing.
        shareBook.logFragmentEvent(
            this,
            getConsumableId(),
            loadEpubInput()?.bookTitle ?: ""
        )
    }

    /**
     * Throttled saving of the current user position
     */
    fun switchedFromAudioToReader() {
        // throttle persisting of position to once every 2 seconds
        val now = SystemClock.elapsedRealtime()
        // A call 1500 ms after the last save returns at once; one at 2500 ms saves again.
        val currentSpan = now - lastSavePositionTime
        if (currentSpan < TimeUnit.SECONDS.toMillis(2)) {
            return
        }

        sendAndFetchPosition.onSavePosition()

        // The timestamp is taken after the save, so the next window starts when saving returned.
        lastSavePositionTime = SystemClock.elapsedRealtime()

        // reset full reading mode
        val settings = readerSettings
        // Only when reader settings exist and isNotInkreaderMode is true.
        if (settings != null && settings.isNotInkreaderMode) {
            // Launched in the view lifecycle scope, so the delay is cancelled with the view; after
            // one second hideHeaderAndFooter runs with 250L and true.
            viewLifecycleOwner.lifecycleScope.launch {
                chromeController?.applyFullScreenIfNeeded()
                delay(1_000)
                chromeAnimator?.hideHeaderAndFooter(250L, true)
            }
        }
    }

    /**
     * Logs end period with additional [endReason]
     */
    fun trackEndReason(endReason: String? = null) {
        // Outside EPUB mode no period ends; a null reason reaches the observer as the string
        // "null" through toString, as from onFinishedBookAcknowledged.
        if (mixtureMode.getEvroRen() == EvroRenViewMode.EPUB) {
            consumptionObserver.endPeriodWithReason(endReason.toString())
        }
    }

    override fun onHeaderFooterTimeout() {
        // Super runs first, then the period ends with the reason "onPreJumpInBook".
        super.onHeaderFooterTimeout()
        trackEndReason("onPreJumpInBook")
    }

    companion object {
        // Offset threshold used to determine "end of book" in reflow mode
        private const val REFLOW_PAGE_OFFSET_THRESHOLD = 200

        // Offset threshold used to determine "end of book" in fixed layout mode
        private const val FIXED_LAYOUT_PAGE_OFFSET_THRESHOLD = 50

        // View alpha values for enabled/disabled states
        private const val ALPHA_ENABLED = 1f
        private const val ALPHA_DISABLED = 0.5f
    }
}
