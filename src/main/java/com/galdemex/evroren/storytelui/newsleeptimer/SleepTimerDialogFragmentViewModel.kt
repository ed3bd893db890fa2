/*
 * Holds the state of the sleep timer dialog: a list of preset durations, a 00–90 minute picker for
 * a custom duration, and a flag for the restart button. On creation it rewrites a saved custom
 * timer that has hours into minutes. It then builds the list with OFF selected and starts watching
 * the active chapter, so an until-chapter-ends item with the time left is kept at the end of the
 * list. Playback state and the first metadata from the media session drive syncSelectionWithTimer,
 * which reads the running timer from the playback extras and marks the matching items. User
 * actions change the selection flags and the screen state, either returning to the list with a
 * dismiss request or opening the minute picker.
 */
package com.galdemex.evroren.storytelui.newsleeptimer

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.galdemex.audioplayer.playback.SleepTimer
import app.player.chapters.ActiveChapterProvider
import app.player.chapters.ActiveChapterViewState
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.consumable.distinctByConsumableId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import player.preciseseek.PreciseSeekingController
import sleeptimer6.SleepTimerDialogFragmentViewState
import sleeptimer6.SleepTimerUntilChapterEndsDurationUpdateEvent as SleepTimerDurationUpdateEvent
import sleeptimer6.SleepTimerItemData
import sleeptimer6.SleepTimerItemType
import sleeptimer6.SleepTimerItemViewState
import sleeptimer6.SleepTimerCustomPickerButtonStateEvent as SleepTimerPickerButtonStateEvent
import sleeptimer6.SleepTimerScreenState
import sleeptimer2.SleepTimerPreferences
import sleeptimer2.SleepTimerPreferencesData
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SleepTimerDialogFragmentViewModel @Inject constructor(
    private val sleepTimerPreferences: SleepTimerPreferences,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    private val chapterProvider: ActiveChapterProvider,
    private val preciseSeekingStateProvider: PreciseSeekingController,
) : ViewModel() {

    /**
     * Set only by onMetadataChanged and onPlaybackStateChanged; the timer is read only once both
     * are non-null, and metadata itself serves only as that presence check.
     */
    private var metadata: MediaMetadataCompat? = null
    private var playbackState: PlaybackStateCompat? = null

    /**
     * Items in the list have a mutable isSelected flag that several methods change in place before
     * publishing a copy, so earlier state objects share those item objects.
     */
    private val stateFlow = MutableStateFlow(SleepTimerDialogFragmentViewState())
    val uiState: StateFlow<SleepTimerDialogFragmentViewState> = stateFlow

    /**
     * Carries the time left in the active chapter, updated on every Active chapter emission.
     */
    private val progressFlow = MutableStateFlow(
        SleepTimerDurationUpdateEvent(),
    )
    val progress = progressFlow
    /**
     * Set by selectSavedMinute; selectMinute only updates it once it already holds a value.
     */
    private val selectedIndexMutable = MutableLiveData<SleepTimerPickerButtonStateEvent>()
    val selectedIndex: LiveData<SleepTimerPickerButtonStateEvent> = selectedIndexMutable

    private val currentState: SleepTimerDialogFragmentViewState
        get() = stateFlow.value

    /**
     * Uses only the saved minutes, not hours: saved minutes 35 gives 2,100,000 ms, and no saved
     * data gives 20 minutes, or 1,200,000 ms.
     */
    private fun getDefaultTimerMillis(): Long {
        val default = TimeUnit.MINUTES.toMillis(20)
        return sleepTimerPreferences.customSleepTimerData?.let { data ->
            TimeUnit.MINUTES.toMillis(data.minutes.toLong())
        } ?: default
    }

    /**
     * Builds 91 entries, "00" to "90", so each entry's index equals its minute value; selectMinute
     * parses the text back, and selectSavedMinute finds minute n at index n.
     */
    private fun buildMinuteOptions(): List<String> = (0..90).map { index ->
        if (index.toString().length == 1) "0$index" else index.toString()
    }

    /**
     * Pads the same way as buildMinuteOptions, so indexOf can match its output.
     */
    private fun formatTwoDigits(value: Int): String = if (value.toString().length == 1) "0$value" else value.toString()

    /**
     * Folds hours into minutes: hour 1, minutes 15 gives 75 minutes; hour 2, minutes 0 gives 120,
     * which exceeds the cap, so 20 is stored. A saved hour of zero or less leaves the data
     * unchanged.
     */
    private fun restoreSavedTimer() {
        val savedTimer = sleepTimerPreferences.customSleepTimerData ?: return
        if (savedTimer.hour <= 0) return
        val totalMillis = TimeUnit.HOURS.toMillis(savedTimer.hour.toLong()) +
            TimeUnit.MINUTES.toMillis(savedTimer.minutes.toLong())
        // 90 matches the largest entry in the minute picker.
        val safeMinutes = if (totalMillis > TimeUnit.MINUTES.toMillis(90)) {
            20
        } else {
            TimeUnit.MILLISECONDS.toMinutes(totalMillis).toInt()
        }
        sleepTimerPreferences.customSleepTimerData =
            SleepTimerPreferencesData(
                minutes = safeMinutes,
            )
    }

    /**
     * Replaces the whole state with five items, OFF selected; the until-chapter-ends item is not
     * added here but by observeUntilChapterEnds.
     */
    private fun buildTimerItems() {
        val items = mutableListOf(
            SleepTimerItemViewState(
                SleepTimerItemData(SleepTimerItemType.OFF, TimeUnit.MINUTES.toMillis(0)),
                true,
            ),
            SleepTimerItemViewState(
                SleepTimerItemData(SleepTimerItemType.FIFTEEN_MIN, TimeUnit.MINUTES.toMillis(15)),
                false,
            ),
            SleepTimerItemViewState(
                SleepTimerItemData(SleepTimerItemType.THIRTY_MIN, TimeUnit.MINUTES.toMillis(30)),
                false,
            ),
            SleepTimerItemViewState(
                SleepTimerItemData(SleepTimerItemType.FORTY_FIVE_MIN, TimeUnit.MINUTES.toMillis(45)),
                false,
            ),
            SleepTimerItemViewState(
                SleepTimerItemData(SleepTimerItemType.CUSTOM_MIN, getDefaultTimerMillis()),
                false,
            ),
        )
        stateFlow.value = SleepTimerDialogFragmentViewState(
            sleepTimerListViewState = items,
            customMinuteList = buildMinuteOptions(),
            showRestartButton = false,
            screenState = SleepTimerScreenState.SleepTimerList(false),
        )
    }

    /**
     * Reads the timer from the playback extras; false until both metadata and playback state are
     * known.
     */
    private fun isUntilChapterEndsActive(): Boolean {
        metadata ?: return false
        val currentPlaybackState = playbackState ?: return false
        val timer = createSleepTimer(currentPlaybackState)
        // sleep type 1: until the chapter ends
        return timer.getSleepType() == 1 && timer.getDuration() > 0L
    }

    private fun observeUntilChapterEnds() {
        viewModelScope.launch {
            // Switches to the chapter flow of each new consumable id, with flatMapLatest
            // cancelling the previous one. Non-Active chapter states leave the list and progress
            // untouched.
            observeActiveConsumableUseCase.activeConsumableFlow
                .distinctByConsumableId()
                .flatMapLatest { activeConsumable ->
                    chapterProvider.getActiveChapterFlow(activeConsumable, preciseSeekingStateProvider)
                }
                .distinctUntilChanged()
                .collectLatest { chapterData ->
                    if (chapterData is ActiveChapterViewState.Active) {
                        val updatedItem = SleepTimerItemViewState(
                            sleepTimerItemData = SleepTimerItemData(
                                sleepTimerItemType = SleepTimerItemType.UNTIL_CHAPTER_ENDS,
                                sleepTimerDurationInMillis = chapterData.timeLeftInMillis,
                            ),
                            isSelected = isUntilChapterEndsActive(),
                        )
                        // Removing any earlier until-chapter-ends item before appending keeps
                        // exactly one, always last, with its duration refreshed to the current
                        // time left.
                        val updatedList = currentState.sleepTimerListViewState
                            .filterNot { it.sleepTimerItemData.sleepTimerItemType == SleepTimerItemType.UNTIL_CHAPTER_ENDS }
                            .toMutableList()
                            .apply { add(updatedItem) }
                        stateFlow.value = currentState.copy(sleepTimerListViewState = updatedList)
                        progressFlow.value = SleepTimerDurationUpdateEvent(chapterData.timeLeftInMillis)
                    }
                }
        }
    }

    /**
     * Does nothing until both metadata and a playback state have been received.
     */
    private fun syncSelectionWithTimer() {
        metadata ?: return
        val currentPlaybackState = playbackState ?: return

        val timer = createSleepTimer(currentPlaybackState)
        val updatedItems = currentState.sleepTimerListViewState
            .toMutableList()

        // sleep types: 0 = fixed duration, 1 = until chapter ends, 2 = custom duration
        val showRestartButton = when {
            // Fixed type selects every item whose duration equals the timer's exactly: 1,800,000
            // ms selects THIRTY_MIN. If no item matches, none is selected; if the custom item
            // holds the same duration, both are selected.
            timer.getSleepType() == 0 && timer.getDuration() > 0L -> {
                updatedItems.forEach { item ->
                    item.isSelected = timer.getDuration() == item.sleepTimerItemData.sleepTimerDurationInMillis
                }
                true
            }

            timer.getSleepType() == 1 && timer.getDuration() > 0L -> {
                updatedItems.forEach { item ->
                    item.isSelected = item.sleepTimerItemData.sleepTimerItemType == SleepTimerItemType.UNTIL_CHAPTER_ENDS
                }
                true
            }

            // With zero duration or any other type, the else branch leaves the flags as they are
            // and hides the restart button.
            timer.getSleepType() == 2 && timer.getDuration() > 0L -> {
                updatedItems.forEach { item ->
                    item.isSelected = item.sleepTimerItemData.sleepTimerItemType == SleepTimerItemType.CUSTOM_MIN
                }
                true
            }

            else -> false
        }

        // updatedItems is a new list holding the same item objects whose flags were set above.
        stateFlow.value = currentState.copy(
            sleepTimerListViewState = updatedItems,
            showRestartButton = showRestartButton,
        )
    }

    /**
     * Builds the timer from the extras, then restores its state only when extras exist.
     */
    private fun createSleepTimer(playbackState: PlaybackStateCompat): SleepTimer {
        val sleepTimer = SleepTimer(playbackState.extras)
        playbackState.extras?.let { extras ->
            sleepTimer.restoreState(extras)
        }
        return sleepTimer
    }

    /**
     * Returns null when no item is selected.
     */
    fun getSelectedDuration(): Long? = currentState.sleepTimerListViewState
        .firstOrNull { it.isSelected }
        ?.sleepTimerItemData
        ?.sleepTimerDurationInMillis

    /**
     * Groups types into 0, 1 and 2, the same numbers syncSelectionWithTimer uses for fixed, until
     * chapter ends and custom; null when nothing is selected.
     */
    fun getSelectedPresetIndex(): Int? = when (
        currentState.sleepTimerListViewState
            .firstOrNull { it.isSelected }
            ?.sleepTimerItemData
            ?.sleepTimerItemType
    ) {
        SleepTimerItemType.OFF,
        SleepTimerItemType.FIFTEEN_MIN,
        SleepTimerItemType.THIRTY_MIN,
        SleepTimerItemType.FORTY_FIVE_MIN,
        -> 0

        SleepTimerItemType.UNTIL_CHAPTER_ENDS -> 1
        SleepTimerItemType.CUSTOM_MIN -> 2
        null -> null
    }

    /**
     * An index outside 0..90 throws. screenState is assigned on the current state object, not by
     * publishing a new one, so uiState does not emit for this change.
     */
    fun selectMinute(index: Int) {
        val text = buildMinuteOptions()[index]
        stateFlow.value.screenState = SleepTimerScreenState.CustomSleepTimerPicker(
            waitAndDismiss = false,
            selectedMinute = text.toInt(),
            selectedMinuteIndex = index,
        )
        selectedIndexMutable.value?.let {
            selectedIndexMutable.value = it.copy(scrollingMinutePosition = index)
        }
    }

    /**
     * Returns to the list without a dismiss request; selection flags are not changed.
     */
    fun clearSelection() {
        stateFlow.value = currentState.copy(
            screenState = SleepTimerScreenState.SleepTimerList(
                waitAndDismiss = false,
            ),
        )
    }

    /**
     * Stores the minutes, for example 25 as 1,500,000 ms, as the selected custom item, deselects
     * all others and asks the list to dismiss.
     */
    fun setCustomMinutes(minutes: Int) {
        val updatedState = currentState
        val updatedMillis = TimeUnit.MINUTES.toMillis(minutes.toLong())
        sleepTimerPreferences.customSleepTimerData =
            SleepTimerPreferencesData(minutes = minutes)
        val updatedList = updatedState.sleepTimerListViewState.toMutableList()
        // This is -1 if the list has no custom item, and the assignment below would then throw;
        // buildTimerItems always adds one.
        val customIndex = updatedState.sleepTimerListViewState.indexOfFirst {
            it.sleepTimerItemData.sleepTimerItemType == SleepTimerItemType.CUSTOM_MIN
        }
        updatedList.forEach { it.isSelected = false }
        updatedList[customIndex] =
            SleepTimerItemViewState(
                SleepTimerItemData(SleepTimerItemType.CUSTOM_MIN, updatedMillis),
                true,
            )
        stateFlow.value = updatedState.copy(
            sleepTimerListViewState = updatedList,
            screenState = SleepTimerScreenState.SleepTimerList(
                waitAndDismiss = true,
            ),
        )
    }

    /**
     * Opens the picker on the saved minute, or 20 if none: 7 becomes "07", index 7. A saved value
     * above 90 has no entry, giving index -1.
     */
    fun selectSavedMinute() {
        val updatedState = currentState
        val customSleepTimerData = sleepTimerPreferences.customSleepTimerData
            ?: SleepTimerPreferencesData(minutes = 20)
        val minuteValue = customSleepTimerData.minutes
        val minuteText = formatTwoDigits(minuteValue)
        val minuteIndex = buildMinuteOptions().indexOf(minuteText)
        stateFlow.value = updatedState.copy(
            screenState = SleepTimerScreenState.CustomSleepTimerPicker(
                waitAndDismiss = false,
                selectedMinute = minuteValue,
                selectedMinuteIndex = minuteIndex,
            ),
        )
        selectedIndexMutable.value = SleepTimerPickerButtonStateEvent(minuteIndex)
    }

    /**
     * Keeps selected every item sharing the type of the first selected item and deselects the
     * rest; with nothing selected it returns without change.
     */
    fun selectUntilChapterEnds() {
        val updatedState = currentState
        val selectedItem = updatedState.sleepTimerListViewState.firstOrNull { it.isSelected } ?: return
        updatedState.sleepTimerListViewState.forEach {
            it.isSelected = it.sleepTimerItemData.sleepTimerItemType == selectedItem.sleepTimerItemData.sleepTimerItemType
        }
        stateFlow.value = currentState.copy(
            screenState = SleepTimerScreenState.SleepTimerList(waitAndDismiss = true),
        )
    }

    /**
     * Flags are changed on the shared item objects; a type not present in the list leaves no item
     * selected. Then requests dismissal.
     */
    fun selectItemType(selectedItemType: SleepTimerItemType) {
        currentState.sleepTimerListViewState.forEach { item ->
            item.isSelected = item.sleepTimerItemData.sleepTimerItemType == selectedItemType
        }
        stateFlow.value = currentState.copy(
            screenState = SleepTimerScreenState.SleepTimerList(
                waitAndDismiss = true,
            ),
        )
    }

    /**
     * restoreSavedTimer runs first because buildTimerItems reads the saved minutes for the custom
     * item. The observer starts last, so the item it appends is added to the built list rather
     * than being replaced by it.
     */
    init {
        restoreSavedTimer()
        buildTimerItems()
        observeUntilChapterEnds()
    }

    /**
     * Only the first metadata is stored; it syncs the selection in the sleep timer list
     * with the running timer.
     */
    fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // Later metadata is ignored, so this path triggers the sync only once.
        if (this.metadata == null) {
            this.metadata = metadata
            viewModelScope.launch {
                syncSelectionWithTimer()
            }
        }
    }

    /**
     * The playback state is only stored while no metadata has been received;
     * it syncs the selection in the sleep timer list with the running timer.
     */
    fun onPlaybackStateChanged(playbackState: PlaybackStateCompat) {
        // Playback states are kept only until the first metadata arrives. Together with
        // onMetadataChanged, the selection is synced once, when that metadata arrives, using the
        // last playback state received before it. MediaBrowserConnector forwards the playback
        // state before the metadata when the sheet starts.
        if (metadata == null) {
            // Each state received before metadata replaces the previous one, so the sync uses the
            // latest.
            this.playbackState = playbackState
            viewModelScope.launch {
                syncSelectionWithTimer()
            }
        }
    }
}
