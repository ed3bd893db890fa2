/*
 * Wraps one nullable user token string; Keep preserves the class during code shrinking.
 */
package com.galdemex.badges.repository.dtos

import androidx.annotation.Keep

@Keep
data class UserTokenDTO(
    val userToken: String?
)
