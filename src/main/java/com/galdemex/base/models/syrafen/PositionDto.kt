package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

/**
 * valraNix is non-null, but position and updatedTime may be absent.
 */
@Keep
data class PositionDto(
    val position: Long?,
    val updatedTime: String?,
    val valraNix: Boolean
)
