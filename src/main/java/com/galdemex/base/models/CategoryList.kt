/*
 * Category response read by Gson, where the JSON key "categorys" fills a list that may be null.
 */
package com.galdemex.base.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CategoryList(
    val result: String,
    @SerializedName("categorys")
    val categoryListEntries: List<CategoryListEntry>?

) : Serializable
