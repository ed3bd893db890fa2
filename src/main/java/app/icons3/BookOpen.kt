/*
 * Builds a 24 by 24 open-book vector from two filled page shapes, and keeps it in the file-private
 * cachedIcon so later reads return the same ImageVector instance. The getter reads the cache and
 * builds only when it is null, then stores and returns the result, so no setup call is needed
 * first.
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
 * Private to this file, so each icon file keeps its own cache under the same name; it is written
 * only by the getter below and never cleared.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.BookOpen: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached

        // Default size 24dp by 24dp over a 24 by 24 viewport, so one path unit draws as one dp at
        // default size; no stroke brush is passed, so only the black NonZero fill shows.
        val icon = ImageVector
            .Builder("BookOpen", 24.0.dp, 24.0.dp, 24f, 24f)
            .path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Left page, from x 2.0005 to 11.4444, with its lower edge curving down to about y
                // 19.55 where it meets the spine side.
                moveTo(7.0106f, 4.0013f)
                curveTo(5.7121f, 3.9753f, 4.2122f, 4.3277f, 2.6463f, 5.0169f)
                curveTo(2.2498f, 5.1914f, 2.0005f, 5.5957f, 2.0005f, 6.029f)
                verticalLineTo(18.445f)
                curveTo(2.0005f, 18.846f, 2.4168f, 19.1238f, 2.78f, 18.9537f)
                curveTo(7.1651f, 16.9003f, 10.4115f, 19.3356f, 10.5504f, 19.4401f)
                curveTo(10.6493f, 19.5165f, 10.7674f, 19.5547f, 10.8889f, 19.5547f)
                curveTo(11.3194f, 19.5547f, 11.4444f, 19.1596f, 11.4444f, 18.9998f)
                verticalLineTo(5.6679f)
                curveTo(11.4444f, 5.4873f, 11.3565f, 5.3179f, 11.209f, 5.2138f)
                curveTo(11.1424f, 5.1659f, 9.5244f, 4.0468f, 7.0106f, 4.0013f)
                close()
                // Right page mirrors the left from x 12.5555 to 22.0005, leaving a gap of 12.5555
                // − 11.4444 ≈ 1.11 units that forms the spine.
                moveTo(21.3536f, 5.0169f)
                curveTo(19.7874f, 4.3298f, 18.2816f, 3.9889f, 16.9893f, 4.0010f)
                curveTo(14.4741f, 4.0465f, 12.8888f, 5.1659f, 12.7916f, 5.2134f)
                curveTo(12.6423f, 5.3179f, 12.5555f, 5.487f, 12.5555f, 5.6679f)
                verticalLineTo(18.9693f)
                curveTo(12.5555f, 19.1519f, 12.677f, 19.5547f, 13.111f, 19.5547f)
                curveTo(13.232f, 19.5547f, 13.3519f, 19.5156f, 13.4506f, 19.4391f)
                curveTo(13.5869f, 19.3343f, 16.8337f, 16.899f, 21.221f, 18.953f)
                curveTo(21.5842f, 19.123f, 22.0005f, 18.8452f, 22.0005f, 18.4444f)
                lineTo(22.0005f, 6.0284f)
                curveTo(21.9682f, 5.596f, 21.7494f, 5.1912f, 21.3536f, 5.0169f)
                close()
            }
            .build()

        cachedIcon = icon
        return icon
    }
