/*
 * Shows the audiobook player screen. The fragment inflates PlayerBinding, routes clicks and seek
 * gestures to PlayerViewModel and PlayerNavUtils, and in onViewCreated starts collectors that hand
 * each new view-model state, together with the binding, to an injected renderer. Almost every
 * collector runs only while the view is at least STARTED, and it drops a stale render when a newer
 * value arrives. The Compose snackbar host exposes its state and scope through composeState and
 * coroutineScope; the sleep-timer and position-sync renderers read these, and onDestroyView clears
 * them. Cast listeners follow onResume and onPause, and a new download delegate is built for each
 * view and detached in onDestroy.
 */
package com.galdemex.evroren.storytelui.player

import app.player.chapters.ChapterTitleBinder as ActiveChapterViewRenderer
import playerui.ConsumableViewBinder as ActiveConsumableViewRenderer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserClientVisibilityNotifier
import bookvalidation.CoverBinder as BookValidationViewRenderer
import app.cast.CastConnectionManager as CastUseCase
import app.cast2.CastDeviceBinder as CastViewRenderer
import viewclicks.onClick
import com.galdemex.evroren.storytelui.BrareToNavigation
import com.galdemex.evroren.storytelui.player.bookValidation.BookValidationViewModel
import com.galdemex.evroren.storytelui.player.finishedbook.FinishedBookVariant
import com.galdemex.evroren.storytelui.player.finishedbook.FinishedBookViewModel
import com.galdemex.evroren.storytelui.player.finishedbook.FinishedBookViewHelper as FinishedBookViewRenderer
import com.galdemex.evroren.storytelui.player.finishedbook.FinishedFlowUiState
import com.galdemex.evroren.storytelui.player.mixturemode.MixtureModeViewModel
import com.galdemex.evroren.storytelui.player.navigation.PlayerNavUtils
import com.galdemex.evroren.storytelui.player.playerbackground.PlayerBackgroundDrawable
import com.galdemex.evroren.storytelui.player.playerbackground.PlayerBackgroundBinder as PlayerBackgroundViewRenderer
import com.galdemex.evroren.storytelui.player.share.ShareViewModel
import com.galdemex.evroren.storytelui.player.syncPosition.PositionSyncViewModel
import com.galdemex.base.designsystem.theme.Theme
import com.galdemex.base.download.delegates.DownloadFragmentDelegate
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.navigation.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding2.PlayerBinding
import dev.chrisbanes.insetter.applyInsetter
import dialog2.GenericDialogResponseObserver
import download.ui.DownloadButtonRenderer as DownloadButtonViewRenderer
import app.downloads.dialog.ConsumableItem
import app.share.ShareMenuDestination
import player.progress.DurationAndProgressViewState as DurationViewState
import player.progress.DurationAndProgressRenderer as DurationViewStateRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import evroren.mixturemode.di.MixtureModeViewRenderer as MixtureModeRenderer
import playerui2.PlayerViewBinder as PlaybackViewRenderer
import com.galdemex.evroren.storytelui.player.PlayerSleepTimerViewRenderer as SleepTimerViewRenderer
import playercontainer.PlayerContainer
import app.sync.di.PositionSyncViewRenderer
import player.preciseseek.SeekingUiBinder as PreciseSeekingViewRenderer
import seek.SeekAccuracy
import seek.SeekCallback
import seek.SeekSource
import seekbuttons.SeekButtonTouchHandler
import app.purchase.PurchaseStateListener as SubscriptionUi
import javax.inject.Inject
import tracking.source.EntryPoint

/**
 * Hilt sets the lateinit renderers during attach, so they are ready in every callback below. The
 * viewModels() delegates are scoped to this fragment and outlive any single view it creates.
 */
@AndroidEntryPoint
class PlayerFragment :
    Hilt_PlayerFragment(),
    BottomNavigationAware,
    PaddingProvider {

    /**
     * A new delegate is assigned on each onViewCreated and detached in onDestroy. While it is
     * null, the download button's safe call does nothing.
     */
    private var downloadDelegate: DownloadFragmentDelegate? = null
    @Inject
    lateinit var brareToNavigation: BrareToNavigation

    @Inject
    lateinit var bookValidationViewRenderer: BookValidationViewRenderer
    private val bookValidationViewModel: BookValidationViewModel by viewModels()

    /**
     * Created in onViewCreated with viewLifecycleOwner and then only held here; nothing else in
     * this class reads it.
     */
    private var mediaBrowserVisibilityNotifier: MediaBrowserClientVisibilityNotifier? = null

    @Inject
    lateinit var positionSyncViewRenderer: PositionSyncViewRenderer

    internal val playerViewModel: PlayerViewModel by viewModels()

    @Inject
    lateinit var castUseCase: CastUseCase

    private val sleepTimerViewModel: PlayerSleepTimerViewModel by viewModels()
    private val mixtureModeViewModel: MixtureModeViewModel by viewModels()
    private val nowPlayingViewModel: NowPlayingViewModel by viewModels()
    private val positionSyncViewModel: PositionSyncViewModel by viewModels()
    internal val finishedBookViewModel: FinishedBookViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()

    /**
     * Non-null only after the snackbar host has composed, and reset in onDestroyView. The
     * sleep-timer and position-sync renderers receive whatever it holds on each render, which may
     * be null.
     */
    internal var composeState: SnackbarHostState? = null
    /**
     * This scope comes from rememberCoroutineScope, so it is cancelled when the composition
     * leaves. For that reason it is dropped together with composeState.
     */
    private var coroutineScope: CoroutineScope? = null

    @Inject
    lateinit var activeChapterViewRenderer: ActiveChapterViewRenderer

    @Inject
    lateinit var activeConsumableViewRenderer: ActiveConsumableViewRenderer

    @Inject
    lateinit var playbackViewRenderer: PlaybackViewRenderer

    @Inject
    lateinit var playerBackgroundViewRenderer: PlayerBackgroundViewRenderer

    @Inject
    lateinit var castViewRenderer: CastViewRenderer

    @Inject
    lateinit var preciseSeekingViewRenderer: PreciseSeekingViewRenderer

    @Inject
    lateinit var finishedBookViewRenderer: FinishedBookViewRenderer

    @Inject
    lateinit var durationViewStateRenderer: DurationViewStateRenderer

    @Inject
    lateinit var sleepTimerViewRenderer: SleepTimerViewRenderer

    @Inject
    lateinit var downloadButtonViewRenderer: DownloadButtonViewRenderer

    @Inject
    lateinit var subscriptionUi: SubscriptionUi

    @Inject
    lateinit var playerNavUtils: PlayerNavUtils

    @Inject
    lateinit var mixtureModeRenderer: MixtureModeRenderer

    /**
     * Fixes the chapter title width to its measured width so that text updates
     * do not change the space it takes.
     */
    private fun configureChapterTitle(binding: PlayerBinding) {
        // A view that is laid out with no pending layout has a current measuredWidth, so the width
        // can be pinned at once. Otherwise the width is still 0 or stale, so doOnNextLayout pins
        // it once after the next pass. For example, a measured 320 px becomes layoutParams.width =
        // 320.
        with(binding.textViewChapterTitle) {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                layoutParams.width = measuredWidth
            } else {
                doOnNextLayout { v ->
                    v.layoutParams.width = v.measuredWidth
                }
            }
        }
    }

    /**
     * Sets up the Compose views, disposing their compositions when the view tree lifecycle is destroyed.
     */
    private fun initializeComposeViews(binding: PlayerBinding) {
        // remember keeps one SnackbarHostState across recompositions. Storing it in the field lets
        // non-Compose renderers show snackbars on this host.
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                composeState = remember { SnackbarHostState() }
                coroutineScope = rememberCoroutineScope()
                Theme(darkTheme = true, transparentBackground = true) {
                    composeState?.let { SnackbarHost(hostState = it) }
                }
            }

            // With isTransitionGroup set, fragment transitions animate the whole Compose view as
            // one unit rather than handling its children separately.
            isTransitionGroup = true
        }

        // Initialize finished book overlay compose view
        binding.finishedBookOverlay?.apply {
            // finishedBookOverlay is nullable in the binding, so this block runs only for layouts
            // that contain it. The overlay content receives the fragment and the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Theme(darkTheme = true, transparentBackground = true) {
                    FinishedBookOverlayContent(this@PlayerFragment, binding).composeOverlay()
                }
            }
            isTransitionGroup = true
        }
    }

    /**
     * Initialize download delegate for download functionality.
     */
    private fun setupDownloadDelegate() {
        // Both ConsumableItem methods read bookState when they are called, not when the delegate
        // is built. Downloads therefore act on whichever book is active at the time of the tap.
        downloadDelegate = DownloadFragmentDelegate(
            playerViewModel,
            this@PlayerFragment,
            subscriptionUi,
            EntryPoint.player_download_button,
            object : ConsumableItem {
                override fun getConsumableId(): String {
                    return playerViewModel.bookState.value
                        .activeConsumable?.consumable?.ids?.id
                        ?: ""
                }

                override fun getConsumable(): Consumable? {
                    return playerViewModel.bookState.value
                        .activeConsumable?.consumable
                }
            }
        )
    }

    private fun setupSeekingListeners(binding: PlayerBinding) {
        binding.audioProgressBar.setOnSeekBarListener(object : SeekCallback {
            // The bar calls seekUpdate when the finger goes down, seekEnd while it moves and
            // seekStart when it is lifted. All three report SEEKBAR as the source.
            override fun seekStart(curTime: Long, curDur: Long, preciseType: SeekAccuracy, seekingFrom: SeekSource) {
                playerViewModel.onSeekFinished(curTime, curDur, preciseType, SeekSource.SEEKBAR)
            }

            override fun seekUpdate(curTime: Long, curDur: Long, preciseType: SeekAccuracy, seekingFrom: SeekSource) {
                playerViewModel.onSeekStarted(curTime, curDur, preciseType, SeekSource.SEEKBAR)
            }

            override fun seekEnd(curTime: Long, curDur: Long, preciseType: SeekAccuracy, seekingFrom: SeekSource) {
                playerViewModel.onSeekChanged(curTime, curDur, preciseType, SeekSource.SEEKBAR)
            }
        })

        // The undo button and the seeking overlay end a precise seek in two different ways:
        // dismissSeek and commitPreciseSeek.
        binding.undoSeekingButton.setOnClickListener { playerViewModel.dismissSeek() }
        binding.seekingClickView.onClick { playerViewModel.commitPreciseSeek() }

        // Register layout change listener on audioProgressBar to handle both
        // cases where layout is already done and where it needs to wait
        with(binding.audioProgressBar) {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                // Layout already done, update immediately (only for duration view state)
                val durationViewState = playerViewModel.durationAndProgressState.value
                // Only a Success state carries currentProgressInMillis; for any other state the bar is
                // left as it is.
                if (durationViewState is DurationViewState.Success) {
                    setCurrentPositionInMillis(durationViewState.currentProgressInMillis)
                }
            } else {
                // Layout not done yet, wait for it
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself on the first layout change, so the position
                        // is applied only once. It uses the duration state current at that moment,
                        // not the state from when the listener was added.
                        v.removeOnLayoutChangeListener(this)
                        val durationViewState = playerViewModel.durationAndProgressState.value
                        if (durationViewState is DurationViewState.Success) {
                            binding.audioProgressBar.setCurrentPositionInMillis(durationViewState.currentProgressInMillis)
                        }
                    }
                })
            }
        }
    }

    /**
     * Listens for the user's selection in the tool bubble dialog.
     */
    private fun registerUserSelectionListener() {
        // The observer waits for a Bundle result under the key "userSelection" from the tool
        // bubble destination. The string under "keyUserSelection" selects the action; any other
        // value, or no value, does nothing.
        val navController =
            findNavController()
        val lifecycleOwner = viewLifecycleOwner
        GenericDialogResponseObserver<Bundle>(
            navController, lifecycleOwner, "userSelection",
        ).observeResponse(R.id.nav_graph_id_tool_bubble_destination, true) {
            when (it.getString("keyUserSelection")) {
                "switchToEbook" -> {
                    switchToEbook()
                }
                "showBookDetails" -> {
                    // chapterState is read when the result arrives, so details open for the book
                    // active at that moment. If there is no active consumable, nothing opens.
                    val activeConsumable =
                        playerViewModel.chapterState.value?.activeConsumable
                    if (activeConsumable != null) {
                        playerNavUtils.openBookDetails(navController, activeConsumable)
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the parent fragment is a PlayerContainer.
     */
    private fun switchToEbook() {
        (parentFragment as? PlayerContainer)?.switchToEbook(5f, getCurrentPositionInMillis())
    }

    /**
     * Handle book finished action by starting the matching finish book navigation.
     */
    private fun handleFinishedBookAction(finishedFlowUiState: FinishedFlowUiState) {
        // If the active consumable has no id, nothing opens. CONTROL_GROUP calls openAudioBook
        // with its default second argument, and only when shouldShow is true. Every other variant
        // calls openAudioBook(id, false) whatever shouldShow is. For example, VARIANT_B with
        // shouldShow false still opens the book with false.
        playerViewModel.bookState.value
            .activeConsumable?.consumable?.ids?.id?.let { consumableId ->
                if (finishedFlowUiState.flowVariant == FinishedBookVariant.CONTROL_GROUP) {
                    if (finishedFlowUiState.shouldShow) {
                        brareToNavigation.openAudioBook(consumableId)
                    }
                } else {
                    brareToNavigation.openAudioBook(consumableId, false)
                }
            }
    }

    /**
     * Handle sleep timer state changes and perform required side effects.
     */
    internal fun handleSleepTimerState(state: PlayerSleepTimerViewState) {
        // The sleep timer end screen opens only for an event that reports the timer has run out.
        if (state.isQuaroVia) {
            playerNavUtils.openQuaroVia(findNavController())
        }
    }

    private fun onShareRequested() {
        // The share is logged before navigating. The consumable handed to the dialog is null when
        // no book is active.
        finishedBookViewModel.logShare()
        playerNavUtils.openShareDialog(
            findNavController(),
            playerViewModel.bookState.value.activeConsumable?.consumable,
            "player",
        )
    }

    private fun shareFromPlayer() {
        // Unlike onShareRequested, this does not navigate by itself. The share state collected in
        // onViewCreated carries a menuType, and that decides which share menu opens.
        finishedBookViewModel.logShare()
        shareViewModel.shareConsumable("player")
    }

    private fun restartBookPlayback() {
        // Tracking and the seek to 0 ms are both skipped when the active book has no id.
        val book = playerViewModel.bookState.value.activeConsumable?.consumable
        val bookId = book?.ids?.id
        if (bookId != null) {
            finishedBookViewModel.trackRestartClicked()
            playerViewModel.seekToPosition(0L)
        }
    }

    /**
     * Creates the action callback for the given finished book variant.
     */
    internal fun createFinishedBookAction(variant: FinishedBookVariant): () -> Unit {
        // The when has no else branch, so any new FinishedBookVariant value needs a branch here
        // before this compiles. CONTROL_GROUP gets a no-op lambda, which lets callers invoke the
        // result without checking the variant.
        return when (variant) {
            FinishedBookVariant.VARIANT_A -> ::openSimilarBooks
            FinishedBookVariant.VARIANT_B -> ::openBookshelf
            FinishedBookVariant.VARIANT_C -> ::shareFromPlayer
            FinishedBookVariant.CONTROL_GROUP -> ({ })
        }
    }

    internal fun openCreateReview() {
        // The review is logged and opened only when the active book has an id.
        val bookId = playerViewModel.bookState.value.activeConsumable?.consumable?.ids?.id
        if (bookId != null) {
            finishedBookViewModel.logPostReview()
            playerNavUtils.openCreateReview(bookId, findNavController())
        }
    }

    private fun openBookshelf() {
        finishedBookViewModel.logOpenBookshelf()
        playerNavUtils.openMyLibrary(findNavController())
    }

    private fun openSimilarBooks() {
        val book = playerViewModel.bookState.value.activeConsumable?.consumable
        val bookId = book?.ids?.id
        if (bookId != null) {
            finishedBookViewModel.logSeeSimilarBooks()
            playerViewModel.viewModelScope.launch {
                playerNavUtils.openSimilarBooks(bookId, findNavController())
            }
        }
    }

    /**
     * Seeks to the given position; [startPlaying] is currently unused.
     */
    fun seekToPosition(positionInMilliseconds: Long?, startPlaying: Boolean = false) {
        // A null position is ignored. This covers the position-sync callback below when the
        // bookmark or its pos is null.
        if (positionInMilliseconds != null) {
            playerViewModel.seekToPosition(positionInMilliseconds)
        }
    }

    fun onPositionUpdated(index: Int) {
    }

    fun requestPlayerRefresh() {
        playerViewModel.refreshPlayer()
    }

    /**
     * Loading progress of the book in percent: the buffering indicator shows from 0 to 99 and
     * hides at 100 or for a negative value.
     */
    fun setProgressValue(progress: Int) {
        // The lookup goes through the nullable view, so calls made before the view exists or after
        // it is destroyed change nothing.
        view?.findViewById<android.widget.ProgressBar>(R.id.buffering)?.visibility =
            if (progress in 0..99) View.VISIBLE else View.GONE
    }

    fun setMixtureModeEnabled(enabled: Boolean) {
        mixtureModeViewModel.setMixtureMode(enabled)
    }

    fun getCurrentPositionInMillis(): Long {
        val durationViewState = playerViewModel.durationAndProgressState.value
        // Returns 0 until the duration state is Success, so switching to the ebook before then
        // passes position 0.
        return (durationViewState as? DurationViewState.Success)?.currentProgressInMillis ?: 0L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        // requireNotNull throws when the fragment has no parent container. The binding is inflated
        // with attachToParent set to false because the fragment manager adds the root itself.
        val binding = PlayerBinding.inflate(inflater, requireNotNull(container), false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The delegate is detached when the fragment is destroyed, not when its view is, so it
        // stays attached across the view's onDestroyView until then.
        downloadDelegate?.detachFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cleanup pairs with the observeViewModel call in onViewCreated, so each new view starts
        // observing again from scratch.
        brareToNavigation.cleanup()

        // Clean up compose state references
        composeState = null
        coroutineScope = null
    }

    override fun onPause() {
        super.onPause()
        // Cast listeners are registered in onResume and removed here, so they are active only
        // while the fragment is resumed. The download button renderer is reset at the same point.
        castUseCase.unregisterCastListeners()
        downloadButtonViewRenderer.reset()
    }

    override fun onResume() {
        super.onResume()
        castUseCase.registerCastListeners()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mediaBrowserVisibilityNotifier =
            MediaBrowserClientVisibilityNotifier(
                nowPlayingViewModel,
                viewLifecycleOwner,
            )
        // The binding is passed down rather than stored in a field. The collectors that capture it
        // run on viewLifecycleOwner's scope, which is cancelled when the view is destroyed.
        val binding = PlayerBinding.bind(view)

        configureChapterTitle(binding)
        setupSeekingListeners(binding)
        // This call only sets content. The composition, and with it composeState, may not exist
        // yet when the collectors below render their first states.
        initializeComposeViews(binding)

        // Add insets to player
        ViewCompat.requestApplyInsets(binding.contentLayout)

        // The app bar takes the status and navigation bar insets as top padding. The chapters and
        // bookmark row, when the layout has it, takes them as bottom padding.
        binding.appBarLayout.applyInsetter { type(statusBars = true, navigationBars = true) { padding(top = true) } }

        binding.chaptersBookmarkButtonsLayout?.applyInsetter { type(statusBars = true, navigationBars = true) { padding(bottom = true) } }

        binding.contentLayout.background = PlayerBackgroundDrawable
            .Builder()
            .build()
            .createLayerDrawable()

        // Whether the finished-book overlay is showing is passed to playerViewModel before the
        // player navigates up.
        binding.imageViewClose.onClick {
            playerViewModel.onFinishedUiChanged(
                finishedBookViewModel.state.value.shouldShow,
            )
            findNavController().navigateUp()
        }
        binding.imageViewChapters.onClick { playerNavUtils.openChapters(findNavController()) }

        binding.imageViewBookmark.onClick { playerNavUtils.openBookmarks(findNavController()) }

        binding.sleepTimerImage.onClick { playerNavUtils.openSleepTimer(findNavController()) }

        binding.playbackSpeedText.onClick { playerNavUtils.openPlaybackSpeed(findNavController()) }

        binding.playPauseImage.onClick { playerViewModel.playPause() }

        binding.download.downloadButton.onClick {
            downloadDelegate?.downloadCurrentConsumable()
        }

        binding.coverImage.onClick { switchToEbook() }

        binding.chaptersClickArea.onClick { playerNavUtils.openChapters(findNavController()) }

        // With no active consumable the tap does nothing. The result observer is registered before
        // the destination opens, so the selection made there is received.
        binding.bookOptions.onClick {
            val activeConsumable = playerViewModel.chapterState.value.activeConsumable
                ?: return@onClick
            registerUserSelectionListener()
            playerNavUtils.openZalvaRex(findNavController(), activeConsumable)
        }

        // A tap seeks forward through seekForward15. A long press and its release are reported as
        // a separate pair of calls. The backwards handler below mirrors this.
        val forwardsTouchHandler = SeekButtonTouchHandler()
        forwardsTouchHandler.attachTo(binding.forwardsImage)
        forwardsTouchHandler.setListener(object : SeekButtonTouchHandler.Listener {
            override fun onClick() {
                playerViewModel.seekForward15()
            }

            override fun onLongPress() {
                playerViewModel.onSeekForwardLongPressed()
            }

            override fun onRelease() {
                playerViewModel.onSeekForwardLongPressReleased()
            }
        })
        val backwardsTouchHandler = SeekButtonTouchHandler()
        backwardsTouchHandler.attachTo(binding.backwardsImage)
        backwardsTouchHandler.setListener(object : SeekButtonTouchHandler.Listener {
            override fun onClick() {
                playerViewModel.seekBackward15()
            }

            override fun onLongPress() {
                playerViewModel.onSeekBackwardLongPressed()
            }

            override fun onRelease() {
                playerViewModel.onSeekBackwardLongPressReleased()
            }
        })

        // flowWithLifecycle stops collection below STARTED and restarts it when the view returns.
        // collectLatest cancels a bind still running when a newer state arrives. The flow
        // collectors that follow use the same pattern.
        viewLifecycleOwner.lifecycleScope.launch {
            playerViewModel.chapterState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { activeConsumableViewRenderer.bind(binding, it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The LiveData is turned into a flow, and distinctUntilChanged drops a chapter equal
            // to the previous one. The chapter title is therefore rebound only when the value
            // changes.
            playerViewModel.observeChapter().asFlow().distinctUntilChanged()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { activeChapterViewRenderer.bindChapterState(binding, it) }
        }

        // LiveData observed with viewLifecycleOwner delivers values only while the view is at
        // least STARTED, and it stops when the view is destroyed.
        playerViewModel.observePlaybackViewState().observe(viewLifecycleOwner) {
            playbackViewRenderer.bind(binding, it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            castUseCase.castState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { castViewRenderer.bindCastState(binding, it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            playerViewModel.durationAndProgressState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { durationViewStateRenderer.render(binding, it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val finishedBookState = finishedBookViewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            // combine emits only after both flows have produced a value. After that it emits on
            // every change of either flow, pairing the change with the latest value of the other.
            playerViewModel.observePreciseSeekingState()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .combine(finishedBookState) { seekingState, finishedState -> seekingState to finishedState }
                .collectLatest { (seekingState, finishedState) ->
                    preciseSeekingViewRenderer.bind(binding, seekingState to finishedState)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // composeState and coroutineScope are read on each emission, so a render after the
            // snackbar host composes gets non-null values even if earlier renders did not.
            sleepTimerViewModel.uiStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { sleepTimerViewRenderer.render(binding, composeState, it, coroutineScope) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sleepTimerViewModel.uiEventsFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { renderSleepTimerEvents(it) }
        }

        // Each LiveData emission starts its own coroutine on the view scope for bindBackground. A
        // newer emission does not cancel one that is still running.
        playerViewModel.backgroundColorState().observe(viewLifecycleOwner) { background ->
            viewLifecycleOwner.lifecycleScope.launch {
                playerBackgroundViewRenderer.bindBackground(binding, background)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull keeps null download states from reaching the renderer.
            playerViewModel.observeDownloadState().filterNotNull()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { downloadButtonViewRenderer.bind(binding, it) }
        }

        // The delegate is built after the collectors start. Its ConsumableItem reads the active
        // book lazily, so this order does not change which book it downloads.
        setupDownloadDelegate()

        viewLifecycleOwner.lifecycleScope.launch {
            mixtureModeViewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { mixtureModeRenderer.render(binding, it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each finished-book event goes to handleFinishedBookAction, which may open the
            // audiobook screen depending on the variant and shouldShow.
            finishedBookViewModel.events
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { handleFinishedBookAction(it) }
        }

        brareToNavigation.observeViewModel()

        viewLifecycleOwner.lifecycleScope.launch {
            bookValidationViewModel.getValidationState()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { bookValidationViewRenderer.bind(binding, it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The callback given to render seeks to this uiModel's bookmark position. A null
            // bookmark or pos leaves the position unchanged.
            positionSyncViewModel.positions
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { uiModel ->
                    positionSyncViewRenderer.render(requireContext(), composeState, uiModel, coroutineScope) {
                        seekToPosition(uiModel.bookmark?.pos)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            shareViewModel.getShareState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { shareUiModel ->
                    when (shareUiModel.menuType) {
                        ShareMenuDestination.NavToGaldemexShareMenu ->
                            playerNavUtils.openShareDialog(findNavController(), shareUiModel.consumable, "player")
                        ShareMenuDestination.NavToNativeShareMenu ->
                            playerNavUtils.openNativeShareMenu(shareUiModel.consumable, requireContext())
                        else -> Unit
                    }
                }
        }

        // The media route button is attached once for each created view, using the fragment's
        // context.
        castUseCase.attachRouteButton(binding.mediaRouteButton, requireContext())
    }
}
