/*
 * Fields for creating a bookmark: type, consumable id, optional note and position.
 */
package com.galdemex.evroren.userbookmarks

import androidx.annotation.Keep

@Keep
data class CreateManualBookmarkDTO(
    val type: String,
    val consumableId: String,
    val note: String?,
    val position: Long
)
