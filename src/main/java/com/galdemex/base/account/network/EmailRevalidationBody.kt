/*
 * Single-email request body; @Keep stops shrinkers removing or renaming it.
 */
package com.galdemex.base.account.network

import androidx.annotation.Keep

@Keep
data class EmailRevalidationBody(
    val email: String
)
