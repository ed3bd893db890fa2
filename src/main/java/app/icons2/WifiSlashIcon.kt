/*
 * Builds a 24 by 24 vector image of two signal arcs above a dot, crossed by a diagonal bar from
 * upper left to lower right, and exposes it as an extension property on IconSet. The image is
 * built on the first read, kept in a file-private variable and returned from there on every later
 * read. Where the bar crosses the arcs, their left pieces are separate subpaths that end short of
 * it, while their right pieces and the bar form a single outline.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

private var cachedIcon: ImageVector? = null

val IconSet.WifiSlash: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "WifiSlash",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Left piece of the smaller arc. It ends with a straight cut at (7.34, 11.28),
                // short of the bar.
                moveTo(5.11010f, 12.86920f)
                curveTo(4.77960f, 13.18590f, 4.76930f, 13.70910f, 5.08600f, 14.03610f)
                curveTo(5.40330f, 14.36740f, 5.92620f, 14.37500f, 6.25430f, 14.05980f)
                curveTo(6.95860f, 13.35450f, 7.85360f, 12.80380f, 8.80020f, 12.42510f)
                lineTo(7.33730f, 11.27880f)
                curveTo(6.52490f, 11.69880f, 5.77440f, 12.22890f, 5.11010f, 12.86920f)
                close()
                // Left piece of the larger arc, cut the same way near (2.28, 7.31).
                moveTo(1.25720f, 8.18420f)
                curveTo(0.92590f, 8.49830f, 0.91300f, 9.02100f, 1.22820f, 9.35150f)
                curveTo(1.54010f, 9.68170f, 2.06500f, 9.69570f, 2.39550f, 9.38050f)
                curveTo(2.77830f, 9.01720f, 3.19620f, 8.68680f, 3.62950f, 8.37350f)
                lineTo(2.27670f, 7.31330f)
                curveTo(1.92220f, 7.58870f, 1.58000f, 7.87780f, 1.25720f, 8.18420f)
                close()
                // Dot, roughly circular, with a radius of about 1.93 around (12, 17.6).
                moveTo(11.98440f, 15.63680f)
                curveTo(10.95170f, 15.63680f, 10.08760f, 16.53180f, 10.08760f, 17.59540f)
                curveTo(10.08760f, 18.65910f, 10.95060f, 19.52310f, 12.01500f, 19.52310f)
                curveTo(13.07930f, 19.52310f, 13.94300f, 18.65910f, 13.94300f, 17.59540f)
                curveTo(13.94300f, 16.53180f, 13.07900f, 15.63680f, 11.98440f, 15.63680f)
                close()
                // One outline covers the right piece of the smaller arc, the rest of the larger
                // arc and the bar. It runs along the smaller arc's inner edge, jumps to the larger
                // arc by the straight segment to (6.82, 6.69), follows the larger arc out to its
                // rounded right end and back, and then traces the bar.
                moveTo(13.52310f, 11.94320f)
                curveTo(15.14440f, 12.22190f, 16.62010f, 12.94660f, 17.77770f, 14.05950f)
                curveTo(17.93610f, 14.21510f, 18.11160f, 14.29080f, 18.31820f, 14.29080f)
                curveTo(18.53440f, 14.29080f, 18.75160f, 14.20590f, 18.91400f, 14.03700f)
                curveTo(19.23030f, 13.70890f, 19.21950f, 13.18600f, 18.89040f, 12.86870f)
                curveTo(17.10650f, 11.12050f, 14.65210f, 10.16010f, 12.01530f, 10.16010f)
                curveTo(11.77650f, 10.16010f, 11.54550f, 10.19380f, 11.31000f, 10.20960f)
                lineTo(6.81750f, 6.69020f)
                curveTo(8.43530f, 6.08650f, 10.20120f, 5.75390f, 12.01530f, 5.75390f)
                curveTo(15.70550f, 5.75390f, 19.20970f, 7.07610f, 21.63660f, 9.38210f)
                curveTo(21.79490f, 9.53360f, 22.00140f, 9.60930f, 22.17360f, 9.60930f)
                curveTo(22.39190f, 9.60930f, 22.61040f, 9.52330f, 22.77180f, 9.35220f)
                curveTo(23.08700f, 9.02190f, 23.07410f, 8.49920f, 22.74280f, 8.18490f)
                curveTo(20.04620f, 5.58940f, 16.12540f, 4.10160f, 11.98440f, 4.10160f)
                curveTo(9.65390f, 4.10160f, 7.36480f, 4.60390f, 5.32010f, 5.51540f)
                // The bar runs from a rounded end near (1.2, 3.3) to one near (22.8, 20.3) and is
                // about 1.65 units wide. It closes back at the start point (13.52, 11.94).
                lineTo(2.33590f, 3.17600f)
                curveTo(1.97550f, 2.89470f, 1.45850f, 2.95710f, 1.17620f, 3.31640f)
                curveTo(0.89490f, 3.67580f, 0.95750f, 4.19520f, 1.31630f, 4.47650f)
                lineTo(21.69510f, 20.44910f)
                curveTo(21.84650f, 20.56620f, 22.02550f, 20.62470f, 22.17360f, 20.62470f)
                curveTo(22.41880f, 20.62470f, 22.66100f, 20.51590f, 22.82380f, 20.30820f)
                curveTo(23.10510f, 19.94880f, 23.04250f, 19.42940f, 22.68380f, 19.14820f)
                lineTo(13.52310f, 11.94320f)
                close()
            }
        }.build()
        return cachedIcon!!
    }
