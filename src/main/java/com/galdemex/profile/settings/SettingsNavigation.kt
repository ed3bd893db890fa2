/*
 * Names each destination the settings screen can request; @Keep stops code shrinking from removing
 * or renaming the constants.
 */
package com.galdemex.profile.settings

import androidx.annotation.Keep

@Keep
enum class SettingsNavigation {
    ACHIEVEMENTS,
    ACCOUNT_SETTINGS,
    APP_SETTINGS,
    SUBSCRIPTION_SETTINGS,
    PRIVACY_SETTINGS,
    OFFLINE_BOOKS,
    PASS_CODE,
    KIDS_MODE,
    YEARLY_REVIEW,
    MY_STATS,
    READING_GOAL,
    REFER_A_FRIEND,
    HELP_CENTER,
    TERMS_AND_CONDITIONS,
    LOG_OUT,
    SIGN_UP
}
