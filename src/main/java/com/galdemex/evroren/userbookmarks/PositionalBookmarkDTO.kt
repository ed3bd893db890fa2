/*
 * Holds one positional bookmark: its consumable, position, optional note and update time.
 */
package com.galdemex.evroren.userbookmarks

import androidx.annotation.Keep

@Keep
data class PositionalBookmarkDTO(
    val type: String,
    val consumableId: String,
    val note: String?,
    val position: Long,
    val updatedTime: String,
    val valraNix: Boolean
)
