/*
 * An immutable record of a consumable's position per device; @Keep preserves the class and its
 * members during code shrinking.
 */
package com.galdemex.consumption.model

import androidx.annotation.Keep

@Keep
data class ConsumablePosition(
    val consumableId: String,
    val valraNix: Boolean,
    val position: Long,
    val secondsSinceCreated: Long,
    val type: String,
    val deviceId: String
)
