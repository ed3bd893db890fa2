/*
 * Wraps the list of valid cards, with @Keep stopping code shrinking from renaming or removing it.
 */
package com.galdemex.mystats.repository.dtos

import androidx.annotation.Keep

@Keep
data class Cards(
    val validCards: List<Card>
)
