package app.theme

import androidx.compose.ui.graphics.Color

/** The secondary layer's colours: a muted background and its strong/normal text, from the neutral steps. */
class SecondaryColors(private val palette: ThemePalette) {
    val background: SecondaryBackground get() = SecondaryBackground(palette.surface01)

    val text: SecondaryText get() = SecondaryText(palette.neutral03, palette.neutral02)
}

class SecondaryBackground(val muted: Color)

class SecondaryText(val strong: Color, val normal: Color)
