/*
 * Renders a "Downloading" list row whose end detail turns the progress fraction into text; the row
 * shows its placeholder while downloading is true.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.galdemex.base.designsystem.components.lists.ListItem
import metatext.MetaTextHolder

internal class DownloadProgressItem(
    private val downloading: Boolean,
    private val progress: MutableState<Float>,
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope,
    ) = ListItem(
        title = "Downloading",
        showPlaceholder = downloading,
        endDetail = remember { MetaTextHolder() }.apply {
            // Only exactly 0 maps to "Queued" and exactly 1 to "Downloaded"; any other value is
            // scaled and truncated, e.g. 0.456 gives 45.6, then "45%".
            text = when (progress.value) {
                0f -> "Queued"
                1f -> "Downloaded"
                else -> (progress.value * 100).toInt().toString() + "%"
            }
        }
    )
}
