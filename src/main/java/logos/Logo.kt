package logos

import androidx.compose.ui.graphics.vector.ImageVector
import brandlogos.Primary
import icons.AllIcons
import logogroups.Brand

/** The app's logo among the icons: the primary brand logo. */
val AllIcons.Logo: ImageVector
    get() = Logos.Brand.Primary
