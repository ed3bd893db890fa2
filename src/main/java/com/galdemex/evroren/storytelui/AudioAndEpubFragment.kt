/*
 * Hosts an audio player and an e-book reader as child fragments in two containers, and rearranges
 * them whenever the activity-scoped AudioAndEpubViewModel emits a new UI model. Callbacks from the
 * player, the reader and dialogs reach this fragment through its interfaces and public methods and
 * are forwarded to the view model. The view model answers with LiveData events and a
 * download-progress flow, all observed in onViewCreated. The view mode of each UI model decides
 * which children are added, reused or removed: audio, epub, waiting-for-book with a loading
 * placeholder, or mix, where the reader is shown beside the player. Mapped positions are applied
 * only once the target child is added, and a feature flag picks PlayerFragment or
 * AudioPlayerFragment as the audio child.
 */
package com.galdemex.evroren.storytelui

import analytics3.EvroRenExploreAnalytics
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.model.EpubInput
import com.galdemex.evroren.AudioAndEpubMessage
import com.galdemex.evroren.AudioAndEpubMessageType
import com.galdemex.evroren.AudioAndEpubViewModel
import com.galdemex.evroren.EvroRenUiModel
import com.galdemex.evroren.EvroRenViewMode
import com.galdemex.evroren.EpubDownloadProgress
import com.galdemex.evroren.MappedPosition
import com.galdemex.evroren.NoActiveBookException
import com.galdemex.evroren.ShowSearchInBookRequest
import com.galdemex.evroren.isSttMappingPossible
import com.galdemex.evroren.storytelui.databinding.FragAudioAndEpubBinding
import com.galdemex.evroren.storytelui.player.PlayerFeatureChecker
import com.galdemex.evroren.storytelui.player.PlayerFragment
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.dialog.GaldemexDialogFragment
import com.galdemex.base.util.download.BookValidationResult
import com.galdemex.base.util.getAccentColor
import com.galdemex.base.util.getPrimaryTextColor
import com.galdemex.base.util.getWindowBackgroundColor
import com.galdemex.base.util.hide
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.show
import com.galdemex.navigation.BottomNavigationAware
import app.consumable4.ActiveConsumable
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation4.FragmentNavigator
import playback2.PlaybackController
import playercontainer.PlayerContainer
import ui.snackbar.SnackbarBuilder
import app.subscriptions.SubscriptionViewModel2
import timber.log.Timber

/**
 * Apart from the binding and the handler, this class keeps no UI state of its own; its methods
 * read the current state back from the view model and from whatever fragment childFragmentManager
 * finds in each container.
 */
@AndroidEntryPoint
class AudioAndEpubFragment :
    Hilt_AudioAndEpubFragment(),
    PlaybackController,
    PlayerContainer,
    GaldemexDialogFragment.DialogActionListener,
    BottomNavigationAware,
    PaddingProvider {

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity that ask for this type.
     */
    private val audioAndEpubViewModel: AudioAndEpubViewModel by activityViewModels()

    /**
     * Set in onCreateView; every observer and coroutine that reads it is tied to
     * viewLifecycleOwner.
     */
    private var binding by autoClearedValue<FragAudioAndEpubBinding>()

    /**
     * Created in onCreateView before any view-mode method uses it; an earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mixtureModeHandler: MixtureModeHandler

    @Inject
    lateinit var evroRenNavigation: FragmentNavigator

    @Inject
    lateinit var subscriptionsObservers: SubscriptionViewModel2

    @Inject
    lateinit var playerFeatureFlag: PlayerFeatureChecker

    /**
     * Only the position is passed on; switchToEbook reaches the view model through this same call.
     */
    override fun setSpeedAndPosition(speed: Float, position: Long) {
        audioAndEpubViewModel.setPercentageOnPositionIfMissing(position)
    }

    /** The new player's switch to the e-book, the same as the audio player's. */
    override fun switchToEbook(playbackSpeed: Float, positionInMillis: Long) {
        setSpeedAndPosition(playbackSpeed, positionInMillis)
    }

    /**
     * With an active subscription the view model is not called and showDialogMetadata runs
     * instead; otherwise the repeat-mode value becomes the argument of the switch from mixture to
     * epub mode.
     */
    override fun setRepeatMode(repeatMode: Int) {
        if (subscriptionsObservers.isSubscriptionActive()) {
            subscriptionsObservers.showDialogMetadata()
        } else {
            audioAndEpubViewModel.switchToEpubModeFromMixtureMode(repeatMode)
        }
    }

    /**
     * The sleep-timer minutes are passed as the argument of the switch to player mode.
     */
    override fun setSleepTimerMinutes(sleepTimerMinutes: Int) {
        audioAndEpubViewModel.switchToPlayerModeFromCurrentCharOffset(sleepTimerMinutes)
    }

    /**
     * Dialog results arrive here as the DialogActionListener, and both values go to the view model
     * unchanged.
     */
    override fun onDialogAction(enabled: Boolean, value: Int) {
        audioAndEpubViewModel.onReaderStateChanged(enabled, value)
    }

    override fun stop() {
        audioAndEpubViewModel.switchToPlayerModeFromMixtureMode()
    }

    override fun getCurrentIndex(): Int = audioAndEpubViewModel.epubCharCount

    override fun getEvroRen(): EvroRenViewMode? {
        return audioAndEpubViewModel.getCurrentViewMode()
    }

    /**
     * The time arrives already in milliseconds, unlike skipToPosition, which converts seconds
     * first; for example, 90 there becomes 90000 here.
     */
    override fun seekTo(audioTimeInMillis: Long) {
        audioAndEpubViewModel.mapAudioPositionAndGoTo(audioTimeInMillis)
    }

    /**
     * The position comes in whole seconds of audio; the reader is sent to the matching place.
     */
    override fun skipToPosition(position: Long) {
        audioAndEpubViewModel.mapAudioPositionAndGoTo(TimeUnit.SECONDS.toMillis(position))
    }

    override fun getPadding(context: Context): Int {
        return -1
    }

    fun onPlayerAction() {
        audioAndEpubViewModel.onPlayerAction()
    }

    fun onReaderAction() {
        audioAndEpubViewModel.onReaderAction()
    }

    /**
     * Builds the view and wires the toolbar and the read button. On first creation only, it places
     * a loading placeholder when the view model is in EPUB mode, and the audio player in every
     * other mode. After recreation the fragment manager restores the children itself, so nothing
     * is added again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragAudioAndEpubBinding.inflate(inflater, container, false)
        binding.audioAndEpubToolbar.setNavigationOnClickListener {
            openPlayerFromNavigation()
        }
        binding.buttonRead.setOnClickListener {
            audioAndEpubViewModel.onReadButtonClicked()
        }
        styleToolbar(binding.audioAndEpubToolbar)

        // Must exist before showAudioPlayer below, which may call hideMixtureMode on it.
        mixtureModeHandler = MixtureModeHandler()

        if (savedInstanceState == null) {
            if (audioAndEpubViewModel.viewMode() == EvroRenViewMode.EPUB) {
                showDummyLoadingPage()
            } else {
                showAudioPlayer(EvroRenViewMode.AUDIO)
            }
        }

        return binding.root
    }

    private fun openPlayerFromNavigation() {
        evroRenNavigation.openStartScreen(this)
    }

    /**
     * The placeholder removal is skipped once state is saved, because removeDummyLoadingPage
     * checks isStateSaved. This call mirrors the setInForeground(true) at the end of
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeDummyLoadingPage()
        audioAndEpubViewModel.setInForeground(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")

        // distinctUntilChanged keeps a repeated equal value from navigating twice. Only an error
        // whose data is a NoActiveBookException opens home, with the parent fragment as the
        // origin.
        audioAndEpubViewModel.consumableNonExist.distinctUntilChanged()
            .observe(viewLifecycleOwner) { resource ->
                if (resource.isError &&
                    resource.data is NoActiveBookException
                ) {
                    evroRenNavigation.openHome(requireParentFragment())
                }
            }

        // Null models are ignored; each non-null model rearranges the children through
        // onEvroRenUiModelChanged.
        audioAndEpubViewModel.uiModelState.observe(viewLifecycleOwner) { uiModel ->
            uiModel?.let {
                onEvroRenUiModelChanged(it, binding)
            }
        }
        audioAndEpubViewModel.buttonEnabled.observe(viewLifecycleOwner) {
            binding.buttonRead.isEnabled = it
        }

        // flowWithLifecycle stops collecting below STARTED and restarts on return, and
        // collectLatest cancels an unfinished handler when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            audioAndEpubViewModel.epubDownloadProgress.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            )
                .collectLatest {
                    downloadProgressChanged(it)
                }
        }

        // Each event wrapper here is acted on only when consume returns content. This payload is
        // not used; the event only asks for the current audio position to be read.
        audioAndEpubViewModel.audioServiceEvents.observe(viewLifecycleOwner) {
            it?.let {
                it.consume()?.let {
                    handleCurrentAudioPosition()
                }
            }
        }

        // The event is not consumed here, because handleMappedPositionEvent peeks first and
        // consumes only when the target child is ready.
        audioAndEpubViewModel.positionEvents.observe(viewLifecycleOwner) { event ->
            handleMappedPositionEvent(event)
        }

        audioAndEpubViewModel.showSearchInBookEvents.observe(viewLifecycleOwner) { event ->
            event?.let {
                event.consume()?.let {
                    showSearchInBook(it)
                }
            }
        }

        // Consumed without a null check; showMessage itself ignores null.
        audioAndEpubViewModel.messageEvents.observe(viewLifecycleOwner) {
            it?.let { message ->
                showMessage(message.consume())
            }
        }

        audioAndEpubViewModel.playerOpenEvents.observe(viewLifecycleOwner) { event ->
            event?.let {
                event.consume()?.let {
                    openPlayerFromNavigation()
                }
            }
        }

        audioAndEpubViewModel.readerEvents.observe(viewLifecycleOwner) { event ->
            event?.let {
                event.consume()?.let {
                    removeReader()
                }
            }
        }

        audioAndEpubViewModel.mixtureReadButtonEnabled.observe(viewLifecycleOwner) {
            it?.let {
                enableSttMappingUi(it)
            }
        }

        // Both validation streams end in the same snackbar-then-leave sequence of
        // showBookIsRestricted.
        audioAndEpubViewModel.bookValidationEvents.observe(viewLifecycleOwner) { metaDataEvent ->
            metaDataEvent?.let {
                metaDataEvent.consume()?.let {
                    showBookIsRestricted(it)
                }
            }
        }

        audioAndEpubViewModel.bookValidationResults.observe(viewLifecycleOwner) { event ->
            event?.let { result ->
                result.consume()?.let {
                    showBookIsRestricted(it)
                }
            }
        }

        // When the observed value is true and the view model is in EPUB mode, the start screen
        // opens and then showDialogMetadata runs; in any other mode the value is ignored.
        subscriptionsObservers.subscriptionActiveLiveData.observe(viewLifecycleOwner) { expired ->
            if (expired && audioAndEpubViewModel.viewMode() == EvroRenViewMode.EPUB) {
                evroRenNavigation.openStartScreen(requireParentFragment())
                subscriptionsObservers.showDialogMetadata()
            }
        }

        // Set last, after every observer is attached.
        audioAndEpubViewModel.setInForeground(true)
    }

    /**
     * Only a real reader receives the flag; a LoadingFragment in the same container is skipped.
     */
    private fun enableSttMappingUi(enabled: Boolean) {
        Timber.d("enableSttMappingUi %s", enabled)
        val fragment = epubReaderFragment()
        if (fragment != null && fragment is TeltelixEpubReaderFragment) {
            fragment.setAudioButtonEnabled(enabled)
        }
    }

    private fun showSearchInBook(request: ShowSearchInBookRequest) {
        evroRenNavigation.openEpubReader(this, request.epubInput, request.bookTitle)
    }

    /**
     * TOAST messages show only the title. Every other type opens a confirm dialog whose action
     * type is the enum ordinal, so reordering AudioAndEpubMessageType changes the action type the
     * dialog carries.
     */
    private fun showMessage(message: AudioAndEpubMessage?) {
        message?.let {
            if (it.type == AudioAndEpubMessageType.TOAST) {
                Toast.makeText(requireContext(), it.title.resolve(requireContext()), Toast.LENGTH_SHORT).show()
            } else {
                GaldemexDialogFragment.showConfirmDialog(
                    this,
                    msg = it.msg.resolve(requireContext()),
                    title = it.title.resolve(requireContext()),
                    actionType = it.type.ordinal,
                    isConfirmation = false,
                    positiveText = getString(com.galdemex.base.ui.R.string.ok),
                    negativeText = getString(com.galdemex.base.ui.R.string.cancel)
                )
            }
        }
    }

    /**
     * Runs for every UI model. The toolbar is hidden each time and is shown again only by
     * downloadProgressChanged, at EPUB progress 0. The read button follows isMixMode whatever the
     * view mode is.
     */
    private fun onEvroRenUiModelChanged(
        uiModel: EvroRenUiModel,
        binding: FragAudioAndEpubBinding
    ) {
        Timber.d("onEvroRenUiModelChanged: %s", uiModel.viewMode)

        binding.audioAndEpubToolbar.visibility = View.GONE
        val isMixture = uiModel.isMixMode
        if (isMixture) {
            binding.buttonRead.show()
        } else {
            binding.buttonRead.hide()
        }
        when (uiModel.viewMode) {
            EvroRenViewMode.AUDIO -> {
                showAudioPlayer(uiModel.viewMode)
                // In AUDIO mode the reader stays only while it shows the same book and a mapping
                // exists, so a later switch back can reuse it.
                removeReaderIfNotSameBook(uiModel.epubInput, uiModel.activeConsumable)
                binding.downloadProgressContainer.visibility = View.GONE
            }

            EvroRenViewMode.EPUB -> {
                showEpubReader(uiModel, binding)
                removeAudioPlayer()
                binding.downloadProgressContainer.visibility = View.GONE
            }

            // Both children go, and the placeholder holds the epub container until a book arrives.
            EvroRenViewMode.WAITING_FOR_BOOK -> {
                showDummyLoadingPage()
                removeAudioPlayer()
                removeReader()
            }

            // MIX adds or keeps the reader and leaves the audio player in place; the handler then
            // lays out the combined mode.
            EvroRenViewMode.MIX -> {
                showEpubReader(uiModel, binding)
                mixtureModeHandler.switchToMixtureMode(binding, this, uiModel.viewMode)
            }

            else -> {}
        }
    }

    /**
     * Whether the download container is visible depends on isEpub alone, while progress.viewMode
     * decides where the value goes. In EPUB mode it fills epubProgressBar, and a value of 0 also
     * removes the placeholder and shows the toolbar; a value of 40, for example, only moves the
     * bar. In AUDIO mode the value goes to whichever audio child is added.
     */
    private fun downloadProgressChanged(progress: EpubDownloadProgress) {
        Timber.d("%s", progress)

        val isVisible = progress.isEpub
        val progressPercentage = progress.percentageDownloaded
        binding.downloadProgressContainer.visibility =
            if (isVisible) View.VISIBLE else View.GONE

        Timber.d("show download progress: %s", isVisible)
        // The indeterminate bar is hidden on every update.
        binding.progressBar.visibility = View.GONE

        if (progress.viewMode == EvroRenViewMode.EPUB) {
            binding.epubProgressBar.progress = progressPercentage
            if (progressPercentage == 0) {
                removeDummyLoadingPage()
                binding.audioAndEpubToolbar.visibility = View.VISIBLE
            }
        }
        if (progress.viewMode == EvroRenViewMode.AUDIO) {
            val fragment = childFragmentManager.findFragmentById(R.id.fragment_container_view_audio)
            if (fragment is Fragment && fragment.isAdded) {
                if (fragment is AudioPlayerFragment) {
                    fragment.setProgressValue(progressPercentage)
                } else if (fragment is PlayerFragment) {
                    fragment.setProgressValue(progressPercentage)
                }
            }
        }
    }

    // Removes the reader when there is no epub, no mapping or another book is shown
    private fun removeReaderIfNotSameBook(
        epubInput: EpubInput?,
        activeConsumable: ActiveConsumable?
    ) {
        // Returns without change when the epub container is empty or its fragment carries no
        // EpubInput argument, as with a placeholder built without arguments.
        val readerFragment = epubReaderFragment() ?: return

        val bundle = readerFragment.arguments ?: return
        val currentEpubInput = bundle.getParcelable<EpubInput>(EpubInput.TAG) ?: return

        // isSttMappingPossible suspends (it is given Dispatchers.IO), so the removal can run after later
        // UI model changes. The reader instance was captured before the launch.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            // A null input removes the reader without checking the mapping.
            if (epubInput == null) {
                childFragmentManager.beginTransaction()
                    .remove(readerFragment).commit()
                return@launchWhenStarted
            }
            val hasMapping = activeConsumable.isSttMappingPossible(Dispatchers.IO)
            // For example, a matching consumableId without a mapping still removes the reader, and
            // so does a mapping with a different consumableId; the reader stays only when both
            // hold.
            if (!hasMapping || epubInput.consumableId != currentEpubInput.consumableId) {
                childFragmentManager.beginTransaction()
                    .remove(readerFragment).commit()
            }
        }
    }

    /**
     * Shows the validation message, waits 2000 ms, then opens the start screen. launchWhenStarted
     * pauses the coroutine while the view is below STARTED, and it is cancelled when the view
     * lifecycle is destroyed.
     */
    private fun showBookIsRestricted(bookValidationResult: BookValidationResult) {
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            SnackbarBuilder(
                binding.root,
                bookValidationResult.message.resolve(requireContext()),
                -1
            ).build().show()
            delay(2000)
            evroRenNavigation.openStartScreen(requireParentFragment())
        }
    }

    /**
     * Before removal, an added AudioPlayerFragment is paused and an added PlayerFragment is asked
     * to refresh; any other fragment in the container is removed without a call.
     */
    private fun removeAudioPlayer() {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container_view_audio)
        fragment?.let {
            if (it is AudioPlayerFragment && it.isAdded) {
                it.pausePlayback()
            } else if (it is PlayerFragment) {
                if (it.isAdded) {
                    it.requestPlayerRefresh()
                }
            }
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * A reader gets hideFooter and refreshRendering before it is removed; a placeholder in the
     * same container is removed as it is.
     */
    private fun removeReader() {
        epubReaderFragment()?.let {
            if (it is TeltelixEpubReaderFragment) {
                it.hideFooter()
                it.refreshRendering()
            }
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * A commit after state is saved throws IllegalStateException, so the removal is skipped then.
     * It is also skipped when this fragment is not added or the container holds something other
     * than the placeholder, and those cases only log.
     */
    private fun removeDummyLoadingPage() {
        val loadingPage = childFragmentManager.findFragmentById(
            R.id.fragment_container_view_epub
        )
        if (isAdded && !isStateSaved && loadingPage is LoadingFragment) {
            childFragmentManager.beginTransaction().remove(loadingPage).commit()

            Timber.d("removed DummyLoadingPage")
        } else {
            Timber.e("could not remove dummy loading page")
        }
    }

    /**
     * Removes the placeholder, then reuses the audio child or replaces it. The feature flag
     * chooses the type; a child of the other type is replaced, so with the flag on an
     * AudioPlayerFragment is swapped for a new PlayerFragment. A reused child that is added leaves
     * mixture mode. When a new player is committed, the epub container view is hidden.
     */
    private fun showAudioPlayer(viewMode: EvroRenViewMode) {
        Timber.d("showAudioPlayer")
        removeDummyLoadingPage()
        val fragmentManager = childFragmentManager

        val fragmentContainerViewAudio = fragmentManager.findFragmentById(
            R.id.fragment_container_view_audio
        )

        val isPlayerFeatureEnabled = playerFeatureFlag.isPlayerFeatureEnabled()
        if (isPlayerFeatureEnabled) {
            if (fragmentContainerViewAudio != null && fragmentContainerViewAudio is PlayerFragment) {
                if (fragmentContainerViewAudio.isAdded) {
                    mixtureModeHandler.hideMixtureMode(binding, this, viewMode)
                    fragmentContainerViewAudio.setMixtureModeEnabled(false)
                }
            } else {
                Timber.d("replace with PlayerFragment")
                childFragmentManager.beginTransaction().replace(
                    R.id.fragment_container_view_audio,
                    PlayerFragment().apply {
                        enterTransition = Fade()
                        exitTransition = Fade()
                    }
                ).commit()
                binding.fragmentContainerViewEpub.visibility = View.GONE
            }
        } else {
            if (fragmentContainerViewAudio != null && fragmentContainerViewAudio is AudioPlayerFragment) {
                if (fragmentContainerViewAudio.isAdded) {
                    mixtureModeHandler.hideMixtureMode(binding, this, viewMode)
                    fragmentContainerViewAudio.enableMixtureMode(false)
                }
            } else {
                Timber.d("replace with AudioPlayerFragment")
                childFragmentManager.beginTransaction().replace(
                    R.id.fragment_container_view_audio,
                    AudioPlayerFragment().apply {
                        enterTransition = Fade()
                        exitTransition = Fade()
                    }
                ).commit()
                binding.fragmentContainerViewEpub.visibility = View.GONE
            }
        }

        // Styling runs only when a child was already in the container before this call; a player
        // committed just now does not trigger it.
        fragmentContainerViewAudio?.let {
            styleToolbar(binding.audioAndEpubToolbar)
            binding.progressBar.indeterminateTintList =
                ColorStateList.valueOf(requireContext().getAccentColor())
        }
    }

    /**
     * Replacing only when no LoadingFragment is present keeps repeated calls, such as one for each
     * WAITING_FOR_BOOK model, from recreating the placeholder.
     */
    private fun showDummyLoadingPage() {
        val fragmentManager = childFragmentManager
        val loadingDummy = fragmentManager.findFragmentById(R.id.fragment_container_view_epub)
        if (loadingDummy !is LoadingFragment) {
            Timber.d("showDummyLoadingPage")
            childFragmentManager.beginTransaction().replace(
                R.id.fragment_container_view_epub,
                LoadingFragment().apply { exitTransition = Fade() }
            ).commit()
        }
    }

    /**
     * With an epubInput, a new reader is built when none exists or the current one belongs to
     * another consumableId, and the current one is reused otherwise; a new reader needs a non-null
     * activeConsumable. The added audio child is then put into mixture mode. Without an epubInput,
     * only the waiting UI is themed from epubBookSettings.
     */
    private fun showEpubReader(
        evroRenUiModel: EvroRenUiModel,
        binding: FragAudioAndEpubBinding
    ) {
        Timber.d("showEpubReader")

        mixtureModeHandler.updateEpubVisibility(binding, evroRenUiModel.viewMode)

        evroRenUiModel.epubInput?.let { epubInput ->
            removeDummyLoadingPage()
            val fragment = epubReaderFragment()
            if (fragment != null && fragment is TeltelixEpubReaderFragment) {
                val oldEpubInput = fragment.arguments?.getParcelable<EpubInput>(EpubInput.TAG)
                if (oldEpubInput?.consumableId != epubInput.consumableId) {
                    evroRenUiModel.activeConsumable?.let {
                        showEpubReaderWithCharOffset(
                            epubInput,
                            it,
                            evroRenUiModel.viewMode
                        )
                    }
                } else {
                    mixtureModeHandler.showEpubOnly(
                        binding,
                        fragment,
                        evroRenUiModel.viewMode
                    )
                }
            } else {
                evroRenUiModel.activeConsumable?.let {
                    showEpubReaderWithCharOffset(
                        epubInput,
                        it,
                        evroRenUiModel.viewMode
                    )
                }
            }
            // Runs whatever the view mode; in EPUB mode the caller removes this audio child right
            // afterwards.
            val frag = childFragmentManager.findFragmentById(R.id.fragment_container_view_audio)
            if (frag is AudioPlayerFragment) {
                if (frag.isAdded) {
                    frag.enableMixtureMode(true)
                }
            } else if (frag is PlayerFragment) {
                if (frag.isAdded) {
                    frag.setMixtureModeEnabled(true)
                }
            }
        } ?: run {
            Timber.d("epubInput is null - waiting for epub input")

            evroRenUiModel.epubBookSettings?.let { epubBookSettings ->
                epubBookSettings.setPrimaryBackground(binding.audioAndEpubToolbar)
                epubBookSettings.tintProgressBar(binding.progressBar)
                epubBookSettings.styleProgressIndicator(binding.epubProgressBar)
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // the scheme colours must use a form it accepts, such as #RRGGBB.
                binding.fragmentContainerViewEpub.setBackgroundColor(
                    Color.parseColor(epubBookSettings.colorScheme.backgroundColor)
                )
                binding.epubText.setTextColor(
                    Color.parseColor(epubBookSettings.colorScheme.textColor)
                )

                val loadingFragment =
                    childFragmentManager.findFragmentById(R.id.fragment_container_view_epub)
                if (loadingFragment is LoadingFragment) {
                    loadingFragment.applySettings(epubBookSettings)
                }
            }
        }
    }

    private fun showEpubReaderWithCharOffset(
        epubInput: EpubInput,
        activeConsumable: ActiveConsumable,
        viewMode: EvroRenViewMode,
    ) {
        Timber.d("show epub reader with char offset: %s", epubInput.bookPosition.charOffset)
        // isSttMappingPossible suspends, so the reader is built and committed inside a coroutine. The
        // mapping result is stored in the arguments as 1 or 0 before the fragment is attached.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            // A fresh reader is built on every call, and its arguments are filled before the
            // commit below attaches it.
            val epubReader = TeltelixEpubReaderFragment().apply {
                val localVal = epubInput
                arguments = Bundle().apply {
                    putParcelable(EpubInput.TAG, localVal)
                    val hasMapping = activeConsumable.isSttMappingPossible(Dispatchers.IO)
                    putInt(
                        "EXTRA_BOOK_MAPPING_STATUS",
                        if (hasMapping) 1 else 0
                    )
                }
                enterTransition = Fade()
            }

            // replace drops the placeholder or the older reader in the epub container, and the tag
            // also lets the reader be found by tag.
            childFragmentManager.beginTransaction().replace(
                R.id.fragment_container_view_epub,
                epubReader,
                "TELTELIX_EPUB_READER_FRAGMENT_TAG",
            ).commit()

            // Only EPUB mode gets vertical padding here. MIX padding is added by the caller
            // through switchToMixtureMode.
            if (viewMode == EvroRenViewMode.EPUB) {
                mixtureModeHandler.showEpubOnly(
                    binding,
                    epubReader,
                    viewMode,
                )
            }
        }
    }

    /**
     * Colours come from the current theme, so the toolbar matches the window background; the
     * navigation icon is tinted only when one is set.
     */
    private fun styleToolbar(audioAndEpubToolbar: Toolbar) {
        val textColorPrimary = requireContext().getPrimaryTextColor()

        audioAndEpubToolbar.setBackgroundColor(
            requireContext().getWindowBackgroundColor()
        )
        audioAndEpubToolbar.navigationIcon?.setTint(
            textColorPrimary
        )

        audioAndEpubToolbar.setTitleTextColor(textColorPrimary)
    }

    /**
     *  Fetches the current position from the audio player and posts it
     *  to the view model.
     */
    private fun handleCurrentAudioPosition() {
        Timber.d("fetchCurrentAudioPosition")
        val audioFragment =
            childFragmentManager.findFragmentById(R.id.fragment_container_view_audio)
        // Nothing is posted when the audio container holds neither player type.
        if (audioFragment is AudioPlayerFragment) {
            val position = audioFragment.currentPosition
            Timber.d("current position is %s", position)
            audioAndEpubViewModel.postAudioPosition(position)
        } else if (audioFragment is PlayerFragment) {
            val currentPositionInMillis = audioFragment.getCurrentPositionInMillis()
            Timber.d("current position is %s", currentPositionInMillis)
            audioAndEpubViewModel.postAudioPosition(currentPositionInMillis)
        }
    }

    fun onEpubParsed(epubContent: EpubContent) {
        Timber.d("onEpubParsed")

        // Parsed content is handed to the view model as it is.
        audioAndEpubViewModel.onEpubParsed(epubContent)
    }

    fun onSeekFinished(toAudioPositions: Long) {
        // Forwards the audio position reached after a seek.
        audioAndEpubViewModel.onPositionChanged(toAudioPositions)
    }

    /**
     * This container can also hold LoadingFragment, so callers check for TeltelixEpubReaderFragment
     * before using the result.
     */
    private fun epubReaderFragment(): Fragment? {
        return childFragmentManager.findFragmentById(
            R.id.fragment_container_view_epub
        )
    }

    private fun seekAudioOrEpub(mappedPosition: MappedPosition) {
        val audioFragment = childFragmentManager.findFragmentById(
            R.id.fragment_container_view_audio
        )
        // Nothing happens unless the audio child is added; both player types receive the same
        // position and flag.
        if (audioFragment is Fragment && audioFragment.isAdded) {
            if (audioFragment is AudioPlayerFragment) {
                audioFragment.seekTo(mappedPosition.position, true)
            } else if (audioFragment is PlayerFragment) {
                audioFragment.seekToPosition(mappedPosition.position, true)
            }
        }
    }

    private fun goToEpubCharOffset(position: MappedPosition) {
        val epubReader = epubReaderFragment()
        if (epubReader is TeltelixEpubReaderFragment && epubReader.isAdded) {
            Timber.d("goToCharOffset: %s", position.position.toInt())
            // The Long position is narrowed with toInt, so it must fit in an Int to reach the
            // right char offset.
            epubReader.showPage(position.position.toInt(), position.endPeriod)
            // Outside scroll mode the reader also switches to fullscreen.
            if (epubReader.isScrollMode().not()) {
                epubReader.setFullscreen(true)
            }
        }
    }

    // bookType 2 is the epub, 1 the audio book
    private fun handleMappedPosition(position: MappedPosition) {
        if (position.bookType == 2) {
            goToEpubCharOffset(position)
        } else if (position.bookType == 1) {
            seekAudioOrEpub(position)
        }
    }

    private fun handleMappedPositionEvent(consumableEvent: ConsumableEvent<MappedPosition>) {
        // Peeking first leaves the event unconsumed when the target container holds no added
        // player or reader, for example a bookType 2 position while the placeholder still fills
        // the epub container. Any bookType other than 1 looks in the epub container.
        val position = consumableEvent.peekContent()
        val fragmentId = if (position.bookType == 1) {
            R.id.fragment_container_view_audio
        } else {
            R.id.fragment_container_view_epub
        }

        val fragment =
            childFragmentManager.findFragmentById(fragmentId)

        if ((
                fragment is PlayerFragment ||
                    fragment is AudioPlayerFragment ||
                    fragment is TeltelixEpubReaderFragment
                ) && fragment.isAdded
        ) {
            consumableEvent.consume()?.let { mappedPosition ->
                handleMappedPosition(mappedPosition)
            }
        }
    }

    /**
     * Asked by the reader after it reloaded its content; the read button state follows the reader
     * again.
     */
    fun refreshParentFragment() {
        audioAndEpubViewModel.onEBookLoaded()
    }

    /**
     * Opens the details page of the active book; nothing opens before the first UI model.
     */
    fun openBookDetails() {
        // Returns early when any link of the chain is null.
        val consumableId = audioAndEpubViewModel.uiModelState.value?.activeConsumable?.consumableIds?.id ?: return
        // The referrer string marks the reader as the source for the details page.
        val analytics = EvroRenExploreAnalytics(
            referrer = getString(com.galdemex.base.util.R.string.analytics_referrer_reader),
            blockPos = -1,
            bookPosition = -1,
            consumableId = consumableId,
            contentBlockPosition = -1,
        )
        evroRenNavigation.showBookDetails(this, consumableId, analytics)
    }

    fun openSearchFromSettings() {
        // Nothing opens before the first UI model; the view model builds the search request for the
        // active book, which showSearchInBook then opens.
        audioAndEpubViewModel.onReadButtonClicked()
    }
}
