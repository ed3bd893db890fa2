/*
 * Holds ready-made composable lambdas for a lazy list: vertical spacers sized from theme spacing
 * tokens, and a full-width card with an info icon beside the expired info string. Each is stored
 * as a val, so callers pass one shared lambda as item content.
 */
package com.galdemex.draretra.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import card.CardStyle
import com.galdemex.base.designsystem.theme.ThemeTokens
import com.galdemex.base.ui.R
import sizing.adjusted
import icons2.IconSet as AppIcons
import app.icons2.CircleInfoIcon as info

object DrareTraScreenLambdas {
    /**
     * Same height as middleSpacerItem, since both use the itemGap token, so changing that token
     * moves both gaps.
     */
    val topSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(ThemeTokens.spaces.itemGap),
        )
    }

    val middleSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(ThemeTokens.spaces.itemGap),
        )
    }

    /**
     * Uses bottomGap, not itemGap, so the last gap is sized apart from those between items.
     */
    val bottomSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(ThemeTokens.spaces.bottomGap),
        )
    }

    /**
     * Has no LazyItemScope receiver, so it fits a card's content slot, as defaultButtonItem uses
     * it.
     */
    val expiredInfoText: @Composable (() -> Unit) = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription keeps the icon out of accessibility announcements, and the
            // text beside it carries the meaning.
            Icon(
                AppIcons.info,
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.reading_goals_expired_info_text),
                style = ThemeTokens.typography.body,
                modifier =
                    Modifier.padding(
                        start = ThemeTokens.spaces.iconGap,
                    ),
            )
        }
    }

    val defaultButtonItem: @Composable (LazyItemScope.() -> Unit) = {
        CardStyle.Default.drawCard(
            modifier = Modifier.fillMaxWidth(),
            content = expiredInfoText,
        )
    }

    /**
     * Height is sectionGap passed through adjusted(), whereas spacerItem uses sectionGap
     * unchanged.
     */
    val dividerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier =
                Modifier.height(
                    ThemeTokens.spaces.sectionGap.adjusted(),
                ),
        )
    }

    val spacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(ThemeTokens.spaces.sectionGap),
        )
    }
}
