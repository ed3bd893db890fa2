/*
 * Pairs a consumable id with its state and library list; every field is nullable.
 */
package com.galdemex.mylibrary.network

import androidx.annotation.Keep

@Keep
data class ConsumableLibraryStatusDto(
    val consumableId: String?,
    val state: String?,
    val libraries: List<String>?,
)
