/*
 * Provides a backward-skip glyph made of two left-pointing triangles as a cached vector extension
 * on IconSet2. The getter builds it with ImageVector.Builder on first access and returns the
 * stored instance from then on.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import icons2.IconSet2

/**
 * Holds the cached result, which stays null until Backward is first read.
 */
private var backwardVector: ImageVector? = null

public val IconSet2.Backward: ImageVector
    get() {
        if(backwardVector != null) {
            return backwardVector!!
        }

        // One path unit maps to one dp, because the 24-unit viewport is drawn at 24dp.
        backwardVector = ImageVector.Builder(
            "Backward",
            Dp(24f), Dp(24f),
            24f, 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The first subpath is the right triangle. Its tip is flattened at x 13.25 between
                // y 10.8723 and 14.1321, and its corners are rounded against the x 22 edge.
                moveTo(19.9492f, 5.2903f)
                lineTo(13.25f, 10.8723f)
                verticalLineTo(14.1321f)
                lineTo(19.9492f, 19.7142f)
                curveTo(20.7539f, 20.3798f, 22.00f, 19.8173f, 22.00f, 18.7157f)
                verticalLineTo(6.252f)
                curveTo(22.00f, 5.1829f, 20.7539f, 4.6211f, 19.9492f, 5.2903f)
                close()
                // The second subpath is the left triangle, spanning roughly x 2 to 12, with its
                // point rounded near x 1.85. The two triangles do not overlap, so the NonZero rule
                // fills both of them solid whatever their winding.
                moveTo(9.9492f, 5.2903f)
                lineTo(2.4468f, 11.5399f)
                curveTo(1.8511f, 12.0427f, 1.8511f, 12.9606f, 2.4468f, 13.4634f)
                lineTo(9.9468f, 19.6782f)
                curveTo(10.7527f, 20.347f, 11.998f, 19.7856f, 11.998f, 18.7165f)
                verticalLineTo(6.2204f)
                curveTo(11.9648f, 5.1829f, 10.7539f, 4.6211f, 9.9492f, 5.2903f)
                close()
            }
        }.build()

        return backwardVector!!
    }
