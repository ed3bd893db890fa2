/*
 * Supplies a 32 by 32 dp vector image as an extension property on ExternalSet, built and cached on
 * first read in a file-private variable. It stacks five paths in order: two light filled blocks,
 * an opaque strip that fills the gap between them, a white rounded field, and a stroked pill
 * outline drawn last so it sits on top. All coordinates are in a 32-unit viewport.
 */
package app.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.ExternalSet

val ExternalSet.`CardCvc`: ImageVector
    get() {
        // Later reads return the cached vector without rebuilding.
        if (cardCvcIcon != null) {
            return cardCvcIcon!!
        }
        cardCvcIcon = ImageVector.Builder(name = "CardCvc",
                defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f,
                viewportHeight = 32.0f).apply {
            // Top band: fills y 7 to 11 across x 2 to 30, with rounded upper corners of radius
            // 3.375 (5.375 − 2). The path starts at (30, 11) and rises to where the corner curve
            // begins.
            path(fill = SolidColor(Color(0xFFE6E9EB)), stroke =
                    null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                    4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(30.0f, 11.0f)
                verticalLineTo(10.375f)
                // Each corner is split into two 45-degree Bézier segments. The midpoint is the
                // centre (26.625, 10.375) plus 3.375 × 0.7071 ≈ 2.3865 on each axis, giving
                // (29.0115, 7.9885). The control offset is 3.375 × 0.2652 ≈ 0.8951, as in 10.375 −
                // 9.4799.
                curveTo(30.0f, 9.4799f, 29.6444f, 8.6215f,
                        29.0115f, 7.9885f)
                curveTo(28.3786f, 7.3556f, 27.5201f, 7.0f,
                        26.625f, 7.0f)
                horizontalLineTo(5.375f)
                curveTo(4.4799f, 7.0f, 3.6214f, 7.3556f,
                        2.9885f, 7.9885f)
                curveTo(2.3556f, 8.6215f, 2.0f, 9.4799f,
                        2.0f, 10.375f)
                verticalLineTo(11.0f)
                horizontalLineTo(30.0f)
                close()
            }
            // Bottom block: fills y 14 to 25 with rounded lower corners, about 3.375 wide by 3.333
            // high (25.0001 − 21.6667). It mirrors the top band.
            path(fill = SolidColor(Color(0xFFE6E9EB)), stroke =
                    null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                    4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(2.0f, 14.0f)
                verticalLineTo(21.6667f)
                curveTo(2.0f, 22.5508f, 2.3556f,
                        23.3986f, 2.9885f, 24.0238f)
                curveTo(3.6214f, 24.6489f, 4.4799f,
                        25.0001f, 5.375f, 25.0001f)
                horizontalLineTo(26.625f)
                curveTo(27.5201f, 25.0001f, 28.3786f,
                        24.6489f, 29.0115f, 24.0238f)
                curveTo(29.6444f, 23.3986f, 30.0f, 22.5508f,
                        30.0f, 21.6667f)
                verticalLineTo(14.0f)
                horizontalLineTo(2.0f)
                close()
            }
            // Opaque strip from y 11 to 14 across the full width. It exactly fills the gap the two
            // lighter paths leave between them, and is drawn after them.
            path(fill = SolidColor(Color(0xFF687282)), stroke =
                    null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                    4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(30.0f, 11.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(14.0f)
                horizontalLineTo(30.0f)
                verticalLineTo(11.0f)
                close()
            }
            // White field spanning x 6 to 25 and y 17 to 21. The left corners have radius 1 with
            // control offset 0.5523, for example 6.4477 = 7 − 0.5523. The right end is a half
            // circle of radius 2 centred at (23, 19), with offset 1.1046 = 2 × 0.5523.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke =
                    null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                    4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(6.0f, 18.0f)
                curveTo(6.0f, 17.4477f, 6.4477f, 17.0f, 7.0f,
                        17.0f)
                horizontalLineTo(23.0f)
                curveTo(24.1046f, 17.0f, 25.0f, 17.8954f,
                        25.0f, 19.0f)
                curveTo(25.0f, 20.1046f, 24.1046f,
                        21.0f, 23.0f, 21.0f)
                horizontalLineTo(7.0f)
                curveTo(6.4477f, 21.0f, 6.0f,
                        20.5523f, 6.0f, 20.0f)
                verticalLineTo(18.0f)
                close()
            }
            // Outline only: the fill is fully transparent (alpha 00) and the stroke is 1 unit
            // wide. The pill spans x 18.5 to 25.5 and y 16.5 to 21.5, with end radius 2.5 (offset
            // 1.3807 = 2.5 × 0.5523). The centred stroke reaches 0.5 beyond that, so its outer
            // edge covers x 18 to 26 and y 16 to 22, over the right end of the white field.
            path(fill = SolidColor(Color(0x00000000)), stroke =
                    SolidColor(Color(0xFFD10244)), strokeLineWidth =
                    1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                    StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
                    PathFillType.NonZero) {
                moveTo(23.0f, 16.5f)
                horizontalLineTo(21.0f)
                curveTo(19.6193f, 16.5f, 18.5f, 17.6193f,
                        18.5f, 19.0f)
                curveTo(18.5f, 20.3807f, 19.6193f,
                        21.5f, 21.0f, 21.5f)
                horizontalLineTo(23.0f)
                curveTo(24.3807f, 21.5f, 25.5f,
                        20.3807f, 25.5f, 19.0f)
                curveTo(25.5f, 17.6193f, 24.3807f,
                        16.5f, 23.0f, 16.5f)
                close()
            }
        }
        .build()
        // Safe to assert non-null because the assignment above has just stored the built vector.
        return cardCvcIcon!!
    }

/**
 * File-private cache behind the getter; it stays null until the first read.
 */
private var cardCvcIcon: ImageVector? = null
