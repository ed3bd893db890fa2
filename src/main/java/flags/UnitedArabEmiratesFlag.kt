/*
 * Draws three horizontal bands and a vertical bar at the left into a 24 by 24 dp vector, exposed
 * as an extension property on Country. The image is built on the first read and cached for later
 * reads. Four rectangles are painted in order: a full background, a top band, a bottom band and
 * the left bar, each covering what lies beneath it. Being private, this cachedFlag is separate
 * from the same-named cache in other flag files.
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

val Country.UnitedArabEmirates: ImageVector
    get() {
        // Returns the cached image when present; otherwise it builds the image and stores it in
        // the also block.
        return cachedFlag ?: ImageVector.Builder(
            name = "UnitedArabEmirates",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The background spans the full width from y 4 to 20 and stays visible only in the
            // middle band.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 24.0f, y = 4.0f)
                    horizontalLineTo(x = 0.0f)
                    verticalLineTo(y = 20.0002f)
                    horizontalLineTo(x = 24.0f)
                    verticalLineTo(y = 4.0f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(4293980400)),
            )
            // The top band runs from y 4 to about 9.33, one third of the 16-unit height (16 / 3 ≈
            // 5.33).
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 24.0f, y = 4.0f)
                    horizontalLineTo(x = 0.0f)
                    verticalLineTo(y = 9.3332f)
                    horizontalLineTo(x = 24.0f)
                    verticalLineTo(y = 4.0f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(4285375812)),
            )
            // The bottom band runs from about 14.67 to 20, which leaves y 9.33 to 14.67 to the
            // background.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(x = 24.0f, y = 14.666f)
                    horizontalLineTo(x = 0.0f)
                    verticalLineTo(y = 19.9992f)
                    horizontalLineTo(x = 24.0f)
                    verticalLineTo(y = 14.666f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(4278190080)),
            )
            // The left bar covers x 0 to 8 at full height; it is added last so that it covers the
            // left ends of all three bands.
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
                fill = SolidColor(Color(4288806941)),
            )
        }.build().also {
            cachedFlag = it
        }
    }
