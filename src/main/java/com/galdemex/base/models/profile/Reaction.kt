/*
 * Describes one reaction: id and reactionType default to -1, and count, userReacted, userId and
 * entityId are mutable so a copy can change them.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class Reaction(
    val id: Int = -1,
    val name: String = "",
    val reactionType: Int = -1,
    val imageUrl: String = "",
    var count: Int = 0,
    var userReacted: Boolean = false,
    var userId: String = "",
    var entityId: String = ""
)
