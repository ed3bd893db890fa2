/*
 * Builds a black 24 by 24 speech-bubble icon with an upright bar and a dot cut out of it, and
 * exposes it through a cached extension getter on IconSet2. The first read builds the ImageVector
 * and stores it in a file-private variable; later reads return that stored instance. All three
 * outlines live in one path, and the cut-outs come from their drawing direction, not from a
 * separate shape.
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

private var commentExclamationIcon: ImageVector? = null

val IconSet2.CommentExclamation : ImageVector
    get() {
        if (commentExclamationIcon != null) return commentExclamationIcon!!

        commentExclamationIcon = ImageVector.Builder(
            name = "CommentExclamation",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Outer bubble spans about x 2 to 22 and y 3 to 19.28 and runs top, left,
                    // bottom, right. Before its bottom edge it dips down to a tail tip near (2.31,
                    // 20.53).
                    moveTo(11.9831f, 3.0f)
                    curveTo(6.4497f, 3.0f, 2.0003f, 6.6429f, 2.0003f, 11.1396f)
                    curveTo(2.0003f, 13.0802f, 2.837f, 14.822f, 4.2297f, 16.2543f)
                    curveTo(3.7406f, 18.2262f, 2.1044f, 19.9836f, 2.0848f, 20.0032f)
                    curveTo(1.9993f, 20.0931f, 1.976f, 20.2264f, 2.0261f, 20.3438f)
                    curveTo(2.0775f, 20.4612f, 2.1876f, 20.5315f, 2.3123f, 20.5315f)
                    curveTo(4.9072f, 20.5315f, 6.8517f, 19.2871f, 7.8144f, 18.5197f)
                    curveTo(9.0948f, 19.0014f, 10.5149f, 19.2792f, 12.0172f, 19.2792f)
                    curveTo(17.5506f, 19.2792f, 22.0f, 15.6364f, 22.0f, 11.1748f)
                    curveTo(22.0f, 6.7133f, 17.5165f, 3.0f, 11.9831f, 3.0f)
                    close() // Close path
                    // The bar, x 11.0439 to 12.9223 and y 6.1658 to 12.4271, is traced the
                    // opposite way round from the bubble. NonZero winding therefore sums to zero
                    // inside it, and it shows as a hole.
                    moveTo(11.0439f, 7.105f)
                    curveTo(11.0439f, 6.5885f, 11.4665f, 6.1658f, 11.9831f, 6.1658f)
                    curveTo(12.4996f, 6.1658f, 12.9223f, 6.5865f, 12.9223f, 7.105f)
                    verticalLineTo(11.4879f)
                    curveTo(12.9223f, 12.0064f, 12.5016f, 12.4271f, 11.9831f, 12.4271f)
                    curveTo(11.4646f, 12.4271f, 11.0439f, 12.0084f, 11.0439f, 11.4879f)
                    verticalLineTo(7.105f)
                    close()
                    // Dot of radius about 1.2523 centred at (11.9831, 14.9316), traced in the same
                    // direction as the bar, so it is cut out too; reversing either inner contour
                    // would fill it instead.
                    moveTo(11.9831f, 16.1838f)
                    curveTo(11.2916f, 16.1838f, 10.7308f, 15.6231f, 10.7308f, 14.9316f)
                    curveTo(10.7308f, 14.2401f, 11.2916f, 13.6793f, 11.9831f, 13.6793f)
                    curveTo(12.6746f, 13.6793f, 13.2353f, 14.2401f, 13.2353f, 14.9316f)
                    curveTo(13.2353f, 15.6242f, 12.6757f, 16.1838f, 11.9831f, 16.1838f)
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
        return commentExclamationIcon!!
    }
