/*
 * Holds three nullable Android version fields, all kept as strings.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class AppVersion(
    val showUpdatePromptAndroid: String?,
    val forceUpdateAndroid: String?,
    val latestAndroidVersion: String?,
)
