/*
 * Backs the playback speed dialog by watching the active consumable and, for each new id, loading
 * that consumable's stored speed and publishing five fixed speeds plus one custom entry, with the
 * matching entry selected. Button taps select an entry and store its speed and type for the
 * current consumable. The custom picker works on an index into a 0.5–3.5 range and keeps the
 * choice in selectedSpeed. onCustomSpeedSelectionSaved then stores that choice per consumable and
 * as the global custom speed, and emits a saved event. State is published through viewState, whose
 * initial value lets requireViewState work from construction on.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.util.preferences.player.playbackspeed.ConsumablePlaybackSpeedData
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import playback.speed.CustomPlaybackSpeedPreferences
import playback.speed.PlaybackSpeedType
import playbackspeed.model.PlaybackSpeedData
import playbackspeed.model.isCustom

class PlaybackSpeedDialogFragmentViewModel @Inject constructor(
    private val playbackSpeedPreferences: CustomPlaybackSpeedPreferences,
    private val activeConsumableUseCase: ObserveActiveConsumableUseCase,
) : ViewModel() {

    /**
     * Id of the consumable being shown. It stays null until the first non-null id arrives, and
     * every persistence step is skipped while it is null.
     */
    private var consumableId: String? = null

    /**
     * Seeded from null data, so the custom entry comes from the global custom speed and
     * requireViewState has a value before any consumable is observed.
     */
    private val mutableViewState = MutableLiveData(createViewState(null))
    val viewState: LiveData<PlaybackSpeedDialogFragmentViewState> = mutableViewState

    private val mutableViewEvent = MutableLiveData<PlaybackSpeedSavedEvent>()
    val viewEvent: LiveData<PlaybackSpeedSavedEvent> = mutableViewEvent

    /**
     * Speed chosen in the picker but not yet saved. It starts as the global custom speed, which
     * may be -1 when none is stored.
     */
    private var selectedSpeed: Float = playbackSpeedPreferences.customPlaybackSpeed

    init {
        viewModelScope.launch {
            // Only id changes pass, so re-emissions of the same consumable don't reload. Null or
            // id-less emissions are dropped and the last state stays. Each load runs in its own
            // coroutine launched by createInitialViewState.
            activeConsumableUseCase.activeConsumableFlow
                .distinctUntilChanged { old, new ->
                    old?.consumable?.ids?.id == new?.consumable?.ids?.id
                }
                .collectLatest { activeConsumable ->
                    activeConsumable?.consumable?.ids?.id?.let { consumableId ->
                        createInitialViewState(consumableId)
                    }
                }
        }
    }

    /**
     * The custom entry is always last, at index 5, after the five PREDEFINED speeds. Every item
     * starts unselected; selection comes later from applySpeed or a user action.
     */
    private fun createViewState(consumablePlaybackSpeedData: ConsumablePlaybackSpeedData?): PlaybackSpeedDialogFragmentViewState {
        val speedList = ArrayList<PlaybackSpeedData>().apply {
            add(
                PlaybackSpeedData(
                    1.0f,
                    PlaybackSpeedType.PREDEFINED
                )
            )
            add(
                PlaybackSpeedData(
                    1.25f,
                    PlaybackSpeedType.PREDEFINED
                )
            )
            add(
                PlaybackSpeedData(
                    1.5f,
                    PlaybackSpeedType.PREDEFINED
                )
            )
            add(
                PlaybackSpeedData(
                    1.75f,
                    PlaybackSpeedType.PREDEFINED
                )
            )
            add(
                PlaybackSpeedData(
                    2.0f,
                    PlaybackSpeedType.PREDEFINED
                )
            )
            add(
                PlaybackSpeedData(
                    resolveCustomSpeed(consumablePlaybackSpeedData),
                    PlaybackSpeedType.CUSTOM
                )
            )
        }

        val speedListViewState = speedList.map { speed ->
            PlaybackSpeedDialogItemViewState(
                speed,
                false
            )
        }

        return PlaybackSpeedDialogFragmentViewState(
            speedListViewState,
            buildSpeedOptions(),
            PlaybackSpeedUiEvent.Idle,
            false
        )
    }

    private fun createInitialViewState(consumableId: String) {
        viewModelScope.launch {
            // Stored before loading so later saves target this consumable.
            this@PlaybackSpeedDialogFragmentViewModel.consumableId = consumableId
            val consumablePlaybackSpeedData =
                playbackSpeedPreferences.getConsumablePlaybackSpeed(
                    consumableId
                )
            mutableViewState.value = createViewState(consumablePlaybackSpeedData)

            // Example: with no stored data the custom entry uses the global speed and
            // applySpeed(1.0, PREDEFINED) selects the first item. With stored (1.3, CUSTOM), the
            // custom entry becomes 1.3 and is the one selected.
            val playbackSpeed = consumablePlaybackSpeedData?.playbackSpeed ?: 1.0f
            val playbackSpeedType =
                consumablePlaybackSpeedData?.playbackSpeedType ?: PlaybackSpeedType.PREDEFINED
            applySpeed(playbackSpeed, playbackSpeedType)
        }
    }

    private fun requireViewState(): PlaybackSpeedDialogFragmentViewState {
        return mutableViewState.value!!
    }

    /**
     * Gives 31 values from 0.5 to 3.5 in 0.1 steps; index 7 gives 1.2, the default custom speed.
     */
    private fun buildSpeedOptions(): List<Float> =
        (5..35).map { index -> index / 10f }

    private fun resolveCustomSpeed(
        consumablePlaybackSpeedData: ConsumablePlaybackSpeedData?,
    ): Float {
        // Only stored data whose type isn't PREDEFINED supplies the custom entry. Null data also
        // passes this check but has no speed, so it falls through to the global value.
        if (consumablePlaybackSpeedData?.playbackSpeedType != PlaybackSpeedType.PREDEFINED) {
            consumablePlaybackSpeedData?.playbackSpeed?.let { return it }
        }

        // -1 means no custom speed has been stored yet
        val savedSpeed = playbackSpeedPreferences.customPlaybackSpeed
        return if (savedSpeed == -1f) 1.2f else savedSpeed
    }

    /**
     * An index outside 0..30 throws from the list lookup.
     */
    fun getSpeedForIndex(selectedIndex: Int): Float {
        val speeds = buildSpeedOptions()
        return speeds[selectedIndex]
    }

    /**
     * Null when no entry is selected, for example before applySpeed has matched anything.
     */
    fun getSelectedSpeedItem(): PlaybackSpeedData? {
        return requireViewState().speedListViewState.firstOrNull { it.isSelected }?.playbackSpeedData
    }

    fun onSpeedIndexSelected(selectedIndex: Int) {
        selectedSpeed = getSpeedForIndex(selectedIndex)
        // Changes the current state object in place instead of assigning a new value.
        mutableViewState.value?.screenState =
            PlaybackSpeedUiEvent.SpeedSelected(selectedSpeed, selectedIndex)
    }

    fun resetSpeedSelection() {
        // Discards an unsaved picker choice by going back to the stored global custom speed.
        selectedSpeed = playbackSpeedPreferences.customPlaybackSpeed
        mutableViewState.value =
            requireViewState().copy(
                shouldSendAnalyticEvent = false,
                screenState = PlaybackSpeedUiEvent.Idle
            )
    }

    fun onCustomSpeedSelectionSaved() {
        viewModelScope.launch {
            // Without a consumable id nothing is stored, but the list and the event below are
            // still updated.
            consumableId?.let { selectedConsumableId ->
                val consumablePlaybackSpeedData = ConsumablePlaybackSpeedData(
                    selectedConsumableId,
                    selectedSpeed,
                    PlaybackSpeedType.CUSTOM
                )

                playbackSpeedPreferences.updateConsumablePlaybackSpeed(
                    consumablePlaybackSpeedData
                )
                playbackSpeedPreferences.customPlaybackSpeed =
                    consumablePlaybackSpeedData.playbackSpeed
            }

            val currentViewState = requireViewState()
            // Position of the entry for which isCustom holds; it is replaced in place so the list
            // order stays the same.
            val customSpeedIndex =
                currentViewState.speedListViewState.indexOfFirst { state ->
                    state.playbackSpeedData.isCustom
                }

            val customSpeedItem = PlaybackSpeedDialogItemViewState(
                PlaybackSpeedData(selectedSpeed, PlaybackSpeedType.CUSTOM),
                true
            )

            // toMutableList copies the list but not its items, so clearing isSelected also changes
            // the items held by currentViewState.
            val updatedSpeedList =
                currentViewState.speedListViewState.toMutableList().also { speedList ->
                    speedList.forEach { playbackSpeedItemViewState ->
                        playbackSpeedItemViewState.isSelected = false
                    }
                    speedList[customSpeedIndex] = customSpeedItem
                }

            mutableViewState.value = currentViewState.copy(
                screenState = PlaybackSpeedUiEvent.Idle,
                speedListViewState = updatedSpeedList,
                shouldSendAnalyticEvent = true
            )
            mutableViewEvent.value = PlaybackSpeedSavedEvent
        }
    }

    fun selectCurrentSpeed() {
        val currentViewState = requireViewState()
        // Example: nothing stored (-1) gives 1.2, which is index 7 of the options. A saved speed
        // that isn't among the options gives index -1.
        val currentSpeed = playbackSpeedPreferences.customPlaybackSpeed
            .takeIf { savedSpeed -> savedSpeed != -1f } ?: 1.2f
        val selectedIndex = buildSpeedOptions().indexOf(currentSpeed)
        selectedSpeed = currentSpeed
        mutableViewState.value = currentViewState.copy(
            screenState = PlaybackSpeedUiEvent.SpeedSelected(currentSpeed, selectedIndex),
            shouldSendAnalyticEvent = true
        )
    }

    /**
     * Clears every selection, marks the item at the button's position, publishes the state, then
     * stores that item's speed and type for the consumable. The global custom speed is left
     * unchanged.
     */
    fun onPlaybackSpeedButtonSelected(buttonIndex: PlaybackSpeedButton) {
        val currentViewState = requireViewState().copy(
            shouldSendAnalyticEvent = true
        )
        currentViewState.speedListViewState.forEach { model ->
            model.isSelected = false
        }
        val speedItemViewState = currentViewState.speedListViewState[buttonIndex.buttonIndex].apply {
            isSelected = true
        }
        mutableViewState.value = currentViewState

        val playbackSpeedData = speedItemViewState.playbackSpeedData

        viewModelScope.launch {
            consumableId?.let { selectedConsumableId ->
                val consumablePlaybackSpeedData = ConsumablePlaybackSpeedData(
                    selectedConsumableId,
                    playbackSpeedData.playbackSpeed,
                    playbackSpeedData.playbackSpeedType
                )

                playbackSpeedPreferences.updateConsumablePlaybackSpeed(
                    consumablePlaybackSpeedData
                )
            }
        }
    }

    private fun applySpeed(playbackSpeed: Float, playbackSpeedType: PlaybackSpeedType) {
        // A non-positive speed leaves both the state and the stored type untouched.
        if (playbackSpeed <= 0f) {
            return
        }

        val currentViewState = requireViewState().copy(
            shouldSendAnalyticEvent = false
        )

        // An item is selected only if both speed and type match, so a custom 1.5 doesn't select
        // the predefined 1.5.
        currentViewState.speedListViewState.forEach { speedItemViewState ->
            speedItemViewState.isSelected =
                speedItemViewState.playbackSpeedData.playbackSpeed == playbackSpeed &&
                    speedItemViewState.playbackSpeedData.playbackSpeedType == playbackSpeedType
        }

        mutableViewState.value = currentViewState
        // Written to preferences globally, not per consumable.
        playbackSpeedPreferences.playbackSpeedType = playbackSpeedType
    }
}
