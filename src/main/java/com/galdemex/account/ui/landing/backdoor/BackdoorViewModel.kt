/*
 * Holds the screen state for switching the app's server base URL. The state starts from the stored
 * domain URL and the server list from UrlProvider. changeBaseUrl first updates the shown URL, then
 * passes it to the applier.
 */
package com.galdemex.account.ui.landing.backdoor

import app.backdoor.BackdoorUiState
import app.backdoor.ServerUrlApplier
import app.urlconfig.DomainConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import network.UrlProvider

/**
 * View model for showing backdoor.
 */
class BackdoorViewModel @Inject constructor(
    private val debugPrefs: DomainConfig,
    private val changeBaseUrlUseCase: ServerUrlApplier
) : BackdoorViewModelBase() {

    /**
     * Both initial values are read once, at construction; after that, only changeBaseUrl changes
     * the current URL in this state.
     */
    private val _uiState = MutableStateFlow(
        BackdoorUiState(
            currentServerUrl = getCurrentBaseUrl(),
            servers = loadEnvironments()
        )
    )
    private val uiState: StateFlow<BackdoorUiState> = _uiState
    override fun getUiState(): StateFlow<BackdoorUiState> = uiState

    private fun getCurrentBaseUrl() = debugPrefs.domainUrlOrDefault

    private fun loadEnvironments() = UrlProvider.getServers()

    override fun changeBaseUrl(url: String) {
        _uiState.update {
            it.copy(currentServerUrl = url)
        }
        changeBaseUrlUseCase.applyServerUrl(url)
    }
}
