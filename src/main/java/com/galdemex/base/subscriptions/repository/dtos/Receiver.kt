/*
 * Wraps the receiver's details so a referral can reach their onboarding status.
 */
package com.galdemex.base.subscriptions.repository.dtos

import androidx.annotation.Keep

@Keep
data class Receiver(
    val details: ReceiverDetails
)
