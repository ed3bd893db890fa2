/*
 * Holds the Referral carried by an invitee response.
 */
package com.galdemex.base.subscriptions.repository.dtos

import androidx.annotation.Keep

@Keep
data class InviteeResult(val referral: Referral)
