/*
 * Describes one release format of an item with its release, lock and geo-restriction flags and an
 * optional cover, reading position and duration. Fields left out at construction become false or
 * null.
 */
package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

@Keep
data class FormatsDto(
    val id: String,
    val type: String,
    val releaseDate: String,
    val isReleased: Boolean,
    val cover: CoverDto?,
    val isLockedContent: Boolean = false,
    val isGeoRestricted: Boolean = false,
    val position: PositionDto? = null,
    val durationInCharacters: Long? = null,
    val durationInMilliseconds: Long? = null
)
