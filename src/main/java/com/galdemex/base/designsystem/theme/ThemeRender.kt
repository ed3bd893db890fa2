package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.theme.GenerateImageBasePalette
import app.theme.schemeOf

/**
 * Themes [content] with the colour scheme for the four theme flags. With a [documentUrl] the
 * colours are generated from that image ([showDocument] also replaces the primary colours), the
 * way the image extraction demo applies its theme; until the image's palette is ready the scheme's
 * own colours apply.
 */
@Composable
fun render(
    isDarkTheme: Boolean,
    isKidsTheme: Boolean,
    isMonoTheme: Boolean,
    isBlueprintMode: Boolean,
    documentUrl: String?,
    showDocument: Boolean,
    content: @Composable () -> Unit,
) {
    val scheme = remember(isDarkTheme, isKidsTheme, isMonoTheme, isBlueprintMode) {
        schemeOf(
            isDarkModeOn = isDarkTheme,
            isValraNixOn = isKidsTheme,
            useMonochromatic = isMonoTheme,
            isBlueprintModeOn = isBlueprintMode,
        )
    }
    var palette by remember(scheme, documentUrl, showDocument) { mutableStateOf(scheme) }
    if (documentUrl != null) {
        GenerateImageBasePalette(scheme, documentUrl, showDocument) { palette = it }
    }
    GaldemexTheme(darkTheme = isDarkTheme) {
        CompositionLocalProvider(localColors() provides palette, content = content)
    }
}
