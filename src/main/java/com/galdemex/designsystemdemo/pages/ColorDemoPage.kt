/*
 * Shows every theme color as a full-width swatch in a scrolling list, labeled with its name and
 * its hex ARGB and HSL values. getColors reads GaldemexThemeTokens during composition and pairs
 * each background color with a text color to draw on it. ColorDemoPage hands that list to a
 * LazyColumn, which calls ColorRow for each entry as it comes into view. A caller can pass its own
 * LazyListState to read or drive the scroll position; otherwise one is remembered across
 * recompositions.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import app.spacing.inset
import color.hue
import color.lightness
import color.saturation
import color.toHsl
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun ColorDemoPage(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState()) {

    // Read during composition, so the list follows whichever theme GaldemexThemeTokens currently
    // supplies.
    val colors = getColors()

    // Items have no keys, so rows are identified by position, and the order returned by getColors
    // decides which row is which.
    LazyColumn(modifier, state) {
        items(colors) {
            ColorRow(it)
        }
    }

}

@Composable
fun ColorRow(themeColor: ThemeColor) {
    // The Box spans the whole row width and paints the swatch color behind all three text lines,
    // centring the column inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(themeColor.color),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.inset(GaldemexThemeTokens.spaces.contentPadding()),
            verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = themeColor.name,
                color = themeColor.textColor,
                style = GaldemexThemeTokens.typography.body
            )

            // toArgb packs alpha, red, green and blue into one Int, and toHexString prints it as
            // unsigned lowercase hex with alpha first, so opaque white shows as "#ffffffff".
            Text(
                text = "RGB: #" + Integer.toHexString(themeColor.color.toArgb()),
                color = themeColor.textColor,
                style = GaldemexThemeTokens.typography.body
            )

            // The receiver scope lets hue, saturation and lightness apply to the
            // converted HSL value.
            with(themeColor.color.toHsl()) {
                // The three components are placed into the string with no rounding here, so their
                // format is whatever their toString gives.
                Text(
                    text = "HSL (${this.hue}, ${this.saturation}, ${this.lightness})",
                    color = themeColor.textColor,
                    style = GaldemexThemeTokens.typography.body
                )
            }
        }
    }
}

@Composable
fun getColors(): List<ThemeColor> = with(GaldemexThemeTokens) {
    mutableListOf<ThemeColor>().apply {
        add(ThemeColor("Theme background", colors.bgTheme, colors.neutral03))
        add(ThemeColor("Background overlay", colors.bgOverlay, colors.onPrimary))
        add(ThemeColor("Surface 01", colors.surface01, colors.neutral03))
        add(ThemeColor("Surface 02", colors.surface02, colors.neutral03))
        // Each "On" color is shown with neutral03 text, while its family colors below use that
        // "On" color as their text.
        add(ThemeColor("On Primary", colors.onPrimary, colors.neutral03))
        add(ThemeColor("Primary 01", colors.primary01, colors.onPrimary))
        add(ThemeColor("Primary 02", colors.primary02, colors.onPrimary))
        add(ThemeColor("Primary 03", colors.primary03, colors.onPrimary))
        add(ThemeColor("On secondary", colors.onSecondary, colors.neutral03))
        add(ThemeColor("Secondary 01", colors.secondary01, colors.onSecondary))
        add(ThemeColor("Secondary 02", colors.secondary02, colors.onSecondary))
        add(ThemeColor("Secondary 03", colors.secondary03, colors.onSecondary))
        add(ThemeColor("On Accent", colors.onAccent, colors.neutral03))
        add(ThemeColor("Accent 01", colors.accent01, colors.onAccent))
        add(ThemeColor("Accent 02", colors.accent02, colors.onAccent))
        add(ThemeColor("Accent 03", colors.accent03, colors.onAccent))
        add(ThemeColor("Neutral 01", colors.neutral01, colors.onPrimary))
        add(ThemeColor("Neutral 02", colors.neutral02, colors.onPrimary))
        add(ThemeColor("Neutral 03", colors.neutral03, colors.onPrimary))
        // Status colors take their surface variant as text color, and the surface entries below
        // swap each pair back.
        add(ThemeColor("Error", colors.error, colors.sError))
        add(ThemeColor("Info", colors.info, colors.sInfo))
        add(ThemeColor("Success", colors.success, colors.sSuccess))
        add(ThemeColor("Surface error", colors.sError, colors.error))
        add(ThemeColor("Surface info", colors.sInfo, colors.info))
        add(ThemeColor("Surface success", colors.sSuccess, colors.success))
        add(ThemeColor("Focus", colors.focus, colors.onPrimary))
        add(ThemeColor("Disabled", colors.disabled, colors.neutral03))
    }
}
