/*
 * Immutable cover image with a required url and optional width and height.
 */
package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

@Keep
data class CoverDto(
    val url: String,
    val width: Int?,
    val height: Int?,
)
