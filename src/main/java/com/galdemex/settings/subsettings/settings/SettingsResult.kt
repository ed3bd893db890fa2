/*
 * States of a settings load: not started, loading, failed, nothing to show, or a loaded
 * SettingsUiState as the only payload.
 */
package com.galdemex.settings.subsettings.settings

sealed class SettingsResult {
    object Initial : SettingsResult()
    object Loading : SettingsResult()
    object Error : SettingsResult()
    object Empty : SettingsResult()
    data class Success(val type: SettingsUiState) : SettingsResult()
}
