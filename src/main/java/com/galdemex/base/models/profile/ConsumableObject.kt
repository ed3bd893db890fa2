/*
 * Pairs a uri string with optional book details; body stays null when absent.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep
import com.galdemex.base.models.bookdetails.BookDetailsDto

@Keep
data class ConsumableObject(
    val uri: String = "",
    val body: BookDetailsDto? = null,
)
