/*
 * Kept record wrapping a list of BookId entries under books.
 */
package com.galdemex.base.models.mylibrary

import androidx.annotation.Keep

@Keep
data class BookIdList(
    val books: List<BookId>
)
