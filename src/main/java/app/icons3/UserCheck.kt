/*
 * Builds and caches a 24 by 24 icon of a person with a check mark to the right, as three filled
 * subpaths in one black path. The first read builds it and later reads reuse the stored instance.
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

/**
 * File-private, so it shares no state with other icons' caches.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.UserCheck: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached

        val icon = ImageVector
            .Builder("UserCheck", 24.0.dp, 24.0.dp, 24f, 24f)
            .path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Body, head and a check mark on the right
                moveTo(10.5846f, 13.5003f)
                // Body spans x 2 to 16.0004 and y 13.5003 to 20.0005, leaving the area right of x
                // 16 free for the check mark.
                horizontalLineTo(7.4158f)
                curveTo(4.4254f, 13.5003f, 2.0f, 15.9254f, 2.0f, 18.9161f)
                curveTo(2.0f, 19.5161f, 2.485f, 20.0005f, 3.0832f, 20.0005f)
                horizontalLineTo(14.916f)
                curveTo(15.516f, 20.0005f, 16.0004f, 19.5161f, 16.0004f, 18.9161f)
                curveTo(16.0004f, 15.9254f, 13.5754f, 13.5003f, 10.5846f, 13.5003f)
                close()
                // Head is centred at (9.0002, 8.0001) with radius about 4, and its bottom at
                // 12.0002 sits 1.5 above the body.
                moveTo(9.0002f, 12.0002f)
                curveTo(11.2097f, 12.0002f, 13.0003f, 10.2093f, 13.0003f, 8.0001f)
                curveTo(13.0003f, 5.7910f, 11.2097f, 4.0f, 9.0002f, 4.0f)
                curveTo(6.7908f, 4.0f, 5.0001f, 5.7910f, 5.0001f, 8.0001f)
                curveTo(5.0001f, 10.2093f, 6.7908f, 12.0002f, 9.0002f, 12.0002f)
                close()
                // Check mark is traced as the outline of a thick stroke. Its short arm ends in a
                // round cap around (16.25, 10.5) of radius about 0.75, so the stroke is about 1.5
                // units wide, and the tip lies near (18, 13).
                moveTo(21.7600f, 8.2001f)
                curveTo(21.4568f, 7.9189f, 20.9815f, 7.9360f, 20.7f, 8.2397f)
                lineTo(17.9796f, 11.1695f)
                lineTo(16.7798f, 9.9698f)
                curveTo(16.4869f, 9.6768f, 16.0123f, 9.6768f, 15.7192f, 9.9698f)
                curveTo(15.4260f, 10.2627f, 15.4262f, 10.7373f, 15.7192f, 11.0304f)
                lineTo(17.4692f, 12.7805f)
                curveTo(17.6099f, 12.9222f, 17.8005f, 13.0003f, 18.0005f, 13.0003f)
                // This segment at the tip is only 18.0142 − 18.0005 = 0.0137 units long, small
                // enough to vanish at normal sizes.
                horizontalLineTo(18.0142f)
                curveTo(18.2183f, 12.9964f, 18.4117f, 12.9099f, 18.5504f, 12.7605f)
                lineTo(21.8005f, 9.2604f)
                curveTo(22.0819f, 8.9564f, 22.0631f, 8.4814f, 21.7600f, 8.2001f)
                close()
            }
            .build()

        cachedIcon = icon
        return icon
    }
