/*
 * Banner colours: primaryColor tints the icon and text, backgroundColor fills the box.
 */
package app.infobanner

import androidx.compose.ui.graphics.Color

public data class InfoBannerComposeViewUIModelTheme(
    val primaryColor : Color,
    val backgroundColor : Color
)
