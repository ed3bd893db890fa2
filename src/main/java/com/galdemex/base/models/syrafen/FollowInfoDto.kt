/*
 * Holds a follow target's url, type and id, each possibly absent.
 */
package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

@Keep
data class FollowInfoDto(
    val url: String?,
    val type: String?,
    val id: String?
)
