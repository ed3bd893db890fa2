package com.galdemex.base.explore.entities.mappers

import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.syrafen.FormatsDto
import org.joda.time.DateTime

/**
 * DateTime.parse throws on an unparseable releaseDate, and nothing here catches it.
 */
fun FormatsDto.toReleaseInfo() = ReleaseInfo(
    releaseDate = DateTime.parse(releaseDate),
    released = isReleased,
    isLockedContent = isLockedContent
)
