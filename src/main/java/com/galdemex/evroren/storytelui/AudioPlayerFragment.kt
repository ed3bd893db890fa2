/*
 * Runs the audio player screen. It inflates a themed player layout with a download button, links
 * that button's state to an icon and a one-time "book is downloaded" snackbar, and loads the cover
 * of the active consumable. It also forwards media-session metadata and events to the chapter,
 * position and download helpers. The downloadNotification field is the shared state: a tap on
 * download arms it with the playing consumable id, onSaveInstanceState stores it, onViewCreated
 * restores it, and showDownloadedSnackBar resets it after showing. The download delegate exists
 * only when the layout has a download button frame, and onDestroyView detaches it.
 */
package com.galdemex.evroren.storytelui

import app.audioplayer.session.events.SessionEvents
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.galdemex.audioplayer.playback.MediaMetadataUtils
import app.galdemex.audioplayer.playback.SleepTimer
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserClientVisibilityNotifier
import tracking.source.EntryPoint
import bookcover.image.BookCoverLoader
import app.downloads.dialog.ConsumableItem
import app.downloads.dialog.DownloadStateHolder
import com.google.android.gms.cast.framework.CastButtonFactory
import com.galdemex.evroren.chapters.IxbeLiaViewModel
import com.galdemex.base.consumable.DownloadConsumableViewModel
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.download.delegates.DownloadFragmentDelegate
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.dialog.GaldemexDialogFragment
import com.galdemex.base.util.download.BookValidationResult
import com.galdemex.base.util.user.UserSession
import dev.chrisbanes.insetter.applyInsetter
import playback2.PlaybackController
import app.downloadui.DownloadIconBinder
import navigation4.FragmentNavigator
import app.position.PositionUiModel
import ui.snackbar.SnackbarBuilder
import ui.snackbar.SnackbarTheme
import ui.snackbar.showSnackbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import app.galdemex.audioplayer.databinding.ApFragmentBinding as AudioPlayerBinding
import activebook.BookPlayingRepository
import app.prefs.SubscriptionPrefs
import app.subscriptions.SubscriptionViewModel2
import featureflags.Flags
import fragmentevents.FragmentTracker
import timber.log.Timber
import download.validation.BookValidationSnackbar
import app.consumable4.ConsumableCover
import app.purchase.PurchaseStateListener

/**
 * The binding, viewModel, mediaController, currentPosition and requireUiComponents used below are
 * not declared here, so they come from the base class.
 */
class AudioPlayerFragment : Hilt_AudioPlayerFragment(), GaldemexDialogFragment.DialogActionListener, PaddingProvider {

    @Inject
    lateinit var brareToNavigation: BrareToNavigation

    @Inject
    lateinit var evroRenNavigation: FragmentNavigator

    @Inject
    lateinit var flags: Flags

    @Inject
    lateinit var bookCoverLoader: BookCoverLoader

    @Inject
    lateinit var fragmentTracker: FragmentTracker

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var subscriptionPrefs: SubscriptionPrefs

    @Inject
    lateinit var subscriptionViewModel: SubscriptionViewModel2

    @Inject
    lateinit var observeActiveConsumableUseCase: ObserveActiveConsumableUseCase

    @Inject
    lateinit var downloadButtonViewRenderer: DownloadIconBinder

    @Inject
    lateinit var subscriptionUi: PurchaseStateListener
    /**
     * Set only by setupDownloadDelegate, which runs only when the layout has a download button
     * frame; otherwise it stays null, and the click and onDestroyView calls on it do nothing.
     */
    private var downloadDelegate: DownloadFragmentDelegate? = null

    @Inject
    lateinit var positionSnackBar: PositionSnackBar

    @Inject
    lateinit var bookPlayingRepository: BookPlayingRepository

    private val downloadViewModel: DownloadConsumableViewModel by viewModels()
    private val chaptersViewModel: IxbeLiaViewModel by viewModels()
    private val playerViewModel: AudioPlayerViewModel by viewModels()

    /**
     * Each LiveData value observed from this holder in onViewCreated is passed to
     * showDownloadedSnackBar like the view-model download states.
     */
    private val downloadStateHolder = DownloadStateHolder()
    /**
     * Holds the consumable id the user asked to download and whether a snackbar is due. The
     * initial value has the flag false, so no snackbar shows until a download tap arms it.
     */
    private var downloadNotification = newDownloadNotification()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // The base layout is inflated through a cloned inflater, so its views take
        // Galdemex_WhiteBlackTheme whatever the activity theme is.
        val ctw = ContextThemeWrapper(requireContext(), com.galdemex.base.ui.R.style.Galdemex_WhiteBlackTheme)
        val localInflater = inflater.cloneInContext(ctw)
        // Only the base layout uses the themed inflater. The download button widget below is
        // inflated with the original inflater and attached straight into download_button_layout.
        // When that frame is missing, no widget is added.
        val layout = super.onCreateView(localInflater, container, savedInstanceState)
        val downloadButtonLayout = layout.findViewById<FrameLayout>(app.galdemex.audioplayer.R.id.download_button_layout)
        downloadButtonLayout?.let { container ->
            inflater.inflate(
                com.galdemex.base.util.R.layout.widget_download_button,
                container,
                true,
            )
        }
        return layout
    }

    private fun newDownloadNotification() = NotifyUserDownloadCompleted("", false)

    private fun setupDownloadDelegate() {
        downloadDelegate = DownloadFragmentDelegate(
            downloadViewModel,
            this,
            subscriptionUi,
            EntryPoint.player_download_button,
            object : ConsumableItem {
                // The id is read from the current metadata each time the delegate asks, so it
                // follows whichever book is loaded; with no metadata, orEmpty gives an empty id.
                // getConsumable returns null, so the delegate works from the id alone.
                override fun getConsumableId(): String = MediaMetadataUtils.getConsumableId(viewModel.metadata.value).orEmpty()

                override fun getConsumable(): Consumable? = null
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The image wrapper and toolbar take only the top system-bar inset, and the root takes
            // the left, right and bottom insets, so no inset is padded twice.
            imageWrapper.applyInsetter { type(statusBars = true, navigationBars = true) { padding(top = true) } }
            toolbar.applyInsetter { type(statusBars = true, navigationBars = true) { padding(top = true) } }
            root.applyInsetter {
                type(statusBars = true, navigationBars = true) {
                    padding(left = true, right = true, bottom = true)
                }
            }

            // Applies only on phones in multi-window mode. The SDK check comes first because
            // isInMultiWindowMode exists only from API 24 (N).
            if (!resources.getBoolean(com.galdemex.base.ui.R.bool.isTablet) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                requireActivity().isInMultiWindowMode
            ) {

                // The constraint set clones the root's current constraints before changing only
                // the image wrapper's vertical bias, so applyTo keeps every other constraint. A
                // bias of 0 pins the cover to the top of the short window.
                val imageWrapperConstraintSet = ConstraintSet()
                imageWrapperConstraintSet.clone(root)
                imageWrapperConstraintSet.setVerticalBias(R.id.image_wrapper, 0f)
                imageWrapperConstraintSet.applyTo(root)
            }
        }

        // Menu and cast button setup needs an androidx Toolbar; any other view type is left
        // untouched.
        val toolbar = requireUiComponents().toolbar()
        if (toolbar is Toolbar) {
            setupToolbar(toolbar, requireContext())
        }

        // Both observers are tied to the view lifecycle, so they stop with the view rather than
        // with the fragment instance.
        viewLifecycleOwner.lifecycle.addObserver(playbackObserver())
        viewLifecycleOwner.lifecycle.addObserver(positionSnackBar)
        brareToNavigation.observeViewModel()

        val layout: View? = binding.downloadButtonLayout
        if (layout != null) {
            layout.setOnClickListener { onDownloadButtonClick(it) }
            setupDownloadDelegate()
            // Only the AUDIO_BOOK format drives the button. When the list has no such entry, a
            // NOT_DOWNLOADED state with zero progress is used, so the icon still resets for a book
            // that was never downloaded.
            downloadViewModel.getDownloadStates().observe(viewLifecycleOwner) { downloadStates ->
                val audioState = downloadStates.firstOrNull { it.formatType == DraroZo.AUDIO_BOOK }
                    ?: ConsumableFormatDownloadState(DraroZo.AUDIO_BOOK, "", 0, 0L, DownloadState.NOT_DOWNLOADED)
                downloadButtonViewRenderer.bind(
                    downloadImage = layout.findViewById<ImageView>(R.id.download_image),
                    downloadProgress = layout.findViewById<ProgressBar>(R.id.download_progress),
                    downloadState = audioState,
                )
                showDownloadedSnackBar(audioState)
            }

            // The view lifecycle is not yet STARTED here, so LiveData has not dispatched to the
            // observers above. The restored notification is therefore in place before the first
            // showDownloadedSnackBar call after recreation.
            downloadNotification = savedInstanceState?.getParcelable(KEY_NOTIFY_USER) ?: newDownloadNotification()
            downloadStateHolder.getDownloadState().observe(viewLifecycleOwner) { value ->
                value?.let(::showDownloadedSnackBar)
            }
        }

        // Collection follows the fragment lifecycle, not the view's, and stops below STARTED.
        // loadCover launches its own coroutine, so a cover load that has begun keeps running after
        // collectLatest moves to the next value.
        viewLifecycleOwner.lifecycleScope.launch {
            playerViewModel.activeConsumable
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { store ->
                    loadCover(store)
                }
        }

        val components = requireUiComponents()
        // The listener is registered only when the components are the Galdemex type created in
        // createUiComponents.
        if (components is GaldemexAudioPlayerUIComponents) {
            components.registerZalvaRexListener(this)
        }
    }

    private fun setupToolbar(toolbar: Toolbar, context: Context) {
        toolbar.inflateMenu(R.menu.menu_audio)
        // Metadata that came before the menu existed could not show "Search in the book": apply it now.
        viewModel.metadata.value?.let { onHasEpubChanged(it.getLong("METADATA_HAS_EPUB") == 1L) }

        // Tracks current media route.
        CastButtonFactory.setUpMediaRouteButton(
            context.applicationContext,
            toolbar.menu,
            R.id.media_route_menu_item
        )
    }

    private fun loadCover(store: ConsumableCover?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A downloaded cover file is preferred over the remote URL. When the store is null or
            // has neither, the cover view is cleared instead of keeping the previous book's image.
            val url = store?.downloadedCover?.absolutePath ?: store?.coverUrl
            if (url != null) {
                Timber.d("loadCoverImage: %s", url)
                bookCoverLoader.loadImage(
                    imageSource = url,
                    context = requireContext(),
                    onSuccess = ::showCoverImage,
                    onError = ::onCoverImageFailed
                )
            } else {
                requireUiComponents().coverImageView().setImageDrawable(null)
            }
        }
    }

    /**
     * When a fallback drawable comes with the failure it is shown like a success; with null, the
     * cover view keeps whatever it showed before.
     */
    private fun onCoverImageFailed(drawable: Drawable?) {
        Timber.w("image failed to be loaded")
        if (drawable != null) {
            showCoverImage(drawable)
        }
    }

    /**
     * The wrapper is made visible only once a drawable is set, so the cover area appears only with
     * an image.
     */
    private fun showCoverImage(drawable: Drawable) {
        Timber.d("onCoverImageLoaded")
        requireUiComponents().coverImageView().setImageDrawable(drawable)
        requireUiComponents().imageWrapper().visibility = View.VISIBLE
    }

    /**
     * Arms the snackbar only for a book that is not yet downloaded. For example, a tap on "abc"
     * with no AUDIO_BOOK state (isDownloaded false) stores ("abc", true), and a tap on an already
     * downloaded "abc" stores ("abc", false), so no snackbar shows for it.
     */
    private fun onDownloadButtonClick(view: View) {
        val downloadState = downloadViewModel.getDownloadStates().value
            ?.firstOrNull { it.formatType == DraroZo.AUDIO_BOOK }
        val isDownloaded = downloadState?.isDownloaded() == true
        val consumableId = MediaMetadataUtils.getConsumableId(mediaController?.metadata)
            .orEmpty()
        downloadNotification = NotifyUserDownloadCompleted(consumableId, !isDownloaded)
        downloadDelegate?.downloadCurrentConsumable()
    }

    /**
     * One flag drives both the EPUB state and the "Search in the book" item, so the two cannot
     * disagree.
     */
    override fun onHasEpubChanged(hasEpub: Boolean) {
        requireUiComponents().setHasEpub(hasEpub)
        requireUiComponents().setSearchInBookVisible(hasEpub)
    }

    override fun onNewAudioPosition(extras: Bundle) {
        positionSnackBar.onPositionResourceChanged(requireContext(), PositionUiModel.fromBundle(extras))
    }

    /**
     * Nothing happens unless the parent fragment is a PlaybackController; it receives speed 10f
     * and the current position.
     */
    fun skipForwardInParent() {
        val parent = parentFragment
        if (parent is PlaybackController) {
            parent.setSpeedAndPosition(
                speed = 10f,
                startAt = currentPosition,
            )
        }
    }

    /**
     * The fragment passes itself as both the fragment and the audio handler callbacks, and it
     * shares its chapters view model and navigator with the components.
     */
    override fun createUiComponents(binding: AudioPlayerBinding): GaldemexAudioPlayerUIComponents {
        return GaldemexAudioPlayerUIComponents(
            binding = binding,
            fragment = this,
            audioHandlerCallbacks = this,
            audioPlayerViewHelper = mViewHelper,
            ixbeLiaViewModel = chaptersViewModel,
            flags = flags,
            audioAndEpubNavigation = evroRenNavigation,
            strings = strings,
            observeActiveConsumableUseCase = observeActiveConsumableUseCase,
        )
    }

    /**
     * Seeks before playing, so playback starts at ms. With no media controller, both calls are
     * skipped.
     */
    fun seekControllerTo(ms: Long, startPlayback: Boolean) {
        mediaController?.transportControls?.seekTo(ms)
        if (startPlayback) {
            mediaController?.transportControls?.play()
        }
    }

    fun pausePlayback() {
        mediaController?.transportControls?.pause()
    }

    private fun getAudioPlayerUIComponents(): GaldemexAudioPlayerUIComponents =
        requireUiComponents() as GaldemexAudioPlayerUIComponents

    /**
     * Tells the player service whether this screen is visible; the notifier registers itself on
     * the view lifecycle.
     */
    private fun playbackObserver(): LifecycleObserver =
        MediaBrowserClientVisibilityNotifier(viewModel, viewLifecycleOwner)

    /** In mixture mode the reader is shown over the player, so the player's own controls hide. */
    fun enableMixtureMode(enabled: Boolean) {
        setControlsHidden(enabled)
    }

    /**
     * INVISIBLE rather than GONE keeps the layout's space, so the cover does not jump when
     * controls toggle. The seek bar shows only when the controls are shown and isSeekBarAvailable
     * is true.
     */
    fun setControlsHidden(hidden: Boolean) {
        val visibility = if (hidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        getAudioPlayerUIComponents().playerControls?.visibility = visibility
        getAudioPlayerUIComponents().bookInfo?.visibility = visibility
        getAudioPlayerUIComponents().chapterInfo?.visibility = visibility
        // a cover wrapper that is gone stays gone
        if (getAudioPlayerUIComponents().imageCoverWrapper.visibility != View.GONE) {
            getAudioPlayerUIComponents().imageCoverWrapper?.visibility = visibility
        }
        getAudioPlayerUIComponents().bottomBar?.visibility = visibility
        getAudioPlayerUIComponents().seekBar?.visibility = if (hidden.not() && getAudioPlayerUIComponents().isSeekBarAvailable) View.VISIBLE else View.INVISIBLE
        getAudioPlayerUIComponents().setSeekBarVisible(!hidden)

        Timber.d("show seek bar: ${!hidden}")
    }

    /**
     * Events with a null action become an empty string and match no branch. Null extras become an
     * empty Bundle, in which the validation result is absent, so no snackbar shows.
     */
    override fun onSessionEvent(sessionEvents: SessionEvents) {
        super.onSessionEvent(sessionEvents)
        sessionEvents.events.forEach { sessionEvent ->
            val action = sessionEvent.event ?: ""
            val payload = sessionEvent.extras ?: Bundle()
            when (action) {
                "SESSION_EVENT_BOOK_VALIDATION_FAILED_ACTION" -> {
                    // Each event shows the restriction snackbar once; tryTrigger marks it handled.
                    if (sessionEvent.tryTrigger()) {
                        payload.getParcelable<BookValidationResult>("EXTRA_BOOK_VALIDATION_RESULT")?.let { validationResult ->
                            showBookRestricted(validationResult)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows nothing when the components have no root view.
     */
    private fun showBookRestricted(result: BookValidationResult) {
        Timber.d("showBookIsRestricted")
        requireUiComponents().getRoot()?.let { root ->
            BookValidationSnackbar(requireContext()).show(
                bookApiValidationResult = result,
                view = root,
            )
        }
    }

    /**
     * Anchored on the download button layout with the same purple player theme as the turned-off
     * message below.
     */
    override fun onSleepTimerStarted() {
        binding.downloadButtonLayout.showSnackbar(
            getString(com.galdemex.base.ui.R.string.message_sleep_timer_started),
            theme = SnackbarTheme(
                com.galdemex.base.ui.R.color.purple_20,
                com.galdemex.base.ui.R.color.purple_85,
                com.galdemex.base.ui.R.style.GaldemexSnackBar_PlayerTextView,
                false,
            ),
        )
    }

    override fun onSleepTimerTurnedOff() {
        binding.downloadButtonLayout.showSnackbar(
            getString(com.galdemex.base.ui.R.string.message_sleep_timer_turned_off),
            theme = SnackbarTheme(
                com.galdemex.base.ui.R.color.purple_20,
                com.galdemex.base.ui.R.color.purple_85,
                com.galdemex.base.ui.R.style.GaldemexSnackBar_PlayerTextView,
                false,
            ),
        )
    }

    /**
     * A finished sleep timer is handed to the navigator, which shows the sleep timer screen for
     * this fragment.
     */
    override fun onSleepTimerCompleted(sleepTimer: SleepTimer) {
        evroRenNavigation.showSleepTimer(this, sleepTimer)
    }

    /**
     * Unlike the other callers, this one does not apply orEmpty, so openAudioBook receives
     * whatever id the metadata yields, including null.
     */
    override fun onAudioCompleted() {
        val consumableId = MediaMetadataUtils.getConsumableId(mediaController?.metadata)
        brareToNavigation.openAudioBook(consumableId)
    }

    /**
     * super runs first, then the helpers registered for this view are cleaned up and the delegate
     * releases its fragment reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        positionSnackBar.cleanup()
        brareToNavigation.cleanup()
        downloadDelegate?.detachFragment()
    }

    override fun onDialogAction(chosen: Boolean, actionId: Int) {
        Timber.w("onConfirmAction")
    }

    /**
     * Saving the notification keeps a pending "downloaded" snackbar armed across recreation;
     * onViewCreated reads it back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_NOTIFY_USER, downloadNotification)
    }

    /**
     * Shows the snackbar only when the playing book matches the armed id, the flag is set and the
     * state is downloaded. For example, with ("abc", true) and "abc" playing, a DOWNLOADING state
     * keeps waiting, and DOWNLOADED shows the snackbar once and disarms it. If "xyz" is playing
     * instead, the notification stays armed.
     */
    private fun showDownloadedSnackBar(
        consumableDownloadState: ConsumableFormatDownloadState,
    ) {
        val currentMetadata = mediaController?.metadata
        val currentId = MediaMetadataUtils.getConsumableId(currentMetadata).orEmpty()
        val sameBook = currentId == downloadNotification.consumableId
        if (sameBook && downloadNotification.showSnackbar) {
            if (consumableDownloadState.isDownloaded()) {
                val view = requireView()
                val text = StringSource(
                    stringResId = com.galdemex.base.ui.R.string.book_is_downloaded,
                ).resolveWith(requireContext())
                SnackbarBuilder(view, text, -1)
                    .build()
                    .show()
                downloadNotification = newDownloadNotification()
            }
        } else {
            Timber.d("book has changed, don't show book is downloaded snackbar")
        }
    }

    /**
     * Ignored when the fragment is not attached. Otherwise the download state is requested for the
     * new id, the position snackbar and chapters view model are updated, and then the base class
     * runs.
     */
    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        if (!isAdded) return
        Timber.d("metadataChanged: %s", metadata.description.title)
        downloadViewModel.requestDownloadState(MediaMetadataUtils.getConsumableId(metadata).orEmpty())
        positionSnackBar.onMetadataChanged(metadata)
        chaptersViewModel.onMetadataChanged(metadata)
        super.onMetadataChanged(metadata)
        // The seek bar is available once the book is known: the controls are shown again as they stand.
        setControlsHidden(getAudioPlayerUIComponents().playerControls?.visibility == View.INVISIBLE)
    }

    /**
     * The base player asks this to decide whether its controls respond; the answer comes from the
     * UI components.
     */
    override fun isControlsEnabled(): Boolean {
        return requireUiComponents().areControlsEnabled()
    }

    override fun getPadding(context: Context): Int {
        // super<PaddingProvider> picks the interface's getPadding implementation explicitly.
        return super<PaddingProvider>.getPadding(context)
    }

    companion object {
        /**
         * Bundle key under which downloadNotification is saved and restored.
         */
        private const val KEY_NOTIFY_USER = "notifyUserDownloadCompleted"
    }
}
