/*
 * Holds whether mixture mode is on as observable state; callers switch it with the setter, and
 * collectors of state see each new value.
 */
package com.galdemex.evroren.storytelui.player.mixturemode

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import evroren.mixturemode.di.MixtureModeViewState

class MixtureModeViewModel
@Inject
constructor() : ViewModel() {

    private val _state = MutableStateFlow(MixtureModeViewState())
    val state: StateFlow<MixtureModeViewState> = _state.asStateFlow()

    fun setMixtureMode(mixtureModeOn: Boolean) {
        // Replaces the whole state object, so any other fields take their defaults.
        _state.value = MixtureModeViewState(mixtureModeOn = mixtureModeOn)
    }
}
