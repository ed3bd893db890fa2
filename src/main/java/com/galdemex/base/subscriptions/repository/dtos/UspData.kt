/*
 * One slide entry made of a title, body text and a background image.
 */
package com.galdemex.base.subscriptions.repository.dtos

import androidx.annotation.Keep

@Keep
data class UspData(
    val title: String,
    val body: String,
    val backgroundImage: BackgroundImage,
)
