/*
 * Wraps a list of Reaction entries that is empty by default.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class ReactionBody(val reactions: List<Reaction> = emptyList())
