/*
 * Exposes one lazy-list item body for the reviews page: a divider in the primary border color with
 * height spaces.medium, wrapped as a LazyItemScope lambda that forwards to a private object.
 */
package com.galdemex.profile.main.views

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

internal object ReviewsPageComposables {
    val divider: @Composable LazyItemScope.() -> Unit = { ReviewsPageDivider.Content(this) }
}

private object ReviewsPageDivider {
    @Composable
    fun Content(item: LazyItemScope) {
        val spaces = GaldemexThemeTokens.spaces
        Divider(
            modifier = Modifier.height(spaces.medium),
            color = GaldemexThemeTokens.colors.ui.border.primary,
        )
    }
}
