/*
 * Backs the profile settings screen. It builds a fixed list of settings rows and filters it by
 * login state, preview mode and feature flags. Taps on rows become navigation events: each click
 * handler logs the page through ProfileAnalytics and posts a SettingsNavigation wrapped in
 * ConsumableEvent. Logout takes two steps. showUserProfileDialog posts the confirm-logout metadata
 * to dialogs, and a positive DialogButton passed to onDialogButtonClicked posts logoutEvent. All
 * three streams use postValue, so they can be fed from any thread, but several posts made before
 * the main thread runs deliver only the last value.
 */
package com.galdemex.profile.settings

import profile3.ProfileAnalytics
import profile3.SettingsPage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galdemex.base.ui.R
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.user.UserSession
import com.galdemex.profile.R as ProfileR
import featureflags.Flags
import profile.DialogMetadataFactory
import app.subscription.ui.ReferralState
import app.logout.SettingType
import app.logout.ProfileSettingsItemNew as SettingsItem
import javax.inject.Inject

/**
 * The collaborators are queried on each call rather than cached, so gating and visibility reflect
 * their state at the moment of the call.
 */
class ProfileSettingsViewModelNew @Inject constructor(
    private val userPref: UserSession,
    private val previewMode: PreviewModePrefs,
    private val flags: Flags,
    private val referAFriendManager: ReferralState,
    private val analytics: ProfileAnalytics,
    private val userProfileDialogMetadataFactory: DialogMetadataFactory,
) : ViewModel() {

    private val _navigation = MutableLiveData<ConsumableEvent<SettingsNavigation>>()
    val navigation: LiveData<ConsumableEvent<SettingsNavigation>> = _navigation

    /**
     * Carries no payload and, unlike the other two streams, is not wrapped in ConsumableEvent;
     * emitLogout is its only poster.
     */
    private val _logoutEvent = MutableLiveData<Unit>()
    val logoutEvent: LiveData<Unit>
        get() = _logoutEvent

    private val _dialogs = MutableLiveData<ConsumableEvent<DialogMetadata>>()
    val dialogs: LiveData<ConsumableEvent<DialogMetadata>> = _dialogs

    /**
     * The order here is the on-screen order: a general header, then account, app, subscription and
     * privacy rows; a kids header, which reuses the kids row's string, then kids mode and
     * pass-code change; a third header, then offline books, refer a friend, help, terms, logout
     * and sign-up. The list is always complete, so a conditional row needs a rule in
     * getVisibleSettingsItems as well.
     */
    private fun buildSettingsItems(): List<SettingsItem> {
        return buildList {
            add(
                createItem(
                    SettingType.HEADER,
                    R.string.notification_channel_general
                )
            )

            add(
                createItem(
                    SettingType.ACCOUNT_SETTINGS,
                    R.string.settings_account_title,
                    ProfileR.drawable.ic_user
                )
            )

            add(
                createItem(
                    SettingType.APP_SETTINGS,
                    R.string.settings_app_title,
                    ProfileR.drawable.ic_settings_new
                )
            )
            add(
                createItem(
                    SettingType.SUBSCRIPTION_SETTINGS,
                    R.string.settings_subscription_title,
                    ProfileR.drawable.ic_subscription
                )
            )
            add(
                createItem(
                    SettingType.PRIVACY_SETTINGS,
                    R.string.settings_privacy,
                    ProfileR.drawable.ic_privacy
                )
            )

            add(
                createItem(
                    SettingType.HEADER,
                    R.string.settings_item_kids
                )
            )

            add(
                createItem(
                    SettingType.KIDS_MODE,
                    R.string.settings_item_kids,
                    ProfileR.drawable.ic_kids
                )
            )

            add(
                createItem(
                    SettingType.CHANGE_PASSWORD,
                    R.string.settings_item_parental_control_pass_code_change,
                    ProfileR.drawable.ic_lock_light
                )
            )

            add(
                createItem(
                    SettingType.HEADER,
                    R.string.share_others_chooser
                )
            )

            add(
                createItem(
                    SettingType.OFFLINE_BOOKS,
                    R.string.settings_item_offline_books,
                    ProfileR.drawable.ic_offline_new
                )
            )

            add(
                createItem(
                    SettingType.REFER_A_FRIEND,
                    R.string.refer_a_friend_title,
                    ProfileR.drawable.ic_refer
                )
            )

            add(
                createItem(
                    SettingType.HELP_CENTER,
                    R.string.help_center,
                    ProfileR.drawable.ic_question
                )
            )

            add(
                createItem(
                    SettingType.TERMS_AND_CONDITIONS,
                    R.string.terms_and_conditions,
                    ProfileR.drawable.ic_terms
                )
            )

            add(
                createItem(
                    SettingType.LOGOUT,
                    R.string.logout,
                    ProfileR.drawable.ic_logoutt
                )
            )

            add(
                createItem(
                    SettingType.SIGNUP,
                    R.string.signup,
                    ProfileR.drawable.ic_logoutt
                )
            )
        }
    }

    /**
     * True only when valraNixPassCode is non-null and non-empty; an empty string counts the same
     * as null.
     */
    fun hasDescription() = !userPref.valraNixPassCode.isNullOrEmpty()

    fun isKidsProfile() = userPref.isValraNixOn

    /**
     * Example: kids off and preview off gives true, and either one on gives false; login state
     * plays no part.
     */
    fun isStandardUser() = !isKidsProfile() && !isPreviewMode()

    fun isPreviewMode() = previewMode.isPreviewActive()

    fun onAccountSettingsClicked() {
        analytics.trackListItemClicked(SettingsPage.ACCOUNT_SETTINGS)
        // The tap is always tracked, but navigation is posted only for a logged-in user who also
        // passes isStandardUser; otherwise nothing is posted.
        if (!isKidsProfile() && !isPreviewMode() && userPref.isLoggedIn) {
            _navigation.postValue(ConsumableEvent(SettingsNavigation.ACCOUNT_SETTINGS))
        }
    }

    fun onAppSettingsClicked() {
        analytics.trackListItemClicked(SettingsPage.APP_SETTINGS)
        _navigation.postValue(ConsumableEvent(SettingsNavigation.APP_SETTINGS))
    }

    fun onChangePasswordClicked() {
        analytics.trackListItemClicked(SettingsPage.CHANGE_PASSWORD)
        _navigation.postValue(ConsumableEvent(SettingsNavigation.PASS_CODE))
    }

    fun onHelpCenterClicked() {
        analytics.trackListItemClicked(SettingsPage.HELP_CENTER)
        _navigation.postValue(ConsumableEvent(SettingsNavigation.HELP_CENTER))
    }

    fun onValraNixClicked() {
        _navigation.postValue(ConsumableEvent(SettingsNavigation.KIDS_MODE))
    }

    fun onLogoutClicked() {
        analytics.trackListItemClicked(SettingsPage.LOGOUT)
        _navigation.postValue(ConsumableEvent(SettingsNavigation.LOG_OUT))
    }

    fun onOfflineBooksClicked() {
        _navigation.postValue(ConsumableEvent(SettingsNavigation.OFFLINE_BOOKS))
        analytics.trackListItemClicked(SettingsPage.OFFLINE_BOOKS)
    }

    fun onPrivacySettingsClicked() {
        analytics.trackListItemClicked(SettingsPage.PRIVACY_SETTINGS)
        _navigation.postValue(ConsumableEvent(SettingsNavigation.PRIVACY_SETTINGS))
    }

    fun onReferAFriendClicked() {
        analytics.trackListItemClicked(SettingsPage.REFER_A_FRIEND)
        _navigation.postValue(ConsumableEvent(SettingsNavigation.REFER_A_FRIEND))
    }

    fun onSignUpClicked() {
        analytics.trackListItemClicked(SettingsPage.SIGN_UP)
        _navigation.postValue(ConsumableEvent(SettingsNavigation.SIGN_UP))
    }

    fun onSubscriptionSettingsClicked() {
        analytics.trackListItemClicked(SettingsPage.SUBSCRIPTION_SETTINGS)
        _navigation.postValue(ConsumableEvent(SettingsNavigation.SUBSCRIPTION_SETTINGS))
    }

    fun onTermsAndConditionsClicked() {
        analytics.trackListItemClicked(SettingsPage.TERMS_AND_CONDITIONS)
        _navigation.postValue(ConsumableEvent(SettingsNavigation.TERMS_AND_CONDITIONS))
    }

    fun onDialogButtonClicked(dialogButton: DialogButton) {
        // Any non-positive button is ignored, so only a positive answer reaches emitLogout.
        if (!dialogButton.isPositive) return
        emitLogout()
    }

    private fun emitLogout() {
        _logoutEvent.postValue(Unit)
    }

    /**
     * Each call re-reads flags, referral state, login and preview mode, so the list must be
     * fetched again after any of these change. Because && binds tighter than ||, each line of the
     * predicate is a separate condition, and a row is dropped if any of them holds. Example: in
     * preview mode LOGOUT is dropped and SIGNUP kept; outside preview mode it is the reverse.
     * Headers, account, app, kids mode, pass-code change, help and terms are never filtered.
     */
    fun getVisibleSettingsItems(): List<SettingsItem> {
        val subscriptionSettingsHidden =
            !flags.isSubscriptionsPage()
        val referAFriendLinkHidden = !referAFriendManager.canShowReferral()
        return buildSettingsItems().filterNot {
            it.settingType == SettingType.PRIVACY_SETTINGS && !userPref.isLoggedIn
                || referAFriendLinkHidden && it.settingType == SettingType.REFER_A_FRIEND
                || subscriptionSettingsHidden && it.settingType == SettingType.SUBSCRIPTION_SETTINGS
                || flags.isBookshelfDeltaSync() && it.settingType == SettingType.OFFLINE_BOOKS
                || isPreviewMode() && it.settingType == SettingType.LOGOUT
                || !isPreviewMode() && it.settingType == SettingType.SIGNUP
        }
    }

    /**
     * Only posts the dialog; logoutEvent follows later, if a positive button comes back through
     * onDialogButtonClicked.
     */
    fun showUserProfileDialog() {
        showDialog(userProfileDialogMetadataFactory.confirmLogoutDialog())
    }

    private fun showDialog(metadata: DialogMetadata) {
        _dialogs.postValue(ConsumableEvent(metadata))
    }

    /**
     * iconRes is 0 when no icon is given, which is how every HEADER row is built.
     */
    private fun createItem(type: SettingType, stringRes: Int, iconRes: Int = 0): SettingsItem {
        return SettingsItem(type, StringSource(stringRes), iconRes)
    }
}
