/*
 * Builds a 24 by 24 filled vector icon of a magic wand with three four-pointed sparkles and keeps
 * it in a file-private cache. Later calls return the cached instance. The single path holds six
 * subpaths. There are three sparkles and one wand outline, plus two slots inside the outline wound
 * opposite to it, so the NonZero fill cuts them out and leaves a ring with a band across it.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Because this is file-private, it does not share state with the same-named caches in the other
 * icon files.
 */
private var cachedIcon: ImageVector? = null

public fun IconSet.getWandMagicSparkles(): ImageVector {
    val existing = cachedIcon
    if (existing != null) return existing
    val icon = ImageVector.Builder(
        name = "WandMagicSparkles",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The small sparkle spans x = 9.06 to 13.76 and y = 3 to 7.71, centered near
                // (11.41, 5.35). Each of its four points is a short curve, joined by straight
                // edges through the inner corners, such as (12.19, 4.57).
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
                // The wand outline is a bar running diagonally from about (22, 5) down to (3, 19),
                // with rounded ends. It is traced clockwise on screen: top, right, bottom, left.
                moveTo(20.2096f, 3.5169f)
                lineTo(21.4816f, 4.7882f)
                curveTo(22.1691f, 5.4772f, 22.1691f, 6.5949f, 21.4816f, 7.2831f)
                lineTo(7.4596f, 21.3051f)
                curveTo(6.7721f, 21.9926f, 5.6537f, 21.9926f, 4.9647f, 21.3051f)
                lineTo(3.6934f, 20.0331f)
                curveTo(3.004f, 19.3456f, 3.004f, 18.2279f, 3.6934f, 17.5368f)
                lineTo(17.7132f, 3.5169f)
                curveTo(18.4044f, 2.8277f, 19.5221f, 2.8277f, 20.2096f, 3.5169f)
                close()
                // This is the slot at the wand's tip, with corners at (18.96, 4.76), (14.93,
                // 8.80), (16.20, 10.07) and (20.20, 6.04). It is traced in the opposite direction
                // to the outline, so it is cut out.
                moveTo(18.9632f, 4.7647f)
                lineTo(14.9301f, 8.7978f)
                lineTo(16.1985f, 10.0698f)
                lineTo(20.2022f, 6.036f)
                lineTo(18.9632f, 4.7647f)
                close()
                // This is the slot along the shaft, also traced against the outline. Its corner at
                // (13.68, 10.05) sits about 1.27 units from the tip slot's corner at (14.93,
                // 8.80), and that gap is the band left between the two cutouts.
                moveTo(6.2132f, 20.0257f)
                lineTo(14.9522f, 11.3162f)
                lineTo(13.6801f, 10.0478f)
                lineTo(4.9412f, 18.7868f)
                lineTo(6.2132f, 20.0257f)
                close()
                // The left sparkle spans x = 2 to 9.06 and y = 4.18 to 11.24, centered near (5.53,
                // 7.71). At 7.06 units across, it is 1.5 times the width of the top sparkle, which
                // is 4.71 units.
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
                // The lower-right sparkle has the same 7.06 unit size as the left one. It spans x
                // = 14.94 to 22 and y = 13.59 to 20.65, centered near (18.47, 17.12).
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
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(
                Color(
                    color = 4278190080,
                ),
            ),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
    }.build()
    // The icon is assigned only after build() returns, so a failed build leaves the cache null and
    // the next call retries.
    cachedIcon = icon
    return icon
}
