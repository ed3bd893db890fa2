/*
 * Kept record of an Int id, optional format id, release-date text, narrator text and Int isComing.
 */
package com.galdemex.base.models.mylibrary

import androidx.annotation.Keep

@Keep
data class AudioBookMini(
    val id: Int,
    val consumableFormatId: String?,
    val releaseDateFormat: String?,
    val isComing: Int,
    val narratorAsString: String?
)
