/*
 * Builds a black 24 by 24 vector icon of four equal horizontal bars with rounded ends and exposes
 * it as a read-only extension property on IconSet2. On its first read the getter builds the path,
 * stores the ImageVector in a file-private variable and returns it. Every later read returns that
 * same instance, so the path data is turned into nodes only once.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Null until the getter's first read; from then on it keeps the built icon, since nothing in this
 * file clears it.
 */
private var alignJustifyIcon: ImageVector? = null

val IconSet2.AlignJustify : ImageVector
    get() {
        if (alignJustifyIcon != null) return alignJustifyIcon!!

        alignJustifyIcon = ImageVector.Builder(
            name = "AlignJustify",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Top bar: x 3 to 21 and y 3 to 5.5714, so 2.5714 tall with half-circle ends
                    // of radius 1.2857. Each quarter arc is a cubic whose control points sit
                    // 0.7099 from its ends, about 0.5523 times the radius.
                    moveTo(19.7143f, 5.5714f)
                    horizontalLineTo(4.2857f)
                    curveTo(3.5758f, 5.5714f, 3.0f, 4.9957f, 3.0f, 4.2857f)
                    curveTo(3.0f, 3.5758f, 3.5758f, 3.0f, 4.2857f, 3.0f)
                    horizontalLineTo(19.7143f)
                    curveTo(20.4254f, 3.0f, 21.0f, 3.5758f, 21.0f, 4.2857f)
                    curveTo(21.0f, 4.9957f, 20.4254f, 5.5714f, 19.7143f, 5.5714f)
                    close()
                    // Bars repeat every 5.1429 units, at y 3, 8.1429, 13.2857 and 18.4286, leaving
                    // 2.5714 gaps between them; they are drawn in the order first, third, second,
                    // fourth.
                    moveTo(19.7143f, 15.8571f)
                    horizontalLineTo(4.2857f)
                    curveTo(3.5758f, 15.8571f, 3.0f, 15.2826f, 3.0f, 14.5714f)
                    curveTo(3.0f, 13.8603f, 3.5758f, 13.2857f, 4.2857f, 13.2857f)
                    horizontalLineTo(19.7143f)
                    curveTo(20.4254f, 13.2857f, 21.0f, 13.8603f, 21.0f, 14.5714f)
                    curveTo(21.0f, 15.2826f, 20.4254f, 15.8571f, 19.7143f, 15.8571f)
                    close()
                    // This bar starts at its left midpoint rather than on an edge, yet it turns
                    // the same way round as the others, so under NonZero filling all four bars
                    // paint and none cancels another.
                    moveTo(3.0f, 9.4286f)
                    curveTo(3.0f, 8.7174f, 3.5758f, 8.1429f, 4.2857f, 8.1429f)
                    horizontalLineTo(19.7143f)
                    curveTo(20.4254f, 8.1429f, 21.0f, 8.7174f, 21.0f, 9.4286f)
                    curveTo(21.0f, 10.1397f, 20.4254f, 10.7143f, 19.7143f, 10.7143f)
                    horizontalLineTo(4.2857f)
                    curveTo(3.5758f, 10.7143f, 3.0f, 10.1397f, 3.0f, 9.4286f)
                    close()
                    moveTo(19.7143f, 21.0f)
                    horizontalLineTo(4.2857f)
                    curveTo(3.5758f, 21.0f, 3.0f, 20.4254f, 3.0f, 19.7143f)
                    curveTo(3.0f, 19.0031f, 3.5758f, 18.4286f, 4.2857f, 18.4286f)
                    horizontalLineTo(19.7143f)
                    curveTo(20.4254f, 18.4286f, 21.0f, 19.0031f, 21.0f, 19.7143f)
                    curveTo(21.0f, 20.4254f, 20.4254f, 21.0f, 19.7143f, 21.0f)
                    close()

                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build()
        return alignJustifyIcon!!
    }
