/*
 * Kept record of one consumable's listing data: nullable id, name, author text and cover, plus
 * non-null mapping status, category, grade, series flag, series order and two end-book counts.
 */
package com.galdemex.base.models.mylibrary

import androidx.annotation.Keep

@Keep
data class BookMini(
    val consumableId: String?,
    val name: String?,
    val mappingStatus: Int,
    val authorAsString: String?,
    val isSeries: Boolean,
    val largeCover: String?,
    val categoryId: Int,
    val grade: Double,
    val nrEndBookTotal: Int,
    val nrEndBookWeek: Int,
    val seriesOrder: Int
)
