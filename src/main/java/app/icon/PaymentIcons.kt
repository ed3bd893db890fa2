/*
 * Builds a Visa payment icon as a Compose ImageVector on a 32 by 32 viewport the first time it is
 * read, then keeps it in a private top-level variable. The getter stacks three filled paths: a
 * white rounded card, a light gray border ring one unit wide, and dark blue glyph shapes. Each
 * path paints over the ones before it, so the order of the path calls sets the layering.
 */
package app.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.ExternalSet

/**
 * The getter never uses its ExternalSet receiver; it reads and writes the shared visaIcon
 * variable, so once the icon is built every receiver gets the same instance.
 */
val ExternalSet.Visa: ImageVector
    get() {
        // This copies the value into a local because Kotlin cannot smart-cast a mutable top-level
        // var to non-null; the else branch returns that local.
        val internalVisaIcon = visaIcon
        return if (internalVisaIcon == null) {
            // The arguments are the name, a default size of 32dp by 32dp, and a 32 by 32 viewport,
            // so one path unit draws as one dp at the default size.
            ImageVector.Builder(
                "Visa",
                32.0.dp,
                32.0.dp,
                32f,
                32f
            ).apply {

                // This is the background fill. No stroke brush is passed and the width is zero, so
                // only the fill is drawn, and NonZero fills the whole single contour.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    strokeLineWidth = 0.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Traces a rounded rectangle from (2,7) to (30,25), leaving 2 units at the
                    // sides and 7 above and below. Each corner has radius 3.2; for example, the
                    // left edge starts at y 10.2 = 7 + 3.2.
                    moveTo(2f, 10.2f)
                    // Each corner is one cubic curve whose control points sit 1.7673 units from
                    // its end points along the edges, which is 0.5523 times the 3.2 radius, the
                    // usual factor for approximating a quarter circle.
                    curveTo(
                        2f,
                        8.43270f,
                        3.43270f,
                        7f,
                        5.2f,
                        7f
                    )
                    horizontalLineTo(26.8f)
                    curveTo(
                        28.5673f,
                        7f,
                        30f,
                        8.43270f,
                        30f,
                        10.2f
                    )
                    verticalLineTo(21.8f)
                    curveTo(
                        30f,
                        23.5673f,
                        28.5673f,
                        25f,
                        26.8f,
                        25f
                    )
                    horizontalLineTo(5.2f)
                    curveTo(
                        3.43270f,
                        25f,
                        2f,
                        23.5673f,
                        2f,
                        21.8f
                    )
                    verticalLineTo(10.2f)
                    close()
                }

                // This path draws the border ring. Both of its contours run in the same direction,
                // so NonZero would also fill the inner area. EvenOdd leaves points inside both
                // contours unpainted, so only the band between them turns gray.
                path(
                    fill = SolidColor(Color(0xFFD9D9D9)),
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    strokeLineWidth = 0.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The inner contour is inset one unit to (3,8)-(29,24) with corner radius 2.2.
                    // Its control points sit 1.215 units off, again 0.5523 times the radius.
                    moveTo(26.8f, 8f)
                    horizontalLineTo(5.2f)
                    curveTo(
                        3.985f,
                        8f,
                        3f,
                        8.985f,
                        3f,
                        10.2f
                    )
                    verticalLineTo(21.8f)
                    curveTo(
                        3f,
                        23.015f,
                        3.985f,
                        24f,
                        5.2f,
                        24f
                    )
                    horizontalLineTo(26.8f)
                    curveTo(
                        28.015f,
                        24f,
                        29f,
                        23.015f,
                        29f,
                        21.8f
                    )
                    verticalLineTo(10.2f)
                    curveTo(
                        29f,
                        8.985f,
                        28.015f,
                        8f,
                        26.8f,
                        8f
                    )
                    close()
                    // The outer contour repeats the background's rounded rectangle, so the gray
                    // band is exactly one unit wide along each straight edge.
                    moveTo(5.2f, 7f)
                    curveTo(
                        3.43270f,
                        7f,
                        2f,
                        8.43270f,
                        2f,
                        10.2f
                    )
                    verticalLineTo(21.8f)
                    curveTo(
                        2f,
                        23.5673f,
                        3.43270f,
                        25f,
                        5.2f,
                        25f
                    )
                    horizontalLineTo(26.8f)
                    curveTo(
                        28.5673f,
                        25f,
                        30f,
                        23.5673f,
                        30f,
                        21.8f
                    )
                    verticalLineTo(10.2f)
                    curveTo(
                        30f,
                        8.43270f,
                        28.5673f,
                        7f,
                        26.8f,
                        7f
                    )
                    horizontalLineTo(5.2f)
                    close()
                }

                // This is the glyph layer: four closed contours in dark blue, all within x 5.6 to
                // 25.2 and y 12.8 to 19.1, roughly centered on the card.
                path(
                    fill = SolidColor(Color(0xFF172B85)),
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    strokeLineWidth = 0.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The first contour starts at the bottom point (10.5,19.0) and rises left to
                    // (7.53,14.15). It curves out to a tip at (5.6,13.13) and runs along y 12.94.
                    // It then drops to (9.70,17.05), climbs to (11.40,12.94), and returns to the
                    // start.
                    moveTo(10.5008f, 19.0063f)
                    horizontalLineTo(8.8045f)
                    lineTo(7.53250f, 14.1536f)
                    curveTo(
                        7.47220f,
                        13.9304f,
                        7.34400f,
                        13.7331f,
                        7.15540f,
                        13.6401f
                    )
                    curveTo(
                        6.68480f,
                        13.4063f,
                        6.16630f,
                        13.2203f,
                        5.60060f,
                        13.1265f
                    )
                    verticalLineTo(12.9396f)
                    horizontalLineTo(8.33310f)
                    curveTo(
                        8.71020f,
                        12.9396f,
                        8.99310f,
                        13.2203f,
                        9.04020f,
                        13.5462f
                    )
                    lineTo(9.70020f, 17.0466f)
                    lineTo(11.3956f, 12.9396f)
                    horizontalLineTo(13.0448f)
                    lineTo(10.5008f, 19.0063f)
                    close()
                    // The second contour is a slanted parallelogram: both horizontal edges are
                    // about 1.602 units long (13.9877 - 12.3857 at the bottom, 15.3068 - 13.7049
                    // at the top).
                    moveTo(13.9877f, 19.0063f)
                    horizontalLineTo(12.3857f)
                    lineTo(13.7049f, 12.9396f)
                    horizontalLineTo(15.3068f)
                    lineTo(13.9877f, 19.0063f)
                    close()
                    // The third contour is built mostly from curves, with two short straight
                    // segments: (19.59,14.39) to (19.88,13.08) near the top right, and
                    // (15.31,17.42) to (15.02,18.73) near the bottom left.
                    moveTo(17.3794f, 14.6204f)
                    curveTo(
                        17.4266f,
                        14.2936f,
                        17.7094f,
                        14.1068f,
                        18.0394f,
                        14.1068f
                    )
                    curveTo(
                        18.5580f,
                        14.0599f,
                        19.1228f,
                        14.1537f,
                        19.5942f,
                        14.3866f
                    )
                    lineTo(19.8771f, 13.0805f)
                    curveTo(
                        19.4057f,
                        12.8936f,
                        18.8871f,
                        12.7998f,
                        18.4165f,
                        12.7998f
                    )
                    curveTo(
                        16.8617f,
                        12.7998f,
                        15.7303f,
                        13.6401f,
                        15.7303f,
                        14.8064f
                    )
                    curveTo(
                        15.7303f,
                        15.6936f,
                        16.5317f,
                        16.1595f,
                        17.0974f,
                        16.4401f
                    )
                    curveTo(
                        17.7094f,
                        16.72f,
                        17.9451f,
                        16.9068f,
                        17.8980f,
                        17.1866f
                    )
                    curveTo(
                        17.8980f,
                        17.6064f,
                        17.4266f,
                        17.7932f,
                        16.9560f,
                        17.7932f
                    )
                    curveTo(
                        16.3903f,
                        17.7932f,
                        15.8246f,
                        17.6533f,
                        15.3069f,
                        17.4196f
                    )
                    lineTo(15.0240f, 18.7266f)
                    curveTo(
                        15.5897f,
                        18.9595f,
                        16.2017f,
                        19.0533f,
                        16.7674f,
                        19.0533f
                    )
                    curveTo(
                        18.5108f,
                        19.0994f,
                        19.5942f,
                        18.2599f,
                        19.5942f,
                        16.9998f
                    )
                    curveTo(
                        19.5942f,
                        15.4130f,
                        17.3794f,
                        15.32f,
                        17.3794f,
                        14.6204f
                    )
                    close()
                    // The fourth contour has two feet on the y 19.0063 baseline, with a notch
                    // between x 21.2 and 23.74 whose top edge lies at y 18.12.
                    moveTo(25.2003f, 19.0063f)
                    lineTo(23.9283f, 12.9396f)
                    horizontalLineTo(22.5621f)
                    curveTo(
                        22.2792f,
                        12.9396f,
                        21.9964f,
                        13.1265f,
                        21.9021f,
                        13.4063f
                    )
                    lineTo(19.5467f, 19.0063f)
                    horizontalLineTo(21.1958f)
                    lineTo(21.525f, 18.1199f)
                    horizontalLineTo(23.5512f)
                    lineTo(23.7398f, 19.0063f)
                    horizontalLineTo(25.2003f)
                    close()
                    // This small triangle lies inside the fourth contour, so under this path's
                    // EvenOdd rule it is cut out as a hole instead of painted.
                    moveTo(22.7983f, 14.5732f)
                    lineTo(23.2689f, 16.8597f)
                    horizontalLineTo(21.9498f)
                    lineTo(22.7983f, 14.5732f)
                    close()
                }
            }.build().also { visaIcon = it }
        } else {
            // Later reads return the cached instance without rebuilding the path data.
            internalVisaIcon
        }
    }

/**
 * Holds the built icon. It is null until the Visa getter first runs, and only that getter assigns
 * it.
 */
private var visaIcon: ImageVector? = null
