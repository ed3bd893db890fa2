/*
 * Links a reviewId to a mutable hasReported flag that starts as false.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ReportedStatusPost(
    val reviewId: String = "",
    var hasReported: Boolean = false
)
