/*
 * Says which settings content to render: nothing yet, a plain item list, or a list plus an upgrade
 * button with its text resource and click callback. Each list variant works out eventType from
 * upcomingEvent on every read, and it is null when there is no event.
 */
package com.galdemex.settings.subsettings.settings

import androidx.annotation.StringRes
import app.infobanner.SubSettingsPageItemConfig
import com.galdemex.base.models.subscription.EventType
import com.galdemex.base.models.subscription.UpcomingEvent

/**
 * What settings list we should show in the [SubSettingsFragment]
 */
sealed class SettingsUiState {
    object Idle : SettingsUiState()

    data class SettingsList(val list: List<SubSettingsPageItemConfig>, val upcomingEvent: UpcomingEvent?) :
        SettingsUiState() {
        val eventType: EventType?
            get() = upcomingEvent?.eventType
    }

    /**
     * buttonAction is a function value, so two states with equal lists but different lambda
     * instances are not equal.
     */
    data class SettingsListWithUpgrade(
        val list: List<SubSettingsPageItemConfig>,
        val upcomingEvent: UpcomingEvent?,
        @StringRes val buttonTextRes: Int,
        val buttonAction: () -> Unit,
    ) : SettingsUiState() {
        val eventType: EventType?
            get() = upcomingEvent?.eventType
    }
}
