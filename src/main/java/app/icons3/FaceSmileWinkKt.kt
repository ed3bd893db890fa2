/*
 * Builds a winking face icon: a filled disc with a smile, an open eye and a closed eye cut out of
 * it. It is exposed as an extension property on IconSet2. The first read builds the vector with
 * ImageVector.Builder and caches it in a private file-level variable, and later reads reuse that
 * cached instance.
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
 * Cached vector, which stays null until FaceSmileWink is first read.
 */
private var faceSmileWinkVector: ImageVector? = null

public val IconSet2.FaceSmileWink: ImageVector
    get() {
        if(faceSmileWinkVector != null) {
            return faceSmileWinkVector!!
        }

        faceSmileWinkVector = ImageVector.Builder(
            "FaceSmileWink",
            Dp(24f), Dp(24f),
            24f, 24f
        ).apply {
            // The icon is solid black with no stroke, and each feature appears only because of the
            // winding rule set here.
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
                // This is the full disc of radius 10 around (12, 12). Each later subpath runs in
                // the opposite rotation, so under NonZero each one becomes a hole.
                moveTo(12.00f, 22.00f)
                curveTo(17.5234f, 22.00f, 22.00f, 17.5234f, 22.00f, 12.00f)
                curveTo(22.00f, 6.4766f, 17.5234f, 2.00f, 12.00f, 2.00f)
                curveTo(6.4766f, 2.00f, 2.00f, 6.4766f, 2.00f, 12.00f)
                curveTo(2.00f, 17.5234f, 6.4766f, 22.00f, 12.00f, 22.00f)
                close()
                // This is the smile band. At its middle it lies between y 16.375 and 17.625, and
                // its rounded ends sit near x 7.5 and 16.5.
                moveTo(8.4102f, 14.7148f)
                curveTo(9.1094f, 15.5234f, 10.3047f, 16.375f, 12.00f, 16.375f)
                curveTo(13.6953f, 16.375f, 14.8906f, 15.5234f, 15.5898f, 14.7148f)
                curveTo(15.8164f, 14.4531f, 16.2109f, 14.4258f, 16.4727f, 14.6523f)
                curveTo(16.7344f, 14.8789f, 16.7617f, 15.2734f, 16.5352f, 15.5352f)
                curveTo(15.6641f, 16.5352f, 14.1523f, 17.625f, 12.00f, 17.625f)
                curveTo(9.8477f, 17.625f, 8.3359f, 16.5352f, 7.4648f, 15.5352f)
                curveTo(7.2383f, 15.2734f, 7.2656f, 14.8789f, 7.5273f, 14.6523f)
                curveTo(7.7891f, 14.4258f, 8.1836f, 14.4531f, 8.4102f, 14.7148f)
                close()
                // The open left eye is a circle of radius 1.25 around (8.8906, 10.125).
                moveTo(10.1406f, 10.125f)
                curveTo(10.1406f, 10.8164f, 9.582f, 11.375f, 8.8906f, 11.375f)
                curveTo(8.1992f, 11.375f, 7.6406f, 10.8164f, 7.6406f, 10.125f)
                curveTo(7.6406f, 9.4336f, 8.1992f, 8.875f, 8.8906f, 8.875f)
                curveTo(9.582f, 8.875f, 10.1406f, 9.4336f, 10.1406f, 10.125f)
                close()
                // The winking right eye is an upward arch from x 12.75 to 17.5 with rounded ends.
                // Its outer curve peaks near y 9.19 and its inner curve near y 10.44, which leaves
                // a band about 1.25 units thick.
                moveTo(13.75f, 11.125f)
                curveTo(13.543f, 11.4023f, 13.1523f, 11.457f, 12.875f, 11.25f)
                curveTo(12.5977f, 11.043f, 12.543f, 10.6523f, 12.75f, 10.375f)
                curveTo(13.9375f, 8.793f, 16.3125f, 8.793f, 17.50f, 10.375f)
                curveTo(17.707f, 10.6523f, 17.6523f, 11.043f, 17.375f, 11.25f)
                curveTo(17.0977f, 11.457f, 16.707f, 11.4023f, 16.50f, 11.125f)
                curveTo(15.8125f, 10.207f, 14.4375f, 10.207f, 13.75f, 11.125f)
                close()
            }
        }.build()

        return faceSmileWinkVector!!
    }
