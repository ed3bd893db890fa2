/*
 * Pairs a uri with a ReactionBody, the same uri-plus-body shape that ProfileDetails uses.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ReactionObject(
    val uri: String = "",
    val body: ReactionBody = ReactionBody()
)
