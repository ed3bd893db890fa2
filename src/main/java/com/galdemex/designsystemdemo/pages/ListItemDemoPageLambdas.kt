/*
 * Keeps composable lambdas as object fields, built once when the object is first used, so callers
 * share the same instances instead of making new ones on each recomposition.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.images.DownloadStateContentParams
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

/** Composable lambdas shared by the list item demo page. */
public object ListItemDemoPageLambdas {
    /**
     * Ignores its download-state parameters and draws nothing.
     */
    public val lambda1: @Composable (DownloadStateContentParams) -> Unit = { _ -> }

    /**
     * Spacer height comes from the theme's itemSpacing token.
     */
    public val lambda2: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.itemSpacing)) }

    public val lambda3: @Composable () -> Unit = { ListItemDemoPage() }

    /**
     * Reuses lambda3 as the surface content, so the demo page is drawn over the surface01 colour.
     */
    public val lambda4: @Composable () -> Unit = { Surface(color = GaldemexThemeTokens.colors.surface01, content = ListItemDemoPageLambdas.lambda3) }

}
