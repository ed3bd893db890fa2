/*
 * Immutable value pairing a bookmark's format with its progress, both nullable.
 */
package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

@Keep
data class BookmarkDto(
    val format: String?,
    val progress: Float?,
)
