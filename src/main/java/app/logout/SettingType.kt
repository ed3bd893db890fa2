/*
 * Identifies each settings row, choosing its layout, enabled state and click callback.
 */
package app.logout

enum class SettingType {
    HEADER,
    ACCOUNT_SETTINGS,
    APP_SETTINGS,
    SUBSCRIPTION_SETTINGS,
    PRIVACY_SETTINGS,
    OFFLINE_BOOKS,
    REFER_A_FRIEND,
    HELP_CENTER,
    TERMS_AND_CONDITIONS,
    KIDS_MODE,
    CHANGE_PASSWORD,
    LOGOUT,
    SIGNUP
}
