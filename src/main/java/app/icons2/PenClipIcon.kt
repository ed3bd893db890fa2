/*
 * Lazily builds a 24-unit vector icon and holds it in a file-private variable, so the getter
 * constructs it at most once per successful build and then returns the stored instance. One
 * even-odd path uses an outer contour and a single inner contour that becomes a hole.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * File-private, so it is separate from the other icon files' caches; null until built.
 */
private var cachedIcon: ImageVector? = null

/**
 * The receiver is never read and only scopes the name.
 */
@Suppress("UnusedReceiverParameter")
public val IconSet.PenClip: ImageVector
    get() {
        cachedIcon?.let { return it }
        val result = ImageVector.Builder(
            name = "PenClip",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000L)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer contour, starting and ending at (14.2621, 5.164), runs along a long
                // diagonal from near (20.34, 8.23) down to a tip near (3, 21).
                moveTo(14.2621f, 5.164f)
                lineTo(15.7649f, 3.6598f)
                curveTo(16.6447f, 2.7801f, 18.0736f, 2.7801f, 18.9535f, 3.6598f)
                lineTo(20.3401f, 5.0475f)
                curveTo(21.22f, 5.927f, 21.22f, 7.3545f, 20.3401f, 8.2344f)
                lineTo(11.077f, 17.4974f)
                curveTo(9.3877f, 19.1867f, 7.2338f, 20.3376f, 4.8899f, 20.8057f)
                lineTo(4.0104f, 20.9816f)
                curveTo(3.7334f, 21.038f, 3.447f, 20.95f, 3.2474f, 20.7212f)
                curveTo(3.0477f, 20.5523f, 2.961f, 20.2672f, 3.0164f, 19.9892f)
                lineTo(3.1923f, 19.1093f)
                curveTo(3.6609f, 16.7654f, 4.8132f, 14.6115f, 6.5032f, 12.9222f)
                lineTo(13.069f, 6.3585f)
                // From here the contour detours up-left to about x 6.6 and returns along a
                // parallel edge, still part of the same outline.
                lineTo(12.5763f, 5.8978f)
                curveTo(12.2772f, 5.5681f, 11.7422f, 5.5681f, 11.4114f, 5.8978f)
                lineTo(7.7899f, 9.4591f)
                curveTo(7.4908f, 9.8181f, 6.9558f, 9.8181f, 6.625f, 9.4591f)
                curveTo(6.2963f, 9.16f, 6.2963f, 8.625f, 6.625f, 8.2942f)
                lineTo(10.2183f, 4.7033f)
                curveTo(11.2073f, 3.7137f, 12.8121f, 3.7137f, 13.8011f, 4.7033f)
                lineTo(14.2621f, 5.164f)
                close()
                // Inner contour lies wholly inside the outer one, so even-odd fill leaves it
                // empty; its near edge runs from (14.2621, 7.5516) to (16.4476, 9.7371).
                moveTo(14.2621f, 7.5516f)
                lineTo(7.6984f, 14.1188f)
                curveTo(6.3332f, 15.4808f, 5.3763f, 17.1666f, 4.9304f, 19.0706f)
                curveTo(6.801f, 18.6236f, 8.5184f, 17.6664f, 9.8804f, 16.3008f)
                lineTo(16.4476f, 9.7371f)
                lineTo(14.2621f, 7.5516f)
                close()
            }
        }.build()
        
        // Stored only after build() completes.
        cachedIcon = result
        return result
    }
