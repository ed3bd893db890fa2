/*
 * Pairs a uri with a required LikeReactionBody; uri defaults empty.
 */
package com.galdemex.base.database.commentlist

import androidx.annotation.Keep

@Keep
data class LikeReactionObject(
    val uri: String = "",
    val body: LikeReactionBody
)
