/*
 * Produces a flag icon, a pole plus a waving cloth, as an ImageVector built on first access and
 * kept in a file-private cache for later reads.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var cachedIcon: ImageVector? = null
val IconSet2.Flag: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        // A default size of 24dp on a 24-unit viewport maps one path unit to one dp; drawing at
        // 48dp scales every coordinate by two.
        cachedIcon = ImageVector.Builder(
            name = "Flag",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The pole subpath spans x 3 to 5.25 and y 3 to 21. Its top is a half circle
                    // of radius 1.125, and its bottom corners are rounded by 0.5625.
                    moveTo(5.25f, 20.4375f)
                    curveTo(5.25f, 20.7469f, 4.9951f, 21.0f, 4.6875f, 21.0f)
                    horizontalLineTo(3.5625f)
                    curveTo(3.2549f, 21.0f, 3.0f, 20.7469f, 3.0f, 20.4375f)
                    verticalLineTo(4.125f)
                    curveTo(3.0f, 3.501f, 3.501f, 3.0f, 4.125f, 3.0f)
                    curveTo(4.749f, 3.0f, 5.25f, 3.501f, 5.25f, 4.125f)
                    verticalLineTo(20.4375f)
                    close()
                    // The cloth subpath starts at the top right corner and spans x 6.375 to 21
                    // with wavy top and bottom edges. It leaves a gap of 1.125 units after the
                    // pole, so the two subpaths never overlap and their winding does not matter.
                    moveTo(19.7449f, 3.0f)
                    curveTo(19.5212f, 3.0f, 19.2875f, 3.0475f, 19.065f, 3.1488f)
                    curveTo(17.4587f, 3.8822f, 16.268f, 4.1311f, 15.2752f, 4.1311f)
                    curveTo(13.1672f, 4.1311f, 11.942f, 3.011f, 9.5131f, 3.0106f)
                    curveTo(8.6566f, 3.0107f, 7.6266f, 3.1711f, 6.375f, 3.5537f)
                    verticalLineTo(15.876f)
                    curveTo(7.5f, 15.525f, 8.4798f, 15.3803f, 9.358f, 15.3803f)
                    curveTo(11.9466f, 15.3803f, 13.749f, 16.4975f, 16.34f, 16.4975f)
                    curveTo(17.4619f, 16.4975f, 18.7314f, 16.2876f, 20.2459f, 15.6858f)
                    curveTo(20.7223f, 15.5121f, 21.0f, 15.1078f, 21.0f, 14.6754f)
                    verticalLineTo(4.0803f)
                    curveTo(21.0f, 3.3902f, 20.4129f, 3.0f, 19.7449f, 3.0f)
                    close()
                }.nodes,
                name = "",
                fill = SolidColor(Color(color = 4278190080)),
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                fillAlpha = 1.0f,
                pathFillType = PathFillType.NonZero,
            )
        }.build()
        // Later reads return the vector stored on the first read without building it again.
        return cachedIcon!!
    }
