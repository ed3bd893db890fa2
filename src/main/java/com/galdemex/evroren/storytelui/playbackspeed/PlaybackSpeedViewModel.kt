/*
 * Holds the playback speed screen's state and turns user choices into new states for observers,
 * saving the chosen speed type and custom speed to preferences. The state starts with six preset
 * speeds, a custom list from 0.5 to 3.5 in steps of 0.1, and a custom button built from the stored
 * custom speed. Every public action reads the current state and then either copies it with a new
 * screen state or runs applySpeedSelection to update selection flags and publish. Custom speed
 * picking is a sequence: requestCustomSpeedChange, then startCustomSpeedChange, then
 * onCustomSpeedChanged while scrolling, then selectCustomSpeed.
 */
package com.galdemex.evroren.storytelui.playbackspeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import playback.speed.CustomPlaybackSpeedPreferences
import playback.speed.PlaybackSpeedType
import playbackspeed.model.CustomSpeedListScrollState
import playbackspeed.model.PlaybackSpeedButtonUiModel
import playbackspeed.model.PlaybackSpeedData
import playbackspeed.model.PlaybackSpeedFragmentViewState
import playbackspeed.model.PlaybackSpeedScreenState
import playbackspeed.model.PlaybackSpeedScreenState.CHANGE_CUSTOM_SPEED_REQUESTED
import playbackspeed.model.PlaybackSpeedScreenState.CHANGING_CUSTOM_SPEED
import playbackspeed.model.PlaybackSpeedScreenState.INITIALIZED

class PlaybackSpeedViewModel @Inject constructor(
    private val preferences: CustomPlaybackSpeedPreferences,
) : ViewModel() {

    /**
     * Reads the live value and throws if it is null, so the methods below can assume a state
     * exists.
     */
    private val currentState: PlaybackSpeedFragmentViewState
        get() = mutableState.value ?: throw IllegalStateException()

    private val mutableState = MutableLiveData(createInitialState())

    val state: LiveData<PlaybackSpeedFragmentViewState> = mutableState

    /**
     * This is read once at construction, so reselectSpeed uses this value even after a later
     * selection saves a different type; setSpeed reads preferences afresh instead.
     */
    private val speedType = preferences.playbackSpeedType

    private fun applySpeedSelection(
        speedData: PlaybackSpeedData,
        screenState: PlaybackSpeedScreenState,
    ) {
        // The button models are changed in place below, so the copy and the previous state see the
        // same selected flags.
        val currentState = currentState.copy()
        when (speedData.playbackSpeedType) {
            // NONE is treated like a preset: a button is selected only if its speed equals the
            // given speed exactly, so setSpeed(1.1f) leaves every preset button unselected.
            PlaybackSpeedType.PREDEFINED, PlaybackSpeedType.NONE -> {
                currentState.predefinedSpeedButtonStateList.forEach { listItem ->
                    listItem.selected = speedData.playbackSpeed == listItem.playbackSpeedData.playbackSpeed
                }
                // Rebuilds the custom button from the stored speed, so a value seen while
                // scrolling but not confirmed is dropped.
                currentState.customSpeedButtonState = createCustomSpeedItem()
                currentState.playbackSpeedScreenState = screenState
            }

            PlaybackSpeedType.CUSTOM -> {
                currentState.predefinedSpeedButtonStateList.forEach { listItem ->
                    listItem.selected = false
                }
                currentState.customSpeedButtonState = PlaybackSpeedButtonUiModel(speedData, true)
                currentState.playbackSpeedScreenState = screenState
                // The custom speed is saved only when confirmed; scroll steps under
                // CHANGING_CUSTOM_SPEED change the shown button but not the stored value.
                if (screenState == PlaybackSpeedScreenState.CUSTOM_SPEED_SELECTED) {
                    preferences.customPlaybackSpeed = speedData.playbackSpeed
                }
            }
        }

        mutableState.value = currentState
        // The type is saved on every call, including scroll steps, and only after the new state is
        // published.
        preferences.playbackSpeedType = speedData.playbackSpeedType
    }

    /**
     * A stored value of -1f yields null, meaning there is no custom button to show.
     */
    private fun createCustomSpeedItem() =
        preferences.customPlaybackSpeed
            .takeIf { it != -1f }
            ?.let { PlaybackSpeedButtonUiModel(PlaybackSpeedData(it, PlaybackSpeedType.CUSTOM)) }

    private fun createInitialState(): PlaybackSpeedFragmentViewState {
        val predefinedSpeedButtonStateList = listOf(0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f)
            .map {
                PlaybackSpeedButtonUiModel(PlaybackSpeedData(it, PlaybackSpeedType.PREDEFINED))
            }

        // Gives 31 values, 0.5f through 3.5f, so 1f sits at index 5, the default scroll position.
        val customSpeedList = (5..35).map { it / 10f }

        val customSpeedItem = createCustomSpeedItem()

        return PlaybackSpeedFragmentViewState(
            predefinedSpeedButtonStateList = predefinedSpeedButtonStateList,
            customSpeedList = customSpeedList,
            customSpeedButtonState = customSpeedItem,
            customSpeedListScrollState = CustomSpeedListScrollState(customSpeedList.indexOf(1f)),
            playbackSpeedScreenState = INITIALIZED,
        )
    }

    private var currentSpeed = 1f

    /**
     * Does nothing when no custom button exists.
     */
    fun selectCustomSpeed() {
        currentState.customSpeedButtonState?.playbackSpeedData?.let {
            applySpeedSelection(
                speedData = it,
                screenState = PlaybackSpeedScreenState.CUSTOM_SPEED_SELECTED,
            )
        }
    }

    fun onCustomSpeedChanged(index: Int) {
        // Scroll events only count after startCustomSpeedChange has set CHANGING_CUSTOM_SPEED; an
        // index outside 0..30 is ignored.
        if (currentState.playbackSpeedScreenState != CHANGING_CUSTOM_SPEED) return

        currentState.customSpeedList.getOrNull(index)?.let {
            applySpeedSelection(
                PlaybackSpeedData(it, PlaybackSpeedType.CUSTOM),
                CHANGING_CUSTOM_SPEED,
            )
        }
    }

    /**
     * Unlike the custom list, an index outside 0..5 throws here.
     */
    fun onPredefinedSpeedSelected(index: Int) {
        applySpeedSelection(
            speedData = currentState.predefinedSpeedButtonStateList[index].playbackSpeedData,
            screenState = PlaybackSpeedScreenState.PREDEFINED_SPEED_SELECTED,
        )
    }

    /**
     * Remembers the speed for reselectSpeed and shows it under the stored type without changing
     * the presets.
     */
    fun setSpeed(speed: Float) {
        currentSpeed = speed
        val speedType = preferences.playbackSpeedType

        val screenState = when (speedType) {
            PlaybackSpeedType.CUSTOM -> PlaybackSpeedScreenState.CUSTOM_SPEED_SELECTED
            PlaybackSpeedType.PREDEFINED, PlaybackSpeedType.NONE -> PlaybackSpeedScreenState.PREDEFINED_SPEED_SELECTED
        }

        applySpeedSelection(
            PlaybackSpeedData(speed, speedType),
            screenState,
        )
    }

    /**
     * The check stops observers from getting a repeat state when a scroll has already begun.
     */
    fun startCustomSpeedChange() {
        if (currentState.playbackSpeedScreenState != CHANGING_CUSTOM_SPEED) {
            mutableState.value = currentState.copy(
                playbackSpeedScreenState = CHANGING_CUSTOM_SPEED,
            )
        }
    }

    fun reselectSpeed() {
        val screenState = when (speedType) {
            PlaybackSpeedType.CUSTOM -> PlaybackSpeedScreenState.CUSTOM_SPEED_SELECTED
            PlaybackSpeedType.PREDEFINED, PlaybackSpeedType.NONE -> PlaybackSpeedScreenState.PREDEFINED_SPEED_SELECTED
        }

        applySpeedSelection(PlaybackSpeedData(currentSpeed, speedType), screenState)
    }

    /**
     * Re-applies whatever findSelectedSpeed reports and does nothing if it reports null.
     */
    fun applySelectedSpeed() {
        val speedData = findSelectedSpeed() ?: return

        val screenState = when (speedData.playbackSpeedType) {
            PlaybackSpeedType.CUSTOM -> PlaybackSpeedScreenState.CUSTOM_SPEED_SELECTED
            PlaybackSpeedType.PREDEFINED, PlaybackSpeedType.NONE -> PlaybackSpeedScreenState.PREDEFINED_SPEED_SELECTED
        }

        applySpeedSelection(speedData, screenState)
    }

    fun requestCustomSpeedChange() {
        currentState.let {
            val selectedSpeed = it.customSpeedButtonState?.playbackSpeedData?.playbackSpeed
            // Exact float match: a stored 1.5f finds index 10, while a value between steps finds
            // none.
            val index = it.customSpeedList.indexOfFirst { speed -> speed == selectedSpeed }

            // Fall back to the 1.0x position when no custom speed matches the list
            val scrollIndex = if (index == -1) it.customSpeedList.indexOf(1f) else index

            mutableState.value = it.copy(
                customSpeedListScrollState = CustomSpeedListScrollState(scrollIndex),
                playbackSpeedScreenState = CHANGE_CUSTOM_SPEED_REQUESTED,
            )
        }
    }

    /**
     * A selected preset wins. Otherwise the custom button's data is returned even if that button
     * is not selected, and null is returned only when neither exists.
     */
    fun findSelectedSpeed(): PlaybackSpeedData? {
        currentState.run {
            val predefinedSelected = predefinedSpeedButtonStateList.find {
                it.selected
            }?.playbackSpeedData

            if (predefinedSelected != null) {
                return predefinedSelected
            }

            customSpeedButtonState?.let { customSpeedButton ->
                return customSpeedButton.playbackSpeedData
            }
        }
        return null
    }
}
