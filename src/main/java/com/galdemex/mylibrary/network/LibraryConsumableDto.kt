/*
 * Holds a consumable id and its state as strings, both nullable.
 */
package com.galdemex.mylibrary.network

import androidx.annotation.Keep

@Keep
class LibraryConsumableDto(
    val consumableId: String?,
    val state: String?,
)
