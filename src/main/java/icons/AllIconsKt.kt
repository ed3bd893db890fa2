package icons

import androidx.compose.ui.graphics.vector.ImageVector
import icons2.Emojis
import icons2.External
import icons2.Flags
import icons2.Regular
import icons2.Solid
import icons2.allIcons

/**
 * Built on the first call and then reused; the list order is External, Regular, Flags, Emojis,
 * then Solid.
 */
private var cachedIcons: List<ImageVector>? = null

fun AllIcons.allIcons(): List<ImageVector> =
    cachedIcons
        ?: (
            External.allIcons +
                Regular.allIcons +
                Flags.allIcons +
                Emojis.allIcons +
                Solid.allIcons +
                listOf()
        ).also { cachedIcons = it }
