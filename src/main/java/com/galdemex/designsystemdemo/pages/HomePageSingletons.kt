/*
 * Holds composable lambdas as vals on one object, so each lambda is built once and passed around
 * as the same instance.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

object HomePageSingletons {
    /**
     * The LazyItemScope receiver lets this be used directly as a lazy list item body.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(GaldemexThemeTokens.spaces.large)
        )
    }

    /**
     * The empty callback means picking a page here has no effect.
     */
    val demoContent:@Composable () -> Unit = {
        HomeDemoPage(onPageSelected = {})
    }

    /**
     * Shows demoContent on a primary01 Surface.
     */
    val topAppBar: @Composable ()  -> Unit = {
        Surface(
            color = GaldemexThemeTokens.colors.primary01,
            content = demoContent
        )
    }

}
