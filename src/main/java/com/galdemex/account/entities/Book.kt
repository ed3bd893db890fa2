/*
 * Pairs a book's id and type with its AId and EId numbers.
 */
package com.galdemex.account.entities

data class Book(
    val type: Int,
    val id: Int,
    val AId: Int,
    val EId: Int
)
