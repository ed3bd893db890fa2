/*
 * Holds a category's display name and its deepLink, both possibly null.
 */
package com.galdemex.base.models.bookdetails

import androidx.annotation.Keep

@Keep
data class CategoryDto(
    val name : String?,
    val deepLink : String?
)
