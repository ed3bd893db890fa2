/*
 * released defaults to whether releaseDate is before the current time when the object is built,
 * and does not update afterwards.
 */
package com.galdemex.base.models

import org.joda.time.DateTime

data class ReleaseInfo(
    val releaseDate: DateTime,
    val released: Boolean = releaseDate.isBeforeNow,
    val isLockedContent: Boolean
)
