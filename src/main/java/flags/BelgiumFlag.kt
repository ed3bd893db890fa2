/*
 * Draws three vertical stripes into a 24 by 24 dp vector, exposed as an extension property on
 * Country. The image is built on the first read, and later reads return the same cached
 * ImageVector. Paths paint in the order added: a full-width background goes first and the two
 * outer stripes are painted over it, so the background shows only in the middle third.
 */
package flags

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.Country

// Built on first access and reused afterwards.
private var cachedFlag: ImageVector? = null

val Country.Belgium: ImageVector
    get() {
        // Once cachedFlag is set, the builder is skipped; the also block stores a newly built
        // image in the cache.
        return cachedFlag ?: ImageVector.Builder(
            name = "Belgium",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The background runs from y 4 to 20, leaving 4 units empty above and below in the
            // 24-unit viewport.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 24.0f, y = 4.0f)
                    horizontalLineTo(x = 0.0f)
                    verticalLineTo(y = 19.9997f)
                    horizontalLineTo(x = 24.0f)
                    verticalLineTo(y = 4.0f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(4294957636)),
            )
            // The left stripe covers x 0 to 8, one third of the 24-unit width.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 7.9998f, y = 4.0f)
                    horizontalLineTo(x = 0.0f)
                    verticalLineTo(y = 20.0002f)
                    horizontalLineTo(x = 7.9998f)
                    verticalLineTo(y = 4.0f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(4278190080)),
            )
            // The right stripe covers x 16 to 24, so the band from x 8 to 16 keeps the background
            // fill.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 23.9998f, y = 4.0f)
                    horizontalLineTo(x = 16.0f)
                    verticalLineTo(y = 20.0002f)
                    horizontalLineTo(x = 23.9998f)
                    verticalLineTo(y = 4.0f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(4292345895)),
            )
        }.build().also {
            cachedFlag = it
        }
    }
