/*
 * Describes one tag with a title, deep link and result type, all nullable.
 */
package com.galdemex.base.models.bookdetails

import androidx.annotation.Keep

@Keep
data class TagDto(
    val id: String?,
    val title: String?,
    val deepLink: String?,
    val resultType: String?,
)
