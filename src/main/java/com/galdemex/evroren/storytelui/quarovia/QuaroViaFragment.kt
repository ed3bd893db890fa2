/*
 * Shows the options offered once a sleep timer has finished and carries out the one the user
 * picks. The SleepTimer travels in the arguments bundle. onCreateView builds the option list and
 * its click handler, which feeds applyOption. onViewCreated registers a session callback that
 * keeps the latest metadata and playback state, closes the sheet when a different consumable
 * starts, and rebuilds the options once both values are known. recyclerView has to be set in
 * onCreateView before any callback reaches updateOptions.
 */
package com.galdemex.evroren.storytelui.quarovia

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galdemex.audioplayer.R
import app.galdemex.audioplayer.playback.MediaMetadataUtils
import app.galdemex.audioplayer.playback.PlaybackActionSender
import app.galdemex.audioplayer.playback.SleepTimer
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector
import playerstrings.AudioPlayerStringProvider
import com.galdemex.base.ui.R as UiR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mediasession.LoggingSessionCallback
import app.audioplayer.position.PositionAndPlaybackSpeed
import sleeptimer4.QuaroViaOption as DateUtils2
import sleeptimer4.DurationFormatter
import sleeptimer4.QuaroViaOptionsFactory
import sleeptimer4.OptionClickListener
import sleeptimer4.QuaroViaRecyclerAdapter
import timber.log.Timber

/**
 * Bottom sheet with the options offered once the sleep timer is done.
 */
@AndroidEntryPoint
class QuaroViaFragment : Hilt_QuaroViaFragment() {

  companion object {
    /**
     * Stores the timer under SleepTimer.TAG, which is where getSleepTimerArgument reads it back;
     * without it no options are built and no timer is extended.
     */
    fun newInstance(sleepTimer: SleepTimer): QuaroViaFragment =
      QuaroViaFragment().apply {
        arguments = Bundle().apply {
          putParcelable(SleepTimer.TAG, sleepTimer)
        }
      }
  }

  @Inject
  lateinit var audioPlayerStringResource: AudioPlayerStringProvider

  @Inject
  lateinit var positionAndPlaybackSpeed: PositionAndPlaybackSpeed

  private lateinit var recyclerView: RecyclerView

  private var mediaMetadata: MediaMetadataCompat? = null

  private var playbackState: PlaybackStateCompat? = null

  private lateinit var mediaControllerListener: LoggingSessionCallback

  private lateinit var mediaBrowserConnector: MediaBrowserConnector

  private val nowPlayingViewModel: NowPlayingViewModel by viewModels()

  private val quaroViaViewModel: QuaroViaViewModel by viewModels()

  /**
   * Passed to QuaroViaOptionsFactory for option labels. It calls requireContext, so it only works
   * while the fragment is attached.
   */
  private val durationFormatter = object : DurationFormatter {
    override fun formatDuration(durationInMilliseconds: Long): String =
      audioPlayerStringResource.getSleepTimerNewTimerLabel(
        requireContext(),
        durationInMilliseconds
      )

    override fun formatDurationSecondary(durationInMilliseconds: Long): String =
      audioPlayerStringResource.getSleepTimerJumpBackLabel(
        requireContext(),
        durationInMilliseconds
      )
  }

  /**
   * Holds the consumable id from the last metadata, not a title. Empty means nothing has been seen
   * yet, so the first metadata never dismisses.
   */
  private var currentBookTitle: String = ""

  private fun getSleepTimerArgument(): SleepTimer? {
    return arguments?.getParcelable(SleepTimer.TAG)
  }

  /**
   * Rewinds by the option's duration: a position of 600000 ms with a 120000 ms option seeks to
   * 480000 and resumes. Without a controller or playback state it does nothing and the sheet stays
   * open.
   */
  private fun seekBeforeBookEnd(selectedOption: DateUtils2) {
    mediaBrowserConnector.getMediaController()?.let { mediaController ->
      mediaController.playbackState?.let { playbackStateCompat ->
        val positionBeforeSleepTimer =
          positionAndPlaybackSpeed.currentPosition(playbackStateCompat, -1) -
            selectedOption.duration
        mediaController.transportControls.seekTo(positionBeforeSleepTimer)
        mediaController.transportControls.play()
        dismiss()
      }
    }
  }

  /**
   * The extend branch depends on the SleepTimer argument. Without it, the choice is neither
   * tracked nor applied.
   */
  private fun applyOption(selectedOption: DateUtils2) {
    if (selectedOption.isSeekBack) {
      quaroViaViewModel.trackTimerCanceledAfter(selectedOption.duration)
      seekBeforeBookEnd(selectedOption)
    } else {
      getSleepTimerArgument()?.let { sleepTimer ->
        quaroViaViewModel.trackTimerExtendedBy(selectedOption.duration)
        startSleepTimer(selectedOption, sleepTimer)
      }
    }
  }

  private fun handleMetadataChange(metadata: MediaMetadataCompat) {
    // A missing id becomes "". Moving from a known id to no id therefore also dismisses.
    val bookTitle = MediaMetadataUtils.getConsumableId(metadata) ?: ""
    // Dismiss once a different consumable is playing.
    if (
      currentBookTitle.isNotEmpty()
      && currentBookTitle != bookTitle
    ) {
      dismiss()
    }
    currentBookTitle = bookTitle
  }

  private fun updateOptions(
    metadata: MediaMetadataCompat?,
    playbackState: PlaybackStateCompat?
  ) {
    // Each callback passes the latest value of both, so the first list appears only after both
    // callbacks have fired at least once.
    if (metadata != null && playbackState != null) {
      getSleepTimerArgument()?.let { sleepTimer ->
        val timeLeftInBook: Long = nowPlayingViewModel.getRemainingTime()
        // Remaining time comes from the view model rather than the callback's arguments.
        populateOptions(sleepTimer, recyclerView, timeLeftInBook)
      }
    } else {
      Timber.d("metadata and playback state must be set")
    }
  }

  private fun populateOptions(
    sleepTimer: SleepTimer,
    recyclerView: RecyclerView,
    timeLeftInBook: Long
  ) {
    Timber.d("setQuaroViaValues, timeLeftInBook: %d", timeLeftInBook)
    // A fresh list is built and submitted on every update. The cast relies on the adapter
    // installed in onCreateView.
    val options = QuaroViaOptionsFactory(
      sleepTimer,
      durationFormatter,
      timeLeftInBook,
    ).createOptions()
    (recyclerView.adapter as QuaroViaRecyclerAdapter).submitList(options)
  }

  private fun startSleepTimer(
    selectedOption: DateUtils2,
    sleepTimer: SleepTimer,
  ) {
    // Uses the remaining time unless it is -1 or the option fits. With 300000 ms left, a 900000 ms
    // option gives 300000, a 60000 ms option gives 60000, and -1 left gives the option's own
    // duration.
    var sleepTimerDuration = nowPlayingViewModel.getRemainingTime()
    if (sleepTimerDuration == -1L || selectedOption.duration <= sleepTimerDuration) {
      sleepTimerDuration = selectedOption.duration
    }
    Timber.d("sleepTimerDuration: %d", sleepTimerDuration)
    // With no controller, nothing is sent and the sheet stays open.
    mediaBrowserConnector.getMediaController()?.let { mediaController ->
      PlaybackActionSender.sendSleepTimer(
        mediaController,
        sleepTimerDuration,
        sleepTimer.getSleepType(),
        false
      )
      mediaController.transportControls.play()
      dismiss()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val layout = inflater.inflate(
      R.layout.ap_fragment_sleep_timer_done,
      container,
      false
    )

    val sleepTimerTitle = layout.findViewById<TextView>(R.id.bottom_sheet_title)
    sleepTimerTitle.text = audioPlayerStringResource.getSleepTimerCompletedDescription(requireContext())

    val sleepTimerNavigationButton =
      layout.findViewById<View>(R.id.bottom_sheet_navigation_button)
    sleepTimerNavigationButton.setOnClickListener {
      quaroViaViewModel.onDoneClicked()
      dismiss()
    }
    sleepTimerNavigationButton.contentDescription = getString(UiR.string.acc_close)
    val optionsRecyler = layout.findViewById<RecyclerView>(R.id.sleep_timer_done_options)
    val optionsAdapter = QuaroViaRecyclerAdapter(
      object : OptionClickListener {
        // The position is looked up in the adapter's list at click time, so it matches the most
        // recently submitted options.
        override fun onOptionClicked(position: Int) {
          val sleepTimerIsDoneOption =
            (optionsRecyler.adapter as QuaroViaRecyclerAdapter).currentList[position]
          applyOption(sleepTimerIsDoneOption)
        }
      }
    )
    optionsRecyler.adapter = optionsAdapter
    optionsRecyler.addItemDecoration(
      DividerItemDecoration(
        requireContext(),
        (optionsRecyler.layoutManager as LinearLayoutManager).orientation
      )
    )
    optionsRecyler.itemAnimator = null
    // Kept for updateOptions, which session callbacks can call at any time after onViewCreated.
    recyclerView = optionsRecyler
    return layout
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both overrides store the value before rebuilding, so a later callback sees the other value
    // too.
    mediaControllerListener = object : LoggingSessionCallback() {
      override fun onPlaybackChanged(state: PlaybackStateCompat) {
        super.onPlaybackChanged(state)
        playbackState = state
        updateOptions(mediaMetadata, playbackState)
      }

      override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        mediaMetadata = metadata
        super.onMetadataChanged(metadata)
        // Runs before updateOptions. A sheet dismissed here still gets its list rebuilt in the
        // same call.
        handleMetadataChange(metadata)
        updateOptions(mediaMetadata, playbackState)
      }
    }
    // Bound to viewLifecycleOwner, so callbacks are tied to the view's lifecycle rather than the
    // fragment's.
    mediaBrowserConnector = MediaBrowserConnector(
      nowPlayingViewModel,
      viewLifecycleOwner,
      mediaControllerListener
    )
    // Only on first creation, not when the fragment is restored.
    if (savedInstanceState == null) {
      // Goes through the view model's controller directly, not through the connector's controller.
      PlaybackActionSender.sendQuaroViaHandled(nowPlayingViewModel.mediaController)
    }
  }
}
