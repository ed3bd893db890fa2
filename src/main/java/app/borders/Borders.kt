package app.borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class Borders(

    /**
     * No border.
     */
    val naked: Dp = Dp(0f),

    /**
     * Default border
     */
    val smooth: Dp = Dp(1f),

    /**
     * 2dp stroke border.
     */
    val solid: Dp = Dp(2f),
) {

    /** The default width under the names that lines and dividers read it by. */
    val base: Dp get() = smooth

    val thin: Dp get() = smooth

    val thickness: Dp get() = smooth

    val regular: Dp get() = smooth

    val thick: Dp get() = solid

    /**
     * Always uses the smooth width; naked and solid are not used here.
     */
    fun createBorderStroke(color: Color): BorderStroke {
        return BorderStroke(smooth, color)
    }
}
