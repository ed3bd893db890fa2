/*
 * Builds a 64 by 64 vector icon on first read and returns the cached instance afterwards. The
 * getter checks the file-private crimeIcon field and runs ImageVector.Builder only while that
 * field is null. The builder adds nine filled paths in paint order, so each path covers the ones
 * before it. The result is stored before it is returned. The getter never touches its IconScope
 * receiver, so every receiver gets the same ImageVector.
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

val IconScope.Crime: ImageVector
    get() {
        if (crimeIcon != null) {
            // The !! is needed because crimeIcon is a mutable top-level var, and Kotlin does not
            // smart-cast such a property after a null check.
            return crimeIcon!!
        }
        // Default size and viewport are both 64, so one path unit maps to one dp at default size.
        // Drawn at 32.dp, a point at (17.67, 42.65) lands at about (8.84, 21.33) dp.
        crimeIcon = ImageVector.Builder(
            name = "Crime",
            defaultWidth = 64.dp,
            defaultHeight = 64.dp,
            viewportWidth = 64f,
            viewportHeight = 64f
        ).apply {
            // Start and end are 3.67 units apart on each axis, so the gradient runs about 5.19
            // units along the rectangle's short side. Positions below 0.3758, roughly the first
            // 1.95 units, show only the first colour.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.3758f to Color(0xFF99A8AE),
                        0.8121f to Color(0xFFB3C2C6)
                    ),
                    start = Offset(23.7813f, 43.8917f),
                    end = Offset(20.1077f, 40.2181f)
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Four straight edges at 45 degrees form a rotated rectangle. The first edge moves
                // (+3.67, +3.67), about 5.19 long, and the second moves (+4.87, −4.87), about 6.89
                // long.
                moveTo(17.6738f, 42.6522f)
                lineTo(21.3448f, 46.3242f)
                lineTo(26.2158f, 41.4572f)
                lineTo(22.5438f, 37.7852f)
                lineTo(17.6738f, 42.6522f)
                close()
            }
            // The gradient axis runs (−1.31, +1.31), across the narrow band, so the colour changes
            // over the strip's width and not its length.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xFFB3C2C6),
                    1.0f to Color(0xFF99A8AE),
                    start = Offset(20.1669f, 43.8338f),
                    end = Offset(18.8556f, 45.1451f)
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Two nearly straight cubics joined by short lines make a thin strip whose rounded
                // ends reach past the rectangle drawn just before it.
                moveTo(16.8887f, 42.5472f)
                curveTo(16.4677f, 42.9692f, 21.0317f, 47.5332f, 21.4537f, 47.1112f)
                lineTo(22.1307f, 46.4302f)
                curveTo(22.5507f, 46.0092f, 17.9897f, 41.4472f, 17.5687f, 41.8682f)
                lineTo(16.8887f, 42.5472f)
                close()
            }
            // The radius equals the centre's distance to the diagonal points of the disc below.
            // From (39.60, 24.40) to (52.94, 37.73) the offset is about 13.34 on each axis, and
            // 13.34 × 1.414 ≈ 18.86, so the last stop falls on the disc's edge.
            path(
                fill = Brush.radialGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFFF7EFF0),
                        0.3032f to Color(0xFFF4EDEF),
                        0.569f to Color(0xFFE9E8EE),
                        0.82f to Color(0xFFD7E0EB),
                        1.0f to Color(0xFFC5D7E8)
                    ),
                    center = Offset(39.6006f, 24.3979f),
                    radius = 18.8602f
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Four cubics, one per quarter, give a closed near-circle, which the ring path
                // drawn next overlaps.
                moveTo(52.9368f, 37.7335f)
                curveTo(60.3008f, 30.3695f, 60.3008f, 18.4275f, 52.9378f, 11.0615f)
                curveTo(45.5708f, 3.6975f, 33.6298f, 3.6965f, 26.2638f, 11.0615f)
                curveTo(18.8998f, 18.4265f, 18.9008f, 30.3695f, 26.2638f, 37.7325f)
                curveTo(33.6278f, 45.0985f, 45.5698f, 45.1005f, 52.9368f, 37.7335f)
                close()
            }
            // The ring lies between about 18.3 and 22.3 units from this centre, which is 0.816 to
            // 0.995 of the radius. The 0.7212 stop sits inside the hole, so only the colours from
            // that point on show on the ring.
            path(
                fill = Brush.radialGradient(
                    colorStops = *arrayOf(
                        0.7212f to Color(0xFF737E80),
                        0.8606f to Color(0xFFCFD8DD),
                        1.0f to Color(0xFFB3C2C6)
                    ),
                    center = Offset(39.6206f, 24.2949f),
                    radius = 22.4147f
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour runs left along the top, down the left side, right along the
                // bottom and back up. The inner contour at the next moveTo runs the opposite way.
                // Under NonZero the two windings cancel inside, leaving a hole.
                moveTo(55.4392f, 8.5606f)
                curveTo(46.6922f, -0.1864f, 32.5082f, -0.1874f, 23.7622f, 8.5606f)
                curveTo(15.0142f, 17.3086f, 15.0142f, 31.4906f, 23.7622f, 40.2366f)
                curveTo(32.5112f, 48.9866f, 46.6892f, 48.9846f, 55.4392f, 40.2366f)
                curveTo(64.1862f, 31.4906f, 64.1882f, 17.3086f, 55.4392f, 8.5606f)
                close()
                moveTo(26.6072f, 37.3926f)
                curveTo(19.4332f, 30.2176f, 19.4322f, 18.5806f, 26.6072f, 11.4046f)
                curveTo(33.7822f, 4.2296f, 45.4202f, 4.2296f, 52.5952f, 11.4046f)
                curveTo(59.7722f, 18.5836f, 59.7702f, 30.2166f, 52.5952f, 37.3926f)
                curveTo(45.4192f, 44.5686f, 33.7842f, 44.5716f, 26.6072f, 37.3926f)
                close()
            }
            // Start and end share x, so the gradient is vertical. The ring's outer radius is about
            // 21.28 around y 24.40, so the 3.12 to 45.68 span matches the outer contour's top and
            // bottom exactly.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xFFE6EBED),
                    1.0f to Color(0xFFCFD8DD),
                    start = Offset(39.6021f, 3.12182f),
                    end = Offset(39.6021f, 45.6781f)
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour runs right along the bottom and then up. The inner contour
                // from the later moveTo runs right along the top and then down, in the opposite
                // direction, so NonZero leaves the middle unfilled.
                moveTo(24.5563f, 39.4442f)
                curveTo(32.8683f, 47.7562f, 46.3353f, 47.7542f, 54.6483f, 39.4442f)
                curveTo(62.9573f, 31.1362f, 62.9583f, 17.6642f, 54.6483f, 9.3532f)
                curveTo(46.3393f, 1.0442f, 32.8653f, 1.0432f, 24.5563f, 9.3532f)
                curveTo(16.2463f, 17.6642f, 16.2473f, 31.1362f, 24.5563f, 39.4442f)
                close()
                moveTo(25.5833f, 10.3792f)
                curveTo(33.3233f, 2.6382f, 45.8803f, 2.6382f, 53.6213f, 10.3792f)
                curveTo(61.3633f, 18.1242f, 61.3613f, 30.6752f, 53.6213f, 38.4192f)
                curveTo(45.8773f, 46.1622f, 33.3253f, 46.1642f, 25.5823f, 38.4182f)
                curveTo(17.8413f, 30.6772f, 17.8413f, 18.1222f, 25.5833f, 10.3792f)
                close()
            }
            // The gradient axis runs (−6.71, −6.71), along the bar's direction. The 0.6185 stop
            // lies about 5.87 units from the start.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFF302C3B),
                        0.6185f to Color(0xFF444E59),
                        1.0f to Color(0xFF4E5E67)
                    ),
                    start = Offset(16.3345f, 54.379f),
                    end = Offset(9.6198f, 47.6643f)
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The first and last points repeat as curve controls, so those segments are
                // straight. The shape is a diagonal bar from (3.33, 53.95) and (10.04, 60.67) up
                // to the corner near (22.18, 48.53).
                moveTo(3.3301f, 53.9540f)
                lineTo(10.0431f, 60.6680f)
                curveTo(10.0431f, 60.6680f, 19.2181f, 51.4950f, 22.1831f, 48.5310f)
                curveTo(22.7731f, 47.9420f, 16.0591f, 41.2260f, 15.4711f, 41.8160f)
                curveTo(12.5321f, 44.7540f, 3.3301f, 53.9540f, 3.3301f, 53.9540f)
                close()
            }
            // The alpha falls from 0xFF at the centre to 0x00 at radius 23.15. The centre sits at
            // the upper right of this ellipse, so that side is brightest and the lower left fades
            // to nothing.
            path(
                fill = Brush.radialGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFFFFFFFF),
                        1.0f to Color(0x00FFFFFF)
                    ),
                    center = Offset(50.8935f, 10.3291f),
                    radius = 23.1535f
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(35.3302f, 30.4914f)
                curveTo(28.9762f, 25.6864f, 27.0612f, 17.5174f, 31.0512f, 12.2544f)
                curveTo(35.0402f, 6.9794f, 43.4212f, 6.6024f, 49.7692f, 11.4084f)
                curveTo(56.1242f, 16.2144f, 58.0402f, 24.3824f, 54.0502f, 29.6564f)
                curveTo(50.0592f, 34.9294f, 41.6752f, 35.3004f, 35.3302f, 30.4914f)
                close()
            }

            // This is the same colour as the bar gradient's first stop at 30% opacity. Painted
            // after the bar, it darkens only where its outline overlaps the bar.
            path(
                fill = SolidColor(Color(0xFF302C3B)),
                fillAlpha = 0.3f,
                stroke = null,
                strokeAlpha = 0.3f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {

                // A single contour of axis-aligned lines and tiny curves traces a grid of small
                // squares. The short curves follow the bar's diagonal edges where the grid meets
                // them.
                moveTo(20.2678f, 45.7677f)
                curveTo(20.0768f, 45.5627f, 19.8768f, 45.3537f, 19.6738f, 45.1427f)
                verticalLineTo(48.3947f)
                horizontalLineTo(15.6068f)
                verticalLineTo(44.3267f)
                horizontalLineTo(18.8578f)
                curveTo(18.6478f, 44.1227f, 18.4388f, 43.9247f, 18.2328f, 43.7317f)
                horizontalLineTo(15.6058f)
                lineTo(15.6068f, 41.7857f)
                curveTo(15.5478f, 41.7807f, 15.5008f, 41.7877f, 15.4718f, 41.8167f)
                curveTo(15.3318f, 41.9547f, 15.1768f, 42.1107f, 15.0118f, 42.2757f)
                verticalLineTo(43.7317f)
                horizontalLineTo(13.5528f)
                curveTo(13.3628f, 43.9237f, 13.1638f, 44.1217f, 12.9598f, 44.3257f)
                lineTo(15.0118f, 44.3267f)
                verticalLineTo(48.3937f)
                horizontalLineTo(10.9448f)
                verticalLineTo(46.3417f)
                curveTo(10.7478f, 46.5377f, 10.5498f, 46.7367f, 10.3508f, 46.9357f)
                verticalLineTo(48.3937f)
                horizontalLineTo(8.8908f)
                curveTo(8.6928f, 48.5927f, 8.4948f, 48.7907f, 8.2978f, 48.9877f)
                lineTo(10.3508f, 48.9867f)
                lineTo(10.3518f, 53.0547f)
                horizontalLineTo(6.2818f)
                verticalLineTo(51.0017f)
                curveTo(6.0758f, 51.2067f, 5.8788f, 51.4037f, 5.6888f, 51.5957f)
                verticalLineTo(53.0547f)
                horizontalLineTo(4.2288f)
                curveTo(3.9838f, 53.2997f, 3.7858f, 53.4977f, 3.6348f, 53.6487f)
                horizontalLineTo(5.6888f)
                lineTo(5.6878f, 56.3127f)
                lineTo(6.2828f, 56.9067f)
                verticalLineTo(53.6487f)
                horizontalLineTo(10.3498f)
                verticalLineTo(57.7167f)
                horizontalLineTo(7.0938f)
                lineTo(7.6878f, 58.3107f)
                horizontalLineTo(10.3508f)
                verticalLineTo(60.3607f)
                curveTo(10.4998f, 60.2117f, 10.6998f, 60.0117f, 10.9448f, 59.7657f)
                lineTo(10.9458f, 58.3107f)
                horizontalLineTo(12.3998f)
                curveTo(12.5908f, 58.1217f, 12.7898f, 57.9227f, 12.9948f, 57.7167f)
                horizontalLineTo(10.9438f)
                lineTo(10.9448f, 53.6497f)
                lineTo(15.0108f, 53.6487f)
                verticalLineTo(55.6997f)
                curveTo(15.2068f, 55.5037f, 15.4058f, 55.3047f, 15.6058f, 55.1057f)
                verticalLineTo(53.6477f)
                lineTo(17.0628f, 53.6497f)
                curveTo(17.2618f, 53.4507f, 17.4598f, 53.2517f, 17.6578f, 53.0537f)
                horizontalLineTo(15.6058f)
                verticalLineTo(48.9867f)
                lineTo(19.6728f, 48.9877f)
                verticalLineTo(51.0387f)
                curveTo(19.8748f, 50.8367f, 20.0728f, 50.6387f, 20.2668f, 50.4467f)
                verticalLineTo(48.9877f)
                horizontalLineTo(21.7258f)
                curveTo(21.8888f, 48.8237f, 22.0448f, 48.6687f, 22.1828f, 48.5307f)
                curveTo(22.2118f, 48.5017f, 22.2188f, 48.4527f, 22.2128f, 48.3937f)
                horizontalLineTo(20.2668f)
                verticalLineTo(45.7677f)
                horizontalLineTo(20.2678f)
                close()

                // A second contour outlines a square from x 10.94 to 15.01 and y 48.99 to 53.05,
                // about 4.07 units per side. It runs clockwise on screen: left along the bottom,
                // then up.
                moveTo(15.0118f, 53.0547f)
                horizontalLineTo(10.9448f)
                verticalLineTo(48.9877f)
                horizontalLineTo(15.0118f)
                verticalLineTo(53.0547f)
                close()
            }
            // Same build as the strip at the earlier rectangle: two near-straight cubics and two
            // short joins. Here it sits across the bar's lower-left end, with its gradient axis
            // again across the strip's width.
            path(
                fill = Brush.linearGradient(
                    0.3333f to Color(0xFFB3C2C6),
                    0.7333f to Color(0xFF99A8AE),
                    start = Offset(7.34462f, 56.6559f),
                    end = Offset(6.0333f, 57.9673f)
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(2.0148f, 53.3179f)
                curveTo(1.5939f, 53.7379f, 10.2608f, 62.4059f, 10.6828f, 61.9839f)
                lineTo(11.3598f, 61.3039f)
                curveTo(11.7818f, 60.8829f, 3.1168f, 52.2169f, 2.6958f, 52.6389f)
                lineTo(2.0148f, 53.3179f)
                close()
            }
        }.build()

        // By this point the field has just been assigned a built ImageVector, so the assertion
        // cannot fail within this getter.
        return crimeIcon!!
    }

/**
 * This is file-private and starts null. It is filled by the first read of Crime and never reset in
 * this file, so the built vector is kept for the life of the process.
 */
private var crimeIcon: ImageVector? = null
