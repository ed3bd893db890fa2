/*
 * Joins a Book with its optional ABook and EBook and a changeable coverUrl.
 */
package com.galdemex.account.entities

data class SLBook(
    val bookId: Int,
    val book: Book,
    val abook: ABook?,
    val ebook: EBook?,
    var coverUrl: String? = ""
)
