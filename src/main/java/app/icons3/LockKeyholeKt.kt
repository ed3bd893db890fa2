/*
 * Builds a padlock icon and exposes it as an extension property on IconSet2. The body is solid,
 * while the shackle opening and the keyhole are cut out of it. The getter builds the vector with
 * ImageVector.Builder on first access, stores it in a private file-level variable, and returns the
 * stored copy on every later read.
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
 * Holds the padlock vector once it has been built; it is null before the first read.
 */
private var lockKeyholeVector: ImageVector? = null

public val IconSet2.LockKeyhole: ImageVector
    get() {
        if(lockKeyholeVector != null) {
            return lockKeyholeVector!!
        }

        lockKeyholeVector = ImageVector.Builder(
            "LockKeyhole",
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
                // The outer outline is traced clockwise. It is a shackle arch of outer radius
                // 5.625 around x 11.75, joined to a body spanning x 3 to 20.5 and y 9.5 to 22. The
                // body's corners are rounded with radius 2.5; for example, the top-right corner
                // runs from (18, 9.5) to (20.5, 12).
                moveTo(11.7500f, 2.0f)
                curveTo(14.8555f, 2.0f, 17.3750f, 4.5184f, 17.3750f, 7.6250f)
                verticalLineTo(9.5f)
                horizontalLineTo(18.00f)
                curveTo(19.3789f, 9.5f, 20.5f, 10.6211f, 20.5f, 12.00f)
                verticalLineTo(19.5f)
                curveTo(20.5f, 20.8789f, 19.3789f, 22.00f, 18.00f, 22.00f)
                horizontalLineTo(5.500f)
                curveTo(4.1191f, 22.00f, 3.00f, 20.8789f, 3.00f, 19.5f)
                verticalLineTo(12.00f)
                curveTo(3.00f, 10.6211f, 4.1191f, 9.5f, 5.500f, 9.5f)
                horizontalLineTo(6.125f)
                verticalLineTo(7.6250f)
                curveTo(6.125f, 4.5184f, 8.6445f, 2.00f, 11.7500f, 2.00f)
                close()
                // The inner shackle opening has radius 3.125 and is traced counterclockwise. Under
                // NonZero it cancels the outer fill, which leaves an arch 2.5 units thick. The
                // opening closes along y 9.5, the top edge of the body.
                moveTo(11.7500f, 4.50f)
                curveTo(10.0234f, 4.50f, 8.625f, 5.8992f, 8.625f, 7.6250f)
                verticalLineTo(9.5f)
                horizontalLineTo(14.875f)
                verticalLineTo(7.6250f)
                curveTo(14.875f, 5.8992f, 13.4766f, 4.50f, 11.7500f, 4.50f)
                close()
                // The keyhole slot is a capsule 2.5 wide running from y 13.25 to 18.25. It is also
                // traced counterclockwise, so it is cut out of the body.
                moveTo(13.00f, 14.50f)
                curveTo(13.00f, 13.8086f, 12.4414f, 13.25f, 11.7500f, 13.25f)
                curveTo(11.0586f, 13.25f, 10.50f, 13.8086f, 10.50f, 14.50f)
                verticalLineTo(17.00f)
                curveTo(10.50f, 17.6914f, 11.0586f, 18.25f, 11.7500f, 18.25f)
                curveTo(12.4414f, 18.25f, 13.00f, 17.6914f, 13.00f, 17.00f)
                verticalLineTo(14.50f)
                close()
            }
        }.build()

        return lockKeyholeVector!!
    }
