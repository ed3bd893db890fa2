/*
 * Ties a uri string to a ReactionBody holding its reactions.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class ReactionObject(
    val uri: String = "",
    val body: ReactionBody = ReactionBody()
)
