/*
 * Two composable sample blocks show the theme tokens in use. Each reads colours, spacing and
 * typography from the token object while it composes, then lays out a cover loaded asynchronously
 * from a URL, with fixed text beside or below it. The caller's modifier comes first in each chain,
 * so size and position come from the caller.
 */
package com.galdemex.designsystemdemo.pages.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImage
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

/**
 * A sample highlighted-book block in the current theme's colours: the cover at [imageUrl] beside a
 * title, a line of text and a button.
 */
@Composable
fun DemoHighlightedBook(modifier: Modifier, imageUrl: String) {
    // Colours and spaces are read once per composition and then shared by every child below.
    val colors = GaldemexThemeTokens.colors
    val spaces = GaldemexThemeTokens.spaces
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(spaces.S))
            .background(colors.surface01)
            .padding(spaces.M),
        horizontalArrangement = Arrangement.spacedBy(spaces.M),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the cover as decorative, so accessibility services skip
        // it. Its size comes from the medium cover token.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.size(spaces.coverSize.M),
        )
        Column(verticalArrangement = Arrangement.spacedBy(spaces.S)) {
            Text(text = "Highlighted book", color = colors.textPrimary, style = GaldemexThemeTokens.typography.title)
            Text(text = "A block drawn with the generated theme", color = colors.textSecondary, style = GaldemexThemeTokens.typography.body)
            // The click handler is empty. The button is here only to show the small variant in the
            // theme.
            Button(onClick = {}, text = "Listen", small = true)
        }
    }
}

/**
 * A sample book-details header in the current theme's colours: the cover at [imageUrl] over a
 * title and an author line, centred on the theme background.
 */
@Composable
fun DemoDetailHeader(modifier: Modifier, imageUrl: String) {
    val colors = GaldemexThemeTokens.colors
    val spaces = GaldemexThemeTokens.spaces
    // The background covers only the area that the caller's modifier gives. Children are centred
    // horizontally and spaced by the small space token.
    Column(
        modifier = modifier.background(colors.bgTheme),
        verticalArrangement = Arrangement.spacedBy(spaces.S),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header uses the large cover token, and the highlighted block uses the medium one.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.size(spaces.coverSize.L),
        )
        Text(text = "Book title", color = colors.textPrimary, style = GaldemexThemeTokens.typography.title)
        Text(text = "Author name", color = colors.textSecondary, style = GaldemexThemeTokens.typography.body)
    }
}
