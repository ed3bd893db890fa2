/*
 * Holds a duration as optional hours and minutes, kept by @Keep.
 */
package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

@Keep
data class DurationDto(val hours: Int?, val minutes: Int?)
