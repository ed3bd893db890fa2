/*
 * Builds a 24 by 24 unit image on the first read of the commentDollar extension property on
 * IconSet2, caches it in a file-private variable and returns that same instance afterwards. On a
 * cache miss, ImageVector.Builder receives one black filled path with two closed subpaths: an
 * outer outline, then a second shape lying inside it. The receiver is not used, so all IconSet2
 * values share the cached image.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

public val IconSet2.commentDollar: ImageVector
    get() {
        // Once the variable is set, no code in this file clears it, so only the first read ever
        // reaches the builder below.
        if (_commentDollar != null) {
            return _commentDollar!!
        }
        // A 24 unit viewport drawn at a 24 dp default size maps one path unit to one dp.
        _commentDollar = Builder(name = "CommentDollar", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The stroke brush is null, so the line width, cap, join and miter arguments do not
            // affect what is drawn. Only the black fill is painted.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The outer outline spans x 2.0332 to 22.0 and y 3.0 to 19.2803 through its main
                // curves. The curves from 16.2551 down to 20.5326 at the lower left add a point
                // that reaches below that range.
                moveTo(12.0166f, 3.0f)
                curveTo(6.4829f, 3.0f, 2.0332f, 6.6431f, 2.0332f, 11.1401f)
                curveTo(2.0332f, 13.0809f, 2.8695f, 14.8228f, 4.2627f, 16.2551f)
                curveTo(3.7735f, 18.2272f, 2.1373f, 19.9847f, 2.1177f, 20.0043f)
                curveTo(1.9979f, 20.1295f, 1.9747f, 20.2626f, 2.0248f, 20.38f)
                curveTo(2.041f, 20.4974f, 2.1863f, 20.5326f, 2.311f, 20.5326f)
                curveTo(4.9061f, 20.5326f, 6.8507f, 19.2881f, 7.8134f, 18.5207f)
                curveTo(9.094f, 19.0024f, 10.5146f, 19.2803f, 12.0166f, 19.2803f)
                curveTo(17.5503f, 19.2803f, 22.0f, 15.6372f, 22.0f, 11.1754f)
                curveTo(22.0f, 6.7136f, 17.5503f, 3.0f, 12.0166f, 3.0f)
                close()
                // The second subpath is closed separately inside the first. With NonZero filling,
                // it shows as an opening only where its winding runs opposite to the outer
                // outline's. If it winds the same way, it merges into the filled area.
                moveTo(14.4351f, 12.8308f)
                curveTo(14.2934f, 13.6491f, 13.6732f, 14.1864f, 12.7981f, 14.3739f)
                verticalLineTo(14.7758f)
                curveTo(12.7981f, 15.2075f, 12.448f, 15.5585f, 12.0158f, 15.5585f)
                curveTo(11.5836f, 15.5585f, 11.2339f, 15.2063f, 11.2339f, 14.7758f)
                verticalLineTo(14.3543f)
                curveTo(10.8941f, 14.2791f, 10.5568f, 14.1695f, 10.2531f, 14.0603f)
                lineTo(10.0862f, 14.0016f)
                curveTo(9.6802f, 13.8561f, 9.465f, 13.41f, 9.6098f, 13.003f)
                curveTo(9.7541f, 12.5956f, 10.2011f, 12.3843f, 10.6085f, 12.5248f)
                lineTo(10.7834f, 12.5883f)
                curveTo(11.0904f, 12.6984f, 11.4377f, 12.8232f, 11.7093f, 12.8635f)
                curveTo(12.2463f, 12.9467f, 12.8419f, 12.8708f, 12.8955f, 12.5651f)
                curveTo(12.9298f, 12.3657f, 12.9487f, 12.2557f, 11.8029f, 11.928f)
                lineTo(11.5744f, 11.8602f)
                curveTo(10.8961f, 11.6609f, 9.3076f, 11.1949f, 9.5972f, 9.5184f)
                curveTo(9.7389f, 8.702f, 10.3572f, 8.1541f, 11.2339f, 7.931f)
                verticalLineTo(7.5749f)
                curveTo(11.2339f, 7.1433f, 11.5846f, 6.7922f, 12.017f, 6.7922f)
                curveTo(12.4494f, 6.7922f, 12.7993f, 7.1432f, 12.7993f, 7.5749f)
                verticalLineTo(7.9909f)
                curveTo(13.0127f, 8.0377f, 13.2431f, 8.1001f, 13.5256f, 8.1973f)
                curveTo(13.9342f, 8.3392f, 14.1498f, 8.7855f, 14.0082f, 9.1941f)
                curveTo(13.8663f, 9.6015f, 13.4188f, 9.8179f, 13.0122f, 9.677f)
                curveTo(12.7829f, 9.5975f, 12.5426f, 9.5204f, 12.3238f, 9.4874f)
                curveTo(11.7896f, 9.4065f, 11.1595f, 9.4808f, 11.1399f, 9.7861f)
                curveTo(11.1086f, 9.927f, 11.0891f, 10.0874f, 11.9814f, 10.3614f)
                lineTo(12.1984f, 10.4237f)
                curveTo(13.1045f, 10.6705f, 14.7287f, 11.1362f, 14.4351f, 12.8308f)
                close()
            }
        }
                .build()
        // The non-null assertion holds because the line above just assigned the built image.
        return _commentDollar!!
    }

@Suppress("ObjectPropertyName") private var _commentDollar: ImageVector? = null
