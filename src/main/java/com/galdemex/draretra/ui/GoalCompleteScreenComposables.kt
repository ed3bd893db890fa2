/*
 * Holds a composable lazy-list item that emits only a vertical spacer whose height is the theme's
 * item spacing.
 */
package com.galdemex.draretra.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

object GoalCompleteScreenComposables {

    /**
     * The LazyItemScope parameter lets this lambda be passed directly as lazy item content.
     */
    internal val contentLambda = @Composable { it: LazyItemScope ->
        Spacer(
            Modifier.height(
                GaldemexThemeTokens.spaces.itemSpacing
            )
        )
    }
}
