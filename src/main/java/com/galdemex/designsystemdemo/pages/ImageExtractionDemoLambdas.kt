/*
 * Holds fixed Compose content blocks for lazy-list items: three show a ListSectionHeader with a
 * set title and one adds a small vertical gap. As vals of an object, each lambda is created once
 * and the same instance is reused wherever it is passed.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

object ImageExtractionDemoLambdas {
    /**
     * The LazyItemScope receiver means these blocks can only be run inside a lazy list item.
     */
    val extractedSwatchesLambda: @Composable LazyItemScope.() -> Unit = {
        ListSectionHeader("Extracted swatches")
    }

    val selectedSwatchesLambda: @Composable LazyItemScope.() -> Unit = {
        ListSectionHeader("Selected swatches")
    }

    val generatedThemeLambda: @Composable LazyItemScope.() -> Unit = {
        ListSectionHeader("Generated theme")
    }

    /**
     * This one draws no text; it only inserts a gap of the theme's small space between items.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(GaldemexThemeTokens.spaces.small),
        )
    }
}
