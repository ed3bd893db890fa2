/*
 * Snapshot the view model publishes: header-plus-language rows and a title resource.
 */
package com.galdemex.languages.ui.picker

import androidx.annotation.StringRes
import app.feed.items.FeedItem

data class LanguagesUiModel(
    val languages: List<FeedItem>,
    @StringRes var title: Int
)
