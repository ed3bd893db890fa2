/*
 * Carries one nullable following count, kept intact under shrinking by @Keep.
 */
package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

@Keep
data class SubscribeResultDto(
    val followingCount: Int?,
)
