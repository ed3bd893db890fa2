package app.theme

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Color

/**
 * The palette's content colours as states, so a reader follows later palette updates.
 */
class ContentRoles(private val palette: ThemePalette) {
    fun primary(): State<Color> = derivedStateOf { palette.primary01 }
}
