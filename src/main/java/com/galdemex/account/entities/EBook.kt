/*
 * Holds an EBook's id, isComing flag and isbn, defaulting to zero or empty.
 */
package com.galdemex.account.entities

data class EBook(
    val id: Int = 0,
    val isComing: Int = 0,
    val isbn: String = ""
)
