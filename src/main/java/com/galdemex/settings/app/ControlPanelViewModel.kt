/*
 * Builds the control panel's grouped, searchable list of flags from feature flags and boolean
 * remote config keys, and publishes it through the flags StateFlow. Each public action launches a
 * coroutine in viewModelScope that changes stored state if needed, rebuilds the whole map with
 * allFlags and emits it. A new search cancels the previous search, but toggle and reset do not
 * cancel a pending search.
 */
package com.galdemex.settings.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import featureflags.ControlPanelFlag
import featureflags.ControlPanelFlags
import featureflags.FeatureFlag
import featureflags.FlagRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.remoteconfig.RemoteConfigKey
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.RemoteConfigType

class ControlPanelViewModel @Inject constructor(
    private val firebaseRemoteConfigRepository: RemoteConfigRepository,
    private val controlPanelFlags: ControlPanelFlags,
    private val flagsRepository: FlagRepository
) : ViewModel() {

    /**
     * Keys are section titles. The map is empty until the init coroutine emits for the first time.
     */
    private val mutableFlags = MutableStateFlow<Map<String, List<ControlPanelFlag>>>(emptyMap())
    val flags: StateFlow<Map<String, List<ControlPanelFlag>>> = mutableFlags

    /**
     * Holds only the latest search coroutine.
     */
    private var searchJob: Job? = null

    init {
        viewModelScope.launch {
            mutableFlags.emit(allFlags())
        }
    }

    private suspend fun featureFlagValuesList(): List<ControlPanelFlag> {
        return FeatureFlag.values()
            .map { featureFlag ->
                ControlPanelFlag(
                    flagName = featureFlag.flagName,
                    isEnabled = flagsRepository.getFlag(featureFlag),
                )
            }
    }

    private fun matchesSearch(flag: ControlPanelFlag, search: String): Boolean {
        // Substring match that ignores case. The default empty search matches every flag, and
        // "dark" matches "DarkMode".
        return flag.flagName.contains(search, ignoreCase = true)
    }

    private suspend fun remoteConfigValuesList(): List<ControlPanelFlag> {
        return RemoteConfigKey.values()
            .filter { it.type is RemoteConfigType.BooleanType }
            .map { key ->
                // A locally overridden value wins over the remote one
                val state = controlPanelFlags.getControlPanelFlag(key.name)?.isEnabled ?: (firebaseRemoteConfigRepository.getValue(key) as Boolean)

                ControlPanelFlag(key.name, state)
            }
    }

    /**
     * Both lists are recomputed on every call. The map always has both sections, even when the
     * filter leaves one empty.
     */
    private suspend fun allFlags(search: String = ""): Map<String, List<ControlPanelFlag>> {
        val featureFlags = featureFlagValuesList()
            .filter { matchesSearch(it, search) }
        val remoteConfigFlags = remoteConfigValuesList()
            .filter { matchesSearch(it, search) }

        return mapOf(
            "Feature Flags" to featureFlags,
            "Firebase Remote Configs" to remoteConfigFlags,
        )
    }

    /**
     * The caller passes its current query so the refreshed list stays filtered instead of showing
     * every flag.
     */
    fun changeStateControlPanelFlag(flag: ControlPanelFlag, currentSearchQuery: String) {
        viewModelScope.launch {
            controlPanelFlags.updateControlPanelFlag(flag)
            mutableFlags.emit(allFlags(currentSearchQuery))
        }
    }

    /**
     * Rebuilds with no search, so the list is unfiltered after a reset whatever query the screen
     * shows.
     */
    fun resetAllFlags() {
        viewModelScope.launch {
            controlPanelFlags.clearEverything()
            mutableFlags.emit(allFlags())
        }
    }

    fun search(search: String) {
        // Cancelling first stops a slower, older search from emitting after a newer one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            mutableFlags.emit(allFlags(search))
        }
    }
}
