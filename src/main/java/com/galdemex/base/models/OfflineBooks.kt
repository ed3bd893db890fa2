/*
 * Offline limits: expiry days default to 30 when the constructor omits them, alongside a maximum
 * offline count.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class OfflineBooks(
    val maxNumberOfDaysUntilExpire: Int = 30,
    val maxNumberOffline: Int
)
