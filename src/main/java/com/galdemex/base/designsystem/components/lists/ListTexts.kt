/*
 * Stacks a list row's title and up to three extra text lines in a column, all sharing one loading
 * placeholder. Colors animate between the normal and disabled tones as enabled changes. How far
 * the first extra line may wrap depends on how many extra lines there are.
 */
package com.galdemex.base.designsystem.components.lists

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galdemex.base.designsystem.components.util.placeholder
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ListTexts(
    title: String,
    modifier: Modifier = Modifier,
    extraLines: ImmutableList<String> = persistentListOf(),
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    val listItemColors = GaldemexThemeTokens.colors.ui.listItem
    // Colors fall back to the disabled tone when the item is not enabled
    val titleColor by animateColorAsState(conditionalState(listItemColors.title, listItemColors.disabled.text, enabled).value)
    val metaColor by animateColorAsState(conditionalState(listItemColors.meta, listItemColors.disabled.text, enabled).value)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.small / 2),
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = title,
            modifier = Modifier.placeholder(loading),
            style = GaldemexThemeTokens.typography.subtitle,
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        extraLines.forEachIndexed { index, value ->
            if (index < 3) {
                Text(
                    text = value,
                    modifier = Modifier.placeholder(loading),
                    style = GaldemexThemeTokens.typography.caption,
                    color = metaColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines =
                    if (index == 0) {
                        // A lone extra line may wrap without limit; with two or more lines, each
                        // shown line, the first included, is cut to a single line.
                        if (extraLines.size == 1) {
                            Int.MAX_VALUE
                        } else {
                            1
                        }
                    } else {
                        1
                    },
                )
            }
        }
    }
}
