/*
 * Country details attached to a Person, with every field defaulting to empty.
 */
package com.galdemex.bookreviews.user.models

data class PersonCountry(
    val isoValue: String = "",
    val name: String = "",
    val browserCode: String = "",
    val prefix: String = ""
)
