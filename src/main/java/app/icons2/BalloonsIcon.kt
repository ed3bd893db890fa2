/*
 * Builds a 24×24 icon of two balloons on strings as one black-filled path and caches it in a
 * private top-level variable, so later reads get the same ImageVector. The path is one large outer
 * contour plus four smaller contours that all lie inside it. The even-odd fill turns each of those
 * inner contours into an unfilled cut-out.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import icons2.IconSet
import androidx.compose.ui.unit.Dp

// Built on first access, then reused
private var balloonsIcon: ImageVector? = null

/**
 * The getter never reads its IconSet receiver, so every IconSet instance shares the one cached
 * icon.
 */
public val IconSet.Balloons: ImageVector
    get() {
        // The cache is copied into a local val because Kotlin cannot smart-cast a mutable
        // top-level property to non-null.
        val current = balloonsIcon
        if (current != null) {
            return current
        }

        // The 24dp default size matches the 24-unit viewport, so one path unit is one dp at
        // default size. The drawing spans roughly x 3.9–20.2 and y 2.0–22.0.
        val icon = ImageVector.Builder(
            name = "Balloons",
            defaultWidth = Dp(24.0F),
            defaultHeight = Dp(24.0F),
            viewportWidth = 24.0F, viewportHeight = 24.0F,
        ).apply {
            // The fill is opaque black. No stroke brush is passed, so the zero-width stroke
            // settings show nothing and the shape comes entirely from the fill.
            addPath(
                pathData = PathBuilder().apply {
                    // The outer contour starts at the lower right of the right knot and climbs
                    // round the right balloon to its top near (14.9, 2.0). It then dips to the
                    // junction at about (12.08, 2.81) and runs round the left balloon.
                    moveTo(16.3932f, 16.0238f)
                    lineTo(15.3483f, 14.1729f)
                    curveTo(16.1952f, 14.0543f, 17.0348f, 13.592f, 17.7931f, 12.8247f)
                    curveTo(17.8983f, 12.7184f, 18.0012f, 12.607f, 18.1014f, 12.4911f)
                    curveTo(18.69f, 11.9035f, 19.1588f, 11.1559f, 19.4591f, 10.3055f)
                    curveTo(19.9055f, 9.2863f, 20.1674f, 8.197f, 20.1674f, 7.2194f)
                    curveTo(20.1677f, 6.2404f, 19.891f, 5.281f, 19.3689f, 4.4512f)
                    curveTo(18.9488f, 3.7899f, 18.3864f, 3.2297f, 17.7221f, 2.8113f)
                    curveTo(16.8834f, 2.2783f, 15.9083f, 1.9967f, 14.9131f, 2.0001f)
                    curveTo(14.7667f, 1.9992f, 14.6204f, 2.0062f, 14.4747f, 2.0212f)
                    curveTo(13.598f, 2.0922f, 12.7862f, 2.3753f, 12.0885f, 2.8173f)
                    lineTo(12.0789f, 2.8115f)
                    curveTo(11.2279f, 2.2785f, 10.2386f, 1.9969f, 9.229f, 2.0003f)
                    curveTo(9.0808f, 1.9994f, 8.9326f, 2.0064f, 8.7852f, 2.0213f)
                    curveTo(6.0298f, 2.2511f, 3.9093f, 4.5068f, 3.8984f, 7.2196f)
                    curveTo(3.8984f, 8.2151f, 4.1816f, 9.3628f, 4.6936f, 10.4453f)
                    curveTo(5.4132f, 12.0142f, 6.7274f, 13.6819f, 8.4147f, 14.1027f)
                    // The left knot flares from the balloon's base at (8.41, 14.10) down to y
                    // 16.58, where the string begins.
                    lineTo(7.3363f, 16.022f)
                    curveTo(7.2704f, 16.1391f, 7.2739f, 16.2805f, 7.3457f, 16.3945f)
                    curveTo(7.4174f, 16.5085f, 7.5468f, 16.5782f, 7.6865f, 16.5782f)
                    horizontalLineTo(8.4705f)
                    // The string is a thin closed band: these curves go down to (8.97, 22.0), and
                    // the next ones come back up to (9.41, 16.58).
                    curveTo(8.2353f, 17.1681f, 8.1642f, 18.0189f, 8.859f, 18.7803f)
                    curveTo(9.5212f, 19.5003f, 8.8909f, 20.9422f, 8.5943f, 21.4363f)
                    curveTo(8.5235f, 21.555f, 8.5274f, 21.6983f, 8.6045f, 21.8138f)
                    curveTo(8.6817f, 21.9293f, 8.8209f, 22.0002f, 8.9713f, 22.0005f)
                    curveTo(9.1272f, 21.9994f, 9.2701f, 21.9224f, 9.3441f, 21.7995f)
                    curveTo(9.4032f, 21.6997f, 10.6704f, 19.5597f, 9.5181f, 18.2964f)
                    curveTo(8.8737f, 17.5894f, 9.2543f, 16.8244f, 9.4071f, 16.5782f)
                    horizontalLineTo(10.2819f)
                    curveTo(10.4215f, 16.5782f, 10.5509f, 16.5085f, 10.6227f, 16.3945f)
                    curveTo(10.6944f, 16.2805f, 10.698f, 16.1391f, 10.632f, 16.022f)
                    lineTo(9.5989f, 14.182f)
                    // Between the knots the contour rises to (12.09, 12.88), where the two balloon
                    // outlines meet.
                    curveTo(10.4614f, 14.0819f, 11.3193f, 13.6343f, 12.0918f, 12.8804f)
                    curveTo(12.7394f, 13.529f, 13.4462f, 13.9476f, 14.1737f, 14.1173f)
                    lineTo(13.0975f, 16.0238f)
                    curveTo(13.0316f, 16.1404f, 13.0351f, 16.2811f, 13.1068f, 16.3945f)
                    curveTo(13.1786f, 16.508f, 13.3079f, 16.5774f, 13.4475f, 16.5773f)
                    horizontalLineTo(13.8889f)
                    // The right string repeats the same down-and-back band, reaching (14.39, 22.0)
                    // before the contour closes at its start.
                    curveTo(13.657f, 17.1679f, 13.5907f, 18.0148f, 14.2816f, 18.7731f)
                    curveTo(14.9433f, 19.4945f, 14.3135f, 20.9392f, 14.017f, 21.4344f)
                    curveTo(13.9457f, 21.5531f, 13.9491f, 21.6968f, 14.0261f, 21.8127f)
                    curveTo(14.1032f, 21.9286f, 14.2424f, 21.9996f, 14.3927f, 21.9997f)
                    curveTo(14.5489f, 21.9989f, 14.6922f, 21.9217f, 14.7663f, 21.7983f)
                    curveTo(14.8219f, 21.7059f, 16.0951f, 19.5564f, 14.9403f, 18.2881f)
                    curveTo(14.3051f, 17.5895f, 14.6663f, 16.8349f, 14.8235f, 16.5773f)
                    horizontalLineTo(16.0432f)
                    curveTo(16.1828f, 16.5774f, 16.3121f, 16.508f, 16.3839f, 16.3945f)
                    curveTo(16.4556f, 16.2811f, 16.4591f, 16.1404f, 16.3932f, 16.0238f)
                    close()
                    // The second contour is a thin curved sliver inside the right balloon,
                    // spanning about (11.97, 4.2) to (15.27, 7.1). Even-odd leaves it as an
                    // unfilled gap.
                    moveTo(12.7298f, 6.7577f)
                    curveTo(12.7353f, 6.6831f, 12.8816f, 4.9159f, 14.8766f, 4.9951f)
                    curveTo(14.9786f, 5.0023f, 15.079f, 4.9667f, 15.1537f, 4.8968f)
                    curveTo(15.2284f, 4.827f, 15.2707f, 4.7292f, 15.2705f, 4.6269f)
                    curveTo(15.2739f, 4.5259f, 15.2371f, 4.4275f, 15.1681f, 4.3537f)
                    curveTo(15.099f, 4.2798f, 15.0034f, 4.2364f, 14.9024f, 4.233f)
                    curveTo(12.7371f, 4.1667f, 12.0341f, 5.8161f, 11.9678f, 6.7016f)
                    curveTo(11.9602f, 6.8026f, 11.9931f, 6.9026f, 12.0592f, 6.9794f)
                    curveTo(12.1253f, 7.0562f, 12.2192f, 7.1036f, 12.3203f, 7.1111f)
                    horizontalLineTo(12.3488f)
                    curveTo(12.5487f, 7.1112f, 12.7148f, 6.9571f, 12.7298f, 6.7577f)
                    close()
                    // The third contour is a triangle with corners (15.38, 15.83), (14.75, 14.70)
                    // and (14.11, 15.83), cut out of the right knot.
                    moveTo(15.3816f, 15.8253f)
                    lineTo(14.7466f, 14.7002f)
                    lineTo(14.1115f, 15.8253f)
                    horizontalLineTo(15.3816f)
                    close()
                    // The fourth contour is an inner outline of the left balloon, about 0.75 units
                    // inside its left edge. It makes the left balloon render as a ring, while the
                    // right balloon stays solid apart from the sliver.
                    moveTo(8.8614f, 2.7782f)
                    curveTo(8.9837f, 2.7658f, 9.1066f, 2.7599f, 9.2295f, 2.7608f)
                    verticalLineTo(2.7571f)
                    curveTo(9.9457f, 2.755f, 10.6522f, 2.92f, 11.2907f, 3.2384f)
                    curveTo(10.0973f, 4.2296f, 9.4096f, 5.6862f, 9.4108f, 7.2203f)
                    curveTo(9.4108f, 8.2167f, 9.6939f, 9.3634f, 10.205f, 10.445f)
                    curveTo(10.5277f, 11.158f, 10.949f, 11.8239f, 11.457f, 12.4241f)
                    curveTo(10.9301f, 12.9154f, 10.1508f, 13.4388f, 9.2304f, 13.4388f)
                    curveTo(7.5224f, 13.4388f, 6.1003f, 11.6559f, 5.3995f, 10.1251f)
                    curveTo(4.9389f, 9.1507f, 4.6744f, 8.0902f, 4.6744f, 7.2157f)
                    curveTo(4.6872f, 4.8957f, 6.5045f, 2.9696f, 8.8614f, 2.7782f)
                    close()
                    // The fifth contour is the left knot's matching triangular cut-out.
                    moveTo(8.3505f, 15.8216f)
                    horizontalLineTo(9.621f)
                    lineTo(8.9857f, 14.6911f)
                    lineTo(8.3505f, 15.8216f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(Color(0xFF000000L)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                strokeLineMiter = 4.0f,
            )
        }.build()
        // Only this icon passes PathFillType.EvenOdd where the others pass PathFillType.NonZero.
        // With nested contours the rule decides which regions end up filled, so changing it alters
        // the drawing.
        balloonsIcon = icon

        return icon
    }
