/*
 * Runs the trailer video at the top of a book's details screen and keeps the toolbar, status bar,
 * bottom navigation and sound tutorial in step with it. Fragment lifecycle events create and
 * release an ExoPlayer. Playback position, auto-play, volume and the wasPlaying flag live in the
 * fragment-scoped TrailerViewModel, so they outlive each player and each view. setTrailerData
 * posts a player state, and the collectors started in observeData bind the views when that state
 * is a Success. Mute changes flow back from the view model to the menu icon, the player volume and
 * audio focus. observeData starts only from ON_CREATE, so the handler has to receive lifecycle
 * events from that point on.
 */
package com.galdemex.vellenex.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.galdemex.audioplayer.preview.PreviewAudioBook
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector
import coil.load
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cast.framework.R as CastR
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.base.ui.R
import com.galdemex.base.util.DimensionUnit
import com.galdemex.base.util.dpToPx
import com.galdemex.base.util.getWindowHeight
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import com.galdemex.vellenex.R as ConsumableR
import com.galdemex.vellenex.viewhandlers.ActionButtonsListener
import com.galdemex.vellenex.viewmodels.VelleNexEvent
import com.galdemex.vellenex.viewmodels.VelleNexResult
import com.galdemex.vellenex.viewmodels.TrailerViewModel
import com.galdemex.inspirational_pages.ui.components.formatTags
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import vellenex.databinding.VelleNexBinding
import vellenex.databinding.VelleNexMediaBinding
import vellenex.CircularButtons
import dev.chrisbanes.insetter.applyInsetter
import app.bookdetails.BlockViewState
import app.bookdetails.TrailerData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import theme.DarkModeController
import timber.log.Timber
import app.consumable.details.PlaybackCallback
import app.consumable.details.TrailerEvent
import app.consumable.details.TrailerGestureListener
import app.consumable.details.TrailerScrollController
import app.consumable.details.initSkeletonError

/**
 * consumableId becomes the view model's videoId. isInitStateTrailer only seeds wasPlaying when the
 * device is online and no earlier value is kept. The class receives lifecycle events, media
 * browser playback callbacks and audio focus changes.
 */
class TrailerHandler(
    private val fragment: Fragment,
    private val binding: VelleNexBinding,
    private val themeSelectionRepository: DarkModeController,
    private val bottomNavigationViewModel: BottomNavigationViewModel,
    consumableId: String,
    isInitStateTrailer: Boolean,
    private val onCircularButtonClickListener: ActionButtonsListener,
    private val onTransitionEnd: () -> Unit
) : LifecycleEventObserver, PlaybackCallback, AudioManager.OnAudioFocusChangeListener {

    /**
     * Bound to the same root view as binding, so both bindings reach one view tree; the split only
     * groups the trailer's own views.
     */
    private val trailerBinding = VelleNexMediaBinding.bind(binding.root)

    /**
     * Scoped to the details page, so state kept here, such as wasPlaying and the saved position,
     * survives recreation of its view, and each book keeps its own trailer.
     */
    private val trailerViewModel: TrailerViewModel by fragment.viewModels()
    /**
     * Also scoped to the fragment. observeData mutes the trailer whenever this view model reports
     * the audiobook player as playing.
     */
    private val nowPlayingViewModel: NowPlayingViewModel by fragment.viewModels()

    /**
     * Reads fragment.viewLifecycleOwner during construction, and that getter throws while the
     * fragment has no view, so the handler can only be built once the fragment's view exists.
     */
    private val mediaBrowserConnector: MediaBrowserConnector = MediaBrowserConnector(
        nowPlayingViewModel,
        fragment.viewLifecycleOwner,
        this
    )

    /**
     * Set by attachPreview and passed to ActionButtonsView each time the action buttons compose.
     */
    private var previewAudioBook: PreviewAudioBook? = null
    private val accessibilityManager = fragment.context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    private val touchExplorationEnabled = accessibilityManager?.isTouchExplorationEnabled ?: false
    /**
     * Null when the fragment has no context, and the focus helpers then do nothing. The focus
     * request below asks for transient gain for movie content, is requested on unmute and
     * abandoned on mute or release, and reports changes to onAudioFocusChange.
     */
    private val audioManager: AudioManager? = fragment.context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val audioFocusRequest = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        .setAudioAttributes(AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA).setContentType(
            AudioAttributesCompat.CONTENT_TYPE_MOVIE).build())
        .setOnAudioFocusChangeListener(this)
        .setWillPauseWhenDucked(false)
        .build()

    /**
     * Created on every ON_RESUME and paused on ON_PAUSE.
     */
    private var arrowAnimator: ObjectAnimator? = null
    /**
     * Also paused by pauseSoundTutorial whenever the tutorial is hidden.
     */
    private var soundTutorialAnimator: ObjectAnimator? = null

    /**
     * Assigned in init, after the callback lambdas it receives have been initialised.
     */
    private var trailerTransitionHandler: TrailerScrollController

    /**
     * Animates from the view's current translationY to 4 dp (in pixels) above it and back, 400 ms
     * each way, endlessly, starting at once.
     */
    private fun createBounceAnimator(view: View): ObjectAnimator {
        val diff = 4.dpToPx()
        return ObjectAnimator.ofFloat(view, "translationY", -diff.toFloat()).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 400L
            start()
        }
    }

    /**
     * From API 24 the player is created on ON_START and released on ON_STOP, because a paused
     * activity can stay visible in multi-window there. Below API 24 the same work happens on
     * ON_RESUME and ON_PAUSE.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> setupOnCreate(source)
            Lifecycle.Event.ON_START -> if (Util.SDK_INT >= Build.VERSION_CODES.N) {
                prepareVideoPlayer()
            }
            Lifecycle.Event.ON_RESUME -> {
                arrowAnimator = createBounceAnimator(trailerBinding.arrowUpImageView)
                soundTutorialAnimator = createBounceAnimator(binding.trailerSoundTutorial)
                // Restores the toolbar, menu and bottom navigation for the saved wasPlaying state
                // each time the screen resumes.
                updateMenuForState(source)
                if (Util.SDK_INT < Build.VERSION_CODES.N) {
                    prepareVideoPlayer()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                arrowAnimator?.pause()
                soundTutorialAnimator?.pause()
                if (Util.SDK_INT < Build.VERSION_CODES.N) {
                    releasePlayer()
                }
            }
            Lifecycle.Event.ON_STOP -> if (Util.SDK_INT >= Build.VERSION_CODES.N) {
                releasePlayer()
            }
            else -> {
                // not handled
            }
        }
    }

    /**
     * Returns the wasPlaying flag unchanged. init always leaves it non-null.
     */
    fun isMuted(): Boolean? = trailerViewModel.wasPlaying

    /**
     * An extension on LifecycleOwner, so the caller's lifecycle scope posts the Idle event.
     * Storing the preview does not recompose the buttons by itself.
     */
    fun LifecycleOwner.attachPreview(previewAudioBook: PreviewAudioBook) {
        this@TrailerHandler.previewAudioBook = previewAudioBook
        lifecycle.coroutineScope.launch {
            trailerViewModel.postSingleEvent(VelleNexEvent.Idle)
        }
    }

    /**
     * releasePlayer saves the current position first, so zeroing lastPosition afterwards makes the
     * next prepareVideoPlayer seek to the start of the saved media item index.
     */
    fun resetPlayback() {
        releasePlayer()
        trailerViewModel.lastPosition = 0L
    }

    /**
     * ActionButtonsView draws nothing until this state has been set at least once.
     */
    fun setViewState(viewState: BlockViewState.ActionButtonsViewState) {
        trailerViewModel.setDownloadState(viewState)
    }

    /**
     * Uses the same format as bindTrailerData and the accessibility tap handler: trailer label,
     * title and play label, each joined by a newline and a space.
     */
    fun updateContentDescription(title: String) {
        binding.trailerBackground.contentDescription = getStringResource(R.string.trailer) + "\n " + title + "\n " + getStringResource(R.string.play)
    }

    /**
     * A null trailer, a null URL and an empty URL all map to Empty. Only Success makes the
     * playerState collector call bindTrailerData.
     */
    fun setTrailerData(trailerData: TrailerData?) {
        val viewState = when {
            trailerData?.trailerUrl == null -> {
                VelleNexResult.Empty
            }
            trailerData.trailerUrl.isEmpty() -> {
                VelleNexResult.Empty
            }
            else -> {
                VelleNexResult.Success(trailerData)
            }
        }
        trailerViewModel.setPlayerState(viewState)
    }

    /**
     * A permanent or transient loss mutes, and a gain unmutes. Other codes, such as loss with
     * ducking allowed, map to null and change nothing. Each handled change also logs a MUTE
     * analytics event through setMuted.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        val focusLost = when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS -> true
            AudioManager.AUDIOFOCUS_GAIN -> false
            else -> null
        }
        if (focusLost != null) {
            setMuted(focusLost)
        }
    }

    /**
     * Each call logs MUTE and posts Loading before passing muted, possibly null, to toggleMuted.
     * The resulting mutedFlow value then drives the icon and volume in observeData.
     */
    fun setMuted(muted: Boolean? = null) {
        trailerViewModel.sendAnalyticsEvent(TrailerEvent.MUTE)
        trailerViewModel.postSingleEvent(VelleNexEvent.Loading)
        trailerViewModel.toggleMuted(muted)
    }

    /**
     * Called by TrailerScrollController. true records that the trailer is showing and builds a
     * player. false logs navigation, releases the player and zeroes lastPosition, so a later
     * return starts from the beginning.
     */
    private val onArrowClick = { show: Boolean ->
        trailerViewModel.wasPlaying = show
        if (show) {
            prepareVideoPlayer()
        } else {
            trailerViewModel.sendAnalyticsEvent(TrailerEvent.NAVIGATION)
            releasePlayer()
            resetPlayback()
        }
    }

    /**
     * The name refers to this lambda property when it is passed in init, not to the lifecycle
     * override. Offline, a false state still gives a light status bar. For example, offline with
     * state false calls updateStatusBar(true). A true state also runs onTransitionEnd.
     */
    private val onStateChanged = { state: Boolean ->
        if (trailerViewModel.isNetworkConnected().not() && state.not()) {
            updateStatusBar(fragment.activity, true)
        } else {
            updateStatusBar(fragment.activity, state)
        }
        if (state) {
            onTransitionEnd.invoke()
        }
    }

    /**
     * true shows the bottom navigation and false hides it.
     */
    private val onScrollDown = { state: Boolean ->
        if (state) {
            bottomNavigationViewModel.updateBottomVisible(true)
        } else {
            bottomNavigationViewModel.hideBottomNavigation()
        }
    }

    private val onSoundTutorialPause: () -> Unit = {
        pauseSoundTutorial()
    }

    /**
     * Sits below the lambdas because property initialisers and init blocks run in source order,
     * and the controller must receive initialised callbacks. Offline forces wasPlaying to false.
     * Online keeps a value that survived view recreation. For example, a kept true stays true even
     * if isInitStateTrailer is false.
     */
    init {
        trailerViewModel.videoId = consumableId

        if (trailerViewModel.isNetworkConnected()) {
            if (trailerViewModel.wasPlaying == null) {
                trailerViewModel.wasPlaying = isInitStateTrailer
            }
        } else {
            trailerViewModel.wasPlaying = false
        }

        val gestureListener = TrailerGestureListener(binding)

        trailerTransitionHandler = TrailerScrollController(
            binding,
            gestureListener,
            onArrowClick,
            onStateChanged,
            onScrollDown,
            onSoundTutorialPause
        )

        // Runs after the controller is assigned, because the touch listeners installed here pass
        // events to it.
        initUI()
    }

    /**
     * A showing trailer is marked for restoring. Otherwise showTrailer waits for layout, because
     * it offsets views by binding.root.height, which is 0 before the first layout.
     */
    private fun setupOnCreate(viewLifecycleOwner: LifecycleOwner) {
        if (trailerViewModel.wasPlaying == true) {
            trailerViewModel.setRestoringTrailer(true)
        } else {
            trailerBinding.root.doOnLayout {
                showTrailer()
            }
        }
        observeData(viewLifecycleOwner)
    }

    /**
     * Moves the trailer block up by a full window height and the details up by the root height,
     * which leaves the details in view. It also clears wasPlaying, shows the bottom navigation,
     * runs the toolbar from transparent to opaque and asks for a light status bar.
     */
    private fun showTrailer() {
        pauseSoundTutorial()
        trailerViewModel.wasPlaying = false
        bottomNavigationViewModel.updateBottomVisible(true)
        binding.revealingToolbarLayout.toolbar.menu.findItem(ConsumableR.id.mute)?.isVisible = false
        // For a 2000 px window the offset is -2000 px, which places the background and foreground
        // entirely above the screen.
        val arrowOffset = -1 * fragment.activity.getWindowHeight(DimensionUnit.PX)
        binding.trailerBackground.translationY = arrowOffset.toFloat()
        binding.trailerForeground.translationY = arrowOffset.toFloat()
        // The trailer's block and the details below it rest where TrailerScrollController puts
        // the details: minus the root height.
        binding.trailerConstraintLayout.translationY = binding.root.height * -1f
        binding.scrollableContent.translationY = binding.root.height * -1f
        binding.revealingToolbarLayout.toolbar.menu.findItem(ConsumableR.id.open_tool_bubble)?.isVisible = true
        binding.revealingToolbarLayout.toolbar.menu.findItem(ConsumableR.id.mute)?.isVisible = false
        binding.revealingToolbarLayout.root.setTransition(com.example.base.uicomponents.R.id.transparent, com.example.base.uicomponents.R.id.opaque)
        binding.revealingToolbarLayout.root.transitionToEnd()
        updateStatusBar(fragment.activity, true)
    }

    /**
     * Reached from the playerState collector for each Success. prepareVideoPlayer returns early
     * when wasPlaying is false or a player already exists. The content description uses whatever
     * title the toolbar shows at this moment.
     */
    private fun bindTrailerData(trailerData: TrailerData) {
        trailerBinding.apply {
            hideAll(skeletonErrorComposeView)
            showAll(scrimImageView, this.trailerLinearLayout, actionButtonsComposeView)
            prepareVideoPlayer()
            logoImageView.load(trailerData.typographyLogoUrl)
            val tags = formatTags(trailerData.tags)
            tagsTextView.text = tags
            tagsTextView.contentDescription = getStringResource(R.string.tags) + "\n " +
                tags
            val title = binding.revealingToolbarLayout.toolbar.title
            binding.trailerBackground.contentDescription = getStringResource(R.string.trailer) + "\n " + title + "\n " + getStringResource(R.string.play)
            trailerViewModel.onTrailerBound()
            val trailerColor = trailerViewModel.getTrailerColor()
            // The fallback has no '#'. applyGradientBackground adds it, and eight hex digits parse
            // as alpha, red, green and blue.
            applyGradientBackground(trailerColor ?: "FF2A3E4B")
        }
    }

    /**
     * Resolves through the root view's context, so it works without the fragment being attached.
     */
    private fun getStringResource(resId: Int) = binding.root.context.getString(resId)

    /**
     * Scrolling the details content away from the top dismisses the sound tutorial.
     */
    fun onContentScrolled(binding: VelleNexBinding, scrollOffset: Int) {
        // Uses the binding passed in, not the field. Any positive offset while the tutorial is
        // visible hides it and pauses its animator.
        if (scrollOffset > 0 && binding.trailerSoundTutorial.visibility == View.VISIBLE) {
            pauseSoundTutorial()
        }
    }

    /**
     * The format buttons over the trailer, drawn from the action buttons state the details screen
     * hands over through setViewState. Nothing is drawn until that state arrives.
     */
    @Composable
    private fun ActionButtonsView(previewAudioBook: PreviewAudioBook?, listener: ActionButtonsListener) {
        // Listen and Read both report the chosen format with false, and Bookshelf dismisses the
        // sheet with false.
        val viewState = trailerViewModel.downloadState.collectAsState().value ?: return
        CircularButtons(
            viewState = viewState,
            onListenClicked = { listener.onFormatSelected(it, false) },
            onReadClicked = { listener.onFormatSelected(it, false) },
            onBookshelfClicked = { listener.onSheetDismissed(false) }
        )
    }

    /**
     * Only hides the view and pauses the animator. A new animator is created on the next
     * ON_RESUME.
     */
    private fun pauseSoundTutorial() {
        hideAll(binding.trailerSoundTutorial)
        soundTutorialAnimator?.pause()
    }

    /**
     * Adds bottom padding for the navigation bar to the trailer text and the skeleton view. The
     * action buttons composition is disposed with the view tree's lifecycle when one exists,
     * otherwise on detach. Touch exploration adds click handling that replaces swipes.
     */
    private fun initUI() {
        trailerBinding.apply {
            trailerLinearLayout.applyInsetter { type(navigationBars = true) { padding(bottom = true) } }
            skeletonErrorComposeView.applyInsetter { type(navigationBars = true) { padding(bottom = true) } }
            (actionButtonsComposeView).apply {
                if (findViewTreeLifecycleOwner() != null) {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                } else {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                }
                setContent {
                    GaldemexTheme(true) {
                        ActionButtonsView(
                            previewAudioBook = previewAudioBook,
                            listener = onCircularButtonClickListener
                        )
                    }
                }
            }
            // With touch exploration, tapping the arrow releases the player and reveals the
            // details. Tapping the background toggles play and pause and swaps the spoken
            // description to match.
            if (touchExplorationEnabled) {
                arrowUpImageView.setOnClickListener {
                    releasePlayer()
                    showTrailer()
                }
                binding.trailerBackground.setOnClickListener {
                    trailerViewModel.player?.apply {
                        if (isPlaying) {
                            pause()
                            val title = binding.revealingToolbarLayout.toolbar.title
                            binding.trailerBackground.contentDescription = getStringResource(R.string.trailer) + "\n " + title + "\n " + getStringResource(R.string.play)
                        } else {
                            play()
                            binding.trailerBackground.contentDescription = getStringResource(R.string.pause)
                        }
                    }
                }
            }
            // The foreground listener passes isScrollUp as true to the scroll controller.
            binding.trailerBackground.setOnTouchListener(createTouchListener())
            binding.trailerForeground.setOnTouchListener(createTouchListener(true))

            skeletonErrorComposeView.initSkeletonError(trailerViewModel)
        }
    }

    /**
     * The only caller in this class passes a null view, so performClick here is skipped and the
     * controller's result is returned.
     */
    private fun handleTrailerTouch(
        trailerTransitionHandler: TrailerScrollController,
        view: View?,
        event: MotionEvent,
        isScrollUp: Boolean
    ): Boolean {
        if (event.action == MotionEvent.ACTION_UP && view != null) {
            view.performClick()
        }
        return trailerTransitionHandler.handleTouchEvent(event, isScrollUp)
    }

    /**
     * performClick on ACTION_UP keeps click handling reachable for accessibility. Touches reach
     * the scroll controller only when isPlayingOrShowing is false. The scroll-up listener then
     * returns false (!true), so the event still reaches views below. The other listener returns
     * the controller's result. Otherwise it returns false without forwarding.
     */
    private fun createTouchListener(isScrollUp: Boolean = false) = View.OnTouchListener { view, event ->
        if (event?.action == MotionEvent.ACTION_UP) {
            view?.performClick()
        }
        if (isPlayingOrShowing().not()) {
            val handled = handleTrailerTouch(trailerTransitionHandler, null, event, isScrollUp)
            return@OnTouchListener if (isScrollUp) {
                !isScrollUp
            } else {
                handled
            }
        }
        false
    }

    /**
     * With the trailer showing, it hides the bottom navigation, runs the toolbar from trailer to
     * transparent and swaps the bubble item for the mute item. The coroutine reads wasPlaying
     * again to choose which side to return to. After 200 ms it sets a dark-content-free status bar
     * when online and a light one when offline.
     */
    private fun updateMenuForState(lifecycleOwner: LifecycleOwner) {
        if (trailerViewModel.wasPlaying == true) {
            bottomNavigationViewModel.hideBottomNavigation()
            binding.revealingToolbarLayout.root.setTransition(com.example.base.uicomponents.R.id.trailer, com.example.base.uicomponents.R.id.transparent)
            binding.revealingToolbarLayout.root.transitionToEnd()
            lifecycleOwner.lifecycleScope.launch {
                trailerViewModel.wasPlaying?.let { wasPlaying ->
                    if (wasPlaying) {
                        trailerTransitionHandler.returnToTrailer()
                    } else {
                        trailerTransitionHandler.returnToVelleNex()
                    }
                }
                delay(200L)
                if (trailerViewModel.isNetworkConnected()) {
                    updateStatusBar(fragment.activity, false)
                } else {
                    updateStatusBar(fragment.activity, true)
                }
            }
            binding.revealingToolbarLayout.toolbar.menu.findItem(ConsumableR.id.open_tool_bubble)?.isVisible = false
            binding.revealingToolbarLayout.toolbar.menu.findItem(ConsumableR.id.mute)?.isVisible = true
        } else {
            binding.revealingToolbarLayout.toolbar.menu.findItem(ConsumableR.id.open_tool_bubble)?.isVisible = true
            binding.revealingToolbarLayout.toolbar.menu.findItem(ConsumableR.id.mute)?.isVisible = false
        }
    }

    /**
     * Starts four collectors on the view lifecycle, one per flow.
     */
    private fun observeData(viewLifecycleOwner: LifecycleOwner) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Holds the previous back stack entry, so the first emission after the screen starts
            // only records an entry. Later emissions set the status bar when the trailer is
            // showing.
            var previousEntry: NavBackStackEntry? = null
            fragment.findNavController()
                .currentBackStackEntryFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { entry ->
                    // Coming back to this screen while the trailer is shown
                    if (previousEntry != null && trailerViewModel.wasPlaying == true) {
                        updateStatusBar(fragment.activity, false)
                    }
                    previousEntry = entry
                }
        }
        // When the audiobook starts playing, the trailer is flagged and muted, so the two never
        // sound at once.
        nowPlayingViewModel.playbackStateLiveData.observe(viewLifecycleOwner) { playbackState ->
            if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                trailerViewModel.isPlaybackStarted = true
                trailerViewModel.toggleMuted(true)
            }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            trailerViewModel.playerState.collectLatest { state ->
                if (state is VelleNexResult.Success) {
                    bindTrailerData(state.data)
                }
            }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            trailerViewModel.mutedFlow.collectLatest { muted ->
                updateMuteIcon(muted)
                applyVolume(muted)
            }
        }
        // A true value calls hideSoundTutorialView, which makes the tutorial view visible through
        // showAll.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            trailerViewModel.soundTutorialFlow.collectLatest { show ->
                if (show) {
                    hideSoundTutorialView()
                }
            }
        }
    }

    /**
     * true makes the touch listeners skip the scroll controller. Two cases give true: there is no
     * trailer but wasPlaying is true, or the screen is not fullscreen, is offline and wasPlaying
     * is not true. For example, offline with wasPlaying false and not fullscreen gives true.
     */
    private fun isPlayingOrShowing(): Boolean {
        val state = trailerViewModel.playerState.value
        val muteEvent = trailerViewModel.wasPlaying == true
        return when {
            state == VelleNexResult.Empty && muteEvent -> {
                true
            }
            !trailerViewModel.isFullscreen && !trailerViewModel.isNetworkConnected() && !muteEvent -> {
                true
            }
            else -> false
        }
    }

    /**
     * Returns early when wasPlaying is false (null passes), when a player already exists, or when
     * there is no URL. Tracks are capped at SD size. The player is stored in the view model only
     * after setup, which is what the existing-player check relies on.
     */
    private fun prepareVideoPlayer() {
        if (trailerViewModel.wasPlaying == false) return
        // return if the player is already initialized
        if (trailerViewModel.player != null) return
        val trailerUrl = trailerViewModel.trailerUrl
        if (trailerUrl.isNullOrEmpty()) return
        val context = trailerBinding.root.context
        val trackSelector = DefaultTrackSelector(context)
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        trailerViewModel.apply {
            val player = ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .build()
            trailerBinding.videoView.player = player
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(trailerUrl))
                .setMediaId("video")
                .build()
            player.setMediaItem(mediaItem)
            player.addListener(object : Player.Listener {
                override fun onPositionDiscontinuity(
                    oldPosition: Player.PositionInfo,
                    newPosition: Player.PositionInfo,
                    reason: Int
                ) {
                    // With REPEAT_MODE_ALL and one item, each loop restart is an automatic
                    // transition to the same index, so VIDEO_END is logged once per loop.
                    if (oldPosition.mediaItemIndex == newPosition.mediaItemIndex && reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                        trailerViewModel.sendAnalyticsEvent(TrailerEvent.VIDEO_END)
                    }
                }
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_READY) {
                        // Fires each time the player becomes ready again, for example after
                        // buffering or a seek, not only on the first frame.
                        trailerViewModel.sendAnalyticsEvent(TrailerEvent.VIDEO_START)
                    }
                }
                override fun onPlayerError(error: PlaybackException) {
                    Timber.d("TrailerHandler - onPlayerError: $error")
                    // Any playback error turns the player state to Empty, and isPlayingOrShowing
                    // then reads that state.
                    trailerViewModel.setPlayerState(VelleNexResult.Empty)
                }
                override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
                    // Raising the device volume before the video has started unmutes the trailer.
                    if (!trailerViewModel.isVideoStarted() && !muted) {
                        trailerViewModel.sendAnalyticsEvent(TrailerEvent.MUTE)
                        trailerViewModel.toggleMuted(false)
                    }
                }
            })
            player.apply {
                // With touch exploration on, playback never starts by itself and waits for the
                // accessibility tap.
                playWhenReady = if (!touchExplorationEnabled) {
                    trailerViewModel.shouldAutoPlay
                } else {
                    false
                }
                // Resumes where releasePlayer left off. For example, position 0 and lastPosition
                // 12000 start item 0 at 12 seconds. On the first run both are taken from the view
                // model.
                seekTo(trailerViewModel.position, trailerViewModel.lastPosition)
                repeatMode = Player.REPEAT_MODE_ALL
                prepare()
            }
            this.player = player
            // A video that had already started comes back muted.
            if (isVideoStarted()) {
                trailerViewModel.toggleMuted(true)
            }
            postSingleEvent(VelleNexEvent.Idle)
        }
    }

    /**
     * Abandons focus first, then saves position, auto-play and item index before releasing. With
     * no player it only abandons focus and clears the field.
     */
    private fun releasePlayer() {
        abandonAudioFocus()
        val trailerPlayer = trailerViewModel.player
        trailerPlayer?.apply {
            trailerViewModel.lastPosition = currentPosition
            trailerViewModel.shouldAutoPlay = playWhenReady
            trailerViewModel.position = currentMediaItemIndex
            release()
        }
        trailerViewModel.player = null
    }

    /**
     * AudioManagerCompat uses the focus request object on API 26+ and the older listener-based
     * call below that.
     */
    private fun requestAudioFocus() {
        audioManager?.let { am ->
            AudioManagerCompat.requestAudioFocus(am, audioFocusRequest)
        }
    }

    private fun abandonAudioFocus() {
        audioManager?.let { am ->
            AudioManagerCompat.abandonAudioFocusRequest(am, audioFocusRequest)
        }
    }

    /**
     * Does nothing without an activity or in dark theme. collapsed true asks for a light status
     * bar, meaning dark icons.
     */
    private fun updateStatusBar(activity: Activity?, collapsed: Boolean) {
        val mActivity = activity ?: return
        if (!themeSelectionRepository.isDarkActive) {
            WindowInsetsControllerCompat(mActivity.window, binding.root).isAppearanceLightStatusBars = collapsed
        }
    }

    private fun updateMuteDescription(isMuted: Boolean) {
        val mute = binding.revealingToolbarLayout.toolbar.menu.findItem(ConsumableR.id.mute)
        // MenuItem.setContentDescription exists only from API 26, so older devices keep the item's
        // default description.
        if (mute != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mute.setContentDescription(getStringResource(if (isMuted) CastR.string.cast_mute else CastR.string.cast_unmute))
        }
    }

    private fun hideSoundTutorialView() {
        showAll(binding.trailerSoundTutorial)
    }

    /**
     * Unmuting also hides the sound tutorial.
     */
    private fun updateMuteIcon(isMuted: Boolean) {
        if (isMuted) {
            binding.revealingToolbarLayout.toolbar.menu.findItem(ConsumableR.id.mute)
                ?.setIcon(ConsumableR.drawable.ic_volume_off)
            updateMuteDescription(true)
        } else {
            binding.revealingToolbarLayout.toolbar.menu.findItem(ConsumableR.id.mute)
                ?.setIcon(ConsumableR.drawable.ic_volume_on)
            updateMuteDescription(false)
            pauseSoundTutorial()
        }
    }

    /**
     * Muting saves a positive volume before zeroing it, and unmuting restores that saved value
     * only if the volume is still 0. For example, 0.8 is saved and becomes 0, then comes back to
     * 0.8. Without a player nothing changes.
     */
    private fun applyVolume(isMuted: Boolean) {
        trailerViewModel.player?.run {
            if (isMuted) {
                abandonAudioFocus()
                if (volume > 0f) trailerViewModel.volume = volume
                volume = 0f
            } else {
                requestAudioFocus()
                if (volume == 0f) volume = trailerViewModel.volume
            }
        }
    }

    /**
     * The background gets the solid colour. The scrim gets a 510-step gradient drawn from bottom
     * to top: 255 opaque steps, then alpha 254 down to 0. The bottom half is therefore solid and
     * the top half fades to transparent.
     */
    private fun applyGradientBackground(hexColor: String) {
        showAll(trailerBinding.scrimImageView)
        val firstColor = "#" + hexColor

        // parseColor throws IllegalArgumentException for malformed input, so hexColor must be six
        // or eight hex digits with no leading '#'.
        val parsedColor = Color.parseColor(firstColor)
        binding.trailerBackground.setBackgroundColor(parsedColor)
        var controlledAlpha = 0
        val colors = IntArray(510)
        var index = 0
        val solidLength = 255
        // First half fully opaque, second half fading out
        while (controlledAlpha < solidLength && index != colors.size) {
            val currentAlpha = 255
            colors[index] = Color.argb(currentAlpha, Color.red(parsedColor), Color.green(parsedColor), Color.blue(parsedColor))
            controlledAlpha++
            index++
        }
        var solidAlpha = solidLength - 1
        while (solidAlpha > -1 && index != colors.size) {
            colors[index] = Color.argb(solidAlpha, Color.red(parsedColor), Color.green(parsedColor), Color.blue(parsedColor))
            solidAlpha--
            index++
        }

        trailerBinding.scrimImageView.background = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors).apply {
            this.gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }
}
