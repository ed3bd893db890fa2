/*
 * Lazily builds a 24 by 24 black vector drawing, exposed as an IconSet extension property, and
 * caches it in a file-private variable so that later reads reuse the same object. Its single path
 * holds five closed subpaths: a curved band in the lower half, a small circle, a raised arc-shaped
 * band on the right, and two circles of radius 10 and 8.125 centered on (12, 12).
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

// Built on first access, then reused.
private var _FaceSmileWink_cache: ImageVector? = null
val IconSet.FaceSmileWink: ImageVector
    get() {
        _FaceSmileWink_cache?.let { return it }
        _FaceSmileWink_cache = ImageVector.Builder("FaceSmileWink", 24.0.dp, 24.0.dp, 24f, 24f).apply {
            // First subpath is a closed curved band between about y 14.0 and y 17.625 that is
            // symmetric about x = 12. For example, its end points at 7.2109 and 16.7891 average to
            // exactly 12.
            addPath(pathData = PathBuilder().apply { moveTo(12f, 15.75f)
                curveTo(13.4531f, 15.75f, 14.4688f, 15.0664f, 15.0625f, 14.4258f)
                curveTo(15.4102f, 14.0469f, 16.0039f, 14.0195f, 16.3867f, 14.3711f)
                curveTo(16.7656f, 14.7227f, 16.7891f, 15.3164f, 16.4375f, 15.6953f)
                curveTo(15.582f, 16.6289f, 14.0977f, 17.625f, 12f, 17.625f)
                curveTo(9.9023f, 17.625f, 8.418f, 16.6289f, 7.5625f, 15.6953f)
                curveTo(7.2109f, 15.3164f, 7.1992f, 14.7227f, 7.6133f, 14.3711f)
                curveTo(7.9961f, 14.0195f, 8.5898f, 14.0469f, 8.9375f, 14.4258f)
                curveTo(9.5313f, 15.0664f, 10.5469f, 15.75f, 12f, 15.75f)
                close()
                // This is a circle of radius 1.25 centered at (8.8906, 10.125), reaching x 7.6406
                // to 10.1406 and y 8.875 to 11.375, drawn as four quarter curves.
                moveTo(10.1406f, 10.125f)
                curveTo(10.1406f, 10.8164f, 9.5781f, 11.375f, 8.8906f, 11.375f)
                curveTo(8.1992f, 11.375f, 7.6406f, 10.8164f, 7.6406f, 10.125f)
                curveTo(7.6406f, 9.4336f, 8.1992f, 8.875f, 8.8906f, 8.875f)
                curveTo(9.5781f, 8.875f, 10.1406f, 9.4336f, 10.1406f, 10.125f)
                close()
                // This closed arc-shaped band spans about x 12.7 to 17.5. Its top edge peaks at y
                // 9.0313 and its underside at y 10.5938, so it is 1.5625 units thick in the
                // middle.
                moveTo(13.0117f, 11.0078f)
                curveTo(12.6992f, 10.7109f, 12.6836f, 10.2188f, 12.9766f, 9.9023f)
                curveTo(13.5469f, 9.2969f, 14.3555f, 9.0313f, 15.1094f, 9.0313f)
                curveTo(15.832f, 9.0313f, 16.6758f, 9.2969f, 17.2422f, 9.9023f)
                curveTo(17.5391f, 10.2188f, 17.5234f, 10.7109f, 17.207f, 11.0078f)
                curveTo(16.8906f, 11.3008f, 16.3984f, 11.2852f, 16.1016f, 10.9727f)
                curveTo(15.8906f, 10.7422f, 15.5273f, 10.5938f, 15.1094f, 10.5938f)
                curveTo(14.6602f, 10.5938f, 14.332f, 10.7422f, 14.1172f, 10.9727f)
                curveTo(13.8242f, 11.2852f, 13.3281f, 11.3008f, 13.0117f, 11.0078f)
                close()
                // The outer circle of radius 10 is traced right, bottom, left, top, which is
                // clockwise on screen.
                moveTo(22f, 12f)
                curveTo(22f, 17.5234f, 17.5234f, 22f, 12f, 22f)
                curveTo(6.4766f, 22f, 2f, 17.5234f, 2f, 12f)
                curveTo(2f, 6.4766f, 6.4766f, 2f, 12f, 2f)
                curveTo(17.5234f, 2f, 22f, 6.4766f, 22f, 12f)
                close()
                // The inner circle of radius 8.125 is traced top, left, bottom, right, the
                // opposite direction, so NonZero cancels the winding inside it and leaves a ring
                // 10 - 8.125 = 1.875 units wide. The three earlier subpaths lie inside that hole
                // and each adds its own nonzero winding, so they remain filled.
                moveTo(12f, 3.875f)
                curveTo(7.5117f, 3.875f, 3.875f, 7.5117f, 3.875f, 12f)
                curveTo(3.875f, 16.4883f, 7.5117f, 20.125f, 12f, 20.125f)
                curveTo(16.4883f, 20.125f, 20.125f, 16.4883f, 20.125f, 12f)
                curveTo(20.125f, 7.5117f, 16.4883f, 3.875f, 12f, 3.875f)
                close()
            }.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f,
                stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, name = "")
        }.build()
        return _FaceSmileWink_cache!!
    }
