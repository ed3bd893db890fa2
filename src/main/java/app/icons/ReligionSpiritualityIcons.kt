/*
 * Builds a multi-colour 64 by 64 vector icon, exposed as an extension property on IconScope, and
 * caches it so only the first read pays the construction cost. The getter checks a file-private
 * cache, and on a miss it creates one ImageVector.Builder and adds filled paths one after another.
 * Their order is the paint order: each later path covers earlier ones where they overlap. Many
 * shapes come in pairs: a darker green piece is followed by a lighter green piece that shares its
 * end points and covers part of it. The finished vector is stored before it is returned, so every
 * later read gets that same instance.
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

// Built once on first access, then reused.
private var religionSpiritualityCache: ImageVector? = null

/**
 * The getter never uses its IconScope receiver, so the one cache below is shared by every
 * receiver. Reading the property on any scope yields the same icon.
 */
val IconScope.ReligionSpirituality: ImageVector
    get() {
        // This is the fast path. Once the cache is set, the builder below is skipped entirely, and
        // the method returns the instance built on the first read.
        religionSpiritualityCache?.let { return it }

        // The viewport is 64 by 64 and the default size is 64 by 64 dp. At default size, one path
        // unit therefore equals one dp, and at any other size all coordinates scale by the same
        // ratio.
        val imageVector = ImageVector.Builder(
            name = "ReligionSpirituality",
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64.0f,
            viewportHeight = 64.0f
        ).apply {
            // Every path here has stroke = null and a zero stroke width, so only the fill is
            // drawn. The cap, join and stroke alpha settings have no visible effect. With NonZero
            // fill, a shape whose outline crosses itself is still filled solid.
            path(
                fill = SolidColor(Color(0xFF449C00)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline runs from (11.35, 16.81) down to about (9.67, 38.95), then steps
                // over to (9.75, 38.92) and climbs back. At the bottom the band is only about 0.08
                // units wide, and it widens higher up, where the outer edge reaches x 7.67 near y
                // 27.27. The last curve ends exactly at this start point, so close() adds no extra
                // edge.
                moveTo(11.3489f, 16.8105f)
                curveTo(9.3459f, 19.7785f, 8.1359f, 23.5305f, 7.6709f, 27.2655f)
                curveTo(7.1559f, 31.1235f, 7.6119f, 35.2045f, 9.6719f, 38.9475f)
                curveTo(9.6969f, 38.9375f, 9.7229f, 38.9295f, 9.7479f, 38.9225f)
                curveTo(8.7499f, 35.0675f, 8.0409f, 31.2055f, 8.3659f, 27.3845f)
                curveTo(8.5109f, 25.6945f, 8.8169f, 24.0455f, 9.2479f, 22.4475f)
                curveTo(9.5289f, 21.3215f, 9.9199f, 20.2215f, 10.3489f, 19.1665f)
                curveTo(10.5069f, 18.7795f, 11.5259f, 17.1115f, 11.3489f, 16.8105f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF449C00)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // This is the darker half of a two-tone piece. It runs from (8.278, 24.8459) out
                // to (2.0, 19.2539) and back again. The first curve's second control point equals
                // its end point.
                moveTo(8.278f, 24.8459f)
                curveTo(8.549f, 19.8199f, 2.0f, 19.2539f, 2.0f, 19.2539f)
                curveTo(3.658f, 25.0589f, 8.278f, 24.8459f, 8.278f, 24.8459f)
                close()
            }
            // The lighter green shape is drawn after the darker one. It starts at the far tip
            // (2.0, 19.2539) and rejoins the base near (8.278, 24.8449), a point only 0.001 from
            // the darker shape's base. Along the part where the two overlap, this fill covers the
            // darker one.
            path(
                fill = SolidColor(Color(0xFF56AB15)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(2.0f, 19.2539f)
                curveTo(3.38f, 25.3559f, 8.278f, 24.8449f, 8.278f, 24.8449f)
                curveTo(8.278f, 24.8449f, 6.106f, 21.5379f, 2.0f, 19.2539f)
                close()
            }

            // The same two-tone pattern repeats in three more pairs. In each, a darker shape runs
            // from a base point to a tip and back, and the next path, in lighter green, starts at
            // that tip and curves back to within about 0.001 of the base. For example, this pair
            // joins (9.1484, 21.7884) and (5.1324, 14.4004).
            path(
                fill = SolidColor(Color(0xFF449C00)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(9.1484f, 21.7884f)
                curveTo(11.1044f, 17.1504f, 5.1324f, 14.4004f, 5.1324f, 14.4004f)
                curveTo(4.7294f, 20.4244f, 9.1484f, 21.7884f, 9.1484f, 21.7884f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF56AB15)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.1319f, 14.4004f)
                curveTo(4.3659f, 20.6094f, 9.1479f, 21.7874f, 9.1479f, 21.7874f)
                curveTo(9.1479f, 21.7874f, 8.2239f, 17.9404f, 5.1319f, 14.4004f)
                close()
            }

            // In this pair the tip lies to the right of the base, at (14.0361, 12.0264) from
            // (10.0201, 19.4134). The lighter shape that follows starts at (14.0346, 12.0254).
            path(
                fill = SolidColor(Color(0xFF449C00)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(10.0201f, 19.4134f)
                curveTo(8.0652f, 14.7764f, 14.0361f, 12.0264f, 14.0361f, 12.0264f)
                curveTo(14.4391f, 18.0494f, 10.0201f, 19.4134f, 10.0201f, 19.4134f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF56AB15)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(14.0346f, 12.0254f)
                curveTo(14.8006f, 18.2344f, 10.0186f, 19.4124f, 10.0186f, 19.4124f)
                curveTo(10.0186f, 19.4124f, 10.9436f, 15.5654f, 14.0346f, 12.0254f)
                close()
            }

            // Here the base is (8.9365, 22.8481) and the tip is (17.3345, 23.1991), so this pair
            // reaches to the right. The next pair, drawn from (8.0772, 27.478), has nearly the
            // same shape, shifted down by about 4.6 units.
            path(
                fill = SolidColor(Color(0xFF449C00)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(8.9365f, 22.8481f)
                curveTo(12.2365f, 19.0491f, 17.3345f, 23.1991f, 17.3345f, 23.1991f)
                curveTo(12.1075f, 26.2161f, 8.9365f, 22.8481f, 8.9365f, 22.8481f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF56AB15)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(17.3345f, 23.1985f)
                curveTo(12.1005f, 26.6225f, 8.9365f, 22.8475f, 8.9365f, 22.8475f)
                curveTo(8.9365f, 22.8475f, 12.7965f, 21.9815f, 17.3345f, 23.1985f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF449C00)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(8.0772f, 27.478f)
                curveTo(11.3761f, 23.679f, 16.4751f, 27.829f, 16.4751f, 27.829f)
                curveTo(11.2481f, 30.846f, 8.0772f, 27.478f, 8.0772f, 27.478f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF56AB15)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(16.4751f, 27.8294f)
                curveTo(11.2411f, 31.2534f, 8.0772f, 27.4784f, 8.0772f, 27.4784f)
                curveTo(8.0772f, 27.4784f, 11.9371f, 26.6124f, 16.4751f, 27.8294f)
                close()
            }

            // This orange shape is drawn after all the green pieces, so it covers any green it
            // overlaps. It is in turn covered by every shape drawn later.
            path(
                fill = SolidColor(Color(0xFFEA8800)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The first curve's first control point equals the start point. After the second
                // curve, lineTo returns to (10.4705, 30.4004), so close() joins two identical
                // points and adds no visible edge.
                moveTo(10.4705f, 30.4004f)
                curveTo(10.4705f, 30.4004f, 5.7235f, 32.3204f, 5.3965f, 33.8974f)
                curveTo(8.9255f, 33.1644f, 10.9715f, 34.1324f, 11.8725f, 33.1804f)
                lineTo(10.4705f, 30.4004f)
                close()
            }

            // This grey shape is painted before the gradient shape that follows. Only the parts
            // the gradient shape leaves uncovered stay visible. It closes with a straight edge
            // from (30.6705, 37.1854) back to (20.5195, 29.9173).
            path(
                fill = SolidColor(Color(0xFFB3C2C6)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.5195f, 29.9173f)
                curveTo(20.8565f, 21.8813f, 33.4835f, 15.3563f, 40.1175f, 5.0654f)
                curveTo(42.9785f, 0.6294f, 45.4595f, 2.9794f, 43.7355f, 11.0183f)
                curveTo(55.2645f, 12.8913f, 34.7915f, 35.5414f, 30.6705f, 37.1854f)
                lineTo(20.5195f, 29.9173f)
                close()
            }

            // Start and end share y 21.4309, so the colour changes only with x. It runs from the
            // lightest stop at x 22.64 to the darkest at x 62.0. The 0.413 stop falls at x ≈ 22.64
            // + 0.413 × 39.36 ≈ 38.90.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xFFECF1F5),
                    0.413f to Color(0xFFE9EEF3),
                    0.7203f to Color(0xFFE0E6EB),
                    0.9932f to Color(0xFFD0D8DD),
                    1.0f to Color(0xFFCFD8DD),
                    start = Offset(22.6392f, 21.4309f),
                    end = Offset(61.9996f, 21.4309f)
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(22.6396f, 32.7237f)
                curveTo(22.9776f, 24.6887f, 38.5326f, 18.5397f, 46.4666f, 11.0617f)
                // A control point here has y −5.1073, above the viewport. Control points only pull
                // the curve and need not lie on it.
                curveTo(63.6206f, -5.1073f, 65.6497f, 4.1187f, 57.0346f, 10.0267f)
                // Each of the following curves makes a separate bulge. It swings out to a control
                // point and returns to an end point whose two control points match it, such as
                // (54.3496, 18.6497) followed by (53.3836, 25.3367).
                curveTo(68.5657f, 11.9027f, 54.3496f, 18.6497f, 54.3496f, 18.6497f)
                curveTo(67.0066f, 19.2547f, 53.3836f, 25.3367f, 53.3836f, 25.3367f)
                curveTo(63.9796f, 27.1777f, 50.0166f, 30.5137f, 50.0166f, 30.5137f)
                curveTo(57.0396f, 32.8657f, 47.1576f, 35.3277f, 47.1576f, 35.3277f)
                curveTo(52.1637f, 38.8547f, 42.2376f, 39.2187f, 38.1157f, 40.8627f)
                lineTo(22.6396f, 32.7237f)
                close()
            }

            // The radial fill is centred at (35.201, 35.3672) with radius 30.3709. For example,
            // the outline point (57.5763, 51.6283) lies about 27.7 units from the centre, so it
            // gets a colour near the outer stops. Any point beyond the radius takes the last stop
            // colour.
            path(
                fill = Brush.radialGradient(
                    0.0f to Color(0xFFECF1F5),
                    0.413f to Color(0xFFE9EEF3),
                    0.7203f to Color(0xFFE0E6EB),
                    0.9932f to Color(0xFFD0D8DD),
                    1.0f to Color(0xFFCFD8DD),
                    center = Offset(35.201f, 35.3672f),
                    radius = 30.3709f
                ),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // This is the largest shape in the icon. It is drawn after the linear-gradient
                // shape and the orange piece, so it covers them wherever they overlap.
                moveTo(57.5763f, 51.6283f)
                curveTo(55.3873f, 48.8113f, 48.0993f, 51.1743f, 43.7803f, 46.0443f)
                curveTo(36.4103f, 37.2883f, 26.2283f, 27.5703f, 16.0803f, 27.5703f)
                curveTo(12.3223f, 27.5703f, 9.7783f, 30.0243f, 9.7433f, 31.9763f)
                curveTo(9.7233f, 33.0583f, 12.7453f, 34.1203f, 13.4453f, 35.0013f)
                curveTo(14.7553f, 36.6513f, 10.8703f, 43.2783f, 31.1653f, 47.5363f)
                curveTo(43.2223f, 50.0613f, 39.8003f, 58.5033f, 43.9773f, 61.3073f)
                curveTo(47.0763f, 63.3863f, 48.5293f, 60.1243f, 48.5293f, 60.1243f)
                curveTo(54.9693f, 62.3043f, 53.2323f, 57.1883f, 53.2323f, 57.1883f)
                curveTo(58.5863f, 58.7803f, 55.7833f, 54.5083f, 55.7833f, 54.5083f)
                curveTo(55.7833f, 54.5083f, 59.1463f, 53.6493f, 57.5763f, 51.6283f)
                close()
            }

            // The two curves trace a closed oval between (14.3218, 31.9045) and (14.3218,
            // 28.8965), about 3 units tall. Its control points sit near x 12.34 on the left and x
            // 16.31 on the right.
            path(
                fill = SolidColor(Color(0xFF302C3B)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(14.3218f, 31.9045f)
                curveTo(12.3368f, 31.9045f, 12.3368f, 28.8965f, 14.3218f, 28.8965f)
                curveTo(16.3078f, 28.8965f, 16.3078f, 31.9045f, 14.3218f, 31.9045f)
                close()
            }

            // This smaller oval, about 0.8 units tall, lies inside the dark oval and is painted
            // after it, so it shows on top. It sits left of and above the dark oval's centre at
            // about (14.32, 30.40).
            path(
                fill = SolidColor(Color(0xFF6E8189)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(13.7293f, 30.2512f)
                curveTo(13.1983f, 30.2512f, 13.1983f, 29.4502f, 13.7293f, 29.4502f)
                curveTo(14.2583f, 29.4512f, 14.2583f, 30.2512f, 13.7293f, 30.2512f)
                close()
            }

            // These five grey shapes come after the linear-gradient shape and the radial shape, so
            // they are painted on top of both. Each is a narrow sliver: it runs from a point near
            // x 39 to 41 out to a point between x 51 and 62, then curves back to its start.
            path(
                fill = SolidColor(Color(0xFFB3C2C6)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(40.9879f, 22.8625f)
                curveTo(38.3149f, 23.9765f, 56.3709f, 12.9525f, 61.9999f, 3.5645f)
                curveTo(61.8539f, 9.4334f, 43.7649f, 21.7035f, 40.9879f, 22.8625f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFFB3C2C6)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(40.0116f, 27.373f)
                curveTo(37.5776f, 28.02f, 54.3716f, 19.102f, 60.8516f, 14.166f)
                curveTo(59.4596f, 16.91f, 42.4856f, 26.714f, 40.0116f, 27.373f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFFB3C2C6)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(39.7639f, 31.0071f)
                curveTo(37.3279f, 31.2571f, 45.6699f, 29.4001f, 58.7719f, 22.0781f)
                curveTo(55.1399f, 25.7101f, 41.8709f, 30.7921f, 39.7639f, 31.0071f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFFB3C2C6)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(39.3826f, 33.5128f)
                curveTo(42.6266f, 32.4318f, 47.2966f, 31.6958f, 56.9546f, 27.8008f)
                curveTo(53.2746f, 31.1168f, 37.7496f, 34.0578f, 39.3826f, 33.5128f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFFB3C2C6)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(38.9949f, 36.9073f)
                curveTo(40.9199f, 36.3903f, 44.1939f, 36.2543f, 51.4039f, 33.6943f)
                curveTo(48.0039f, 36.0323f, 37.3219f, 37.3563f, 38.9949f, 36.9073f)
                close()
            }

            // These last three grey slivers each begin or end at a point on the radial shape's
            // outline. Their positions match that shape to within about 0.003 units; for example,
            // (48.527, 60.124) here corresponds to (48.5293, 60.1243) there. The slivers therefore
            // line up with its edge, and they are drawn later so they show on top.
            path(
                fill = SolidColor(Color(0xFFB3C2C6)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(48.527f, 60.124f)
                curveTo(48.527f, 60.124f, 47.543f, 57.562f, 44.671f, 55.464f)
                curveTo(43.272f, 54.441f, 47.904f, 60.411f, 47.264f, 61.593f)
                curveTo(47.264f, 61.593f, 48.342f, 60.858f, 48.527f, 60.124f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFFB3C2C6)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // This sliver starts at (53.23, 57.1876), which matches the radial shape's point
                // (53.2323, 57.1883).
                moveTo(53.23f, 57.1876f)
                curveTo(53.23f, 57.1876f, 50.919f, 55.6096f, 48.25f, 54.2716f)
                curveTo(46.672f, 53.4826f, 53.914f, 58.3466f, 53.273f, 59.5276f)
                curveTo(53.273f, 59.5276f, 53.779f, 58.2296f, 53.23f, 57.1876f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFFB3C2C6)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // This sliver starts at (55.7808, 54.5088), which matches the radial shape's point
                // (55.7833, 54.5083).
                moveTo(55.7808f, 54.5088f)
                curveTo(55.7808f, 54.5088f, 55.3478f, 54.5088f, 53.6048f, 53.3748f)
                curveTo(52.1418f, 52.4238f, 56.4448f, 54.6438f, 57.8778f, 53.1418f)
                curveTo(57.8788f, 53.1418f, 57.4918f, 54.1888f, 55.7808f, 54.5088f)
                close()
            }
        }.build()

        // The cache is written only after build() has completed. Until this point, a read sees
        // null and would start its own build.
        religionSpiritualityCache = imageVector
        // The first read returns the same instance it just stored, so first and later reads all
        // share one ImageVector.
        return imageVector
    }
