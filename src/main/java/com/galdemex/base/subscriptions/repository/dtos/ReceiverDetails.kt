/*
 * Holds the DetailsStatus whose hasOnboarded flag decides whether the invite flow shows.
 */
package com.galdemex.base.subscriptions.repository.dtos

import androidx.annotation.Keep

@Keep
data class ReceiverDetails(
    val status: DetailsStatus
)
