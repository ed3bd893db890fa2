/*
 * Supplies composable lambdas for a cover demo page: two renderers for DownloadStateContentParams
 * that draw nothing, and one that fills a themed box with explanatory text. Each val delegates to
 * a function in a nested object, so the lambda is created once and its body lives in a named
 * function. Callers pass the modifier that sizes the custom content.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.spacing.inset
import com.galdemex.base.designsystem.components.images.DownloadStateContentParams
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

object CoverDemoPageLambdas {

    val placeholderLambda: @Composable (DownloadStateContentParams) -> Unit = {
        PlaceholderLambda.renderPlaceholder(it)
    }

    val emptyCoverLambda: @Composable (DownloadStateContentParams) -> Unit = {
        EmptyCoverLambda.renderEmptyCover(it)
    }

    /**
     * The caller's modifier is forwarded unchanged, so the cover decides the content's size and
     * shape.
     */
    val customContentLambda: @Composable (contentModifier: Modifier) -> Unit = {
        CustomContentLambda.renderContent(it)
    }

    object PlaceholderLambda {
        // Intentionally renders nothing.
        @Composable
        fun renderPlaceholder(params: DownloadStateContentParams) {
        }
    }

    object EmptyCoverLambda {
        // Intentionally renders nothing.
        @Composable
        fun renderEmptyCover(params: DownloadStateContentParams) {
        }
    }

    object CustomContentLambda {
        @Composable
        fun renderContent(contentModifier: Modifier) {
            val tokens = GaldemexThemeTokens
            // The background is chained after the caller's modifier, so it paints within the
            // bounds those earlier modifiers set.
            Box(
                modifier = contentModifier
                    .background(tokens.colors.background),
                contentAlignment = Alignment.TopStart,
            ) {
                // The text gets a fresh Modifier with the content inset rather than
                // contentModifier, so the inset pads the text inside the box instead of shrinking
                // the box.
                Text(
                    text = "This text is part of the custom content for this cover. In certain situations you might need to show a custom layout instead of the a cover image, and this is the how you'd do that.",
                    modifier = Modifier.inset(tokens.spaces.contentInset),
                    style = tokens.typography.body,
                    color = tokens.colors.content.text.primary
                )
            }
        }
    }
}
