package com.galdemex.bookreviews.user.models

import java.sql.Timestamp

/**
 * Every field has a default, so Person() is valid. insertDate defaults to Timestamp(0L).
 */
data class Person(
    val username: String = "",
    val password: String = "",
    val email: String = "",
    val enthusiast: Boolean = false,
    val insertDate: Timestamp = Timestamp(0L),
    val country: PersonCountry = PersonCountry()
) {
    // The literal string "null" is stored as an empty name
    var firstName: String = ""
        set(value) {
            field = if ("null" == value) "" else value
        }

    // The literal string "null" is stored as an empty name
    var lastName: String = ""
        set(value) {
            field = if ("null" == value) "" else value
        }

}
