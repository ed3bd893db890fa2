/*
 * Wraps one required privacy flag; unlike neighbouring models it has no default.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class PrivacyStatusBody(
    val isPrivate: Boolean
)
