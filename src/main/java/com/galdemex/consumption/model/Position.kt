/*
 * Data holder for a position with device, version and elapsed seconds, kept from code shrinking.
 */
package com.galdemex.consumption.model

import androidx.annotation.Keep

@Keep
data class Position(val position:Long, val device: String, val version: String, val secondsSinceCreated: Long, val valraNix: Boolean = false)
