/*
 * Keeps the sleep-timer screen as one LiveData UI model. The model holds three preset buttons of
 * 15, 30 and 45 minutes, a custom button built from SleepTimerPreferences, an optional
 * until-chapter-ends entry, a screen-state event and an hour/minute scroll state. Each user
 * selection first deselects every option and then calls select() on one button object of the
 * current model. It writes the chosen type to the preferences and posts a copy of the model with a
 * new event marked as coming from the user. The first playback state builds a SleepTimer from its
 * extras and mirrors its active type onto the buttons, with events marked as not from the user.
 * getRemainingMillis and getTimerTypeIndex read back whatever the current model has selected.
 */
package com.galdemex.evroren.sleeptimer.ui

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.galdemex.audioplayer.playback.SleepTimer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import sleeptimer2.SleepTimerPreferences
import sleeptimer2.SleepTimerPreferencesData
import sleeptimer2.SleepTimerType
import sleeptimer5.SleepTimerButtonUiModel
import sleeptimer5.SleepTimerDurationData
import sleeptimer5.SleepTimerFragmentUiModel
import sleeptimer5.SleepTimerHourMinuteScrollState
import sleeptimer5.SleepTimerScreenState
import sleeptimer5.SleepTimerScreenStateEventFactory

class SleepTimerViewModel @Inject constructor(
        private val sleepTimerPreferences: SleepTimerPreferences,
        private val sleepTimerEventCreator: SleepTimerScreenStateEventFactory
) : ViewModel() {

    /**
     * Built once, by the first onPlaybackStateChanged call, and never replaced after that.
     */
    private var sleepTimer: app.galdemex.audioplayer.playback.SleepTimer? = null
    /**
     * Written on each playback update that onPlaybackStateChanged accepts, but never read here.
     */
    private var playbackState: PlaybackStateCompat? = null
    /**
     * Keeps only the first metadata received; once both this and sleepTimer are set,
     * onPlaybackStateChanged stops processing.
     */
    private var metadata: MediaMetadataCompat? = null

    /**
     * The state is seeded while the object is built, so getCurrentState has a value from the
     * start. createInitialState can run here because both constructor properties are already
     * assigned.
     */
    private val viewState = MutableLiveData<SleepTimerFragmentUiModel>(createInitialState())
    /**
     * A read-only view of viewState, handed out by getViewState.
     */
    private val liveViewState: LiveData<SleepTimerFragmentUiModel> = viewState

    /**
     * Builds an unselected predefined button from minutes, for example 15 becomes 900,000 ms.
     */
    private fun createPresetTimer(durationInMinutes: Int):SleepTimerButtonUiModel{
        return SleepTimerButtonUiModel(
            SleepTimerDurationData(
                TimeUnit.MINUTES.toMillis(durationInMinutes.toLong()),
                SleepTimerType.PREDEFINED,
            ), isSelected = false
        )
    }

    // Sleep type 0 is a predefined duration, 1 runs until the chapter ends, 2 is a custom duration.
    private fun applyActiveTimer(timer: app.galdemex.audioplayer.playback.SleepTimer) {
        // A duration of zero or less, or a type other than 0, 1 or 2, matches no branch and leaves
        // the state unchanged. Each branch fixes the selection first and then posts an event with
        // isFromUser = false.
        when {
            timer.getSleepType() == 0 && timer.getDuration() > 0 -> {
                // Selection is by exact millisecond match. A restored 20-minute timer (1,200,000
                // ms) matches no preset, so every button stays deselected while the event still
                // reports a predefined duration.
                selectPresetDuration(timer.getDuration())
                val updatedState = getCurrentState().copy(
                        sleepTimerScreenStateEvent = sleepTimerEventCreator.createSelectedPredefinedDurationEvent(isFromUser = false)
                )
                viewState.value = updatedState
            }

            timer.getSleepType() == 1 && timer.getDuration() > 0 -> {
                // Selects nothing while untilChapterEndsData is null, as it is in the initial
                // state.
                selectUntilChapterEnds()
                val updatedState = getCurrentState().copy(
                        sleepTimerScreenStateEvent = sleepTimerEventCreator.createSelectedUntilChapterEndsEvent(isFromUser = false)
                )
                viewState.value = updatedState
            }

            timer.getSleepType() == 2 && timer.getDuration() > 0 -> {
                // Clears every option and then selects the custom button, if one exists.
                cancelCustomTimer()
                val updatedState = getCurrentState().copy(
                        sleepTimerScreenStateEvent = sleepTimerEventCreator.createSelectedCustomSleepTimerEvent(isFromUser = false)
                )
                viewState.value = updatedState
            }
        }
    }

    private fun createInitialState(): SleepTimerFragmentUiModel {
        // The custom button exists only when preferences already hold custom data. The
        // until-chapter-ends entry starts as null.
        return SleepTimerFragmentUiModel(
            untilChapterEndsData = null,
            predefinedButtonOne = createPresetTimer(15),
            predefinedButtonTwo = createPresetTimer(30),
            predefinedButtonThree = createPresetTimer(45),
            customSelectedData = createCustomTimerOption(),
            sleepTimerScreenStateEvent = sleepTimerEventCreator.createInitializedEvent(),
            scrollState = SleepTimerHourMinuteScrollState()
        )
    }

    /**
     * Compares against the duration stored in the current first button, not against a constant.
     */
    private fun isFirstPresetDuration(durationInMillis: Long): Boolean {
        return durationInMillis == this.getCurrentState().predefinedButtonOne.sleepTimerDurationData.durationInMillis
    }

    private fun isSecondPresetDuration(durationInMillis: Long): Boolean {
        return durationInMillis == this.getCurrentState().predefinedButtonTwo.sleepTimerDurationData.durationInMillis
    }

    private fun isThirdPresetDuration(durationInMillis: Long): Boolean {
        return durationInMillis == this.getCurrentState().predefinedButtonThree.sleepTimerDurationData.durationInMillis
    }

    /**
     * Reads the state before clearing. clearAllTimers only flips flags on the same objects, so the
     * reference is still valid.
     */
    private fun cancelCustomTimer() {
        val currentState = getCurrentState()
        clearAllTimers()
        currentState.customSelectedData?.select()
    }

    private fun selectPresetDuration(durationInMillis: Long) {
        val currentState = getCurrentState()
        clearAllTimers()

        // The first matching preset wins. 1,800,000 ms fails the first check and selects button
        // two.
        when {
            isFirstPresetDuration(durationInMillis) -> currentState.predefinedButtonOne.select()
            isSecondPresetDuration(durationInMillis) -> currentState.predefinedButtonTwo.select()
            isThirdPresetDuration(durationInMillis) -> currentState.predefinedButtonThree.select()
        }
    }

    private fun selectUntilChapterEnds() {
        val currentState = getCurrentState()
        clearAllTimers()
        currentState.untilChapterEndsData?.select()
    }

    /**
     * Every selection path calls this first, so each of them leaves at most one option selected.
     * The nullable custom and until-chapter-ends entries are skipped when absent.
     */
    private fun clearAllTimers() {
        val currentState = getCurrentState()
        currentState.predefinedButtonOne.deselect()
        currentState.predefinedButtonTwo.deselect()
        currentState.predefinedButtonThree.deselect()
        currentState.customSelectedData?.deselect()
        currentState.untilChapterEndsData?.deselect()
    }

    private fun getCurrentState(): SleepTimerFragmentUiModel {
        // Throws only if the LiveData value was set to null, because the state is seeded at
        // construction.
        return viewState.value ?: throw IllegalStateException("Current view state is not initialized")
    }

    /**
     * Converts the stored minutes to milliseconds, for example 90 becomes 5,400,000. Returns null
     * when no custom data has been saved.
     */
    private fun createCustomTimerOption(): SleepTimerButtonUiModel? {
        val customSleepTimerData = this.sleepTimerPreferences.customSleepTimerData
        return if (customSleepTimerData == null) {
            null
        } else
            SleepTimerButtonUiModel(
                SleepTimerDurationData(
                    TimeUnit.MINUTES.toMillis(customSleepTimerData.minutes.toLong()),
                    SleepTimerType.CUSTOM,
                ), isSelected = false
            )
    }

    /**
     * Selects the first preset button (15 minutes in the initial state) and records the predefined
     * type in preferences. It then posts a predefined-duration event marked as from the user.
     */
    fun clearFirstPreset(){
        clearAllTimers()
        val currentState = getCurrentState()
        currentState.predefinedButtonOne.select()
        sleepTimerPreferences.customSleepTimerType = SleepTimerType.PREDEFINED
        val updatedState = currentState.copy(
            sleepTimerScreenStateEvent = this.sleepTimerEventCreator.createSelectedPredefinedDurationEvent(isFromUser = true)
        )
        this.viewState.value = updatedState
    }

    /**
     * Same steps as clearFirstPreset, for the second button.
     */
    fun clearSecondPreset(){
        clearAllTimers()
        val currentState = getCurrentState()
        currentState.predefinedButtonTwo.select()
        sleepTimerPreferences.customSleepTimerType = SleepTimerType.PREDEFINED
        val updatedState = currentState.copy(
            sleepTimerScreenStateEvent = this.sleepTimerEventCreator.createSelectedPredefinedDurationEvent(isFromUser = true)
        )
        this.viewState.value = updatedState
    }

    /**
     * Same steps as clearFirstPreset, for the third button.
     */
    fun clearThirdPreset(){
        clearAllTimers()
        val currentState = getCurrentState()
        currentState.predefinedButtonThree.select()
        sleepTimerPreferences.customSleepTimerType = SleepTimerType.PREDEFINED
        val updatedState = currentState.copy(
            sleepTimerScreenStateEvent = this.sleepTimerEventCreator.createSelectedPredefinedDurationEvent(isFromUser = true)
        )
        this.viewState.value = updatedState
    }

    /**
     * Changes only the event. Selection, preferences and scroll state stay as they are.
     */
    fun setCustomTimerChanging(){
        val updatedState = getCurrentState().copy(
            sleepTimerScreenStateEvent = this.sleepTimerEventCreator.createChangeCustomSleepTimerRequestedEvent(isFromUser = true)
        )
        this.viewState.value = updatedState
    }

    fun setCustomHours(hour:Int){
        val currentState = getCurrentState()
        // Hour input is accepted only while the screen is in CHANGING_CUSTOM_SLEEP_TIMER; in any
        // other state it is dropped without posting.
        if (currentState.sleepTimerScreenStateEvent.screenState != SleepTimerScreenState.CHANGING_CUSTOM_SLEEP_TIMER) {
            return
        }
        // The index is stored as given, with no range check.
        val updatedScrollState = currentState.scrollState.copy(
            currentHourIndex = hour
        )
        val updatedState = currentState.copy(
            sleepTimerScreenStateEvent = this.sleepTimerEventCreator.createChangingCustomSleepTimerEvent(isFromUser = true),
            scrollState = updatedScrollState
        )
        this.viewState.value = updatedState
    }

    fun setCustomMinutes(minute: Int){
        val currentState = getCurrentState()
        // The same guard as setCustomHours, applied to minute input.
        if (currentState.sleepTimerScreenStateEvent.screenState != SleepTimerScreenState.CHANGING_CUSTOM_SLEEP_TIMER) {
            return
        }
        val updatedScrollState = currentState.scrollState.copy(
            currentMinuteIndex = minute
        )
        val updatedState = currentState.copy(
            sleepTimerScreenStateEvent = this.sleepTimerEventCreator.createChangingCustomSleepTimerEvent(isFromUser = true),
            scrollState = updatedScrollState
        )
        this.viewState.value = updatedState
    }

    /**
     * Reselects the existing custom button and records the custom type. If no custom button
     * exists, nothing is selected, but the custom event is still posted.
     */
    fun stopCustomTimer(){
        clearAllTimers()
        val currentState = getCurrentState()
        currentState.customSelectedData?.select()
        sleepTimerPreferences.customSleepTimerType = SleepTimerType.CUSTOM
        val updatedState = currentState.copy(
            sleepTimerScreenStateEvent = this.sleepTimerEventCreator.createSelectedCustomSleepTimerEvent(isFromUser = true),
        )
        this.viewState.value = updatedState
    }

    /**
     * For example, 90 minutes becomes 5,400,000 ms, and 90 is stored as the preference minutes.
     * The Long-to-Int conversion keeps only the low 32 bits for values outside the Int range.
     */
    fun startCustomTimer(durationInMinutes: Long) {
        clearAllTimers()

        val millis = TimeUnit.MINUTES.toMillis(durationInMinutes)

        sleepTimerPreferences.customSleepTimerType = SleepTimerType.CUSTOM
        sleepTimerPreferences.customSleepTimerData = SleepTimerPreferencesData(
                minutes = durationInMinutes.toInt()
        )

        // A new, already-selected button replaces the old custom entry. This creates the custom
        // option even when preferences held no data before.
        val customButton = SleepTimerButtonUiModel(
            SleepTimerDurationData(
                millis,
                SleepTimerType.CUSTOM,
            ), isSelected = true
        )

        // Reads the state only after clearAllTimers, so the other options are already deselected
        // in the copy.
        val updatedState = getCurrentState().copy(
                customSelectedData = customButton,
                sleepTimerScreenStateEvent = sleepTimerEventCreator.createSelectedCustomSleepTimerEvent(isFromUser = true),
        )

        viewState.value = updatedState
    }

    /**
     * Records the until-chapter-ends type in preferences even when there is no entry to select.
     */
    fun startUntilChapterEnds(){
        clearAllTimers()
        val currentState = getCurrentState()
        currentState.untilChapterEndsData?.select()
        sleepTimerPreferences.customSleepTimerType = SleepTimerType.UNTIL_CHAPTER_ENDS
        val updatedState = currentState.copy(
            sleepTimerScreenStateEvent = this.sleepTimerEventCreator.createSelectedUntilChapterEndsEvent(isFromUser = true)
        )
        this.viewState.value = updatedState
    }

    /**
     * Puts the screen back into the changing event. Selection and scroll indices are kept.
     */
    fun dismissCustomTimerDialog(){
        val updatedState = getCurrentState() .copy(
            sleepTimerScreenStateEvent = sleepTimerEventCreator.createChangingCustomSleepTimerEvent(true)
        )
        viewState.value = updatedState
    }

    /**
     * Leaves every option deselected and stores NONE in preferences, so getRemainingMillis returns
     * 0 afterwards.
     */
    fun turnOffTimer(){
        clearAllTimers()
        sleepTimerPreferences.customSleepTimerType = SleepTimerType.NONE
        val updatedState = this.getCurrentState().copy(
            sleepTimerScreenStateEvent = this.sleepTimerEventCreator.createTurnedOffEvent(isFromUser = true)
        )
        this.viewState.value = updatedState
    }

    /**
     * Only the first metadata is stored; later calls return without effect.
     */
    fun onMetadataChanged(metadata: MediaMetadataCompat) {
        if (this.metadata != null) {
            return
        }
        this.metadata = metadata
    }

    fun onPlaybackStateChanged(playbackStateCompat: PlaybackStateCompat) {
        // Once metadata has arrived and the timer has been built, playback updates are ignored
        // entirely.
        if (metadata != null && sleepTimer != null) {
            return
        }
        // Stored on every call that gets past the guard, including calls made while metadata is
        // still null.
        this.playbackState = playbackStateCompat
        val bundle = playbackStateCompat.extras

        // The timer is built and applied only once. Later updates that still pass the guard do not
        // rebuild it.
        if (sleepTimer == null) {
            sleepTimer = app.galdemex.audioplayer.playback.SleepTimer(bundle)
            // The timer restores its state only when the playback state carries extras.
            bundle?.let { sleepTimer?.restoreState(it) }
            sleepTimer?.let { applyActiveTimer(it) }
        }
    }

    /**
     * Returns the configured duration of the first selected option. The order checked is
     * until-chapter-ends, presets one to three, then custom. No elapsed time is subtracted, and
     * the result is 0 when nothing is selected.
     */
    fun getRemainingMillis(): Long {
        val currentState = getCurrentState()

        val untilChapterEndsData = currentState.untilChapterEndsData
        if (untilChapterEndsData != null && untilChapterEndsData.isSelected) {
            return untilChapterEndsData.sleepTimerDurationData.durationInMillis
        }

        if (currentState.predefinedButtonOne.isSelected) {
            return currentState.predefinedButtonOne.sleepTimerDurationData.durationInMillis
        }


        if (currentState.predefinedButtonTwo.isSelected) {
            return currentState.predefinedButtonTwo.sleepTimerDurationData.durationInMillis
        }

        if (currentState.predefinedButtonThree.isSelected) {
            return currentState.predefinedButtonThree.sleepTimerDurationData.durationInMillis
        }

        val customSelectedData = currentState.customSelectedData
        if (customSelectedData != null && customSelectedData.isSelected) {
            return customSelectedData.sleepTimerDurationData.durationInMillis
        }

        return 0
    }

    /**
     * Maps the screen state onto the 0/1/2 type codes used by applyActiveTimer. TURNED_OFF also
     * gives 0, and every other state, such as the changing states, gives null.
     */
    fun getTimerTypeIndex(): Int? = when(getCurrentState().sleepTimerScreenStateEvent.screenState) {
        SleepTimerScreenState.SELECTED_CUSTOM_SLEEP_TIMER -> 2
        SleepTimerScreenState.SELECTED_PREDEFINED_DURATION -> 0
        SleepTimerScreenState.SELECTED_UNTIL_CHAPTER_ENDS -> 1
        SleepTimerScreenState.TURNED_OFF -> 0
        else -> null
    }

    fun getViewState(): LiveData<SleepTimerFragmentUiModel> {
        return this.liveViewState
    }

}
