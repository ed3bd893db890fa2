/*
 * Holds a card's id and title; @Keep stops code shrinking from renaming or removing the class.
 */
package com.galdemex.mystats.repository.dtos

import androidx.annotation.Keep

@Keep
data class Card(
    val id: String,
    val title: String = ""
)
