/*
 * Builds the hashtag glyph on first read and stores it in a file-private cache, which later reads
 * return. The sign is one outer contour for the whole shape plus one inner contour for the
 * enclosed middle. The inner contour is traced in the opposite direction to the outer one, so the
 * NonZero rule leaves it empty.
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

public val IconSet.Hashtag: ImageVector
    get() {
        // Only the first read pays the cost of building the path. Later reads return the stored
        // image.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Hashtag",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer contour traces both horizontal bars and both slanted strokes as a
                // single outline. The top bar spans y ≈ 7.18–9.11 and the bottom bar y ≈
                // 14.9–16.82. Curves round every bar end and stroke end.
                moveTo(20.0357f, 7.1789f)
                lineTo(17.0621f, 7.1778f)
                lineTo(17.6097f, 4.1339f)
                // Each stroke end is rounded by a pair of curves around a point such as (16.8,
                // 3.0), instead of ending in a flat cut.
                curveTo(17.7039f, 3.6104f, 17.3561f, 3.1082f, 16.8311f, 3.0137f)
                curveTo(16.3087f, 2.9258f, 15.8065f, 3.2686f, 15.7109f, 3.7924f)
                lineTo(15.1018f, 7.1778f)
                horizontalLineTo(10.6339f)
                lineTo(11.1816f, 4.1339f)
                curveTo(11.2757f, 3.6104f, 10.928f, 3.1082f, 10.4029f, 3.0137f)
                curveTo(9.8786f, 2.926f, 9.3763f, 3.2691f, 9.2839f, 3.7926f)
                lineTo(8.6748f, 7.1781f)
                horizontalLineTo(5.25f)
                curveTo(4.7176f, 7.1781f, 4.2857f, 7.6112f, 4.2857f, 8.1435f)
                curveTo(4.2857f, 8.6759f, 4.7176f, 9.1066f, 5.25f, 9.1066f)
                horizontalLineTo(8.3265f)
                // The strokes lean. Going from (8.33, 9.11) to (7.29, 14.89), x falls by about
                // 1.04 while y grows by about 5.79, so each stroke tilts right toward the top.
                lineTo(7.285f, 14.8923f)
                horizontalLineTo(3.9643f)
                curveTo(3.4319f, 14.8923f, 3.0f, 15.3247f, 3.0f, 15.857f)
                curveTo(3.0f, 16.3918f, 3.4319f, 16.8217f, 3.9643f, 16.8217f)
                lineTo(6.9379f, 16.8214f)
                lineTo(6.3903f, 19.8653f)
                curveTo(6.2961f, 20.3889f, 6.6439f, 20.8911f, 7.1689f, 20.9855f)
                curveTo(7.2268f, 20.9963f, 7.283f, 21.0003f, 7.3393f, 21.0003f)
                curveTo(7.7965f, 21.0003f, 8.2031f, 20.6725f, 8.2871f, 20.2068f)
                lineTo(8.8962f, 16.8213f)
                horizontalLineTo(13.3641f)
                lineTo(12.8164f, 19.8652f)
                curveTo(12.7222f, 20.3888f, 13.07f, 20.891f, 13.5951f, 20.9854f)
                curveTo(13.6554f, 20.9963f, 13.7116f, 21.0003f, 13.7679f, 21.0003f)
                curveTo(14.2251f, 21.0003f, 14.6317f, 20.6725f, 14.7157f, 20.2068f)
                // The right half of the bottom bar starts here and ends in a rounded cap at x ≈
                // 19.71, inset from the top bar's right end at x = 21. The two bars are shifted
                // against each other to match the slant.
                lineTo(15.3248f, 16.8213f)
                lineTo(18.75f, 16.8217f)
                curveTo(19.2824f, 16.8217f, 19.7143f, 16.3898f, 19.7143f, 15.8936f)
                curveTo(19.7143f, 15.3612f, 19.2824f, 14.9289f, 18.75f, 14.9289f)
                horizontalLineTo(15.6735f)
                lineTo(16.715f, 9.1432f)
                lineTo(20.0357f, 9.1074f)
                curveTo(20.5681f, 9.1074f, 21.0f, 8.6755f, 21.0f, 8.1793f)
                curveTo(21.0f, 7.6128f, 20.5701f, 7.1789f, 20.0357f, 7.1789f)
                close()
                // This parallelogram is the middle that the bars and strokes enclose, 14.76 −
                // 10.29 ≈ 4.47 wide at the top. It is traced left along the bottom, up, then right
                // along the top, which is the reverse of the outer contour.
                moveTo(13.7156f, 14.857f)
                horizontalLineTo(9.2478f)
                lineTo(10.2892f, 9.0713f)
                horizontalLineTo(14.7571f)
                lineTo(13.7156f, 14.857f)
                close()
            }
        }.build()

        return cachedIcon!!
    }

/**
 * This cache belongs to this file only, so this getter never sees an image stored by another icon
 * file.
 */
private var cachedIcon: ImageVector? = null
