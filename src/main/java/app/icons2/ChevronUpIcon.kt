/*
 * Builds a 24 by 24 filled vector icon of an upward chevron as one closed outline and caches it in
 * a file-private variable. The first call builds and stores it, and every later call returns the
 * stored instance.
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
 * This is file-private, so it never clashes with the same-named caches in the other icon files.
 */
private var cachedIcon: ImageVector? = null

public fun IconSet.getChevronUp(): ImageVector {
    val existing = cachedIcon
    if (existing != null) return existing
    val icon = ImageVector.Builder(
        name = "ChevronUp",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The outline is a thick V. Its outer apex is at (12.02, 7) and its inner apex at
                // (12.02, 9.6954), giving about 2.7 units of thickness at the top. The arm ends
                // are rounded by curves near x = 2 and x = 22.
                moveTo(2.3437f, 15.889f)
                lineTo(11.2095f, 7.3943f)
                curveTo(11.4642f, 7.1438f, 11.7426f, 7.0f, 12.0209f, 7.0f)
                curveTo(12.2993f, 7.0f, 12.5762f, 7.103f, 12.7906f, 7.3103f)
                lineTo(21.6563f, 15.8049f)
                curveTo(22.1014f, 16.2295f, 22.1159f, 16.9341f, 21.6897f, 17.3776f)
                curveTo(21.2663f, 17.8242f, 20.5586f, 17.8387f, 20.1165f, 17.411f)
                lineTo(12.0209f, 9.6954f)
                lineTo(3.8835f, 17.4895f)
                curveTo(3.4428f, 17.9172f, 2.7339f, 17.9027f, 2.3103f, 17.4562f)
                curveTo(1.8841f, 17.0163f, 1.8986f, 16.3111f, 2.3437f, 15.889f)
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
    // The cache is set only after a successful build, so a thrown build leaves it null.
    cachedIcon = icon
    return icon
}
