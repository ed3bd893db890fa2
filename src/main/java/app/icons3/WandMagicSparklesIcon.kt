/*
 * Builds a 24 by 24 dp filled magic wand with three four-point sparkles as a Compose ImageVector
 * on the first read of WandMagicSparkles. The result is cached in the file-private icon field and
 * returned from there on every later read. The path holds five closed subpaths under one NonZero
 * fill. Four of them wind the same way and fill solid, and the fifth winds the other way, cutting
 * a slot out of the wand.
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

val IconSet2.WandMagicSparkles: ImageVector
    get() {
        // Returns the cached vector, so the Builder below runs only while the field is null.
        if (icon != null) return icon!!
        icon = ImageVector.Builder(
            name = "WandMagicSparkles",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // All five subpaths share this one NonZero fill, so the direction each one winds
            // decides whether it adds area or cuts a hole.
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
                // This is the small sparkle at the top centre. It spans x 9.0588 to 13.7647 and y
                // 3 to 7.7059, with rounded tips on its four points.
                moveTo(11.1471f, 3.1836f)
                curveTo(11.1875f, 3.0732f, 11.2941f, 3.0f, 11.4118f, 3.0f)
                curveTo(11.5294f, 3.0f, 11.636f, 3.0732f, 11.6765f, 3.1836f)
                lineTo(12.1949f, 4.5687f)
                lineTo(13.5809f, 5.0879f)
                curveTo(13.6912f, 5.1294f, 13.7647f, 5.2349f, 13.7647f, 5.3529f)
                curveTo(13.7647f, 5.471f, 13.6912f, 5.5765f, 13.5809f, 5.618f)
                lineTo(12.1949f, 6.1371f)
                lineTo(11.6765f, 7.5221f)
                curveTo(11.636f, 7.6323f, 11.5294f, 7.7059f, 11.4118f, 7.7059f)
                curveTo(11.2941f, 7.7059f, 11.1875f, 7.6323f, 11.1471f, 7.5221f)
                lineTo(10.6287f, 6.1371f)
                lineTo(9.2096f, 5.618f)
                curveTo(9.0993f, 5.5765f, 9.0588f, 5.471f, 9.0588f, 5.3529f)
                curveTo(9.0588f, 5.2349f, 9.0993f, 5.1294f, 9.2096f, 5.0879f)
                lineTo(10.6287f, 4.5687f)
                lineTo(11.1471f, 3.1836f)
                close()
                // The wand is a diagonal bar with rounded ends. It runs from about (19, 3) at the
                // upper right down to about (6, 22) at the lower left, and winds clockwise in
                // screen coordinates.
                moveTo(17.7132f, 3.5169f)
                curveTo(18.4044f, 2.8277f, 19.5221f, 2.8277f, 20.2096f, 3.5169f)
                lineTo(21.4816f, 4.7882f)
                curveTo(22.1691f, 5.4772f, 22.1691f, 6.5949f, 21.4816f, 7.2831f)
                lineTo(7.4596f, 21.3051f)
                curveTo(6.7721f, 21.9926f, 5.6537f, 21.9926f, 4.9647f, 21.3051f)
                lineTo(3.6934f, 20.0331f)
                curveTo(3.004f, 19.3456f, 3.004f, 18.2279f, 3.6934f, 17.5368f)
                lineTo(17.7132f, 3.5169f)
                close()
                // A thin slot lies across the upper end of the bar. The shoelace sum over its
                // corners (18.96,5.18), (15.10,9.04), (15.96,9.90) and (19.82,6.04) is about
                // −13.3, the opposite sign to the bar's, so NonZero shows the slot as a gap.
                moveTo(18.9632f, 5.1805f)
                lineTo(15.0993f, 9.0404f)
                lineTo(15.9559f, 9.8971f)
                lineTo(19.8162f, 6.036f)
                lineTo(18.9632f, 5.1805f)
                close()
                // The left sparkle is centred near (5.53, 7.71). Its left and right tips are at x
                // 2 and 9.0588, and its top and bottom tips are at y 4.1765 and 11.2353.
                moveTo(2.2754f, 7.3088f)
                lineTo(4.3529f, 6.5294f)
                lineTo(5.132f, 4.4518f)
                curveTo(5.1941f, 4.286f, 5.3526f, 4.1765f, 5.5294f, 4.1765f)
                curveTo(5.7059f, 4.1765f, 5.864f, 4.286f, 5.9265f, 4.4518f)
                lineTo(6.7059f, 6.5294f)
                lineTo(8.7831f, 7.3088f)
                curveTo(8.9485f, 7.3713f, 9.0588f, 7.5294f, 9.0588f, 7.7059f)
                curveTo(9.0588f, 7.8823f, 8.9485f, 8.0404f, 8.7831f, 8.1029f)
                lineTo(6.7059f, 8.8823f)
                lineTo(5.9265f, 10.9596f)
                curveTo(5.864f, 11.125f, 5.7059f, 11.2353f, 5.5294f, 11.2353f)
                curveTo(5.3526f, 11.2353f, 5.1941f, 11.125f, 5.132f, 10.9596f)
                lineTo(4.3529f, 8.8823f)
                lineTo(2.2754f, 8.1029f)
                curveTo(2.1097f, 8.0404f, 2.0f, 7.8823f, 2.0f, 7.7059f)
                curveTo(2.0f, 7.5294f, 2.1097f, 7.3713f, 2.2754f, 7.3088f)
                close()
                // The lower-right sparkle has the same form, centred near (18.47, 17.12), with its
                // left and right tips at x 14.9412 and 22.
                moveTo(15.2169f, 16.7206f)
                lineTo(17.2941f, 15.9412f)
                lineTo(18.0735f, 13.864f)
                curveTo(18.136f, 13.6654f, 18.2941f, 13.5882f, 18.4706f, 13.5882f)
                curveTo(18.6471f, 13.5882f, 18.8051f, 13.6654f, 18.8676f, 13.864f)
                lineTo(19.6471f, 15.9412f)
                lineTo(21.7243f, 16.7206f)
                curveTo(21.8897f, 16.7831f, 22.0f, 16.9412f, 22.0f, 17.1176f)
                curveTo(22.0f, 17.2941f, 21.8897f, 17.4522f, 21.7243f, 17.5147f)
                lineTo(19.6471f, 18.2941f)
                lineTo(18.8676f, 20.3713f)
                curveTo(18.8051f, 20.5368f, 18.6471f, 20.6471f, 18.4706f, 20.6471f)
                curveTo(18.2941f, 20.6471f, 18.136f, 20.5368f, 18.0735f, 20.3713f)
                lineTo(17.2941f, 18.2941f)
                lineTo(15.2169f, 17.5147f)
                curveTo(15.0184f, 17.4522f, 14.9412f, 17.2941f, 14.9412f, 17.1176f)
                curveTo(14.9412f, 16.9412f, 15.0184f, 16.7831f, 15.2169f, 16.7206f)
                // This final close ends the last sparkle, and none of the subpaths overlap the
                // wand.
                close()
            }
        }.build()

        return icon!!
    }

/**
 * A file-private cache, separate from the same-named field in each other icon file.
 */
private var icon: ImageVector? = null
