/*
 * Banner content; a null icon or button model is left out when the banner is drawn.
 */
package app.infobanner

import androidx.compose.ui.graphics.vector.ImageVector

public data class InfoBannerComposeViewUIModel(
    val icon: ImageVector?,
    val text: String,
    val theme: InfoBannerComposeViewUIModelTheme,
    val buttonModel : InfoBannerComposeViewButtonModel?
)
