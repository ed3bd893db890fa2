/*
 * Holds one required state string, unlike the nullable state in other models.
 */
package com.galdemex.mylibrary.network

import androidx.annotation.Keep

@Keep
class UpdateLibraryConsumableDto(
    val state: String,
)
