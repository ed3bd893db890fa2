/*
 * Request body for a report, carrying only its text.
 */
package com.galdemex.bookreviews.reviews.models

import androidx.annotation.Keep

@Keep
data class ReportPost(
    val body: String = "",
)
