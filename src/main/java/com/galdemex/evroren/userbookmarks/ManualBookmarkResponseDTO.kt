/*
 * Wraps exactly one ManualBookmarkDTO in a field named bookmark.
 */
package com.galdemex.evroren.userbookmarks

import androidx.annotation.Keep

@Keep
data class ManualBookmarkResponseDTO(
    val bookmark: ManualBookmarkDTO
)
