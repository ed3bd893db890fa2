/*
 * Describes one book format's release, restriction and lock state plus its nested publisher, all
 * nullable.
 */
package com.galdemex.base.models.bookdetails

import androidx.annotation.Keep

@Keep
data class FormatsDto(
    val id: String?,
    val type: String?,
    val isGeoRestricted: Boolean?,
    val releaseDate: String?,
    val isReleased: Boolean?,
    val publisher: PublisherDto?,
    val isLockedContent: Boolean?,
)
