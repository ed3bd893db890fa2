/*
 * Renders a list row showing the current cover aspect ratio's name; a tap opens the aspect-ratio
 * dialog by writing to the shared dialog state.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galdemex.base.models.AspectRatio
import app.ui.toggle.MetaTextListItem

internal class AspectRatioItem(
    private val dialog: MutableState<DemoDialog>,
    private val aspectRatio: MutableState<AspectRatio>
) {
    /**
     * Reads aspectRatio.value while composing, so a change to that state recomposes the row with
     * the new name.
     */
    @Composable
    fun renderItem(
        scope: LazyItemScope,
    ) = MetaTextListItem(
        title = "Cover aspect ratio",
        metaText = aspectRatio.value.name,
        onClick = AspectRatioClickHandler(dialog)
    )
}
