/*
 * Wraps a single AppSetting under the settings property of a response.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class AppSettingsResponse(val settings: AppSetting)
