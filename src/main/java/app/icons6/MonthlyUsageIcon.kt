/*
 * Defines an extension property on Pictograms that builds a 112 by 112 vector image from three
 * filled paths. The result is stored in the file-private icon variable, so the builder runs only
 * when a read finds icon null. Because that variable is private to this file, a same-named
 * variable in another file does not clash with it. The paths are painted in the order they are
 * added: a translucent backdrop first, then two opaque shapes that cover it where they overlap. No
 * path has a stroke brush, so each shape comes only from its fill and NonZero winding.
 */
package app.icons6

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.Pictograms

// Built on first access, then reused
private var icon: ImageVector? = null

/**
 * The getter never reads the Pictograms receiver, so every receiver gets back the same cached
 * ImageVector.
 */
val Pictograms.MonthlyUsage: ImageVector
    get() {
        if (icon != null) {
            // The non-null assertion is needed because Kotlin does not smart-cast a mutable
            // top-level var, even right after the null check.
            return icon!!
        }
        // The viewport and the default size are both 112, so one path unit equals one dp at the
        // default size. When the image is drawn at 56 dp, a coordinate of 40 lands at 20 dp.
        icon = ImageVector.Builder(
            name = "MonthlyUsage",
            defaultWidth = 112.0.dp,
            defaultHeight = 112.0.dp,
            viewportWidth = 112.0f,
            viewportHeight = 112.0f
        ).apply {
            // The color literal has an opaque alpha byte, and fillAlpha 0.3 scales it so this
            // backdrop shows at 30 percent. strokeAlpha and the other stroke settings have no
            // visible effect because stroke is null.
            path(
                fill = SolidColor(Color(0xFFEDAEA1)),
                stroke = null,
                fillAlpha = 0.3f,
                strokeAlpha = 0.3f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ){
                // The outline starts on the right edge at x 104 and sweeps down to about (73.8,
                // 70.2), which rounds off its right shoulder.
                moveTo(104.0f, 39.095f)
                curveTo(104.0f, 55.976f, 90.545f, 69.702f, 73.776f, 70.166f)
                horizontalLineTo(73.039f)
                horizontalLineTo(72.824f)
                curveTo(72.479f, 70.166f, 72.264f, 70.166f, 71.932f, 70.166f)
                // This line runs almost level to x 8, so the outline has a flat base near y 70.17
                // that spans most of the width.
                lineTo(8.0f, 70.183f)
                // From the base the outline climbs the left edge to y 47. It then follows a chain
                // of curves over the top, whose highest point is near y 8 around x 73, and returns
                // to its start at (104, 39.095).
                verticalLineTo(47.0f)
                curveTo(8.095f, 42.836f, 9.816f, 38.875f, 12.794f, 35.964f)
                curveTo(15.773f, 33.053f, 19.773f, 31.424f, 23.938f, 31.425f)
                curveTo(24.613f, 31.426f, 25.288f, 31.471f, 25.957f, 31.557f)
                curveTo(25.919f, 31.106f, 25.896f, 30.651f, 25.896f, 30.189f)
                curveTo(25.896f, 27.279f, 26.694f, 24.425f, 28.201f, 21.935f)
                curveTo(29.709f, 19.446f, 31.87f, 17.417f, 34.449f, 16.069f)
                curveTo(37.028f, 14.72f, 39.927f, 14.104f, 42.831f, 14.286f)
                curveTo(45.736f, 14.468f, 48.535f, 15.442f, 50.925f, 17.102f)
                curveTo(55.274f, 12.755f, 60.815f, 9.795f, 66.846f, 8.596f)
                curveTo(72.877f, 7.398f, 79.129f, 8.014f, 84.809f, 10.368f)
                curveTo(90.49f, 12.722f, 95.345f, 16.708f, 98.761f, 21.821f)
                curveTo(102.177f, 26.934f, 104.0f, 32.945f, 104.0f, 39.095f)
                close()
            }
            // This opaque layer is a single closed outline. Its thickness comes from running along
            // an inner curve about 23 units from (56, 66) and back along an outer curve about 31
            // units from the same point.
            path(
                fill = SolidColor(Color(0xFFB599A5)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ){
                // The inner edge starts at (41.71, 84.035), which is about 23 units from (56, 66).
                // Its curves run round the bottom, right and top to (40.241, 49.247), leaving the
                // upper-left side open.
                moveTo(41.71f, 84.035f)
                curveTo(45.163f, 86.771f, 49.33f, 88.457f, 53.714f, 88.894f)
                curveTo(58.098f, 89.33f, 62.515f, 88.498f, 66.44f, 86.497f)
                curveTo(70.365f, 84.496f, 73.632f, 81.41f, 75.854f, 77.605f)
                curveTo(78.076f, 73.801f, 79.158f, 69.438f, 78.972f, 65.037f)
                curveTo(78.786f, 60.635f, 77.34f, 56.379f, 74.806f, 52.775f)
                curveTo(72.271f, 49.172f, 68.755f, 46.372f, 64.675f, 44.709f)
                curveTo(60.596f, 43.046f, 56.124f, 42.589f, 51.793f, 43.394f)
                curveTo(47.461f, 44.198f, 43.452f, 46.23f, 40.241f, 49.247f)
                // Here the outline leaves the band and builds a pointed tip. The horizontal edge
                // at y 59.006 and the vertical edge at x 25 down to y 38.835 form its two straight
                // sides, and short curves round off its corners.
                lineTo(46.586f, 55.592f)
                curveTo(47.846f, 56.852f, 46.954f, 59.006f, 45.171f, 59.006f)
                horizontalLineTo(27.0f)
                curveTo(26.47f, 59.006f, 25.961f, 58.795f, 25.586f, 58.42f)
                curveTo(25.211f, 58.045f, 25.0f, 57.536f, 25.0f, 57.006f)
                verticalLineTo(38.835f)
                curveTo(25.0f, 37.052f, 27.154f, 36.16f, 28.414f, 37.42f)
                lineTo(34.586f, 43.592f)
                // The outer edge runs from (34.586, 43.592) at radius 31 around (56, 66). It
                // passes the top at y 35.006 (66 − 31), the right at x 87 (56 + 31) and the bottom
                // at y 97.006.
                curveTo(40.347f, 38.072f, 48.021f, 34.995f, 56.0f, 35.006f)
                curveTo(73.101f, 35.006f, 86.969f, 48.853f, 87.0f, 65.947f)
                curveTo(87.031f, 83.041f, 73.103f, 96.993f, 56.022f, 97.006f)
                // Near (36.5, 90.1) the outer edge turns inward through small curves and a short
                // line to (37.724, 84.282). This rounds off the end of the band before the outline
                // closes back at its start point.
                curveTo(48.935f, 97.021f, 42.057f, 94.598f, 36.545f, 90.142f)
                curveTo(36.219f, 89.877f, 35.952f, 89.547f, 35.761f, 89.172f)
                curveTo(35.571f, 88.798f, 35.461f, 88.387f, 35.44f, 87.968f)
                curveTo(35.418f, 87.548f, 35.485f, 87.129f, 35.636f, 86.736f)
                curveTo(35.786f, 86.344f, 36.018f, 85.988f, 36.315f, 85.691f)
                lineTo(37.724f, 84.282f)
                curveTo(38.242f, 83.759f, 38.935f, 83.444f, 39.67f, 83.399f)
                curveTo(40.405f, 83.353f, 41.131f, 83.579f, 41.71f, 84.035f)
                close()
            }
            // This last layer lies wholly within about 17 units of (56, 66), so it sits inside the
            // band's inner edge at radius 23 and does not touch the band.
            path(
                fill = SolidColor(Color(0xFF6C334B)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ){
                // This is the right side of a vertical bar 8 units wide, from x 52 to 60, running
                // from y 53 down to 66.05.
                moveTo(60.0f, 53.006f)
                verticalLineTo(66.05f)
                // The bar bends toward the lower right here. The curves that follow round its end
                // near (65, 75), and the line back to (52, 69.962) forms the lower edge of the
                // slanted part.
                lineTo(65.088f, 70.006f)
                curveTo(65.398f, 70.248f, 65.659f, 70.549f, 65.854f, 70.891f)
                curveTo(66.048f, 71.233f, 66.174f, 71.611f, 66.223f, 72.002f)
                curveTo(66.271f, 72.393f, 66.243f, 72.789f, 66.138f, 73.169f)
                curveTo(66.034f, 73.549f, 65.856f, 73.905f, 65.614f, 74.216f)
                lineTo(64.386f, 75.793f)
                curveTo(64.144f, 76.104f, 63.844f, 76.365f, 63.501f, 76.559f)
                curveTo(63.159f, 76.754f, 62.781f, 76.88f, 62.39f, 76.928f)
                curveTo(61.999f, 76.977f, 61.603f, 76.949f, 61.223f, 76.844f)
                curveTo(60.843f, 76.74f, 60.487f, 76.562f, 60.176f, 76.32f)
                lineTo(52.0f, 69.962f)
                verticalLineTo(53.006f)
                // The top of the bar is rounded with corners of radius 3 at y 50.006. With the
                // 8-unit width, that leaves a 2-unit flat stretch from x 55 to 57.
                curveTo(52.0f, 52.21f, 52.316f, 51.447f, 52.879f, 50.884f)
                curveTo(53.441f, 50.322f, 54.204f, 50.006f, 55.0f, 50.006f)
                horizontalLineTo(57.0f)
                curveTo(57.796f, 50.006f, 58.559f, 50.322f, 59.121f, 50.884f)
                curveTo(59.684f, 51.447f, 60.0f, 52.21f, 60.0f, 53.006f)
                close()
            }
        }.build()
        // This returns the freshly built instance; later reads take the early return above.
        return icon!!
    }
