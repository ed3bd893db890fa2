package com.galdemex.base.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * categoryListEntries is nullable, so callers must handle a missing list.
 */
data class CategoryList(
    val result: String,
    @c_2("categorys")
    val categoryListEntries: List<CategoryListEntry>?

) : Serializable
