/*
 * Supplies a 24 by 24 downward-arrow glyph as an extension property on IconSet. The glyph is built
 * once from a single filled path and then served from a file-private cache. The getter checks the
 * cache and, only when it is empty, runs the vector builder and stores the result, so later reads
 * return the same ImageVector instance.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

private var cachedVector: ImageVector? = null

public val IconSet.ArrowDown: ImageVector
    get() {
        // The value is copied into a local because a mutable top-level property cannot be
        // smart-cast to non-null, but a local can.
        val _cached = cachedVector
        if (_cached != null) return _cached
        val _cachedBuilder = ImageVector
            .Builder(name = "ArrowDown", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f)
            .apply {
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    // One outline traces the whole arrow: the right wing, the tip at (11.91, 21)
                    // and the left wing, then up the shaft (x 10.95 to 12.88) to its rounded top
                    // at y 3 and back down.
                    moveTo(19.3637f, 13.6311f)
                    lineTo(12.6136f, 20.7027f)
                    curveTo(12.4288f, 20.8915f, 12.1797f, 21.0f, 11.9145f, 21.0f)
                    curveTo(11.6493f, 21.0f, 11.3986f, 20.892f, 11.2162f, 20.7011f)
                    lineTo(4.466f, 13.6296f)
                    curveTo(4.0996f, 13.2092f, 4.1134f, 12.6346f, 4.4989f, 12.265f)
                    curveTo(4.8806f, 11.8971f, 5.4933f, 11.9109f, 5.8626f, 12.2976f)
                    lineTo(10.9502f, 17.6289f)
                    verticalLineTo(3.9647f)
                    curveTo(10.9502f, 3.4323f, 11.3821f, 3.0f, 11.8783f, 3.0f)
                    curveTo(12.3745f, 3.0f, 12.8788f, 3.4323f, 12.8788f, 3.9647f)
                    verticalLineTo(17.6297f)
                    lineTo(17.9655f, 12.2979f)
                    curveTo(18.3334f, 11.9112f, 18.9463f, 11.8974f, 19.3292f, 12.2653f)
                    curveTo(19.7173f, 12.6346f, 19.7294f, 13.2092f, 19.3637f, 13.6311f)
                    close()
                }
            }
        cachedVector = _cachedBuilder.build()
        return cachedVector!!
    }
