/*
 * Abstract screen contract: a read-only state flow plus a URL-change action that subclasses
 * supply.
 */
package com.galdemex.account.ui.landing.backdoor

import androidx.lifecycle.ViewModel
import app.backdoor.BackdoorUiState
import kotlinx.coroutines.flow.StateFlow

abstract class BackdoorViewModelBase : ViewModel() {
    abstract fun getUiState(): StateFlow<BackdoorUiState>
    abstract fun changeBaseUrl(url: String)
}
