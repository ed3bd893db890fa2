package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

/**
 * Item content is kept in object vals, so each lambda is created once and shared by every list
 * that uses it.
 */
object ImageExtractionDemoLambdas {
    val extractedSwatchesLambda: @Composable LazyItemScope.() -> Unit = {
        showListSectionHeader("Extracted swatches")
    }

    val selectedSwatchesLambda: @Composable LazyItemScope.() -> Unit = {
        showListSectionHeader("Selected swatches")
    }

    val generatedThemeLambda: @Composable LazyItemScope.() -> Unit = {
        showListSectionHeader("Generated theme")
    }

    /**
     * A blank gap of the small spacing token between sections; it draws nothing itself.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(GaldemexThemeTokens.spaces.small),
        )
    }
}
