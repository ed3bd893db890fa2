/*
 * Kept wrapper around a list of SLBookMini entries named books.
 */
package com.galdemex.base.models.mylibrary

import androidx.annotation.Keep

@Keep
data class BookShelfMini(
    val books: List<SLBookMini>
)
