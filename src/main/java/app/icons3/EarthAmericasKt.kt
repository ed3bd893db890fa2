/*
 * Defines a filled icon on IconSet2: a disc of radius 10 centered at (12, 12) with two irregular
 * shapes left open inside it. As in the other icon getters, the ImageVector is built on the first
 * read, stored in the private _EarthAmericas, and returned directly afterwards. Whether the inner
 * shapes show as openings depends on the NonZero fill rule and on each subpath's winding
 * direction. Reversing the point order of any subpath would therefore change the picture.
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

/**
 * This only silences the unused-declaration warning for this property and does not change how the
 * getter behaves.
 */
@Suppress("unused")
val IconSet2.EarthAmericas: ImageVector
    get() {
        // The early return reuses the cached vector, and !! is required because the top-level var
        // can't be smart-cast.
        if (_EarthAmericas != null) {
            return _EarthAmericas!!
        }
        _EarthAmericas = Builder(name = "EarthAmericas", defaultWidth = 24.dp,
            defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f,
                pathFillType = NonZero) {
                // The outer disc is four cubic curves through (22,12), (12,22), (2,12) and (12,2),
                // which runs clockwise on screen because y grows downward. The control offset
                // 5.5234 is about 0.552 of the radius 10, the common factor for approximating a
                // quarter circle with one cubic.
                moveTo(22.0f, 12.0f)
                curveTo(22.0f, 17.5234f, 17.5234f, 22.0f, 12.0f, 22.0f)
                curveTo(6.4766f, 22.0f, 2.0f, 17.5234f, 2.0f, 12.0f)
                curveTo(2.0f, 6.4766f, 6.4766f, 2.0f, 12.0f, 2.0f)
                curveTo(17.5234f, 2.0f, 22.0f, 6.4766f, 22.0f, 12.0f)
                close()
                // The first inner shape spans roughly x 4.25 to 15.75 and y 3.875 to 19.6. It
                // heads right and down, then up to near the top of the disc, and back along an
                // arc. That path winds counterclockwise on screen, opposite to the disc, so
                // NonZero leaves this shape unfilled.
                moveTo(4.2543f, 9.5039f)
                lineTo(4.6199f, 10.1797f)
                curveTo(4.9437f, 10.7461f, 5.4762f, 11.1641f, 6.1055f, 11.3438f)
                lineTo(8.332f, 11.9883f)
                curveTo(9.0391f, 12.1797f, 9.5f, 12.793f, 9.5f, 13.4922f)
                verticalLineTo(15.0508f)
                curveTo(9.5f, 15.4805f, 9.7422f, 15.8711f, 10.125f, 16.0273f)
                curveTo(10.5078f, 16.2539f, 10.75f, 16.6445f, 10.75f, 17.0742f)
                verticalLineTo(18.5977f)
                curveTo(10.75f, 19.207f, 11.332f, 19.6445f, 11.918f, 19.4766f)
                curveTo(12.5508f, 19.2969f, 13.0352f, 18.7617f, 13.1953f, 18.1602f)
                lineTo(13.3047f, 17.7227f)
                curveTo(13.4688f, 17.0625f, 13.8984f, 16.4961f, 14.4883f, 16.1562f)
                lineTo(14.8047f, 15.9766f)
                curveTo(15.3906f, 15.6445f, 15.75f, 15.0234f, 15.75f, 14.3477f)
                verticalLineTo(14.0273f)
                curveTo(15.75f, 13.5273f, 15.5508f, 13.0508f, 15.1992f, 12.6992f)
                lineTo(15.0508f, 12.5508f)
                curveTo(14.6992f, 12.1992f, 14.2188f, 11.9648f, 13.7227f, 11.9648f)
                horizontalLineTo(12.0039f)
                curveTo(11.6055f, 11.9648f, 11.1758f, 11.8867f, 10.7969f, 11.6719f)
                lineTo(9.4492f, 10.8984f)
                curveTo(9.2813f, 10.8047f, 9.1523f, 10.6484f, 9.0938f, 10.4648f)
                curveTo(8.9688f, 10.0898f, 9.1367f, 9.6836f, 9.4883f, 9.5039f)
                lineTo(9.7227f, 9.3906f)
                curveTo(9.9805f, 9.2617f, 10.2773f, 9.2383f, 10.5195f, 9.332f)
                lineTo(11.4609f, 9.6328f)
                curveTo(11.7773f, 9.7383f, 12.1289f, 9.6172f, 12.3164f, 9.3398f)
                curveTo(12.5f, 9.0625f, 12.4805f, 8.6992f, 12.2695f, 8.4453f)
                lineTo(11.7383f, 7.8125f)
                curveTo(11.3477f, 7.3438f, 11.3516f, 6.6602f, 11.75f, 6.1992f)
                lineTo(12.3633f, 5.4812f)
                curveTo(12.707f, 5.0801f, 12.7617f, 4.5062f, 12.5f, 4.0477f)
                lineTo(12.4062f, 3.8852f)
                // The closing arc passes (12, 3.875) and returns to the start point along a circle
                // of radius about 8.125 around the center. This leaves a 1.875-unit rim of the
                // disc along this edge.
                curveTo(12.2383f, 3.8785f, 12.1367f, 3.875f, 12.0f, 3.875f)
                curveTo(8.3711f, 3.875f, 5.2969f, 6.2539f, 4.2543f, 9.5039f)
                close()
                // The second inner shape sits at the right, between x of about 17.2 and 20.125. It
                // also turns counterclockwise on screen, so it too stays empty. Its right side,
                // through (20.125, 12), follows the same 8.125 radius as the first shape's arc.
                moveTo(19.0938f, 8.0352f)
                lineTo(18.0938f, 8.4375f)
                curveTo(17.4805f, 8.6836f, 17.1641f, 9.3633f, 17.3711f, 9.9922f)
                lineTo(18.0312f, 11.9727f)
                curveTo(18.168f, 12.3789f, 18.5f, 12.6875f, 18.9141f, 12.793f)
                lineTo(20.0547f, 13.0742f)
                curveTo(20.1016f, 12.7227f, 20.125f, 12.3633f, 20.125f, 12.0f)
                curveTo(20.125f, 10.5625f, 19.75f, 9.2109f, 19.0938f, 8.0352f)
                close()
            }
        }.build()
        return _EarthAmericas!!
    }

/**
 * Cache for the built vector. It stays null until the getter runs.
 */
private var _EarthAmericas: ImageVector? = null
