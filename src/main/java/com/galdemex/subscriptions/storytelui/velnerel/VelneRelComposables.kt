/*
 * Provides two ready-made lazy-list item lambdas for a subscription screen. One draws the shared
 * bottom information block by delegating to renderBottomInfo. The other draws a full-width,
 * centred current-plan heading using theme tokens.
 */
package com.galdemex.subscriptions.storytelui.velnerel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import subscriptions.selection.ui.renderBottomInfo
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R

object VelneRelComposables {
    /**
     * Kept as a value of type LazyItemScope content lambda, so it can be passed as-is wherever
     * such item content is expected.
     */
    val bottomInfoItem: @Composable LazyItemScope.() -> Unit = {
        renderBottomInfo()
    }

    /**
     * The section-gap top padding separates the heading from the item above it; colour, heading
     * style and centring all come from theme tokens.
     */
    val currentPlanTitleItem: @Composable LazyItemScope.() -> Unit = {
        val strResId = R.string.current_plan_title
        val modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = GaldemexThemeTokens.spaces.sectionGap)
        val text = stringResource(strResId)
        val style =
            GaldemexThemeTokens.typography
                .heading
        val textAlign =
            TextAlign
                .Center
        val color =
            GaldemexThemeTokens.colors
                .textPrimary
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            style = style,
        )
    }
}
