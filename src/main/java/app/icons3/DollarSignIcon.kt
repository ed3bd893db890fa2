/*
 * Builds a 24 by 24 dp filled dollar sign as a Compose ImageVector on the first read of
 * DollarSign. It caches that vector in the file-private icon field and returns the cached value on
 * every later read. The whole glyph is one closed outline, tracing an S with a short stem above
 * and below it. The IconSet2 receiver only scopes the property name.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

val IconSet2.DollarSign: ImageVector
    get() {
        // Returns the cached vector, so the long path below is built only while the field is null.
        if (icon != null) return icon!!
        icon = ImageVector.Builder(
            name = "DollarSign",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // There is one subpath, so the NonZero rule fills the whole outline with no holes.
            // Because stroke is null, the stroke settings are inert.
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
                // The path starts at the top centre of the upper stem. It is x 11.6253, midway
                // between the stem edges at 10.3753 and 12.8753, which makes the stem 2.5 units
                // wide with a rounded cap of radius 1.25.
                moveTo(11.6253f, 2.0f)
                curveTo(12.3167f, 2.0f, 12.8753f, 2.5598f, 12.8753f, 3.25f)
                // The right edge of the upper stem drops to y 4.6438, where the outline turns into
                // the top bar of the S.
                verticalLineTo(4.6438f)
                curveTo(12.9378f, 4.6519f, 12.9964f, 4.6609f, 13.0589f, 4.6699f)
                curveTo(13.473f, 4.7316f, 14.7073f, 4.9305f, 15.2152f, 5.059f)
                curveTo(15.848f, 5.2285f, 16.2894f, 5.9102f, 16.1175f, 6.5781f)
                curveTo(15.9495f, 7.2461f, 15.2698f, 7.6523f, 14.598f, 7.4844f)
                curveTo(14.2347f, 7.3555f, 13.1292f, 7.207f, 12.6917f, 7.1445f)
                // From here the curves sweep left across the top of the S and then down through
                // its middle toward the lower right.
                curveTo(11.4378f, 6.957f, 10.3636f, 7.0508f, 9.6253f, 7.332f)
                curveTo(8.9113f, 7.6055f, 8.6148f, 7.9922f, 8.5363f, 8.4258f)
                curveTo(8.4605f, 8.8438f, 8.5179f, 9.082f, 8.5866f, 9.2305f)
                curveTo(8.6605f, 9.3867f, 8.8046f, 9.5625f, 9.0917f, 9.7539f)
                curveTo(9.7269f, 10.1719f, 10.6956f, 10.4531f, 11.9534f, 10.793f)
                lineTo(12.0628f, 10.8242f)
                curveTo(13.1722f, 11.125f, 14.5316f, 11.4961f, 15.5394f, 12.1641f)
                curveTo(16.0902f, 12.5312f, 16.6097f, 13.0273f, 16.93f, 13.7148f)
                curveTo(17.2542f, 14.4102f, 17.3245f, 15.1914f, 17.1761f, 15.9883f)
                curveTo(16.9027f, 17.5078f, 15.848f, 18.5f, 14.6097f, 19.0156f)
                curveTo(14.0784f, 19.2344f, 13.4925f, 19.375f, 12.8753f, 19.4453f)
                // The right edge of the lower stem runs down to y 20.75. The curve below it rounds
                // the bottom cap over to the left edge at x 10.3753.
                verticalLineTo(20.75f)
                curveTo(12.8753f, 21.4414f, 12.3167f, 22.0f, 11.6253f, 22.0f)
                curveTo(10.9339f, 22.0f, 10.3753f, 21.4414f, 10.3753f, 20.75f)
                verticalLineTo(19.3867f)
                // This curve and the short horizontal step after it bring the left stem edge into
                // the lower bar of the S.
                curveTo(10.3597f, 19.3867f, 10.3402f, 19.3477f, 10.3245f, 19.3789f)
                horizontalLineTo(10.3167f)
                // The outline goes back up the other side of the S, from the lower left, through
                // the middle and the upper left, to the left edge of the upper stem.
                curveTo(9.3675f, 19.2305f, 7.7999f, 18.8203f, 6.7425f, 18.3516f)
                curveTo(6.1116f, 18.0703f, 5.8277f, 17.332f, 6.1081f, 16.6992f)
                curveTo(6.3886f, 16.0703f, 7.1273f, 15.7852f, 7.723f, 16.0664f)
                curveTo(8.5745f, 16.4297f, 9.9183f, 16.7852f, 10.6956f, 16.9062f)
                curveTo(11.9456f, 17.0938f, 12.973f, 16.9844f, 13.6683f, 16.7031f)
                curveTo(14.3284f, 16.4336f, 14.6292f, 16.043f, 14.7152f, 15.5742f)
                curveTo(14.7894f, 15.1562f, 14.7347f, 14.918f, 14.6644f, 14.7695f)
                curveTo(14.5902f, 14.6133f, 14.4456f, 14.4375f, 14.1605f, 14.2461f)
                curveTo(13.5237f, 13.8281f, 12.555f, 13.5469f, 11.2972f, 13.207f)
                lineTo(11.1878f, 13.1758f)
                curveTo(10.0784f, 12.875f, 8.7183f, 12.5039f, 7.7097f, 11.8359f)
                curveTo(7.1585f, 11.4688f, 6.6421f, 10.9727f, 6.3214f, 10.2852f)
                curveTo(5.996f, 9.5898f, 5.9253f, 8.8086f, 6.0765f, 7.9766f)
                curveTo(6.353f, 6.457f, 7.4476f, 5.4879f, 8.7331f, 4.9973f)
                curveTo(9.2417f, 4.8031f, 9.7933f, 4.6754f, 10.3753f, 4.6066f)
                verticalLineTo(3.25f)
                curveTo(10.3753f, 2.5598f, 10.9339f, 2.0f, 11.6253f, 2.0f)
                // This closes the outline back at the starting point (11.6253, 2).
                close()
            }
        }.build()

        return icon!!
    }

/**
 * A file-private cache, separate for each icon file despite the shared name.
 */
private var icon: ImageVector? = null
