/*
 * Immutable value for one book format, where only id, releaseDate and isReleased are required.
 */
package com.galdemex.base.models.viewentities

import androidx.annotation.Keep

@Keep
data class BookFormatEntity(
        val id: String,
        val releaseDate: String,
        val isReleased: Boolean,
        val isGeoRestricted: Boolean = false,
        val isLockedContent: Boolean = false,
        val publisher: String? = null
)
