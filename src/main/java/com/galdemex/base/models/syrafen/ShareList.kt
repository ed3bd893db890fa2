/*
 * Pairs a list URL with its titles and an optional vertical list type.
 */
package com.galdemex.base.models.syrafen

import com.galdemex.base.models.BookListTitles

data class ShareList(
    val listUrl: String,
    val bookListTitles: BookListTitles,
    val type: VerticalListType?
)
