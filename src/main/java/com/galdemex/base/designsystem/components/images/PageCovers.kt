/*
 * Lays out up to four covers in a two-by-two grid, taking the first four list entries in row
 * order. Each slot is a PageCover, which draws its entry through NormalisedCover, or a BookBlank
 * placeholder at the same size when the list has no entry at that index. Entries past the fourth
 * are ignored, and an empty list yields four placeholders.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import com.galdemex.base.models.viewentities.CoverEntity
import app.icons2.BookBlank
import icons.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentSetOf

@Composable
private fun PageCover(modifier: Modifier = Modifier, coverEntity: CoverEntity? = null) {
    // Slot size is small plus one and a half medium spaces: with small at 8.dp and medium at
    // 16.dp, that is 8 + 16 + 8 = 32.dp.
    val defaultSize = GaldemexThemeTokens.spaces.small +
        GaldemexThemeTokens.spaces.medium +
        GaldemexThemeTokens.spaces.medium / 2

    // A null entry falls through to the run branch, so a missing cover still takes up a slot and
    // the grid keeps its shape.
    coverEntity?.let { singleCover ->
        NormalisedCover(
            singleCover,
            null,
            defaultSize,
            persistentSetOf(),
            modifier,
            downloadStateContent = {},
        )
    } ?: run {
        PlaceholderImage(AllIcons.Regular.BookBlank, null, modifier.size(defaultSize))
    }
}

@Composable
fun PageCovers(modifier: Modifier = Modifier, covers: ImmutableList<CoverEntity>) {
    Column(
        modifier = modifier.recomposeHighlighter(),
        verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // getOrNull gives null past the end of the list, so a list of two fills the top row
            // and leaves placeholders in the bottom row.
            PageCover(coverEntity = covers.getOrNull(0))
            PageCover(coverEntity = covers.getOrNull(1))
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PageCover(coverEntity = covers.getOrNull(2))
            PageCover(coverEntity = covers.getOrNull(3))
        }
    }
}
