/*
 * Exposes the cover of the active consumable as a StateFlow that starts at null. On creation it
 * collects the use case's flow, filtered through distinctByConsumableId, within viewModelScope.
 * Each emission writes the consumable's cover into the flow, or null when there is no consumable.
 */
package com.galdemex.evroren.storytelui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consumable4.ConsumableCover
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.consumable.distinctByConsumableId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AudioPlayerViewModel @Inject constructor(
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
) : ViewModel() {

    private val activeConsumableFlow = MutableStateFlow<ConsumableCover?>(null)
    val activeConsumable: StateFlow<ConsumableCover?> = activeConsumableFlow

    init {
        // The collection runs until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            observeActiveConsumableUseCase.activeConsumableFlow
                .distinctByConsumableId()
                .collectLatest { consumable ->
                    activeConsumableFlow.value = consumable?.cover
                }
        }
    }
}
