/*
 * Builds a 249 by 200 dp vector image of one rounded rectangle filled with a single color. The
 * image is kept in a file-level cache, so later reads of the property return the same ImageVector.
 */
package brandlogos

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import logogroups.BrandLogos

// Placeholder art: the brand logo is one solid rounded shape.
private var cachedPrimary: ImageVector? = null

/**
 * The first read builds the image and stores it. Every later read returns the stored instance,
 * because cachedPrimary is then non-null.
 */
val BrandLogos.Primary: ImageVector
    get() = cachedPrimary ?: ImageVector.Builder(
        name = "BrandPrimary",
        defaultWidth = 249.dp,
        defaultHeight = 200.dp,
        viewportWidth = 249f,
        viewportHeight = 200f
    ).apply {
        path(fill = SolidColor(Color(0xFFFF5C28))) {
            // The shape spans 20 to 229 across and 20 to 180 down, which leaves a 20-unit margin
            // inside the viewport. Each quadTo rounds one corner with a 20-unit radius, using the
            // sharp corner as its control point.
            moveTo(40f, 20f)
            lineTo(209f, 20f)
            quadTo(229f, 20f, 229f, 40f)
            lineTo(229f, 160f)
            quadTo(229f, 180f, 209f, 180f)
            lineTo(40f, 180f)
            quadTo(20f, 180f, 20f, 160f)
            lineTo(20f, 40f)
            quadTo(20f, 20f, 40f, 20f)
            close()
        }
    }.build().also { cachedPrimary = it }
