/*
 * Adapts one audio player layout binding to the PlayerUiComponents contract, so the player
 * fragment can reach its buttons, texts, seek bar and cover through interface getters. The
 * constructor does all wiring at once: fonts, throttled and plain click listeners, toolbar, the
 * seek bar handler, and a lifecycle observer that creates the chapter helper on ON_CREATE. Two
 * pieces of state are shared across methods: currentMetadata, written only by onMetadataChanged
 * and read by hasConsumable, the overflow menu and navigation guards, and chaptersUiHelper, which
 * stays null until ON_CREATE so chapter calls before then do nothing. The overflow button fetches
 * the active consumable, builds options, registers a response observer and then navigates to the
 * tool bubble, whose answer registerZalvaRexListener dispatches by key.
 */
package com.galdemex.evroren.storytelui

import android.os.Bundle
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.galdemex.audioplayer.playback.MediaMetadataUtils
import app.galdemex.audioplayer.ui.player.AudioSeekBarHandler
import app.galdemex.audioplayer.ui.widget.LongPressImageButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galdemex.evroren.isSttMappingPossible
import com.galdemex.evroren.chapters.IxbeLiaViewModel
import com.galdemex.evroren.chapters.ui.IxbeLiaUiHelper
import com.galdemex.evroren.storytelui.seekbar.PrototypeAudioSeekBar
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.util.show
import com.galdemex.base.util.hide
import com.galdemex.navigation.zalvarex.ExtraOptions
import com.galdemex.navigation.zalvarex.ZalvaRexNavArgs
import com.galdemex.navigation.zalvarex.ZalvaRexOption
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import zalvarex.navigateToZalvaRex
import playerui.PlayerControls
import playerui.PlayerUiComponents
import seekbar.SeekBarView
import viewclicks.onClick as setOnThrottleClick
import playerstrings.AudioPlayerStringProvider
import navigation4.FragmentNavigator
import featureflags.Flags
import audio.IxbeLiaUiModel
import app.reader.listener.PageListener
import analytics3.EvroRenExploreAnalytics
import app.consumable4.ActiveConsumable
import dialog2.GenericDialogResponseObserver
import audioseekbar.draw.DrawSeekBar as PrototypeDrawAudioSeekBar
import app.icons2.BookBlank
import app.icons2.Glasses
import app.icons2.LeftToLine
import icons.AllIcons
import icons2.Regular
import app.galdemex.audioplayer.databinding.ApFragmentBinding as AudioPlayerBinding
import viewhelper.ViewHelper as AudioPlayerViewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Takes the view binding, the owning fragment and the collaborators it forwards to, and must be
 * built while the fragment is attached, because the constructor calls requireContext several
 * times.
 */
class GaldemexAudioPlayerUIComponents(
    private val binding: AudioPlayerBinding,
    private val fragment: AudioPlayerFragment,
    private val audioHandlerCallbacks: PlayerControls,
    private val audioPlayerViewHelper: AudioPlayerViewHelper,
    private val ixbeLiaViewModel: IxbeLiaViewModel,
    private val flags: Flags,
    private val audioAndEpubNavigation: FragmentNavigator,
    strings: AudioPlayerStringProvider,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase
) : PlayerUiComponents {

    /**
     * Null until the first onMetadataChanged; hasConsumable and every consumable id lookup here
     * read this field, so the overflow menu and most navigation guards depend on metadata having
     * arrived.
     */
    private var currentMetadata: MediaMetadataCompat? = null
    /**
     * Created by the ON_CREATE observer registered in the constructor; the safe calls in
     * onMetadataChanged, onPlaybackStateChanged and updateChapterPosition skip their work while it
     * is still null.
     */
    private var chaptersUiHelper: IxbeLiaUiHelper? = null
    /**
     * Listener handed to the chapter helper: it reads the playback position from the fragment and
     * pushes chapter models into the seek bar drawer.
     */
    private val chapterCallbacks = object : PageListener {
        override fun getPosition(): Long {
            return fragment.currentPosition
        }

        override fun loadPage(page: Int, position: Int, ixbeLia: IxbeLiaUiModel) {
            // The page argument is ignored and the position is only logged; the work is delegated
            // to setListener so both paths update the drawn seek bar the same way.
            Timber.d("updateActiveChapterIndex: %d", position)
            setListener(ixbeLia)
        }

        override fun setListener(ixbeLia: IxbeLiaUiModel) {
            // The double cast assumes audioSeekBar returns a PrototypeAudioSeekBar whose drawer is
            // a PrototypeDrawAudioSeekBar; any other SeekBarView in the layout makes this throw
            // ClassCastException.
            Timber.d("showIxbeLia")
            ((audioSeekBar() as PrototypeAudioSeekBar).drawSeekBar as PrototypeDrawAudioSeekBar)
                .setUiModel(ixbeLia)
        }

        override fun setScrollEnabled(page: Int, enabled: Boolean) {
            // page is an Int, and multiplying by 1000L makes the result a Long, so large values do
            // not overflow Int. For example, page 12 becomes seekControllerTo(12000, true). The
            // enabled flag is not used.
            fragment.seekControllerTo(page * 1000L, true)
        }

        override fun onPageLoaded() {
            // NOP
        }
    }

    init {
        // ResourcesCompat.getFont may return null, in which case the text views below get a null
        // typeface and use the default font.
        val regular = ResourcesCompat.getFont(fragment.requireContext(), com.galdemex.base.ui.R.font.galdemex_euclid_regular)
        val semibold = ResourcesCompat.getFont(fragment.requireContext(), com.galdemex.base.ui.R.font.galdemex_euclid_semibold)
        binding.apply {
            textviewPlaybackSpeed.typeface = semibold
            textviewSleepTimerValue.typeface = semibold
            textViewPositionCurrent.typeface = regular
            textViewPositionLeft.typeface = regular
            // Both the timer value text and the timer button route to openSleepTimer through the
            // throttled click helper, so rapid taps do not open it twice.
            textviewSleepTimerValue.setOnThrottleClick { openSleepTimer() }
            btnSleepTimer.setOnThrottleClick { openSleepTimer() }
            // The seek bar is attached to its wrapper view and starts disabled; nothing in this
            // class enables it again.
            val seekBar = audioSeekBar()
            audioSeekBarView.setAudioSeekBar(seekBar)
            seekBar.setEnabled(false)

            // One handler instance is both passed to fragment.lifecycle.addObserver and set as the seek bar
            // listener, so both share its state. It posts on the main looper.
            val seekBarHandler = AudioSeekBarHandler(audioHandlerCallbacks, Handler(Looper.getMainLooper()))
            fragment.lifecycle.addObserver(seekBarHandler)
            seekBar.setAudioSeekBarListener(seekBarHandler)

            // The navigation icon closes the player through navigateUp, and its content
            // description comes from the string provider for accessibility.
            toolbar.overflowIcon = ContextCompat.getDrawable(fragment.requireContext(), app.galdemex.audioplayer.R.drawable.ap_ic_more_v1)
            toolbar.setNavigationIcon(com.galdemex.base.ui.R.drawable.ic_arrow_back_24dp_white)
            toolbar.setTitleTextColor(ContextCompat.getColor(fragment.requireContext(), com.galdemex.base.ui.R.color.white))
            toolbar.navigationContentDescription = strings.getClosePlayerButtonLabel(fragment.requireContext())
            toolbar.setNavigationOnClickListener { navigateUp() }
            // The listener returns true for every item, so all menu clicks count as handled,
            // including ids with no branch; search opens only when the parent fragment is an
            // AudioAndEpubFragment, otherwise the safe cast makes it a no-op.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_search_in_book -> {
                        (fragment.parentFragment as? AudioAndEpubFragment)?.openSearchFromSettings()
                    }
                }
                true
            }
            // Settings and bookmarks use plain click listeners, unlike the throttled sleep timer,
            // speed and overflow buttons.
            playerSettingsButton.setOnClickListener { openPlayerSettings() }
            btnBookmark.setOnClickListener { openBookmarks() }
            // The button getter returns the binding field here, so the outcome rests on the API
            // level: on API 22 both the speed button and its text are hidden, on API 23 and above
            // both are shown and wired.
            if (playbackSpeedButton() != null && isPlaybackSpeedSupported()) {
                btnPlaybackSpeed.setOnThrottleClick { openPlaybackSpeed() }
                btnPlaybackSpeed.show()
                textviewPlaybackSpeed.show()
            } else {
                btnPlaybackSpeed.hide()
                textviewPlaybackSpeed.hide()
            }
            // setOnClickListener also marks the cover clickable, so setHasEpub must run after this
            // constructor to turn taps off for books without an e-book.
            coverImage.setOnClickListener { switchToEbook() }

            // Gates in order: fragment added, a parent fragment manager obtainable (its value is
            // unused), and a consumable id in the current metadata; the coroutine then opens the
            // bubble only if the active consumable has the same id, so metadata for a different
            // book opens nothing.
            overflowMenu.setOnThrottleClick {
                if (fragment.isAdded) {
                    getSafeParentFragmentManager(fragment)?.let {
                        MediaMetadataUtils.getConsumableId(currentMetadata)?.let { id ->
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                observeActiveConsumableUseCase
                                    .fetchActiveConsumable()?.let { activeConsumable ->
                                        if (id == activeConsumable.consumableIds.id) {
                                            openZalvaRex(activeConsumable)
                                        }
                                    }
                            }
                        }
                    }
                }
            }

            btnSleepTimer.visibility = View.VISIBLE

            // Registered from the constructor; a lifecycle observer added after ON_CREATE still
            // receives it as the lifecycle catches the observer up, so the helper is created
            // either way.
            fragment.lifecycle.addObserver(
                object : LifecycleObserver {

                    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                    fun onCreateEvent() {
                        chaptersUiHelper = IxbeLiaUiHelper(
                            ixbeLiaViewModel,
                            fragment.viewLifecycleOwner,
                            fragment.lifecycle,
                            chapterCallbacks,
                            isChaptersListUi = false,
                            isNewAudioPlayer = true
                        )
                    }
                }
            )
        }
    }

    /**
     * Options appear in this order: book details, then switch to reader (only when
     * isSttMappingPossible says so), then play from beginning. Each option carries the key that
     * registerZalvaRexListener dispatches on.
     */
    private suspend fun openZalvaRex(activeConsumable: ActiveConsumable) {
        // The option list is rebuilt on each call, so the reader option reflects the mapping check
        // made at that moment.
        val userSelections = ArrayList<ZalvaRexOption>()

        userSelections.add(
            ZalvaRexOption(
                AllIcons.Regular.BookBlank
                    .name,
                com.galdemex.base.ui.R.string.show_book_detailpage,
                KEY_SHOW_BOOK_DETAILS
            )
        )

        // This check runs on the IO dispatcher and suspends, which is why openZalvaRex is a
        // suspend function launched from the overflow click.
        if (activeConsumable.isSttMappingPossible(Dispatchers.IO)) {
            userSelections.add(
                ZalvaRexOption(
                    AllIcons.Regular.Glasses
                        .name,
                    com.galdemex.base.ui.R.string.audioplayer_switch_to_reader,
                    KEY_SWITCH_TO_EBOOK
                )
            )
        }

        userSelections.add(
            ZalvaRexOption(
                AllIcons.Regular.LeftToLine
                    .name,
                com.galdemex.base.ui.R.string.skip_to_beginning_button,
                KEY_PLAY_FROM_BEGINNING
            )
        )
        // The response observer is registered before navigating, so the selection sent back from
        // the bubble destination is caught under KEY_USER_SELECTION.
        registerZalvaRexListener(fragment)
        // The extra options carry the response key, the key under which the chosen option returns,
        // the options built above and an empty second list.
        NavHostFragment.findNavController(fragment).navigateToZalvaRex(
            ZalvaRexNavArgs(
                origin = ZalvaRexOrigin.TOOL_BUBBLE_FROM_MY_LIBRARY,
                consumable = activeConsumable.consumable,
                isDownloadable = true,
                null,
                null,
                BookRowEntityType.BOOK,
                null,
                extraOptions = ExtraOptions(
                    KEY_USER_SELECTION,
                    KEY_BUILDER_ARGS,
                    userSelections,
                    ArrayList()
                )
            )
        )
    }

    /**
     * parentFragmentManager throws IllegalStateException when the fragment is not tied to a
     * manager; the exception is logged and null returned, which ends the overflow click quietly.
     */
    private fun getSafeParentFragmentManager(fragment: Fragment): FragmentManager? {
        return try {
            fragment.parentFragmentManager
        } catch (e: IllegalStateException) {
            Timber.d(e)
            null
        }
    }

    /**
     * Shows all three hint views, then each view hides itself after 1000 ms through its own posted
     * runnable; earlier runnables are not cancelled, so flashing at 0 ms and again at 600 ms hides
     * the views at 1000 ms.
     */
    private fun showSeekHints(seekToCircle: View, seekToIcon: View, seekToLabel: View) {
        seekToCircle.visibility = View.VISIBLE
        seekToIcon.visibility = View.VISIBLE
        seekToLabel.visibility = View.VISIBLE
        seekToCircle.postDelayed({
            seekToCircle.visibility = View.GONE
        }, 1000L)
        seekToIcon.postDelayed({
            seekToIcon.visibility = View.GONE
        }, 1000L)
        seekToLabel.postDelayed({
            seekToLabel.visibility = View.GONE
        }, 1000L)
    }

    private fun openPlaybackSpeed() {
        // Needs a non-blank consumable id, API 23 or higher, and a fragment whose state is not yet
        // saved, since navigating after state save can fail; the non-blank check means the
        // empty-string fallback below is never used.
        if (hasConsumable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !fragment.isStateSaved) {
            audioAndEpubNavigation.openSearch(
                fragment,
                MediaMetadataUtils.getConsumableId(currentMetadata) ?: ""
            )
        }
    }

    private fun openSleepTimer() {
        // Same consumable and saved-state guards as the speed option, without the API level check.
        if (hasConsumable() && !fragment.isStateSaved) {
            audioAndEpubNavigation.openPlayer(fragment)
        }
    }

    override fun isPlaybackSpeedSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * Writes visibility only when it differs, so the log lines mark real changes: calling with
     * true twice logs once.
     */
    override fun setSeekBarVisible(visible: Boolean) {
        if (visible && audioSeekBar().visibility != View.VISIBLE) {
            audioSeekBar().visibility = View.VISIBLE
            Timber.d("seek bar is set to VISIBLE")
        } else if (!visible && audioSeekBar().visibility != View.GONE) {
            audioSeekBar().visibility = View.GONE
            Timber.d("seek bar is set to GONE")
        }
    }

    /** The transport buttons, grouped in the layout so that setControlsHidden hides them at once. */
    val playerControls: View?
        get() = binding.root.findViewById(R.id.player_controls)

    /** This player layout has no title row, so there is nothing to hide. */
    val bookInfo: View?
        get() = null

    /** This player layout has no chapter row, so there is nothing to hide. */
    val chapterInfo: View?
        get() = null

    /**
     * Same view as imageWrapper(), exposed as a property.
     */
    val imageCoverWrapper: View
        get() = binding.imageWrapper

    /** The sleep timer, bookmark and download buttons, grouped in the layout. */
    val bottomBar: View?
        get() = binding.root.findViewById(R.id.bottom_bar)

    /**
     * The root of the included seek bar layout, whereas audioSeekBar() returns the inner seek bar
     * view.
     */
    val seekBar: View?
        get() = binding.seekBar.root

    /** The seek bar has something to show only once a book is loaded. */
    val isSeekBarAvailable: Boolean
        get() = hasConsumable()

    /** The cover switches to the e-book on a tap only when the book has one. */
    override fun setHasEpub(hasEpub: Boolean) {
        // Toggles only clickability; the listener set in the constructor stays attached.
        binding.coverImage.isClickable = hasEpub
    }

    /** The fragment enables and disables the transport buttons together. */
    override fun areControlsEnabled(): Boolean = binding.btnPlayPause.isEnabled

    fun playFromBeginning() {
        fragment.disconnectMediaController()
    }

    override fun seekBarCursor(): View {
        return binding.seekBarCursor
    }

    override fun regretScrubbingBackwardView(): View {
        return binding.regretScrubbingBackward
    }

    /**
     * Runs only inside an AudioAndEpubFragment parent and before state is saved; analytics use the
     * player referrer string from resources and the current consumable id.
     */
    fun showBookDetails() {
        if (fragment.parentFragment is AudioAndEpubFragment && !fragment.isStateSaved) {
            val consumableId = MediaMetadataUtils.getConsumableId(currentMetadata) ?: ""
            val analyticsData = EvroRenExploreAnalytics(
                fragment.getString(com.galdemex.base.util.R.string.analytics_referrer_player),
                blockPos = -1,
                bookPosition = -1,
                consumableId = consumableId,
                contentBlockPosition = -1
            )
            audioAndEpubNavigation.showBookDetails(fragment, consumableId, analyticsData)
        }
    }

    /**
     * When the flag is off this does nothing and the menu item keeps its layout visibility; a menu
     * without the item is also a no-op through the safe calls.
     */
    override fun setSearchInBookVisible(visible: Boolean) {
        if (flags.isSearchInAudioPlayer()) {
            toolbar().menu?.findItem(R.id.action_search_in_book)?.isVisible = visible
        }
    }

    fun switchToEbook() {
        fragment.skipForwardInParent()
    }

    override fun playerSettingsButton(): View? {
        return binding.playerSettingsButton
    }

    override fun audioSeekBar(): SeekBarView {
        return binding.seekBar.seekBar
    }

    override fun progressBar(): View {
        return binding.progressBar
    }

    override fun imageWrapper() = binding.imageWrapper

    override fun positionCurrentText(): TextView {
        return binding.textViewPositionCurrent
    }

    override fun playIconRes(): Int {
        return app.galdemex.audioplayer.R.drawable.ap_ic_play_v1
    }

    override fun sleepTimerButton(): View {
        return binding.btnSleepTimer
    }

    /**
     * Shown together and hidden together by hideSeekToViews, which keeps isSeekToVisible, based on
     * the circle alone, accurate for all three.
     */
    override fun showSeekToViews() {
        seekToCircle().visibility = View.VISIBLE
        seekToIcon().visibility = View.VISIBLE
        seekToLabel().visibility = View.VISIBLE
    }

    override fun coverFrame(): FrameLayout? {
        return binding.coverFrame
    }

    override fun coverImageView(): ImageView {
        return binding.coverImage
    }

    override fun playbackSpeedText(): TextView {
        return binding.textviewPlaybackSpeed
    }

    override fun overflowMenuView(): View {
        return binding.overflowMenu
    }

    /**
     * A blank id such as "  " counts as no consumable, the same as a missing one.
     */
    override fun hasConsumable(): Boolean {
        val consumableId = MediaMetadataUtils.getConsumableId(currentMetadata)
        return consumableId.isNullOrBlank().not()
    }

    override fun seekToLabel(): TextView {
        return binding.seekToLabel
    }

    /**
     * Metadata is stored first so later hasConsumable calls see the new book; chapters reload only
     * when an audio format id is present, while the toolbar title updates on every call.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        currentMetadata = metadata
        MediaMetadataUtils.getAudioFormatId(metadata)?.let { audioFormatId ->
            chaptersUiHelper?.loadBook(
                audioFormatId,
                MediaMetadataUtils.getConsumableId(metadata) ?: ""
            )
        }
        toolbar().title = metadata.description.title
    }

    override fun hideSeekToViews() {
        seekToCircle().visibility = View.GONE
        seekToIcon().visibility = View.GONE
        seekToLabel().visibility = View.GONE
    }

    override fun regretScrubbingForwardView(): View {
        return binding.regretScrubbingForward
    }

    override fun seekToCircle(): View {
        return binding.seekToCircleView
    }

    /**
     * Scrubbing hints are handled by the view helper; this class only forwards the flag and limit.
     */
    override fun updateBackwardScrubbing(show: Boolean, limit: Long) {
        audioPlayerViewHelper.updateBackwardScrubbing(show, limit)
    }

    override fun getRoot(): View {
        return binding.root
    }

    override fun showSeekToLabel(text: String) {
        seekToLabel().text = text
    }

    /**
     * The view model is told about the state before the helper updates the active chapter.
     */
    override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat) {
        ixbeLiaViewModel.onPlaybackStateChanged(playbackState)
        // Only STATE_PLAYING counts as playing. Any other value of playbackState.state passes false.
        chaptersUiHelper?.maybeUpdateActiveChapter(playbackState.state == PlaybackStateCompat.STATE_PLAYING)
    }

    override fun pauseIconRes(): Int {
        return app.galdemex.audioplayer.R.drawable.ap_ic_pause_v1
    }

    override fun bookmarkButton(): View = binding.btnBookmark

    /**
     * This layout has no chapters button.
     */
    override fun chaptersButton(): View? = null

    override fun updateSeekToLabel(text: String) {
        seekToLabel().text = text
    }

    override fun updateForwardScrubbing(show: Boolean, limit: Long) {
        audioPlayerViewHelper.updateForwardScrubbing(show, limit)
    }

    override fun positionLeftText(): TextView {
        return binding.textViewPositionLeft
    }

    /**
     * This layout has no optional control view.
     */
    override fun optionalControlView(): View? {
        return null
    }

    override fun playbackSpeedButton(): View? {
        return binding.btnPlaybackSpeed
    }

    override fun seekToIcon(): ImageView {
        return binding.seekToIcon
    }

    override fun sleepTimerText(): TextView {
        return binding.textviewSleepTimerValue
    }

    override fun bookCoverProgressBar(): ProgressBar {
        return binding.bookCoverProgressBar
    }

    /**
     * requireParentFragment throws IllegalStateException when the player fragment has no parent
     * fragment.
     */
    fun navigateUp() {
        audioAndEpubNavigation.openHome(fragment.requireParentFragment())
    }

    override fun forwardButton(): LongPressImageButton {
        return binding.btnForward
    }

    override fun toolbar(): Toolbar {
        return binding.toolbar
    }

    override fun rewindButton(): LongPressImageButton {
        return binding.btnRewind
    }

    /**
     * Reads only the circle; views shown in any other way are not reflected here.
     */
    override fun isSeekToVisible(): Boolean {
        return seekToCircle().visibility == View.VISIBLE
    }

    /**
     * A no-op until the chapter helper has been created on ON_CREATE.
     */
    override fun updateChapterPosition(limit: Long) {
        chaptersUiHelper?.applyPosition(limit)
    }

    /**
     * Unlike showSeekToViews, these views hide themselves after one second.
     */
    override fun flashSeekToViews() {
        showSeekHints(seekToCircle(), seekToIcon(), seekToLabel())
    }

    fun openBookmarks() {
        audioAndEpubNavigation.openChapter(fragment, 1)
    }

    override fun playPauseButton(): FloatingActionButton {
        return binding.btnPlayPause
    }

    fun openPlayerSettings() {
        audioAndEpubNavigation.openSettings(fragment)
    }

    /**
     * Observes the bubble destination for a response bundle, clears it once handled, and
     * dispatches on the returned option key; a key matching no branch is ignored.
     */
    fun registerZalvaRexListener(fragment: Fragment) {
        GenericDialogResponseObserver<Bundle>(
            NavHostFragment.findNavController(fragment),
            fragment.viewLifecycleOwner,
            responseKey = KEY_USER_SELECTION
        ).observeResponse(com.galdemex.navigation.R.id.nav_graph_id_tool_bubble_destination, clearOnResponse = true) { bundle ->
            when (bundle.getString(KEY_BUILDER_ARGS)) {
                KEY_SHOW_BOOK_DETAILS -> {
                    showBookDetails()
                }
                KEY_SWITCH_TO_EBOOK -> {
                    switchToEbook()
                }
                KEY_PLAY_FROM_BEGINNING -> {
                    playFromBeginning()
                }
            }
        }
    }

    /**
     * These strings form the contract with the tool bubble. The chosen option key comes back under
     * KEY_BUILDER_ARGS in the response for KEY_USER_SELECTION. Changing a value on only one side
     * stops the dispatch in registerZalvaRexListener.
     */
    companion object {
        private const val KEY_USER_SELECTION = "userSelection"
        private const val KEY_BUILDER_ARGS = "keyUserSelection"
        private const val KEY_SHOW_BOOK_DETAILS = "showBookDetails"
        private const val KEY_SWITCH_TO_EBOOK = "switchToEbook"
        private const val KEY_PLAY_FROM_BEGINNING = "playFromBeginning"
    }
}
