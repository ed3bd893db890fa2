/*
 * Holds a single mutable clientReported flag, which stays false unless it is set.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ReportedStatus(
    var clientReported: Boolean = false
)
