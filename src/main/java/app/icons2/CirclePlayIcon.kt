/*
 * Builds and caches a 24×24 icon of a play triangle inside a ring, drawn as one black-filled path
 * with three contours. The getter returns the cached ImageVector when set; otherwise it builds the
 * icon, stores it and returns it.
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
private var circlePlayIcon: ImageVector? = null

public val IconSet.CirclePlay: ImageVector
    get() {
        // The cache is read into a local val because a mutable top-level property cannot be
        // smart-cast to non-null.
        val current = circlePlayIcon
        if (current != null) {
            return current
        }

        val icon = ImageVector.Builder(
            name = "CirclePlay",
            defaultWidth = Dp(24.0F),
            defaultHeight = Dp(24.0F),
            viewportWidth = 24.0F, viewportHeight = 24.0F,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The rounded play triangle has its left edge at x 8.875 and its tip at
                    // (16.375, 12). It is traced clockwise on screen, the same way as the outer
                    // circle.
                    moveTo(9.3555f, 7.7461f)
                    curveTo(9.6484f, 7.5781f, 10.0117f, 7.5508f, 10.3008f, 7.7617f)
                    lineTo(15.9258f, 11.1992f)
                    curveTo(16.2031f, 11.3711f, 16.375f, 11.6719f, 16.375f, 12.0f)
                    curveTo(16.375f, 12.3281f, 16.2031f, 12.6289f, 15.9258f, 12.8008f)
                    lineTo(10.3008f, 16.2383f)
                    curveTo(10.0117f, 16.4141f, 9.6484f, 16.4219f, 9.3555f, 16.2539f)
                    curveTo(9.0586f, 16.0898f, 8.875f, 15.7773f, 8.875f, 15.4375f)
                    verticalLineTo(8.5273f)
                    curveTo(8.875f, 8.2227f, 9.0586f, 7.9102f, 9.3555f, 7.7461f)
                    close()
                    // The outer circle has radius 10 around (12, 12) and is traced right, bottom,
                    // left, top, which is clockwise on screen.
                    moveTo(22f, 12.0f)
                    curveTo(22f, 17.5234f, 17.5234f, 22f, 12f, 22f)
                    curveTo(6.4766f, 22f, 2f, 17.5234f, 2f, 12f)
                    curveTo(2f, 6.4766f, 6.4766f, 2f, 12f, 2f)
                    curveTo(17.5234f, 2f, 22f, 6.4766f, 22f, 12f)
                    close()
                    // The inner circle has radius 8.125 and is traced top, left, bottom, right,
                    // the opposite way. Under NonZero the ring between the circles has winding 1
                    // and is filled. Inside the inner circle the winding sums to 0, so that area
                    // is empty, while the triangle adds back to 1 and is filled. Reversing this
                    // contour would fill the whole disc.
                    moveTo(12f, 3.875f)
                    curveTo(7.5117f, 3.875f, 3.875f, 7.5117f, 3.875f, 12f)
                    curveTo(3.875f, 16.4883f, 7.5117f, 20.125f, 12f, 20.125f)
                    curveTo(16.4883f, 20.125f, 20.125f, 16.4883f, 20.125f, 12f)
                    curveTo(20.125f, 7.5117f, 16.4883f, 3.875f, 12f, 3.875f)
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
        circlePlayIcon = icon

        return icon
    }
