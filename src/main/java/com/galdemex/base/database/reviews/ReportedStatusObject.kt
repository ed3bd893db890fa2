/*
 * Pairs a uri with a ReportedStatus body, and both fall back to default values when omitted.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ReportedStatusObject(
    val uri: String = "",
    val body: ReportedStatus = ReportedStatus()
)
