/*
 * Holds one background image URL, and @Keep protects it from code shrinking.
 */
package com.galdemex.base.subscriptions.repository.dtos

import androidx.annotation.Keep

@Keep
data class BackgroundImage(
    val url: String
)
