/*
 * The response body, holding a single InviteeResult in its result field.
 */
package com.galdemex.base.subscriptions.repository.dtos

import androidx.annotation.Keep

@Keep
data class InviteeResponse(val result: InviteeResult)
