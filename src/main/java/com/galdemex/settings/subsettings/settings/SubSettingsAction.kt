/*
 * Actions the settings screen can emit: close, reload, manage the subscription, or upgrade.
 */
package com.galdemex.settings.subsettings.settings

sealed class SubSettingsAction {
    object Dismiss : SubSettingsAction()
    object Refresh : SubSettingsAction()
    object Manage : SubSettingsAction()
    object Upgrade : SubSettingsAction()
}
