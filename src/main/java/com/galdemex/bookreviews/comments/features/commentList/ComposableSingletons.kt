/*
 * Holds a composable lambda that renders an empty-comments prompt with a reviews pictogram, a
 * localized title and description, and small padding from the theme tokens.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import app.icons4.Pictograms
import app.icons6.Reviews
import promptmessage.PromptMessage

object ComposableSingletons {
    // Empty state shown when there are no comments
    val contentLambda: @Composable () -> Unit = {
        val icon = Pictograms.Reviews
        val title = stringResource(R.string.no_comments_title)
        val description = stringResource(R.string.no_comments_description)
        PromptMessage(
            icon,
            description,
            Modifier.padding(GaldemexThemeTokens.spaces.small),
            GaldemexThemeTokens.spaces.imageBaseSize,
            title
        )
    }
}
