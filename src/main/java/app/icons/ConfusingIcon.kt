/*
 * Lazily builds and caches a 64 by 64 vector image, exposed as an extension property on IconScope.
 * The first read of the getter assembles six filled paths with ImageVector.Builder, stores the
 * result in a file-private nullable variable and returns it. Later reads return that stored
 * instance without rebuilding. Paths are painted in the order they are added, so each later shape
 * covers earlier ones: a gradient disc, then two dark curled shapes, a dark rounded shape, and two
 * smaller fills inside that rounded shape.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * The viewport matches the default size in dp, so one path unit is one dp at default size; drawn
 * at 128 dp, every coordinate is doubled.
 */
public val IconScope.Confusing: ImageVector
    get() {
        // Null only before the first read; nothing in this file resets it, so the built image is
        // reused.
        if (_Confusing != null) {
            return _Confusing!!
        }
        // Stroke settings on every path below have no visible effect, because each path passes
        // stroke = null and is drawn as a fill only.
        _Confusing = ImageVector.Builder(
            name = "Confusing",
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64.0f,
            viewportHeight = 64.0f,
        ).apply {
            // The gradient runs from (32, 62) at the bottom to (32, 2) at the top, spanning the
            // disc's full 60-unit height. A stop at fraction f sits at y = 62 - 60f; for example,
            // 0.4902 lands near y 32.6, just below centre.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xFFFF9500),
                    0.0934f to Color(0xFFFF9F03),
                    0.4902f to Color(0xFFFFC710),
                    0.8062f to Color(0xFFFFDF17),
                    1.0f to Color(0xFFFFE81A),
                    start = Offset(32.0005f, 62.0f),
                    end = Offset(32.0005f, 2.0005f),
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Four cubic segments approximate a circle of radius 30 centred at (32, 32). Each
                // control point is 16.5685 from its end point, which is 30 times the usual 0.5523
                // quarter-circle factor.
                moveTo(32.0f, 62.0f)
                curveTo(48.5685f, 62.0f, 62.0f, 48.5685f, 62.0f, 32.0f)
                curveTo(62.0f, 15.4315f, 48.5685f, 2.0f, 32.0f, 2.0f)
                curveTo(15.4315f, 2.0f, 2.0f, 15.4315f, 2.0f, 32.0f)
                curveTo(2.0f, 48.5685f, 15.4315f, 62.0f, 32.0f, 62.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF1A1626)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Dark shape on the right half, roughly x 35 to 55 and y 14 to 34. Its single
                // closed contour encloses a curling band, so filling it draws that band.
                moveTo(45.0821f, 34.0729f)
                curveTo(43.2331f, 34.0729f, 41.2921f, 33.3549f, 39.5231f, 31.5859f)
                curveTo(36.3931f, 28.4609f, 37.0581f, 24.4209f, 39.2711f, 22.2079f)
                curveTo(41.1951f, 20.2839f, 44.5371f, 19.4909f, 47.3351f, 22.2879f)
                curveTo(49.3461f, 24.2969f, 48.9631f, 26.8469f, 47.5821f, 28.2259f)
                curveTo(46.3531f, 29.4549f, 44.2191f, 29.8069f, 42.5131f, 28.1029f)
                curveTo(42.0011f, 27.5899f, 42.0011f, 26.7579f, 42.5131f, 26.2489f)
                curveTo(43.0261f, 25.7369f, 43.8561f, 25.7369f, 44.3681f, 26.2489f)
                curveTo(44.9811f, 26.8579f, 45.4451f, 26.6529f, 45.7261f, 26.3719f)
                curveTo(46.2041f, 25.8949f, 46.3281f, 24.9949f, 45.4791f, 24.1439f)
                curveTo(43.8451f, 22.5099f, 42.1601f, 23.0309f, 41.1261f, 24.0609f)
                curveTo(39.8191f, 25.3689f, 39.3441f, 27.6989f, 41.3771f, 29.7319f)
                curveTo(44.1821f, 32.5359f, 47.2461f, 31.4619f, 49.0161f, 29.6929f)
                curveTo(51.3901f, 27.3199f, 52.0881f, 23.2139f, 48.8301f, 19.9559f)
                curveTo(45.0501f, 16.1799f, 40.1731f, 17.6749f, 37.0161f, 20.8299f)
                curveTo(36.5031f, 21.3439f, 35.6731f, 21.3439f, 35.1611f, 20.8299f)
                curveTo(34.6481f, 20.3189f, 34.6481f, 19.4879f, 35.1611f, 18.9759f)
                curveTo(39.9861f, 14.1499f, 46.3731f, 13.7879f, 50.6861f, 18.1019f)
                curveTo(55.1161f, 22.5299f, 54.0881f, 28.3339f, 50.8731f, 31.5469f)
                curveTo(49.3801f, 33.0429f, 47.2971f, 34.0729f, 45.0821f, 34.0729f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF1A1626)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Counterpart on the left half, roughly x 10.7 to 28.1 and y 15 to 35, filled with
                // the same dark colour.
                moveTo(22.2533f, 34.9648f)
                curveTo(15.4283f, 34.9648f, 10.6583f, 30.7038f, 10.6562f, 24.6078f)
                curveTo(10.6562f, 18.3448f, 15.4892f, 14.9648f, 20.0352f, 14.9648f)
                curveTo(20.0372f, 14.9648f, 20.0373f, 14.9648f, 20.0373f, 14.9648f)
                curveTo(23.9163f, 14.9648f, 28.0912f, 17.4688f, 28.0912f, 22.9628f)
                curveTo(28.0912f, 27.3828f, 24.7662f, 29.7728f, 21.6332f, 29.7728f)
                curveTo(21.6332f, 29.7728f, 21.6333f, 29.7728f, 21.6322f, 29.7728f)
                curveTo(18.9142f, 29.7748f, 15.9902f, 27.9718f, 15.9882f, 24.0148f)
                curveTo(15.9882f, 21.1728f, 18.0632f, 19.6428f, 20.0122f, 19.6428f)
                curveTo(20.0142f, 19.6428f, 20.0122f, 19.6428f, 20.0142f, 19.6428f)
                curveTo(21.7522f, 19.6428f, 23.5112f, 20.9028f, 23.5112f, 23.3128f)
                curveTo(23.5112f, 24.0368f, 22.9233f, 24.6258f, 22.1982f, 24.6258f)
                curveTo(21.4732f, 24.6258f, 20.8853f, 24.0368f, 20.8853f, 23.3128f)
                curveTo(20.8853f, 22.4478f, 20.4102f, 22.2658f, 20.0122f, 22.2658f)
                curveTo(19.3392f, 22.2658f, 18.6133f, 22.8118f, 18.6133f, 24.0148f)
                curveTo(18.6133f, 26.3258f, 20.1712f, 27.1478f, 21.6322f, 27.1478f)
                horizontalLineTo(21.6332f)
                curveTo(23.4792f, 27.1478f, 25.4662f, 25.8378f, 25.4662f, 22.9628f)
                curveTo(25.4662f, 18.9968f, 22.5403f, 17.5898f, 20.0373f, 17.5898f)
                curveTo(16.6823f, 17.5898f, 13.2812f, 19.9998f, 13.2812f, 24.6078f)
                curveTo(13.2833f, 29.9478f, 17.7873f, 32.3398f, 22.2533f, 32.3398f)
                curveTo(22.9792f, 32.3398f, 23.5662f, 32.9268f, 23.5662f, 33.6518f)
                curveTo(23.5662f, 34.3768f, 22.9792f, 34.9648f, 22.2533f, 34.9648f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF1A1626)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Rounded shape 14 units wide, from x 25 to 39. The lower curve bulges down toward
                // control points at y 57.7935 and the upper curve bulges up toward y 37.2075,
                // joined by short vertical sides between y 46.8815 and 48.1195.
                moveTo(39.0f, 48.1195f)
                curveTo(39.0f, 57.7935f, 25.0f, 57.7935f, 25.0f, 48.1195f)
                verticalLineTo(46.8815f)
                curveTo(25.0f, 37.2075f, 39.0f, 37.2075f, 39.0f, 46.8815f)
                verticalLineTo(48.1195f)
                close()
            }
            // The gradient spans exactly this shape's width, x 27.332 to 36.668 (9.336 units).
            // Stops 0.3 and 0.7 fall near x 30.13 and 33.87, so the middle stays pure white, and
            // the mirrored stops shade both ends alike.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xFFCFD7E6),
                    0.0368f to Color(0xFFDAE0EC),
                    0.1263f to Color(0xFFEEF1F6),
                    0.2147f to Color(0xFFFBFCFD),
                    0.3f to Color(0xFFFFFFFF),
                    0.7f to Color(0xFFFFFFFF),
                    0.7853f to Color(0xFFFBFCFD),
                    0.8737f to Color(0xFFEEF1F6),
                    0.9632f to Color(0xFFDAE0EC),
                    1.0f to Color(0xFFCFD7E6),
                    start = Offset(27.332f, 42.4822f),
                    end = Offset(36.668f, 42.4822f),
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Added after the dark rounded shape so it shows on top, within that shape's upper
                // part between y 40.96 and 44.0. The horizontal line closes its flat bottom edge
                // back to x 27.332.
                moveTo(27.332f, 43.9998f)
                curveTo(28.264f, 42.1868f, 30.006f, 40.9648f, 31.998f, 40.9648f)
                curveTo(33.994f, 40.9648f, 35.734f, 42.1858f, 36.668f, 43.9998f)
                horizontalLineTo(27.332f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFD7383)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Last path, so it covers everything beneath it. It sits in the lower part of the
                // rounded shape, from y about 51 to 53.86, with its top dipping to (32, 51.7713)
                // between side corners at y 52.5913.
                moveTo(32.0f, 51.7713f)
                curveTo(29.437f, 51.0213f, 28.332f, 52.5913f, 28.332f, 52.5913f)
                curveTo(29.393f, 53.3903f, 30.615f, 53.8573f, 32.0f, 53.8573f)
                curveTo(33.385f, 53.8573f, 34.607f, 53.3903f, 35.668f, 52.5913f)
                curveTo(35.668f, 52.5923f, 34.563f, 51.0213f, 32.0f, 51.7713f)
                close()
            }
        }.build()
        // Non-null here because the assignment above has just run.
        return _Confusing!!
    }

/**
 * File-private cache behind the getter; it stays null until Confusing is first read.
 */
private var _Confusing: ImageVector? = null
