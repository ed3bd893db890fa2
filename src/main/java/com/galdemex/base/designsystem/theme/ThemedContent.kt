package com.galdemex.base.designsystem.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

/**
 * Sets [content] inside [GaldemexTheme], drawn over the theme background colour.
 */
fun ComposeView.setThemedContent(content: @Composable () -> Unit) {
    setContent {
        GaldemexTheme {
            Box(Modifier.background(GaldemexThemeTokens.colors.bgTheme)) {
                content()
            }
        }
    }
}

/**
 * Sets [content] inside [GaldemexTheme] with no background of its own, so the view behind shows.
 */
fun ComposeView.setThemedContentNoBackground(content: @Composable () -> Unit) {
    setContent {
        GaldemexTheme(content = content)
    }
}

/**
 * The same theme entry points for callers that name them through an object.
 */
object ComposeThemeUtils {
    fun setThemedContent(view: ComposeView, content: @Composable () -> Unit) {
        view.setThemedContent(content)
    }

    @Composable
    fun AppTheme(content: @Composable () -> Unit) {
        GaldemexTheme(content = content)
    }
}
