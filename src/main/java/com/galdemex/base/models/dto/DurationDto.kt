/*
 * Carries hours and minutes, either nullable; @Keep shields it from code shrinking.
 */
package com.galdemex.base.models.dto

import androidx.annotation.Keep

@Keep
data class DurationDto(
    val hours: Int?,
    val minutes: Int?
)
