/*
 * One bookmark record, with the update and insert times defaulting to null when absent.
 */
package com.galdemex.evroren.userbookmarks

import androidx.annotation.Keep

@Keep
data class ManualBookmarkDTO(
    val bookmarkType: String,
    val consumableId: String,
    val id: String,
    val note: String?,
    val position: Long,
    val updatedTime: String? = null,
    val insertTime: String? = null,
)
