/*
 * Joins the icon lists of five icon sets into one list on the first call and caches it in a
 * file-level variable that later calls return.
 */
package icons

import androidx.compose.ui.graphics.vector.ImageVector
import icons2.Emojis
import icons2.External
import icons2.Flags
import icons2.Regular
import icons2.Solid
import icons2.AllIcons

private var cachedIcons: List<ImageVector>? = null

fun AllIcons.allIcons(): List<ImageVector> =
    cachedIcons
        ?: (
            External.AllIcons +
                Regular.AllIcons +
                Flags.AllIcons +
                Emojis.AllIcons +
                Solid.AllIcons +
                listOf()
        ).also { cachedIcons = it }
