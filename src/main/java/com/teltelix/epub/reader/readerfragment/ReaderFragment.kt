/*
 * Hosts an EPUB reading screen as an abstract fragment. It owns the left page fragment, an
 * optional right page fragment and a pagination fragment. It connects them to helpers for spines,
 * pages, chrome, input, bookmarks, settings, speech and pagination. onCreate reads the EpubInput,
 * and onViewCreated builds the helpers from the view binding. Each size callback then calls
 * startReader, which on its first run registers the local font broadcasts and starts parsing
 * through the subclass's view model. The page fragments call back through the render-host
 * overrides, which mostly forward to those helpers or to each other. Media-overlay playback runs
 * through a lazily created AudioPlayer and ClipScheduler that hand playback between the two pages
 * of a spread. onDestroyView stops playback, unregisters the receiver and drops the references
 * tied to the view.
 */
package com.teltelix.epub.reader.readerfragment

import android.Manifest
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import com.teltelix.epub.epubparser.EpubParserViewModel
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.parser.model.NavPoint
import com.teltelix.epub.parser.model.NavigationListElement
import com.teltelix.epub.reader.AudioPlayer
import com.teltelix.epub.reader.ClipScheduler
import com.teltelix.epub.reader.EpubWebView
import com.teltelix.epub.reader.NavigationFragment
import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.ReaderAudioPlayerActivity
import com.teltelix.epub.reader.ReaderVideoPlayerActivity
import com.teltelix.epub.reader.RenderBaseEpubFragment
import com.teltelix.epub.reader.RenderEpubFragment
import com.teltelix.epub.reader.RenderEpubPaginationFragment
import com.teltelix.epub.reader.model.ActivityResult
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.model.Note
import com.teltelix.epub.reader.model.PaginationResult
import com.teltelix.epub.reader.model.ReaderSettings
import com.teltelix.epub.reader.model.VisibleContentOnScreen
import com.teltelix.epub.reader.navigatetopage.NavigateToPageDialog
import com.teltelix.epub.reader.search.SearchInEBookFragment
import com.teltelix.epub.reader.search.data.StTagSearchMatch
import com.teltelix.epub.reader.settings.ReaderSettingsFragmentWrapper

import app.storage.BuildFlags
import app.storage.EncryptedEpubReader
import app.storage.FileStorage
import app.storage.StrictModeHelper
import app.reader.prefs.BookPositionStore

import databinding.RdFragmentReaderBinding

import app.reader2.EpubInputProvider
import app.reader2.EpubParsedHandler
import reader.EventSubscription
import app.reader2.InputHandler
import app.reader2.PageScroller
import app.reader2.PaginationHandler
import app.reader2.ReaderChromeAnimator
import app.reader2.ReaderTtsController
import app.reader2.SpineHelper

import app.reader.loading.ReaderLoadingPresenter
import reader.animation.WebViewAnimator
import com.teltelix.epub.reader.launcher.BackStackHandler
import app.reader.ui.BookCoverController
import fragmentutil.autoCleared
import direction.SwipeDirection
import direction.SwipeListener
import config.FeatureFlags
import app.reader.prefs.EpubSettingsStore
import app.reader.prefs.ReaderSettingsPrefs
import app.reader.ParseResultFormatter
import app.reader.BookParseResult

import timber.log.Timber

import java.io.File
import java.io.IOException

import javax.inject.Inject

/**
 * Subclasses supply setFullScreenState and getParserViewModel. The fragment itself implements the
 * page-render host, seek bar, audio playback, clip scheduling, page dialog and click callbacks, so
 * this one instance is the listener registered for all of them.
 */
abstract class ReaderFragment : Hilt_ReaderFragment(),
    NavigateToPageDialog.NavigateListener,
    SeekBar.OnSeekBarChangeListener,
    RenderBaseEpubFragment.RenderHostCallbacks,
    AudioPlayer.PlaybackListener,
    ClipScheduler.ClipCallback,
    View.OnClickListener {
    /**
     * Used as the log tag when the storage permission is refused.
     */
    companion object {
        @JvmField
        val TAG: String = ReaderFragment::class.java.simpleName
    }

    /**
     * Created in onViewCreated with the title views, seek bar, chapter progress and loading
     * presenter. onRequestPermissionsResult dereferences it to add the failed-to-open view.
     */
    var epubParsedHandler: EpubParsedHandler? = null
        private set
    /**
     * Assigned in onViewCreated and used from view-scoped coroutines to open, reload and show
     * spines and to build spine HTML. Any use before onViewCreated throws, because the property is
     * lateinit.
     */
    private lateinit var spineHelper: SpineHelper
    /**
     * Built in onViewCreated. It is read for full-screen state by getPageBookmarkPosition and
     * onSettingsChanged, and onStart hands it to the window focus handler.
     */
    var chromeController: FullScreenHandler? = null
        private set
    /**
     * Animates the header, footer and play button. It is constructed with the shared Handler and
     * released in onDestroyView.
     */
    protected var chromeAnimator: ReaderChromeAnimator? = null
        private set
    /**
     * Assigned late in onViewCreated. The page-info click lambda installed earlier by
     * setupToolbarAndViews reads it only when tapped, by which time it is set.
     */
    protected lateinit var pageChangeHandler: PageNavigator
    private var inputHandler: InputHandler? = null
    /**
     * Holds the current BookPosition, the notes and the bookmark menu item. Most callers
     * dereference it with !!, so they rely on onViewCreated having run.
     */
    var bookmarkHandler: NoteBookmarkController? = null
        private set
    /**
     * Keeps the latest PaginationResult, which getPaginationResult, the seek bar handlers and the
     * go-to-page dialog read.
     */
    protected var paginationHandler: PaginationHandler? = null
        private set
    /**
     * Holds the ReaderSettings returned by getReaderSettings. It also answers key events, speech
     * requests and the settings comparisons made in onSettingsChanged.
     */
    var settingsController: ReaderTtsController? = null
        private set
    /**
     * Builds, saves and applies the per-book settings. It is created in onViewCreated before
     * loadBookSettings runs there, and it releases its views in onDestroyView.
     */
    lateinit var epubSettingsHelper: EpubSettingsController
    /**
     * A window focus listener attached in onStart on non-e-reader builds and detached in onStop.
     */
    private var eventSubscription: EventSubscription? = null

    /**
     * autoCleared ties the binding to the view lifecycle. For that reason, callbacks that can run
     * after the view is gone test isStateSaved and isAdded before touching it.
     */
    var binding: RdFragmentReaderBinding by autoCleared()
    private var progressBar: ProgressBar? = null
    var bottomLayout: LinearLayout? = null
        private set
    lateinit var unzipBookProgress: ReaderLoadingPresenter
    private var webViewAnimator: WebViewAnimator? = null
    private var layoutSizeHandler: WidthAndHeightHandler? = null

    @Inject
    lateinit var epubDecryption: FileStorage

    @JvmField
    var hostListener: BackStackHandler? = null

    var leftRenderFragment: RenderEpubFragment? = null
        private set
    var rightRenderFragment: RenderEpubFragment? = null
        private set
    var paginationFragment: RenderEpubPaginationFragment? = null
    private var renderPending = false
    /**
     * Guards startReader, so the font receiver is registered and parsing is started once per view.
     * onDestroyView resets it together with unregistering the receiver.
     */
    private var readerStarted = false

    private var audioPlayer: AudioPlayer? = null
    private var mediaOverlayManager: ClipScheduler? = null

    private var tocMenuItem: MenuItem? = null
    var activityResult: ActivityResult? = null
    private var readerContentView: View? = null
    private var progressAnimator: ObjectAnimator? = null
    var handler: Handler? = null
        private set
    /**
     * Counts user-driven progress events since the thumb was pressed. A drag of two events or
     * fewer is not treated as a seek, and the bar returns to seekStartProgress.
     */
    private var seekStepCount = 0
    private var seekStartProgress: Int = 0
    /**
     * Opened by the first openEpubSource call and reused by later calls.
     */
    private var epubZipFile: EncryptedEpubReader? = null
    /**
     * Parsed book content. It stays null until parsing delivers it, and most navigation methods
     * return early or do nothing while it is null.
     */
    @JvmField
    var epub: EpubContent? = null
    private var bookCoverTransition: BookCoverController? = null
    var epubInput: EpubInput? = null
        private set
    /**
     * Performs the page snapping and scroll animations used by the scroll helpers, isAnimating and
     * key handling. It is built in onViewCreated.
     */
    private var pageScrollHelper: PageScroller? = null

    /**
     * Receives the local broadcasts registered in startReader. Intents that arrive once the
     * fragment is detached or its activity destroyed are ignored. A missing
     * EXTRA_CURRENT_CHAR_OFFSET reads as -1.
     */
    private val fontChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!isAdded || isActivityDestroyed()) {
                return
            }
            val action = intent.action
            if ("ACTION_FONT_CHANGE" == action) {
                val newFont = intent.getStringExtra("EXTRA_FONT")
                val currentCharOffset = intent.getIntExtra("EXTRA_CURRENT_CHAR_OFFSET", -1)
                // A font change without EXTRA_FONT is dropped here. A line-height change without
                // its extra is still passed on, and handleLineHeightChange drops the null value.
                newFont?.let { handleFontChange(it, currentCharOffset) }
            } else if ("ACTION_LINE_HEIGHT_CHANGE" == action) {
                val newLineHeight = intent.getStringExtra("EXTRA_LINE_HEIGHT")
                val lineOffset = intent.getIntExtra("EXTRA_CURRENT_CHAR_OFFSET", -1)
                handleLineHeightChange(newLineHeight, lineOffset)
            } else if ("ACTION_FONT_FAMILY_CHANGE" == action) {
                val fontFamily = intent.getStringExtra("EXTRA_FONT_FAMILY")
                if (fontFamily != null) {
                    val charOffsetFamily = intent.getIntExtra("EXTRA_CURRENT_CHAR_OFFSET", -1)
                    // The whole intent is passed on, so setFontFamily can read the settings parcel
                    // and the pagination flag from it.
                    setFontFamily(fontFamily, intent, charOffsetFamily)
                }
            }
        }
    }

    /**
     * keepScreenOn posts this runnable to drop the keep-screen-on flag after a period without page
     * turns.
     */
    private val clearScreenOnRunnable =
        Runnable { requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }

    /**
     * Matches a media clip's manifest-item hash against the left page first. It checks the right
     * page only while that page is visible, and returns null when neither matches. Example: a hash
     * belonging to a hidden right page gives null.
     */
    private fun findRenderFragmentByHash(manifestItemHashcode: Int): RenderEpubFragment? {
        var fragment = leftRenderFragment?.takeIf { it.manifestItem?.hashCode() == manifestItemHashcode }
        if (fragment == null && hasVisibleRightFragment()) {
            fragment = rightRenderFragment!!.takeIf { it.manifestItem?.hashCode() == manifestItemHashcode }
        }
        return fragment
    }

    /**
     * True when either page holds a manifest item with properties. handleMediaOverlay uses the
     * same per-page test before it plays.
     */
    private fun isRenderFragmentReady(): Boolean {
        return (leftRenderFragment?.hasManifestItemWithProperties() == true) || (rightRenderFragment?.hasManifestItemWithProperties() == true)
    }

    /**
     * Reached only from startReader on debuggable debug builds. If the permission is already
     * granted, parsing starts at once. Otherwise request code 2 is sent and
     * onRequestPermissionsResult continues from there.
     */
    private fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 2)
        } else {
            startParsingEpub()
        }
    }

    /**
     * Runs only on startReader calls made after the book is parsed. It applies full screen first,
     * then after 500 ms hides the header and footer with no animation, inside a coroutine that
     * ends with the view.
     */
    private fun hideSystemUiAndHeaderAndFooter() {
        if (shouldHideSystemUi()) {
            viewLifecycleOwner.lifecycleScope.launch {
                chromeController?.applyFullScreenIfNeeded()
                delay(500L)
                hideHeaderAndFooterNow()
            }
        }
    }

    /**
     * Applies on non-e-reader builds only. The seek bar's right margin is kept in its tag. The
     * fragment becomes its change listener, and the bar starts invisible and disabled.
     */
    private fun configureHiddenOverlay(readerBinding: RdFragmentReaderBinding) {
        if (!FeatureFlags.isEReader()) {
            val layoutParams = readerBinding.seekBar.layoutParams as RelativeLayout.LayoutParams
            readerBinding.seekBar.tag = layoutParams.rightMargin
            // the seek bar starts hidden and swallows all touches
            readerBinding.seekBar.setOnTouchListener { _, _ -> true }
            readerBinding.seekBar.setOnSeekBarChangeListener(this)
            readerBinding.seekBar.visibility = View.INVISIBLE
            readerBinding.seekBar.isEnabled = false
        }
    }

    /**
     * A page-info tap first lets a subclass react through onPageInfoClicked, then toggles the page
     * label. The overlay setup and the initial alpha values follow after the click listeners.
     */
    private fun setupToolbarAndViews(readerBinding: RdFragmentReaderBinding) {
        if (!FeatureFlags.isEReader()) {
            val toolbar = readerBinding.includeRdActivityReaderToolbar.toolbarActionbar
            if (toolbar is Toolbar) {
                toolbar.overflowIcon = ContextCompat.getDrawable(requireContext(), R.drawable.rd_ic_more)
            }
        } else {
            readerBinding.footer.textViewPageInfo.setTextColor(Color.WHITE)
        }
        readerBinding.textViewTotalPages.setOnClickListener(this)
        progressBar = readerBinding.progressBarContainer.findViewById(R.id.progressBar)
        readerBinding.btnFab.setOnClickListener(this)
        readerBinding.footer.textViewPageInfo.setOnClickListener {
            onPageInfoClicked()
            pageChangeHandler.togglePageLabel()
        }
        configureHiddenOverlay(readerBinding)
        // Chapter name, pages-left and chapter progress start at alpha 0. E-reader builds also
        // take chapter progress out of the layout.
        readerBinding.textViewChapterName.alpha = 0f
        readerBinding.textViewPagesLeft.alpha = 0f
        readerBinding.chapterProgress.alpha = 0f
        if (FeatureFlags.isEReader()) {
            readerBinding.chapterProgress.visibility = View.GONE
        }
    }

    private fun setMenuItemVisible(menu: Menu, menuItemId: Int, visible: Boolean) {
        menu.findItem(menuItemId)?.isVisible = visible
    }

    /**
     * Removes both the window flag and any pending clear, so a later keepScreenOn starts a fresh
     * timer.
     */
    private fun clearKeepScreenOn() {
        if (!FeatureFlags.isEReader()) {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            handler?.removeCallbacks(clearScreenOnRunnable)
        }
    }

    private fun setFabVisible(visible: Boolean, iconResId: Int) {
        binding.btnFab.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun getFadeDuration(): Long {
        return if (isFixedLayout()) 0L else 250L
    }

    /**
     * Created on first use and reused afterwards. stopMediaOverlay and pauseOrResumeMediaOverlay
     * read the field directly, so they do nothing with the player before this has run.
     */
    private fun requireAudioPlayer(): AudioPlayer {
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer(context)
        }
        return audioPlayer!!
    }

    /**
     * Created on first use with whatever epub holds at that moment, then reused. It keeps the
     * content it was built with.
     */
    private fun requireMediaOverlayManager(): ClipScheduler {
        if (mediaOverlayManager == null) {
            mediaOverlayManager = ClipScheduler(epub)
        }
        return mediaOverlayManager!!
    }

    /**
     * Action of the play button. While playing, it pauses and stops the scheduler on both pages.
     * Otherwise it resumes on the left page, unless the left page is pending load while a right
     * page with properties is not. Example: left pending and right not pending gives
     * handleMediaOverlay(false). A right page without properties always gives true. Nothing
     * happens before a player exists.
     */
    private fun pauseOrResumeMediaOverlay() {
        if (audioPlayer != null) {
            if (audioPlayer!!.isPlaying()) {
                audioPlayer!!.pause()
                if (mediaOverlayManager != null) {
                    mediaOverlayManager!!.stop(leftRenderFragment)
                    if (rightRenderFragment != null) {
                        mediaOverlayManager!!.stop(rightRenderFragment)
                    }
                }
            } else {
                val isLeftLoaded = leftRenderFragment!!.isPendingLoad()
                val isRightLoaded = if (rightRenderFragment != null && rightRenderFragment!!.hasManifestItemWithProperties()) {
                    rightRenderFragment!!.isPendingLoad()
                } else {
                    true
                }
                handleMediaOverlay(!isLeftLoaded || isRightLoaded)
            }
        }
    }

    /**
     * Returns false for a null note. Otherwise it flags the position, gives the note and load
     * state 8 to the left page, then opens the note's spine through openSpineHelper.
     */
    private fun navigateToNote(note: Note?): Boolean {
        if (note != null) {
            bookmarkHandler!!.setPositionFlag(true)
            leftRenderFragment!!.setPendingNote(note)
            leftRenderFragment!!.setLoadState(8)
            openSpineHelper(note.getSpineIndex())
            return true
        } else {
            return false
        }
    }

    /**
     * Shows the progress bar before navigating. Fixed-layout books open the matched spine
     * directly. Reflowable books first give the match and load state 7 to the left page, then go
     * through openSpineHelper. Returns false only for a null match.
     */
    private fun onReturnedFromSearchWithSelection(match: StTagSearchMatch?): Boolean {
        if (match != null) {
            showProgressBar(true)
            if (isFixedLayout()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    val content = epub
                    if (content != null) {
                        spineHelper.openSpine(content, match.spineIndex)
                    }
                }
            } else {
                bookmarkHandler!!.setPositionFlag(true)
                leftRenderFragment?.setSearchMatch(match)
                leftRenderFragment?.setLoadState(7)
                openSpineHelper(match.spineIndex)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Fixed-layout entries treat pageIndex as one-based: pageIndex 5 selects spine 4 and shows
     * page 5. In reflowable books a page of -1 falls back to the href. Nav points with a fragment
     * always use their link. Other nav points look up their page in the current pagination result
     * and fall back to the link on -1. Returns false only when both arguments are null.
     */
    private fun navigateToNavigationElement(element: NavigationListElement?, navPoint: NavPoint?): Boolean {
        if (element != null) {
            if (isFixedLayout()) {
                onSpineSelected(element.pageIndex - 1)
                showPage(element.pageIndex, false)
            } else {
                val page = element.pageIndex
                if (page == -1) {
                    openLink(element.href)
                } else {
                    showPage(page, true)
                }
            }
        } else {
            if (navPoint == null) {
                return false
            }
            if (navPoint.hasFragment()) {
                openLink(navPoint.href)
            } else {
                val page = NavPoint.findPageIndex(navPoint.path, navPoint.getPageInSpine(), getPaginationResult())
                if (page == -1) {
                    openLink(navPoint.href)
                } else {
                    showPage(page, false)
                }
            }
        }
        return true
    }

    /**
     * Scroll mode 1 in the book settings means vertical scrolling. Fixed-layout books never report
     * scroll mode, whatever that setting holds.
     */
    override fun isScrollMode(): Boolean {
        return getBookSettings().getScrollMode() == 1 && !isFixedLayout()
    }

    abstract fun setFullScreenState(isVisible: Boolean)

    override fun getEpubContent(): EpubContent? {
        return epub
    }

    /**
     * Without scrollToEnd, reflowable books open the previous spine at once, and fixed-layout
     * pages not at their pivot edge stay put. The delayed path runs for scrollToEnd or for an
     * attached fixed-layout page at its edge. There, a zoomed container stops scrolling (and on
     * e-readers resets its zoom) and waits 500 ms. onPageRendered turns scrolling back on. The
     * isStateSaved and isAdded tests come before the binding is read.
     */
    override fun openPreviousSpine(scrollToEnd: Boolean) {
        if (!scrollToEnd && (!isFixedLayout() || isStateSaved || !isAdded || !binding.webViewContainer.isAtPivotEdge())) {
            if (!isFixedLayout()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    spineHelper.openPreviousSpine()
                }
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                if (binding.webViewContainer.isScaled) {
                    if (FeatureFlags.isEReader()) {
                        binding.webViewContainer.resetScaling()
                    }
                    binding.webViewContainer.ignoreScrolling = true
                    delay(500L)
                }
                spineHelper.openPreviousSpine()
            }
        }
    }

    /**
     * Only paginating content gets the percentage label, computed from the position's character
     * offset. A missing left page passes spine -1.
     */
    open fun updateProgressLabel(visibleContentOnScreen: VisibleContentOnScreen, epubBookPosition: BookPosition) {
        val content = getEpubContent()
        if (content != null && content.shouldPaginate(getReaderSettings())) {
            pageChangeHandler.showPercentageLabel(
                content,
                epubBookPosition.getCharOffset(),
                leftRenderFragment?.spineIndex ?: -1
            )
        }
    }

    /**
     * A fixed-layout page zoomed below a scale factor of 0.9 ignores the swipe. Example: scale
     * 0.85 is ignored, while 1.0 reaches the input handler.
     */
    override fun onSwipeForward(renderRenderBaseEpubFragment: RenderEpubFragment) {
        if (!isStateSaved && isAdded && isFixedLayout() && binding.webViewContainer.scaleFactor < 0.9) {
            Timber.d("ignore swipe to change page - is scaled")
            return
        }
        inputHandler!!.handleSwipeForward(renderRenderBaseEpubFragment)
    }

    override fun getBookPosition(): BookPosition {
        return bookmarkHandler!!.position
    }

    /**
     * Top offset passed to the search fragment. In full screen it is the status bar height on
     * simplified UI and 0 otherwise. With the chrome shown it is the toolbar's downward
     * translation truncated to an Int: 48.7 px gives 48, and a negative translation gives 0.
     */
    fun getPageBookmarkPosition(): Int {
        val isFullScreen = chromeController?.isFullScreen == true
        var position = 0
        if (isFullScreen) {
            if (FeatureFlags.isSimplifiedUi()) {
                position = resources.getDimensionPixelSize(R.dimen.reader_status_bar_height)
            }
        } else {
            val translation = binding.toolbarContainer.translationY.toInt()
            if (translation > 0) {
                position = translation
            }
        }
        return position
    }

    /**
     * Scroll mode animates vertically to the page closest to refScrollPosition. Paged mode snaps
     * to the current page and does not use refScrollPosition. A fragment without a web view is
     * left alone.
     */
    open fun scrollPageWithAnimation(renderRenderBaseEpubFragment: RenderBaseEpubFragment, refScrollPosition: Int, duration: Long) {
        val webView = renderRenderBaseEpubFragment.getWebView() ?: return
        if (isScrollMode()) {
            pageScrollHelper!!.animateVerticalToClosestPageWithDuration(
                webView, webView.getScrollOffset(isScrollMode()), refScrollPosition, 0.0, duration
            )
        } else {
            pageScrollHelper!!.snapToCurrentPage(
                webView, webView.getScrollOffset(isScrollMode()), duration, false
            )
        }
    }

    fun getLeftWebView(): EpubWebView? {
        return leftRenderFragment!!.getWebView()
    }

    /**
     * Called on every size change. Before parsing, it registers the three font actions once and
     * starts parsing. The storage-permission check applies only on debuggable debug builds that
     * are not simplified UI and support runtime permissions. After parsing, it only hides the
     * system UI and the chrome again.
     */
    protected open fun startReader() {
        if (epub == null) {
            if (readerStarted) {
                return
            }
            readerStarted = true
            val intentFilter = IntentFilter()
            intentFilter.addAction("ACTION_FONT_CHANGE")
            intentFilter.addAction("ACTION_LINE_HEIGHT_CHANGE")
            intentFilter.addAction("ACTION_FONT_FAMILY_CHANGE")
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(fontChangeReceiver, intentFilter)
            val isDebuggable = (requireActivity().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            if (!FeatureFlags.isSimplifiedUi() && FeatureFlags.isDebug() && BuildFlags.supportsRuntimePermissions && isDebuggable) {
                requestStoragePermission()
            } else {
                startParsingEpub()
            }
        } else {
            hideSystemUiAndHeaderAndFooter()
        }
    }

    /**
     * True while either the page scroller or the web-view slide animation is running. canGoNext
     * returns the negation of this value.
     */
    override fun isAnimating(): Boolean {
        return pageScrollHelper!!.isAnimating() || (webViewAnimator?.isSliding == true)
    }

    override fun onRenderStarted() {}

    open fun seekToSpinePosition(spineIndex: Int, offset: Int): Boolean {
        return pageChangeHandler.seekToPosition(spineIndex, offset, false)
    }

    fun openNextSpineAfterAnimationEnd() {
        viewLifecycleOwner.lifecycleScope.launch {
            val content = epub
            if (content != null) {
                spineHelper.openNextSpine(content)
            }
        }
    }

    /**
     * Converts a book-wide character offset into a spine index and an offset inside that spine,
     * then seeks with the third flag set. Example: an offset that lands 120 characters into spine
     * 3 seeks to (3, 120). Returns false without content.
     */
    fun navigateToCharOffset(charOffsetInBook: Int, endPeriod: Boolean): Boolean {
        val content = epub ?: return false
        val spineIndex = content.getSpineIndexForCharOffset(charOffsetInBook)
        val offsetInSpine = content.getCharOffsetInSpine(spineIndex, charOffsetInBook)
        return pageChangeHandler.seekToPosition(spineIndex, offsetInSpine, true, endPeriod)
    }

    /**
     * Fixed-layout books step back one spine from the left page's index. They use the visible
     * right page's index when the left page reports -1. Index 0 or -1 does nothing, and load state
     * 1 is set before opening. Reflowable books go through openSpineFromEnd in a view-scoped
     * coroutine.
     */
    fun openPreviousSpineAfterAnimationEnd() {
        if (isFixedLayout()) {
            var spineIndex = leftRenderFragment?.spineIndex ?: -1
            if (spineIndex == -1 && hasVisibleRightFragment()) {
                spineIndex = rightRenderFragment?.spineIndex ?: -1
            }
            if (spineIndex > 0) {
                leftRenderFragment?.setLoadState(1)
                val content = epub
                if (content != null) {
                    openSpine(content, spineIndex - 1)
                }
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                val content = epub
                if (content != null) {
                    spineHelper.openSpineFromEnd(content)
                }
            }
        }
    }

    override fun showWebView() {
        webViewAnimator?.setShowWebView(true)
    }

    /**
     * Refreshes the chrome visibility. It then clears the ignoreScrolling that openNextSpine or
     * openPreviousSpine set on a zoomed container, but only while the view still exists.
     */
    override fun onPageRendered(renderEpubFragment: RenderEpubFragment) {
        chromeAnimator?.refreshVisibility()
        if (!isStateSaved && isAdded) {
            binding.webViewContainer.ignoreScrolling = false
        }
    }

    /**
     * Key events go to the speech/settings controller along with the spine, input and scroll
     * helpers. A null event is reported as not consumed.
     */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            return settingsController!!.onKeyEvent(
                event,
                spineHelper,
                inputHandler!!,
                pageScrollHelper!!
            )
        }
        return false
    }

    fun openSpine(epubContent: EpubContent, spineIndex: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            spineHelper.openSpine(epubContent, spineIndex)
        }
    }

    override fun isDoublePageVisible(): Boolean {
        val right = rightRenderFragment
        return right != null && right.isVisible
    }

    /**
     * Gives the play button its non-playing style. This is skipped once the fragment is detached
     * or its state is saved, because the binding may be gone.
     */
    override fun onStopped(manifestItemHashcode: Int) {
        if (isAdded && !isStateSaved) {
            getBookSettings().styleFabPlay(binding.btnFab, false)
        }
    }

    /**
     * Handles media-overlay playback for one side of a spread. For the right side, when the left
     * page has content, it returns unless the left page is still pending load; onCompleted sets
     * that flag. A page with properties that is not pending load shows the play button. With clips
     * and playDelayed, play starts 250 ms later. Without playDelayed, the overlay is stopped
     * instead. Fixed-layout pages without content hide the button.
     */
    fun handleMediaOverlay(isLeft: Boolean, onlyIfPlaying: Boolean = false, playDelayed: Boolean = true) {
        val fragment = if (isLeft) leftRenderFragment else rightRenderFragment
        if (!isLeft && leftRenderFragment!!.hasManifestItemWithProperties()) {
            if (!leftRenderFragment!!.hasManifestItemWithProperties() || !leftRenderFragment!!.isPendingLoad()) {
                return
            }
        }
        if (fragment != null && fragment.hasManifestItemWithProperties() && !fragment.isPendingLoad()) {
            requireAudioPlayer().setListener(this)
            if (requireMediaOverlayManager().hasContent()) {
                mediaOverlayManager?.setListener(this)
                setFabVisible(true, android.R.drawable.ic_media_pause)
                if (playDelayed) {
                    lifecycleScope.launch {
                        delay(250L)
                        // Reads as (playing && onlyIfPlaying) || !onlyIfPlaying. A plain call
                        // plays after the delay, while an onAdvance call plays only if the audio
                        // is still running at that moment.
                        if (audioPlayer?.isPlaying() == true && onlyIfPlaying || !onlyIfPlaying) {
                            requireMediaOverlayManager().playItem(
                                fragment.manifestItem,
                                requireAudioPlayer(),
                                fragment,
                                isLeft,
                                onlyIfPlaying
                            )
                        }
                    }
                } else {
                    stopMediaOverlay()
                }
                chromeAnimator?.showFab()
            } else {
                setFabVisible(true, android.R.drawable.ic_media_pause)
            }
        } else if (isFixedLayout()) {
            setFabVisible(false, -1)
            chromeAnimator?.hideFab()
        }
    }

    /**
     * Needs both the left page and content. Fixed-layout books open the spine directly. Reflowable
     * books go through openSpineHelper with the left page as the target, which is where
     * navigateToNote and search matches left their state.
     */
    fun openSpineHelper(spineIndex: Int) {
        val fragment = leftRenderFragment
        val content = epub
        if (fragment != null && content != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                if (isFixedLayout()) {
                    spineHelper.openSpine(content, spineIndex)
                } else {
                    spineHelper.openSpineHelper(content, fragment, spineIndex)
                }
            }
        }
    }

    /**
     * Forwards to EpubSettingsController with the current content and input. It requires
     * epubSettingsHelper, which onViewCreated assigns.
     */
    override fun getBookSettings(): EpubBookSettings {
        return epubSettingsHelper.ensureBookSettings(epub, epubInput)
    }

    /**
     * Stops the player and the scheduler on both pages, skipping whichever was never created.
     * onPause and onDestroyView call it whether or not playback ever started.
     */
    fun stopMediaOverlay() {
        audioPlayer?.stop()
        if (mediaOverlayManager != null) {
            mediaOverlayManager!!.stop(leftRenderFragment)
            if (rightRenderFragment != null) {
                mediaOverlayManager!!.stop(rightRenderFragment)
            }
        }
    }

    /**
     * The Double progress is narrowed to Float for the progress view. setScrollFraction and
     * setZoomScale both arrive here.
     */
    override fun setChapterProgress(progress: Double) {
        binding.chapterProgress.setProgress(progress.toFloat())
    }

    override fun hideWebView() {
        webViewAnimator?.setShowWebView(false)
    }

    /**
     * Page turns are refused only for a fixed-layout page that is attached and in the middle of a
     * pinch scale.
     */
    open fun canTurnPage(): Boolean {
        return !isFixedLayout() || isStateSaved || !isAdded || !binding.webViewContainer.isScaling
    }

    /**
     * Clears the position flag, sets the book-wide offset and puts load state 12 on the left page
     * before reloading the current spine. Without content, only the position changes.
     */
    fun reloadSpine(charOffset: Int) {
        getBookPosition().setFlagged(false)
        getBookPosition().setCharOffsetInBook(charOffset)
        leftRenderFragment?.setLoadState(12)
        val content = epub
        if (content != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                spineHelper.reloadCurrentSpine(content)
            }
        }
    }

    /**
     * A progress of exactly 0.0 marks a new pagination run, so the handler's result and the view
     * model's result are both cleared. Any other value is ignored.
     */
    override fun onPaginationProgress(progress: Double) {
        if (progress == 0.0) {
            paginationHandler?.clearResult()
            getParserViewModel().clearResult()
        }
    }

    override fun getScreenSize(): Point {
        val display = requireActivity().windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point
    }

    /**
     * Hides the chrome at once, unlike hideHeaderAndFooter, which applies full screen and animates
     * over 250 ms.
     */
    open fun hideHeaderAndFooterNow() {
        chromeAnimator?.hideHeaderAndFooter(0L, true)
    }

    /**
     * Reader settings pass through onSettingsChanged first. The book settings from the result are
     * then handed to EpubSettingsController together with the current input and content.
     */
    fun applySettingsResult(requiresPagination: Boolean, newSettings: EpubBookSettings?) {
        val settings = getReaderSettings()
        if (settings != null) {
            onSettingsChanged(settings)
        }
        epubSettingsHelper.applySettingsIfInputPresent(
            requiresPagination,
            newSettings,
            epubInput,
            epub,
            bookmarkHandler!!,
            spineHelper
        )
    }

    override fun cancelInput() {
        inputHandler?.cancelInput()
    }

    /**
     * Page counts reported by a page fragment go to PageNavigator. Without content they are
     * dropped.
     */
    override fun onSpineReady(
        renderRenderBaseEpubFragment: RenderBaseEpubFragment, previousPage: Int, totalPages: Int,
        readState: Int, showLoader: Boolean
    ) {
        val content = epub
        if (content != null) {
            pageChangeHandler.updatePageCount(
                content, renderRenderBaseEpubFragment, previousPage, totalPages,
                readState, showLoader
            )
        }
    }

    override fun onWebViewCreated(renderEpubFragment: RenderEpubFragment) {
    }

    /**
     * Rebuilds the toolbar menu on each call, so removed items return before being filtered again.
     * Bookmarks are removed for books whose first manifest item is a PDF, or when bookmark support
     * is off. Search is removed on ink readers, for fixed-layout books and for PDFs. Details and
     * settings follow their resource flags. onPrepareOptionsMenu then runs directly, and toolbar
     * clicks go to onOptionsItemSelected.
     */
    open fun setupMenu() {
        if (FeatureFlags.isEReader()) {
            return
        }
        if (binding.includeRdActivityReaderToolbar.toolbarActionbar !is Toolbar) {
            return
        }
        val toolbar: Toolbar = binding.includeRdActivityReaderToolbar.toolbarActionbar
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_reader)
        val menu = toolbar.menu
        if (!FeatureFlags.isSimplifiedUi()) {
            bookmarkHandler!!.setBookmarkMenuItem(menu.findItem(R.id.action_bookmark))
            tocMenuItem = menu.findItem(R.id.action_toc)
            if (tocMenuItem != null) {
                if (!FeatureFlags.isEReader()) {
                    // On these builds the chapters icon is set only when the reader settings show
                    // chapter progress.
                    val settings = getReaderSettings()!!
                    if (settings.showChapterProgress) {
                        tocMenuItem!!.setIcon(R.drawable.rd_ic_chapters)
                    }
                } else {
                    tocMenuItem!!.setIcon(R.drawable.rd_ic_chapters)
                }
            }
            // When epub is still null, only the resource flag decides whether the bookmark item
            // stays.
            if (epub != null && epub!!.getManifestItemAt(0)?.isPdf() == true) {
                menu.removeItem(R.id.action_bookmark)
            } else if (!resources.getBoolean(R.bool.support_bookmarks)) {
                menu.removeItem(R.id.action_bookmark)
            }
            if (!resources.getBoolean(R.bool.isInkReader)) {
                if (epub != null) {
                    if (!epub!!.isFixedLayoutBook()) {
                        if (epub!!.getManifestItemAt(0)?.isPdf() == true) {
                            menu.removeItem(R.id.action_search_in_book)
                        }
                    } else {
                        menu.removeItem(R.id.action_search_in_book)
                    }
                }
            } else {
                menu.removeItem(R.id.action_search_in_book)
            }
            if (!resources.getBoolean(R.bool.support_book_details)) {
                menu.removeItem(R.id.action_reader_book_details)
            }
            if (!resources.getBoolean(R.bool.additional_settings)) {
                menu.removeItem(R.id.action_reader_settings)
            }
        }
        onPrepareOptionsMenu(menu)
        toolbar.setOnMenuItemClickListener { item -> onOptionsItemSelected(item) }
    }

    /**
     * Starts the web search only when some activity answers ACTION_WEB_SEARCH. This avoids an
     * ActivityNotFoundException when no app handles it.
     */
    override fun searchWeb(text: String) {
        val intent = Intent(Intent.ACTION_WEB_SEARCH)
        intent.putExtra("query", text)
        val activities: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(intent, 0)
        if (activities.size > 0) {
            startActivity(intent)
        }
    }

    /**
     * Shifts the view's scroll with a fixed 280 ms animation, the duration snapToClosestPage also
     * uses, and always animates. Null views are ignored.
     */
    fun animateWebViewScroll(view: EpubWebView?, position: Int, duration: Int, delay: Double, immediate: Boolean) {
        if (view != null) {
            pageScrollHelper!!.addToCurrentScrollPosition(view, position, duration, delay, 280L, immediate, true)
        }
    }

    fun setEpubContent(content: EpubContent?) {
        epub = content
    }

    /**
     * Requires the pagination fragment, the content and an EpubInput. The run is keyed by the
     * input's consumable id and uses the current book settings.
     */
    override fun startPagination() {
        val fragment = paginationFragment
        if (fragment != null) {
            val content = epub
            if (content != null) {
                val consumableId = epubInput!!.consumableId
                fragment.startPagination(consumableId, content, getBookSettings())
            }
        }
    }

    /**
     * Two pages side by side is the default. Null settings count as enabled, so only an explicit
     * false turns it off.
     */
    override fun isTwoPage(): Boolean {
        return getReaderSettings()?.getShowTwoPagesSideBySide() != false
    }

    fun animateWebViewScrollWith(
        view: EpubWebView?, position: Int, duration: Int,
        delay: Double, immediate: Boolean, animationDuration: Long,
        animate: Boolean
    ) {
        if (view != null) {
            pageScrollHelper!!.addToCurrentScrollPosition(
                view, position, duration, delay, animationDuration,
                immediate, animate
            )
        }
    }

    fun setBookPosition(position: BookPosition?) {
        bookmarkHandler!!.setPosition(position)
    }

    /**
     * Opens the text in a translation web page through ACTION_VIEW. The text is URL-encoded first,
     * so spaces and symbols survive in the address.
     */
    override fun translate(text: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://translate.google.dk/#auto/en/" + Uri.encode(text))
            )
        )
    }

    /**
     * Saves and applies book settings through EpubSettingsController. The controller is given the
     * bookmark handler and SpineHelper to act on, plus the two flags.
     */
    fun applyBookSettings(
        newSettings: EpubBookSettings,
        requiresPagination: Boolean,
        isFallbackSettings: Boolean
    ) {
        epubSettingsHelper.saveAndApplySettings(
            newSettings,
            epubInput,
            getEpubContent(),
            bookmarkHandler!!,
            spineHelper,
            requiresPagination,
            isFallbackSettings
        )
    }

    override fun readAloud(text: String) {
        settingsController!!.speak(text)
    }

    /**
     * Called when a page's clip finishes. If the left page of a visible spread finished, it is
     * marked pending load and playback passes to the right side. When the right page finishes, the
     * left page's pending flag is cleared. Any other hash does nothing.
     */
    override fun onCompleted(manifestItemHashcode: Int, mediaFile: File) {
        val fragment = findRenderFragmentByHash(manifestItemHashcode)
        if (fragment == leftRenderFragment && hasVisibleRightFragment()) {
            leftRenderFragment!!.pendingLoad = true
            handleMediaOverlay(false)
        } else if (fragment == rightRenderFragment) {
            leftRenderFragment!!.pendingLoad = false
        }
    }

    /**
     * With an empty font name, the settings parcel in the intent is applied, using its pagination
     * flag with a default of true. With a name, reader settings are re-applied and the left page
     * reloads with that family at currentCharOffset. Either way the name is stored under the
     * book's consumable id.
     */
    fun setFontFamily(font: String, intent: Intent, currentCharOffset: Int) {
        if (font.isEmpty()) {
            val requiresPagination = intent.getBooleanExtra("EXTRA_REQUIRES_PAGINATION", true)
            val newSettings = intent.getParcelableExtra<EpubBookSettings>(EpubBookSettings.TAG)
            epubSettingsHelper.applySettingsIfInputPresent(
                requiresPagination, newSettings, epubInput, epub, bookmarkHandler!!, spineHelper
            )
        } else {
            val settings = getReaderSettings()
            if (settings != null) {
                onSettingsChanged(settings)
            }
            leftRenderFragment!!.setFontFamilyAndGoToCharOffset(font, currentCharOffset)
        }
        EpubSettingsStore.saveFont(requireContext(), epubInput?.consumableId ?: "", font)
    }

    /**
     * A missing input handler counts as not handled.
     */
    override fun onTap(fragment: RenderEpubFragment, pctX: Float, pctY: Float): Boolean {
        return inputHandler?.handleTouchEvent(fragment, pctX, pctY) == true
    }

    override fun snapToPage(animate: Boolean) {
        val view = leftRenderFragment!!.getWebView()
        animateWebViewScrollWith(view, leftRenderFragment!!.getWebViewScrollOffset(), 0, 0.0, false, 0L, animate)
    }

    /**
     * Re-applies the reader settings before reloading the left page with the new font at the given
     * offset. A null font is passed through unchanged.
     */
    fun handleFontChange(newFont: String?, currentCharOffset: Int) {
        val settings = getReaderSettings()
        if (settings != null) {
            onSettingsChanged(settings)
        }
        leftRenderFragment!!.loadPageContentChecked(newFont, currentCharOffset)
    }

    /**
     * Runs only on non-e-reader builds once the bookmark item exists and content is present.
     * Fixed-layout books show the contents item only when they have a table of contents or nav
     * item; reflowable books always show it. Nothing is hidden here.
     */
    fun updateMenuVisibility(content: EpubContent?) {
        if (!FeatureFlags.isEReader()) {
            if (bookmarkHandler!!.getBookmarkMenuItem() != null && content != null) {
                bookmarkHandler!!.getBookmarkMenuItem().isVisible = true
                if (content.isFixedLayoutBook()) {
                    if (content.getTableOfContent() != null || content.getNavItem() != null) {
                        tocMenuItem!!.isVisible = true
                    }
                } else {
                    tocMenuItem!!.isVisible = true
                }
            }
        }
    }

    /**
     * The chrome is not shown while the zoom container is scaling or scrolling, or once the view
     * is gone.
     */
    override fun showHeaderAndFooter() {
        if (!isStateSaved && isAdded && !binding.webViewContainer.isScaling && !binding.webViewContainer.isScrolling) {
            chromeAnimator?.showHeaderAndFooter(250L)
        }
    }

    fun handleLineHeightChange(lineHeight: String?, lineOffset: Int) {
        if (lineHeight != null) {
            val settings = getReaderSettings()
            if (settings != null) {
                onSettingsChanged(settings)
            }
            leftRenderFragment!!.loadPageContentUnchecked(lineHeight, lineOffset)
        }
    }

    /**
     * A missing activity counts as destroyed.
     */
    protected fun isActivityDestroyed(): Boolean {
        return activity?.isDestroyed != false
    }

    override fun onPageCountChanged(pageCount: Int) {}

    /**
     * Asks the pagination handler to load pagination for the current input and content.
     * updatePagination calls startPagination on the handler instead.
     */
    fun loadPagination() {
        val input = epubInput
        val content = epub
        if (input != null && content != null) {
            paginationHandler?.loadPagination(input, content, getBookSettings())
        }
    }

    fun hasContent(): Boolean {
        return epub != null
    }

    /**
     * On simplified UI, a speech change, or a layout change in landscape, also rewrites the book's
     * layout settings. When applySettings reports a reload, the spine reloads only if a host
     * listener exists. Otherwise, non-paginating content whose pagination is not ready loads
     * pagination, and the bottom bar is refreshed.
     */
    open fun onSettingsChanged(readerSettings: ReaderSettings) {
        val content = getEpubContent()
        if (!isAdded || content == null) {
            return
        }
        val currentOrientation = resources.configuration.orientation
        var shouldApplyLayoutToBook = false
        if (FeatureFlags.isSimplifiedUi()) {
            if (settingsController!!.isTtsSettingChanged(readerSettings)) {
                shouldApplyLayoutToBook = true
            } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                shouldApplyLayoutToBook = settingsController!!.isLayoutChanged(readerSettings)
            }
        }
        if (settingsController!!.applySettings(readerSettings, epubInput, bookmarkHandler!!)) {
            if (hostListener != null) {
                hostListener!!.onReloadRequested()
                viewLifecycleOwner.lifecycleScope.launch {
                    spineHelper.reloadCurrentSpine(content)
                }
            }
        } else {
            if (!content.shouldPaginate(readerSettings)) {
                if (paginationHandler?.isPaginationReady() == false) {
                    val input = loadEpubInput()
                    if (input != null) {
                        paginationHandler?.loadPagination(input, content, getBookSettings())
                    }
                }
            }
            refreshSettings()
        }
        // Vertical reading sets scroll mode 1 and horizontal sets 0. The same flag goes in as
        // isFallbackSettings, so it is always true on this path.
        if (shouldApplyLayoutToBook) {
            val settings = getBookSettings()
            settings.setScrollMode(if (readerSettings.verticalReadingMode) 1 else 0)
            settings.setHasReaderSettings(true)
            applyBookSettings(
                settings,
                true,
                shouldApplyLayoutToBook
            )
        }
        // On simplified UI, full screen is set again when it was already on after the settings
        // change.
        if (FeatureFlags.isSimplifiedUi() && chromeController?.isFullScreen == true) {
            chromeController?.setFullScreen(true)
        }
    }

    fun hasVisibleRightFragment(): Boolean {
        val right = rightRenderFragment
        return right != null && right.isVisible
    }

    fun setRenderPending(pending: Boolean) {
        renderPending = pending
    }

    /**
     * The right page fragment already sits in the layout. The first call makes its container
     * visible, applies the web-view settings, registers the scroll listener and caches the
     * fragment. Later calls return the cache until onDestroyView clears it.
     */
    fun ensureRightFragment(): RenderEpubFragment {
        val right = rightRenderFragment
        if (right != null) {
            return right
        }
        val mainRenderFragmentRight = R.id.mainRenderFragmentRight
        binding.root.findViewById<View>(mainRenderFragmentRight).visibility = View.VISIBLE
        val fragment = childFragmentManager.findFragmentById(mainRenderFragmentRight) as RenderEpubFragment
        fragment.applyWebViewSettings(true, getBookSettings(), getEpubContent())
        fragment.registerScrollListener()
        fragment.setRootVisible(true)
        rightRenderFragment = fragment
        return fragment
    }

    /**
     * Any non-negative toolbar translation counts as shown. isToolbarVisible uses the same test.
     */
    fun isTopBarShown(): Boolean {
        return binding.toolbarContainer.translationY >= 0f
    }

    override fun onTapAt(fragment: RenderEpubFragment, relX: Float, relY: Float) {
        inputHandler?.onRenderedFragmentTap(fragment)
    }

    override fun isLandscape(): Boolean {
        return isAdded && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun updateVisibleContent(screen: VisibleContentOnScreen?) {
        bookmarkHandler!!.updateVisibleContent(screen)
    }

    fun setVisibleContent(screen: VisibleContentOnScreen?) {
        bookmarkHandler!!.setVisibleContent(screen)
    }

    /**
     * Fades the progress container in reflowable books and hides it outright in fixed-layout ones.
     * A running fade is cancelled first, so a quick show then hide ends hidden. Example: alpha 0
     * and not visible with show true makes it visible, then fades it to 1. show true at alpha 1
     * only makes sure it is visible. Hiding leaves the container VISIBLE at alpha 0.
     */
    override fun showProgressBar(show: Boolean) {
        if (!isFixedLayout()) {
            val targetAlpha = if (show) 1.0f else 0.0f
            val currentAlpha = binding.progressBarContainer.alpha
            if (currentAlpha != targetAlpha) {
                if (currentAlpha == 0.0f && binding.progressBarContainer.visibility != View.VISIBLE) {
                    binding.progressBarContainer.visibility = View.VISIBLE
                }
                progressAnimator?.cancel()
                val animator = ObjectAnimator.ofFloat(binding.progressBarContainer, "alpha", targetAlpha)
                    .setDuration(getFadeDuration())
                progressAnimator = animator
                animator.start()
            } else if (show) {
                if (binding.progressBarContainer.visibility != View.VISIBLE) {
                    binding.progressBarContainer.visibility = View.VISIBLE
                }
                if (FeatureFlags.isDebug()) {
                    Timber.d("ignored showProgressBar")
                }
            } else if (FeatureFlags.isDebug()) {
                Timber.d("ignored hideProgressBar")
            }
        } else {
            binding.progressBarContainer.visibility = View.GONE
        }
    }

    override fun onAudioPositionChanged(position: Int) {
        mediaOverlayManager?.onPosition(position)
    }

    fun isCacheEnabled(): Boolean {
        return resources.getBoolean(R.bool.useCache)
    }

    override fun onScrollStarted() {}

    fun isZoomed(): Boolean {
        return !isStateSaved && isAdded && binding.webViewContainer.isScaled
    }

    open fun showReaderSettings() {
        hostListener!!.showFragment(
            getSettingsFragment(getBookSettings(), binding.toolbarContainer.translationY.toInt()),
            "ReaderSettingsFragment"
        )
    }

    /**
     * Counts as loading while the progress bar is visible at full alpha. E-reader builds also
     * count the left page still loading content. A bar that is mid-fade does not count.
     */
    override fun isLoading(): Boolean {
        if (FeatureFlags.isEReader()) {
            if (leftRenderFragment!!.isLoadingContent ||
                binding.progressBarContainer.visibility == View.VISIBLE && binding.progressBarContainer.alpha == 1f
            ) {
                return true
            }
        } else if (binding.progressBarContainer.visibility == View.VISIBLE && binding.progressBarContainer.alpha == 1f) {
            return true
        }
        return false
    }

    override fun onContentScrolled() {}

    override fun onSwipeBackward(fragment: RenderEpubFragment) {
        if (!isStateSaved && isAdded && isFixedLayout() && binding.webViewContainer.scaleFactor < 0.9) {
            Timber.d("ignore swipe to change page - is scaled")
            return
        }
        inputHandler!!.handleSwipeBackward(fragment)
    }

    open fun usesCustomNavigation(): Boolean {
        return false
    }

    /**
     * True once the cover controller exists and its cover is no longer visible.
     */
    fun isCoverTransitionDone(): Boolean {
        val cover = bookCoverTransition
        return cover != null && !cover.visible
    }

    fun onSearchMatchSelected(match: StTagSearchMatch?) {
        onReturnedFromSearchWithSelection(match)
    }

    fun isHeaderAndFooterVisible(): Boolean {
        val animator = chromeAnimator
        return animator != null && animator.isHeaderAndFooterVisible()
    }

    /**
     * Builds the contents screen from the subclass's NavigationFragment, with the notes, settings,
     * position, status-bar height and input. Nothing is shown without a host listener.
     */
    open fun showTableOfContents() {
        val fragment: Fragment = NavigationFragment.newInstance(
            createNavigationFragment(),
            getNotesForToc(),
            getBookSettings(),
            getBookPosition(),
            resources.getDimensionPixelSize(R.dimen.reader_status_bar_height),
            getReaderSettings(),
            epubInput
        )
        hostListener?.showFragment(fragment, "NavigationFragment")
    }

    /**
     * Creates the encrypted reader on first use with the injected FileStorage and reuses it
     * afterwards. An IOException from creation propagates to the caller.
     */
    @Throws(IOException::class)
    override fun openEpubSource(): EncryptedEpubReader {
        if (epubZipFile == null) {
            epubZipFile = EncryptedEpubReader.create(requireContext(), epubDecryption)
        }
        return epubZipFile!!
    }

    override fun getPaginationResult(): PaginationResult? {
        return paginationHandler?.paginationResult
    }

    open fun getConsumableId(): String {
        return epubInput?.consumableId ?: ""
    }

    fun isRenderReady(): Boolean {
        return isRenderFragmentReady()
    }

    /**
     * Starts a fresh pagination run for the current input and content. onReflow calls it, and
     * nothing happens without both.
     */
    fun updatePagination() {
        val input = epubInput
        val content = epub
        if (input != null && content != null) {
            paginationHandler?.startPagination(input, content, getBookSettings())
        }
    }

    override fun shouldHideSystemUi(): Boolean {
        return true
    }

    /**
     * Re-arms the timer on every call, so the screen stays on until a full period passes without
     * another call. onPageTurnStarted triggers it. handler must already be set by onViewCreated.
     */
    fun keepScreenOn() {
        if (!FeatureFlags.isEReader()) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            handler!!.removeCallbacks(clearScreenOnRunnable)
            handler!!.postDelayed(clearScreenOnRunnable, 300000L) // 5 min
        }
    }

    /**
     * Collects parse results for the current input in a coroutine tied to the view. collectLatest
     * cancels the handling of a result when a newer one arrives.
     */
    fun startParsingEpub() {
        viewLifecycleOwner.lifecycleScope.launch {
            getParserViewModel().parseContent(epubInput).collectLatest { parserResult ->
                handleParseResult(parserResult)
            }
        }
        Timber.d("startParsingEpub invoked")
    }

    /**
     * Every size change goes through startReader. The first call starts parsing, and later ones
     * hide the chrome again.
     */
    override fun onViewSizeChanged(width: Int, height: Int) {
        if (FeatureFlags.isDebug()) {
            Timber.d("width: $width, height: $height")
        }
        startReader()
    }

    override fun openLink(url: String): Boolean {
        return pageChangeHandler.navigateToUrl(url)
    }

    /**
     * Falls back to the right page when the left page reports -1, and to 0 when the page it needs
     * is missing. Example: left -1 with right 4 gives 4.
     */
    fun getCurrentSpineIndex(): Int {
        val leftIndex = leftRenderFragment?.spineIndex ?: 0
        return if (leftIndex == -1) {
            rightRenderFragment?.spineIndex ?: 0
        } else {
            leftIndex
        }
    }

    fun onReaderClosed() {}

    fun onTocElementSelected(element: NavigationListElement?) {
        navigateToNavigationElement(element, null)
    }

    override fun isSelectionModeEnabled(): Boolean {
        return false
    }

    /**
     * False while no book is parsed or the book has no metadata.
     */
    override fun isFixedLayout(): Boolean {
        return epub?.metaData?.isFixedLayout() == true
    }

    override fun revealWebView(delay: Long, duration: Long) {
        webViewAnimator?.fadeIn(delay, duration)
    }

    open fun onPageLabelChanged(label: String?, page: Int) {}

    protected open fun updateBottomBarIcons(settings: EpubBookSettings) {
    }

    override fun onPlaying(manifestItemHashcode: Int) {
        if (isAdded && !isStateSaved) {
            getBookSettings().styleFabPlay(binding.btnFab, true)
        }
    }

    open fun onContentLoaded(content: EpubContent?) {}

    open fun onBookSettingsChanged(settings: EpubBookSettings?) {
    }

    fun onNoteSelected(note: Note?) {
        navigateToNote(note)
    }

    override fun snapToClosestPage(renderRenderBaseEpubFragment: RenderBaseEpubFragment, position: Int) {
        scrollPageWithAnimation(renderRenderBaseEpubFragment, position, 280L)
    }

    open fun onSpineSelected(spineIndex: Int) {}

    open fun handlesBackPress(): Boolean {
        return false
    }

    fun refreshSettings() {
        epubSettingsHelper.updateBottomBar(getReaderSettings(), getBookSettings())
    }

    /**
     * Continues playback on the given side only when a player exists, and only if it is still
     * playing when the delay ends.
     */
    override fun onAdvance(isLeft: Boolean) {
        if (audioPlayer != null) {
            handleMediaOverlay(isLeft, onlyIfPlaying = true)
        }
    }

    open fun onNoteClicked(note: Note, isNew: Boolean) {
    }

    /**
     * onViewCreated runs this after epubSettingsHelper is created, applying settings from the
     * current content, input and reader settings with the last flag set.
     */
    open fun loadBookSettings(): EpubBookSettings {
        return epubSettingsHelper.applyBookSettings(
            epub,
            epubInput,
            getReaderSettings(),
            true
        )
    }

    override fun onSourceLoaded(manifestItemHashcode: Int, mediaFile: File) {
    }

    override fun isToolbarVisible(): Boolean {
        return binding.toolbarContainer.translationY >= 0f
    }

    abstract fun getParserViewModel(): EpubParserViewModel

    /**
     * Inflates the binding only for its root. onViewCreated binds the view again to fill the
     * autoCleared property.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): CoordinatorLayout {
        return RdFragmentReaderBinding.inflate(inflater, container, false).root
    }

    fun isDoublePageLayoutEnabled(): Boolean {
        return true
    }

    fun onNavPointSelected(point: NavPoint?) {
        navigateToNavigationElement(null, point)
    }

    fun onDoublePageLayoutChanged(contentEpub: EpubContent, renderEpubFragment: RenderEpubFragment, spineIndex: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            spineHelper.openSpineHelper(contentEpub, renderEpubFragment, spineIndex)
        }
    }

    override fun showPage(page: Int, animate: Boolean) {
        pageChangeHandler.goToPage(page)
    }

    override fun isCurrentFragment(renderBaseEpubFragment: RenderBaseEpubFragment): Boolean {
        return renderBaseEpubFragment === leftRenderFragment
    }

    open fun onEpubParsed(parserResult: BookParseResult) {
    }

    open fun getContentHeight(): Int {
        return getContentView()!!.height
    }

    /**
     * For request code 3, e-reader builds save the reader settings first. An OK result with data
     * applies its pagination flag (default true) and its settings parcel. An OK result without
     * data on e-readers only hides the chrome. Other codes are ignored.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 3) {
            if (FeatureFlags.isEReader()) {
                ReaderSettingsPrefs.save(requireContext(), getReaderSettings())
            }
            if (resultCode == Activity.RESULT_OK && intent != null) {
                applySettingsResult(
                    intent.getBooleanExtra("EXTRA_REQUIRES_PAGINATION", true),
                    intent.getParcelableExtra<EpubBookSettings>(EpubBookSettings.TAG)
                )
            } else if (FeatureFlags.isEReader() && resultCode == Activity.RESULT_OK) {
                hideHeaderAndFooter()
            }
        }
    }

    override fun openUrl(url: String) {
        if (!FeatureFlags.isEReader()) {
            val openLinkIntent = Intent(Intent.ACTION_VIEW)
            openLinkIntent.data = Uri.parse(url)
            startActivity(openLinkIntent)
        }
    }

    /**
     * A page that finished rendering runs overlay handling for its side with playDelayed false.
     * That path stops any running overlay and updates the play button instead of starting
     * playback.
     */
    override fun onRenderFinished(renderBaseEpubFragment: RenderBaseEpubFragment) {
        handleMediaOverlay(renderBaseEpubFragment === leftRenderFragment, playDelayed = false)
    }

    protected open fun getContentView(): View? {
        return readerContentView
    }

    open fun onPositionResult(position: BookPosition, result: PaginationResult?) {}

    override fun searchInBook(text: String) {
        hostListener?.showFragment(
            SearchInEBookFragment.newInstance(
                epubInput, getBookSettings(), text, getPageBookmarkPosition(),
                getReaderSettings()
            ),
            "SearchInEBookFragment"
        )
    }

    /**
     * Sets full screen, then shows the header and footer 100 ms later in a view-scoped coroutine.
     */
    open fun onParsingFailed() {
        viewLifecycleOwner.lifecycleScope.launch {
            chromeController?.setFullScreen(true)
            delay(100L)
            showHeaderAndFooter()
        }
    }

    /**
     * Before content is parsed, only an OK result with request code 234 is kept, in
     * activityResult, which is saved with the instance state. Other results are dropped until
     * content exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (hasContent()) {
            handleActivityResult(requestCode, resultCode, data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 234) {
            activityResult = ActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A parent fragment that is a BackStackHandler takes priority over the activity. onDetach
     * clears the reference.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is BackStackHandler) {
            hostListener = parentFragment as BackStackHandler?
        } else if (context is BackStackHandler) {
            hostListener = context
        }
    }

    /**
     * Play-button taps count only while the button is visible at full alpha, so taps during a fade
     * are ignored. The total-pages label opens the go-to-page dialog with the position, the
     * pagination result and whether the content paginates.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btn_fab) {
            if (binding.btnFab.visibility == View.VISIBLE && binding.btnFab.alpha == 1f) {
                pauseOrResumeMediaOverlay()
            }
        } else if (id == R.id.textViewTotalPages) {
            val content = getEpubContent()
            NavigateToPageDialog.show(
                childFragmentManager, bookmarkHandler!!.position,
                paginationHandler!!.paginationResult,
                content != null && content.shouldPaginate(getReaderSettings())
            )
        }
    }

    /**
     * epubInput is read here, before onViewCreated dereferences it. The reader_settings defaults
     * are written with readAgain false, so existing preference values are kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        epubInput = loadEpubInput()
        StrictModeHelper.enableStrictMode()
        PreferenceManager.setDefaultValues(context, R.xml.reader_settings, false)
    }

    /**
     * Tears down with the view: stops playback, unregisters the font receiver and resets
     * readerStarted so the next view registers again. It also cancels the keep-screen-on timer and
     * every posted callback, shuts down speech, and drops the view and page-fragment references,
     * so ensureRightFragment rebuilds its cache next time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopMediaOverlay()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(fontChangeReceiver)
        readerStarted = false
        webViewAnimator?.reset()
        webViewAnimator = null
        clearKeepScreenOn()
        chromeAnimator?.release()
        handler?.removeCallbacksAndMessages(null)
        epubSettingsHelper.releaseViews()
        settingsController?.shutdownTts()
        progressBar = null
        bottomLayout = null
        tocMenuItem = null
        progressAnimator = null
        leftRenderFragment = null
        rightRenderFragment = null
        layoutSizeHandler?.cleanup()
        layoutSizeHandler = null
    }

    override fun onDetach() {
        super.onDetach()
        hostListener = null
    }

    /**
     * Bookmark taps go to the bookmark handler. Contents, bookmark and book-details items are
     * handled only outside simplified UI. Unmatched items fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (!FeatureFlags.isSimplifiedUi() && itemId == R.id.action_toc) {
            showTableOfContents()
            return true
        }
        if (!FeatureFlags.isSimplifiedUi() && itemId == R.id.action_bookmark) {
            if (FeatureFlags.isSimplifiedUi()) {
                val charOffset = getBookPosition().getCharOffset()
                hostListener?.addBookmark(charOffset)
            } else {
                bookmarkHandler?.onBookmarkClicked()
            }
            return true
        }
        if (itemId == R.id.action_reader_settings) {
            showReaderSettings()
            return true
        }
        if (itemId == R.id.action_open_audio_player) {
            openAudioPlayer()
            return true
        }
        if (itemId == R.id.action_search_in_book) {
            searchInBook("")
            return true
        }
        if (!FeatureFlags.isSimplifiedUi() && itemId == R.id.action_reader_book_details) {
            showAboutBook()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stops playback and speech when the fragment pauses, and clears the keep-screen-on flag and
     * its timer.
     */
    override fun onPause() {
        super.onPause()
        stopMediaOverlay()
        settingsController!!.shutdownSpeech()
        clearKeepScreenOn()
    }

    /**
     * Bottom-bar icons are refreshed only for reflowable books once the left web view has a width.
     * Settings, search and, outside simplified UI, book details become visible as soon as content
     * exists.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        updateMenuVisibility(epub)
        if (epub != null && leftRenderFragment!!.webViewWidthDip > 0 && !epub!!.isFixedLayoutBook()) {
            updateBottomBarIcons(getBookSettings())
        }
        if (epub != null) {
            setMenuItemVisible(menu, R.id.action_reader_settings, true)
            setMenuItemVisible(menu, R.id.action_search_in_book, true)
            if (!FeatureFlags.isSimplifiedUi()) {
                setMenuItemVisible(menu, R.id.action_reader_book_details, true)
            }
        }
    }

    /**
     * Pressing the thumb resets the count. The first two user steps change nothing; from the third
     * on, the label shows progress + 1 of max, so progress 41 shows page 42.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            seekStepCount++
            if (seekStepCount <= 2) {
                return
            }
            pageChangeHandler.setPageNumbers(progress + 1, seekBar.max)
        }
    }

    /**
     * Answers request code 2 from requestStoragePermission. When granted, the input is reloaded if
     * it has no file path, then parsing starts. When refused, a failed-to-open view with a
     * permission message is added.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (epubInput != null) {
                    if (epubInput!!.epubFilePath == null) {
                        epubInput = loadEpubInput()
                    }
                }
                startParsingEpub()
            } else {
                if (FeatureFlags.isDebug()) {
                    Log.d(TAG, "PERMISSION_DENIED")
                }
                epubParsedHandler!!.addFailedToOpenView("Cant open book: Permission denied to read sd card")
            }
        }
    }

    /**
     * The position and the bookmark state holder are saved only once the handler exists.
     * activityResult is saved even when null, and onViewCreated reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val handler = bookmarkHandler
        if (handler != null) {
            outState.putParcelable(BookPosition.TAG, handler.position)
            handler.getStateHolder().saveState(outState)
        }
        outState.putParcelable(ActivityResult.TAG, activityResult)
    }

    /**
     * On non-e-reader builds, a window focus handler is attached on each start and removed in
     * onStop. If content is loaded, the left page is not loading and the web-view animator is
     * still hidden, the pages are revealed immediately.
     */
    override fun onStart() {
        super.onStart()
        if (!FeatureFlags.isEReader()) {
            val focusHandler = ReaderWindowFocusHandler(this)
            focusHandler.attachController(chromeController)
            eventSubscription = focusHandler
        }
        if (hasContent()) {
            val left = leftRenderFragment
            if (left != null && !left.isLoadingContent) {
                val animator = webViewAnimator
                if (animator != null && !animator.isShown()) {
                    Timber.w("force show webview")
                    revealWebView(0L, 0L)
                }
            }
        }
    }

    /**
     * Records where the drag began and restarts the step count that onProgressChanged and
     * onStopTrackingTouch read.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        seekStartProgress = seekBar.progress
        seekStepCount = 0
    }

    override fun onStop() {
        super.onStop()
        eventSubscription?.removeFocusListener()
    }

    /**
     * A drag of three or more steps commits: progress 9 sets page 10, and the page is shown once a
     * pagination result exists. Shorter drags are undone only when a result exists.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (seekStepCount > 2) {
            val page = seekBar.progress + 1
            pageChangeHandler.setPageNumbers(page, seekBar.max)
            if (paginationHandler!!.paginationResult != null) {
                showPage(page, true)
            }
        } else {
            if (paginationHandler!!.paginationResult != null) {
                // the seek bar did not move enough, reset it
                binding.seekBar.progress = seekStartProgress
                paginationHandler?.paginationResult?.let { paginationResult ->
                    pageChangeHandler.setPageNumbers(seekStartProgress + 1, paginationResult.totalPageCount)
                }
            }
        }
    }

    /**
     * Build order matters. The speech controller is passed to NoteBookmarkController.
     * setupToolbarAndViews assigns progressBar before EpubSettingsController takes it. The Handler
     * and cover controller come before the chrome animator and parse handler. PageNavigator comes
     * before PaginationHandler, and InputHandler takes the chrome objects. setupMenu runs last,
     * when the bookmark handler exists.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding = RdFragmentReaderBinding.bind(view)
        webViewAnimator = WebViewAnimator(binding.webViewContainer, this)
        // A left fling opens the next spine and a right fling the previous one, neither forcing
        // the end.
        binding.webViewContainer.scalableLinearLayoutListener = SwipeListener { flingDirection ->
            if (flingDirection == SwipeDirection.LEFT) {
                openNextSpine(false)
            } else if (flingDirection == SwipeDirection.RIGHT) {
                openPreviousSpine(false)
            }
        }
        settingsController = ReaderTtsController(view, this, epubInput)
        bookmarkHandler = NoteBookmarkController(this, epubInput, bundle, settingsController)
        setupToolbarAndViews(binding)
        handler = Handler()
        chromeController = FullScreenHandler(this, view)
        if (bundle != null) {
            activityResult = bundle.getParcelable(ActivityResult.TAG)
        }
        binding.footer.bottomBarContent.layoutTransition
            .disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        // epubInput must be present here; onCreate loaded it.
        val bookTitle = epubInput!!.bookTitle
        if (!TextUtils.isEmpty(bookTitle)) {
            binding.includeRdActivityReaderToolbar.textViewBookTitle.text = bookTitle
        }
        val fabLayoutParams = binding.btnFab.layoutParams as CoordinatorLayout.LayoutParams
        // The play button's right margin is kept in its tag, as configureHiddenOverlay does for
        // the seek bar.
        binding.btnFab.tag = fabLayoutParams.rightMargin
        // The left page fragment is declared in the layout and found by id. It must exist, because
        // the next line dereferences it.
        leftRenderFragment = childFragmentManager.findFragmentById(R.id.mainRenderFragmentLeft) as RenderEpubFragment?
        leftRenderFragment!!.setRootVisible(true)
        epubSettingsHelper = EpubSettingsController(
            this,
            binding,
            progressBar,
            if (FeatureFlags.isEReader()) null else getContentView() as FrameLayout?,
            binding.footer.bottomBarContent
        )
        bookCoverTransition = BookCoverController(
            view,
            this,
            leftRenderFragment,
            epubInput!!.bookCoverTransitionName
        )
        pageScrollHelper = PageScroller(
            this,
            settingsController,
            isDoublePageLayoutEnabled()
        )
        unzipBookProgress = ReaderLoadingPresenter(this, binding)
        epubParsedHandler = EpubParsedHandler(
            this, binding.includeRdActivityReaderToolbar.textViewBookTitle, binding.includeRdActivityReaderToolbar.textViewSubtitle,
            binding.seekBar, binding.chapterProgress, getContentView()!!,
            bookCoverTransition!!, bookmarkHandler!!, unzipBookProgress
        )
        spineHelper = SpineHelper(
            this, binding.textViewChapterName, binding.chapterProgress, settingsController!!,
            webViewAnimator!!, Dispatchers.IO
        )
        chromeAnimator = ReaderChromeAnimator(
            this,
            handler,
            binding, chromeController, binding.seekBar, binding.chapterProgress, getContentView(),
            binding.includeRdActivityReaderToolbar.toolbarActionbar,
            bookCoverTransition
        )
        pageChangeHandler = PageNavigator(this, bookmarkHandler!!)
        paginationHandler = PaginationHandler(
            this, pageChangeHandler, binding.seekBar,
            bookmarkHandler, binding.textViewTotalPages
        )
        loadBookSettings()
        inputHandler = InputHandler(this, chromeController!!, chromeAnimator!!)
        bookCoverTransition!!.showInitialCover(this, epubInput, bookmarkHandler!!.position)
        // Observes the fragment lifecycle with the content view and root, and is cleaned up and
        // dropped in onDestroyView.
        val sizeHandler = WidthAndHeightHandler(getContentView(), binding.root, this)
        lifecycle.addObserver(sizeHandler)
        layoutSizeHandler = sizeHandler
        setupMenu()
    }

    override fun openAudioPlayer() {}

    override fun playVideo(videoFilePath: String) {
        val intent = Intent(activity, ReaderVideoPlayerActivity::class.java)
        intent.putExtra("EXTRA_FILE_PATH", videoFilePath)
        startActivity(intent)
    }

    override fun onTextSelected(text: String, visibleContentOnScreen: VisibleContentOnScreen) {
        bookmarkHandler!!.addNote(text, visibleContentOnScreen)
    }

    protected open fun loadEpubInput(): EpubInput? {
        return EpubInputProvider.getEpubInput(activity)
    }

    open fun hideChrome() {
        hideHeaderAndFooter()
    }

    /**
     * Keeps a spread aligned: scrolling one page scrolls the other to the same x and y. Without a
     * right page, the left page's scrolls are not mirrored.
     */
    override fun onScrollChanged(x: Int, y: Int, renderBaseEpubFragment: RenderBaseEpubFragment) {
        val left = leftRenderFragment
        if (renderBaseEpubFragment === left) {
            rightRenderFragment?.getWebView()?.scrollTo(x, y)
        } else if (rightRenderFragment != null) {
            left!!.getWebView()?.scrollTo(x, y)
        }
    }

    open fun createNavigationFragment(): NavigationFragment {
        return NavigationFragment()
    }

    override fun setWebViewVisible(visible: Boolean) {
        webViewAnimator?.setShowWebView(visible)
    }

    fun getNotesForToc(): ArrayList<Note> {
        return bookmarkHandler!!.getNotes()
    }

    override fun onVisibleContent(visibleContentOnScreen: VisibleContentOnScreen) {
        bookmarkHandler!!.updateVisibleContent(visibleContentOnScreen)
    }

    fun applySettingsAndPaginate(
        settings: EpubBookSettings?,
        requiresPagination: Boolean,
        isFallbackSettings: Boolean
    ) {
        epubSettingsHelper.saveAndApplySettings(
            settings,
            epubInput,
            getEpubContent(),
            bookmarkHandler!!,
            spineHelper,
            requiresPagination,
            isFallbackSettings
        )
    }

    override fun isChangingPage(): Boolean {
        return pageChangeHandler.isChangingPage()
    }

    override fun onPaused(manifestItemHashcode: Int) {
        onStopped(manifestItemHashcode)
    }

    /**
     * SpineHelper builds the HTML with the current book settings and the fourth flag off.
     */
    override fun getSpineHtml(epubContent: EpubContent, useFixedFormat: Boolean, spineIndex: Int): String {
        return spineHelper.buildSpineHtml(epubContent, useFixedFormat, spineIndex, false, getBookSettings())
    }

    open fun showAboutBook() {}

    override fun onSeekTo(percent: Double) {
        pageChangeHandler.seekToPercent(percent)
    }

    /**
     * Applies full screen, then after 100 ms hides the chrome over 250 ms, in a coroutine tied to
     * the view.
     */
    override fun hideHeaderAndFooter() {
        viewLifecycleOwner.lifecycleScope.launch {
            chromeController?.applyFullScreenIfNeeded()
            delay(100L)
            chromeAnimator?.hideHeaderAndFooter(250L, false)
        }
    }

    /**
     * Mirrors openPreviousSpine. The immediate path calls onSpinePageChanged directly for
     * reflowable books. The delayed path runs for onLast, or for an attached fixed-layout page at
     * its pivot edge, and resets zoom on e-readers and waits 500 ms when the page is scaled.
     */
    override fun openNextSpine(onLast: Boolean) {
        if (!onLast && (!isFixedLayout() || isStateSaved || !isAdded || !binding.webViewContainer.isAtPivotEdge())) {
            if (!isFixedLayout()) {
                val content = epub
                if (content != null) {
                    spineHelper.onSpinePageChanged(content)
                }
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                if (binding.webViewContainer.isScaled) {
                    if (FeatureFlags.isEReader()) {
                        binding.webViewContainer.resetScaling()
                    }
                    binding.webViewContainer.ignoreScrolling = true
                    delay(500L)
                }
                val content = epub
                if (content != null) {
                    spineHelper.onSpinePageChanged(content)
                }
            }
        }
    }

    open fun getSpeechProvider(): ParseResultFormatter? {
        return null
    }

    open fun onPageInfoClicked() {}

    override fun onScroll(scrollInfo: EpubWebView.ScrollEvent) {
    }

    /**
     * Updates the position from the finished page first. It then shows the percentage label for
     * paginating content, using the updated offset and the current spine index.
     */
    override fun onPageChangeFinished(page: Int) {
        val content = epub
        if (content != null) {
            bookmarkHandler!!.updateCharOffset(page)
            val charOffset = getBookPosition().getCharOffset()
            if (content.shouldPaginate(settingsController?.settings)) {
                pageChangeHandler.showPercentageLabel(content, charOffset, getCurrentSpineIndex())
            }
        }
    }

    override fun getReaderSettings(): ReaderSettings? {
        return settingsController?.settings
    }

    /**
     * Builds the settings wrapper with the given top margin. showReaderSettings passes the
     * toolbar's current translation.
     */
    protected fun getSettingsFragment(
        settings: EpubBookSettings?,
        toolbarTopMargin: Int
    ): ReaderSettingsFragmentWrapper {
        return ReaderSettingsFragmentWrapper.newInstance(settings, toolbarTopMargin)
    }

    open fun onSettingsApplied(settings: EpubBookSettings?) {}

    /**
     * A non-null result is applied to the pagination handler, and the applied result is published
     * to the parser view model.
     */
    override fun onPaginationResult(result: PaginationResult?) {
        if (result != null) {
            val appliedResult = paginationHandler!!.applyPaginationResult(result)
            getParserViewModel().setMutableResult(appliedResult)
        }
    }

    override fun resetPageChange() {
        pageChangeHandler.clearPageNumber()
    }

    override fun playAudio(filePath: String) {
        val intent = Intent(activity, ReaderAudioPlayerActivity::class.java)
        intent.putExtra("EXTRA_FILE_PATH", filePath)
        startActivity(intent)
    }

    /**
     * Hidden while no content exists, and on the first spine of a reflowable book with more than
     * one XHTML item. Example: a fixed-layout book on spine 0 shows it, while a reflowable book
     * with 5 items on spine 0 does not.
     */
    fun isReaderMenuVisible(): Boolean {
        val content = epub
        return content != null && !(!content.isFixedLayoutBook() && getCurrentSpineIndex() == 0 && content.xhtmlItems.size > 1)
    }

    // What the render fragments ask of their host (RenderHost) that the members above do not
    // already answer.

    override fun getContent(): EpubContent? = epub

    override fun getViewportSize(): Point = getScreenSize()

    override fun isBookOpen(): Boolean = hasContent()

    override fun isInSelectionMode(): Boolean = isSelectionModeEnabled()

    override fun isSelectionMode(): Boolean = isSelectionModeEnabled()

    // Search runs in its own fragment, so no search is active over the pages.
    override fun isSearchActive(): Boolean = false

    override fun isTwoPageMode(): Boolean = isTwoPage()

    override fun isReady(): Boolean = isLoading()

    override fun isPageVisible(): Boolean = leftRenderFragment?.isVisible == true

    override fun shouldVerifyPage(): Boolean = !isScrollMode()

    override fun canGoNext(): Boolean = !isAnimating()

    override fun hasPreviousPage(): Boolean = isChangingPage()

    override fun hasPreviousPage(renderEpubFragment: RenderEpubFragment): Boolean = isChangingPage()

    /**
     * Forwards to onSpineReady positionally: spineIndex, page and pageCount fill previousPage,
     * totalPages and readState, and animate fills showLoader.
     */
    override fun showPage(renderEpubFragment: RenderEpubFragment, spineIndex: Int, page: Int, pageCount: Int, animate: Boolean) {
        onSpineReady(renderEpubFragment, spineIndex, page, pageCount, animate)
    }

    override fun goToPage(page: Int, animate: Boolean) {
        showPage(page, animate)
    }

    override fun goToStart() {
        openSpineHelper(0)
    }

    override fun onPageNext() {
        openNextSpine(false)
    }

    override fun openChapter(href: String) {
        openLink(href)
    }

    override fun shouldOverrideUrl(url: String): Boolean = openLink(url)

    override fun openNavigation() {
        showTableOfContents()
    }

    override fun openVideo(videoFilePath: String) {
        playVideo(videoFilePath)
    }

    override fun onTextLookup(text: String) {
        searchWeb(text)
    }

    override fun onTextSelectedAt(text: String, selectedText: VisibleContentOnScreen) {
        onTextSelected(text, selectedText)
    }

    override fun shareText(text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // A chooser without a title asks the user to pick the receiving app each time.
        startActivity(Intent.createChooser(intent, null))
    }

    override fun showMessage(errorMsg: String) {
        Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show()
    }

    override fun showFootnote(body: String) {
        showMessage(body)
    }

    // Highlights are kept as notes, which arrive through onTextSelected.
    override fun highlightText(selectedText: String) {}

    /**
     * The two drag distances are passed to onTap as its relative x and y.
     */
    override fun onDragAt(renderEpubFragment: RenderEpubFragment, dragDistance: Float, dragDistance2: Float) {
        onTap(renderEpubFragment, dragDistance, dragDistance2)
    }

    override fun onPageSelectedAt(x: Int, y: Int, renderBaseEpubFragment: RenderBaseEpubFragment) {
        onScrollChanged(x, y, renderBaseEpubFragment)
    }

    override fun setWebViewListener(listener: EpubWebView.ScrollEvent) {
        onScroll(listener)
    }

    override fun applyPagination(paginationResult: PaginationResult?) {
        onPaginationResult(paginationResult)
    }

    override fun onReflow(renderEpubFragment: RenderEpubFragment) {
        updatePagination()
    }

    override fun onScrollReset() {
        resetPageChange()
    }

    override fun onPageSet(renderEpubFragment: RenderEpubFragment, page: Int) {
        onPageChangeFinished(page)
    }

    override fun onContentLoaded(renderEpubFragment: RenderEpubFragment) {
        onPageRendered(renderEpubFragment)
    }

    override fun attachFragment(renderEpubFragment: RenderEpubFragment) {
        onWebViewCreated(renderEpubFragment)
    }

    override fun detachFragment(renderEpubFragment: RenderEpubFragment) {
        mediaOverlayManager?.detachFragment(renderEpubFragment)
    }

    override fun onPageLoaded() {
        showProgressBar(false)
    }

    override fun onLoadFinished() {
        showProgressBar(false)
    }

    override fun onPageVisible() {
        showWebView()
    }

    override fun onReadyToShow() {
        showWebView()
    }

    override fun onPageTurnStarted() {
        keepScreenOn()
    }

    override fun setFullscreen(fullscreen: Boolean) {
        chromeController?.setFullScreen(fullscreen)
    }

    override fun toggleMenu() {
        if (isHeaderAndFooterVisible()) {
            hideHeaderAndFooter()
        } else {
            showHeaderAndFooter()
        }
    }

    override fun closeReader() {
        hostListener?.popBackStack()
    }

    override fun reloadBook() {
        reloadSpine(getBookPosition().getCharOffset())
    }

    override fun saveProgress() {
        // Saves only when the savePosition resource is set. The store receives the consumable id,
        // the current spine index and the position.
        if (resources.getBoolean(R.bool.savePosition)) {
            BookPositionStore.savePosition(requireContext(), getConsumableId(), getCurrentSpineIndex(), getBookPosition())
        }
    }

    override fun setScrollFraction(scrollFraction: Double) {
        setChapterProgress(scrollFraction)
    }

    override fun setZoomScale(zoomScale: Double) {
        setChapterProgress(zoomScale)
    }

    /**
     * Turning interaction off makes the zoom container ignore scrolling. Nothing changes once the
     * view is gone.
     */
    override fun setInteractive(interactive: Boolean) {
        if (!isStateSaved && isAdded) {
            binding.webViewContainer.ignoreScrolling = !interactive
        }
    }

    override fun setBookTitle(title: String) {
        binding.includeRdActivityReaderToolbar.textViewBookTitle.text = title
    }

    /** Reading aloud stops whenever the shown content changes. */
    override fun finishReading() {
        settingsController?.stopSpeaking()
    }

    // The reader keeps no state for these notifications.
    override fun onPageIndexChanged(pageIndex: Int) {}

    override fun onElementIndexChanged(elementIndex: Int) {}

    // A page that has waited for its content asks to be shown: the pages fade in (delay, duration).
    override fun updateProgress(progress: Long, progress2: Long) = revealWebView(progress, progress2)

    override fun onPageTurn(forward: Boolean) {}

    override fun onPageTurnFinished() {}

    override fun onSelectionCleared() {}

    override fun onPageAttached(renderBaseEpubFragment: RenderBaseEpubFragment, index: Int) {}

    override fun onPageDetached(renderBaseEpubFragment: RenderBaseEpubFragment) {}

    override fun addFragment(renderEpubFragment: RenderEpubFragment) {}

    override fun removeFragment(renderEpubFragment: RenderEpubFragment) {}

    // The reader has no night mode of its own; the colour scheme carries it.
    override fun setNightMode(enabled: Boolean) {}

    // Playback starts from handleMediaOverlay, not when a file is prepared.
    override fun onReady(manifestItemHashcode: Int) {}

    // What the reader's helpers ask of it.

    open fun onHeaderFooterTimeout() {}

    open fun showCreateNote(note: Note?) {}

    fun isScrollAnimationEnabled(): Boolean = getReaderSettings()?.isAnimationEnabled() == true

    /** Keeps the right page of a spread at the left page's scroll position. */
    fun updateSpread() {
        // The right page takes the left page's horizontal scroll with vertical scroll 0. A missing
        // left web view gives x = 0.
        if (hasVisibleRightFragment()) {
            rightRenderFragment?.getWebView()?.scrollTo(leftRenderFragment?.getWebView()?.scrollX ?: 0, 0)
        }
    }

    /** A zoomed spread keeps its pages where they are. */
    fun isSpreadLocked(): Boolean = isZoomed()

    open fun onHeaderVisibilityChanged(visible: Boolean) {}

    /**
     * True only once the clip scheduler exists and reports content.
     */
    fun isFabEnabled(): Boolean = mediaOverlayManager?.hasContent() == true

    fun isScaleAnimationDisabled(): Boolean = getReaderSettings()?.isAnimationEnabled() == false

    fun isBookReady(): Boolean = hasContent()

    fun enterFullScreen() {
        chromeController?.setFullScreen(true)
    }

    /**
     * Shows a two-page spread through SpineHelper in a view-scoped coroutine, with the given right
     * page fragment as the second page.
     */
    fun onViewReadyToShowDoublePages(
        epubContent: EpubContent,
        spineIndex: Int,
        pageIndex: Int,
        pageCount: Int,
        renderEpubFragmentRight: RenderEpubFragment
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            spineHelper.showDoublePages(epubContent, spineIndex, pageIndex, pageCount, renderEpubFragmentRight)
        }
    }
}
