/*
 * Holds the empty state for the events list, a pictogram and a message shown as a lazy-list item
 * when no events have been recorded.
 */
package com.galdemex.feature.selvalia.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.icons4.IconSet
import app.icons4.Pictograms
import app.icons6.noResult
import app.spacing.insetVertical
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import promptmessage.PromptMessage

object SelvaLiaContentComposables {

    /**
     * The LazyItemScope receiver means this runs only as item content inside a lazy list. Vertical
     * spacing comes from the theme's content padding token.
     */
    val emptyEventsContent: @Composable LazyItemScope.() -> Unit = {
        PromptMessage(
            image = IconSet.Pictograms.noResult,
            description = "There are no events recorded, once they are sent, they'll show up here",
            modifier = Modifier.insetVertical(GaldemexThemeTokens.spaces.contentPadding),
        )
    }
}
