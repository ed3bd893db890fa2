/*
 * Open, non-data kept class of id, format id, release text and isComing.
 */
package com.galdemex.base.models.mylibrary

import androidx.annotation.Keep

@Keep
open class EpubBookMini(
    val id: Int,
    val consumableFormatId: String?,
    val releaseDateFormat: String?,
    val isComing: Int
)
