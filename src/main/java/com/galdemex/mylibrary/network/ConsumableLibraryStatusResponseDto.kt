/*
 * Response wrapper holding a nullable list of per-consumable library status entries.
 */
package com.galdemex.mylibrary.network

import androidx.annotation.Keep

@Keep
data class ConsumableLibraryStatusResponseDto(
    val items: List<ConsumableLibraryStatusDto>?
)
