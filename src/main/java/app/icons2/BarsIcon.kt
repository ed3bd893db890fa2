/*
 * Builds a 24 by 24 vector of three filled, round-ended horizontal bars and exposes it as an
 * IconSet extension property. The getter builds the ImageVector on first access, stores it in the
 * file-private cachedIcon, and returns that same instance on every later access.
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

/**
 * This cache is private to this file, so each icon file keeps its own. It is only ever assigned a
 * built, non-null vector.
 */
private var cachedIcon: ImageVector? = null
public val IconSet.Bars: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        // The viewport and the default size are both 24, so one path unit maps to 1dp at the
        // default size.
        cachedIcon = ImageVector.Builder(
            name = "Bars",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is opaque black and there is no stroke paint, so the stroke width, cap,
            // join and miter values do not show.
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

                // Each bar is a stadium 2.1429 units tall spanning x 2 to 22. The bars start at y
                // 4, 11.1429 and 18.2857, which leaves 5-unit gaps (11.1429 - 6.1429 = 5).
                moveTo(2f, 5.0714f)
                curveTo(2f, 4.4799f, 2.4799f, 4f, 3.0714f, 4f)
                horizontalLineTo(20.9286f)
                curveTo(21.5223f, 4f, 22f, 4.4799f, 22f, 5.0714f)
                curveTo(22f, 5.6652f, 21.5223f, 6.1429f, 20.9286f, 6.1429f)
                horizontalLineTo(3.0714f)
                curveTo(2.4799f, 6.1429f, 2f, 5.6652f, 2f, 5.0714f)
                close()
                moveTo(2f, 12.2143f)
                curveTo(2f, 11.6205f, 2.4799f, 11.1429f, 3.0714f, 11.1429f)
                horizontalLineTo(20.9286f)
                curveTo(21.5223f, 11.1429f, 22f, 11.6205f, 22f, 12.2143f)
                curveTo(22f, 12.808f, 21.5223f, 13.2857f, 20.9286f, 13.2857f)
                horizontalLineTo(3.0714f)
                curveTo(2.4799f, 13.2857f, 2f, 12.808f, 2f, 12.2143f)
                close()
                moveTo(20.9286f, 20.4286f)
                horizontalLineTo(3.0714f)
                curveTo(2.4799f, 20.4286f, 2f, 19.9509f, 2f, 19.3571f)
                curveTo(2f, 18.7634f, 2.4799f, 18.2857f, 3.0714f, 18.2857f)
                horizontalLineTo(20.9286f)
                curveTo(21.5223f, 18.2857f, 22f, 18.7634f, 22f, 19.3571f)
                curveTo(22f, 19.9509f, 21.5223f, 20.4286f, 20.9286f, 20.4286f)
                close()
            }
        }.build()


        return cachedIcon!!
    }
