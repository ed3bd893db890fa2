/*
 * Builds and caches a 24×24 icon of a rounded square outline, as one black-filled path with two
 * contours. The getter returns the cached ImageVector if set; otherwise it builds the icon, stores
 * it and returns it.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import icons2.IconSet
import androidx.compose.ui.unit.Dp

// Built on first access, then reused
private var stopIcon: ImageVector? = null

public val IconSet.Stop: ImageVector
    get() {
        // The cache is copied into a local val because a mutable top-level property cannot be
        // smart-cast to non-null.
        val current = stopIcon
        if (current != null) {
            return current
        }

        val icon = ImageVector.Builder(
            name = "Stop",
            defaultWidth = Dp(24.0F),
            defaultHeight = Dp(24.0F),
            viewportWidth = 24.0F, viewportHeight = 24.0F,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The outer square spans (3, 3) to (21, 20.96) with corners of radius about 3.
                    // It is traced along the top edge leftwards first, which is counterclockwise
                    // on screen.
                    moveTo(18.0f, 2.9995f)
                    horizontalLineTo(6.0f)
                    curveTo(4.343f, 2.9995f, 3f, 4.3425f, 3f, 5.9995f)
                    verticalLineTo(17.9573f)
                    curveTo(3f, 19.6144f, 4.343f, 20.9573f, 6f, 20.9573f)
                    horizontalLineTo(18.0f)
                    curveTo(19.657f, 20.9573f, 21f, 19.6144f, 21f, 17.9573f)
                    verticalLineTo(5.9995f)
                    curveTo(21f, 4.3425f, 19.6547f, 2.9995f, 18.0f, 2.9995f)
                    close()
                    // The inner square spans (5.25, 5.25) to (18.75, 18.75) with 0.75-unit corners
                    // and is traced the opposite way. Under NonZero its inside cancels to winding
                    // 0, leaving a filled band about 2.2 units wide.
                    moveTo(18.75f, 17.9995f)
                    curveTo(18.75f, 18.413f, 18.4135f, 18.7495f, 18.0f, 18.7495f)
                    horizontalLineTo(6.0f)
                    curveTo(5.5865f, 18.7495f, 5.25f, 18.413f, 5.25f, 17.9995f)
                    verticalLineTo(5.9995f)
                    curveTo(5.25f, 5.586f, 5.5865f, 5.2495f, 6.0f, 5.2495f)
                    horizontalLineTo(18.0f)
                    curveTo(18.4135f, 5.2495f, 18.75f, 5.586f, 18.75f, 5.9995f)
                    verticalLineTo(17.9995f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000L)),
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
            )
        }.build()
        stopIcon = icon

        return icon
    }
