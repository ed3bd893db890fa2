/*
 * Groups the app's settings sections into one immutable value, and every section is required and
 * non-null.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class AppSetting(
    val appVersion: AppVersion,
    val mixpanel: MixPanel,
    val autosleep: AutoSleep,
    val offlineBooks: OfflineBooks,
    val ralbeNia: RalbeNia,
    val signUp: SignUp,
    val liveListeners: LiveListeners
)
