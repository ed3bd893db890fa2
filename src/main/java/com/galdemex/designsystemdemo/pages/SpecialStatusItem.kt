/*
 * Renders a "Special statuses" row listing the selected content statuses; a tap opens the
 * special-status dialog by writing to the shared dialog state.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.toggle.MetaTextListItem

internal class SpecialStatusItem(
    val special: MutableState<DemoDialog>,
    val statuses: MutableState<Set<ContentStatus>>
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope,
    ) = MetaTextListItem(
        title = "Special statuses",
        metaText = if (statuses.value.isEmpty()) {
            "none"
        } else {
            // Uses the set's default toString, so two statuses appear as, for example, "[Locked,
            // Downloading]"; an empty set shows "none" instead.
            statuses.value.toString()
        },
        onClick = SpecialStatusClickHandler(special),
    )
}
