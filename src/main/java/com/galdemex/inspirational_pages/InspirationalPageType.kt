/*
 * Lists the inspirational page kinds, each pairing a page identifier with a title string resource
 * and an analytics name.
 */
package com.galdemex.inspirational_pages

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.galdemex.base.ui.R

/**
 * Keep stops code shrinking from renaming or removing these constants.
 */
@Keep
enum class InspirationalPageType(
    val page: String,
    @StringRes val title: Int,
    val analyticsName: String,
) {
    FRONT_PAGE("frontpage", R.string.booktips, "Booktips"),
    CATEGORIES("categories", R.string.categories, "Categories"),
    SERIES("series", R.string.series, "Series"),
}
