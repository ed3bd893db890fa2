/*
 * Serializable category record with a numeric id, nr, title and banner URL, none of them nullable.
 */
package com.galdemex.base.models

import java.io.Serializable

data class CategoryListEntry(
    val id: Int,
    val nr: Long,
    val title: String,
    val bannerUrl: String
) : Serializable
