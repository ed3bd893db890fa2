/*
 * Fields for editing a bookmark: optional note, position and type.
 */
package com.galdemex.evroren.userbookmarks

import androidx.annotation.Keep

@Keep
data class EditManualBookmarkDTO(
    val note: String?,
    val position: Long,
    val type: String
)
