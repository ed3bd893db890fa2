/*
 * Request body that carries only a new comment's text.
 */
package com.galdemex.base.database.commentlist

import androidx.annotation.Keep

@Keep
data class CommentPost(val text: String)
