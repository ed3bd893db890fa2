/*
 * Holds the settings screen's state for the view model layer, with session, preview-mode, flag,
 * referral and analytics helpers injected through the constructor. It exposes navigation events as
 * read-only LiveData.
 */
package com.galdemex.profile.settings

import profile3.ProfileAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.user.UserSession
import featureflags.Flags
import javax.inject.Inject
import app.subscription.ui.ReferralState

class ProfileSettingsViewModel @Inject constructor(
    private val userPref: UserSession,
    private val previewMode: PreviewModePrefs,
    private val flags: Flags,
    private val referAFriendManager: ReferralState,
    private val analytics: ProfileAnalytics,
) : ViewModel() {

    /**
     * The mutable source stays private so that only this class can post navigation events, while
     * observers get the read-only view.
     */
    private val navigationLiveData = MutableLiveData<ConsumableEvent<SettingsNavigation>>()
    val navigation: LiveData<ConsumableEvent<SettingsNavigation>> = navigationLiveData
}
