/*
 * Supplies a paper-plane icon on IconSet2, building it on the first read and returning the cached
 * ImageVector from the file-private cachedIcon after that. Its shape is one closed subpath filled
 * in opaque black.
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

val IconSet2.PaperPlane: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        cachedIcon = ImageVector.Builder(
            name = "PaperPlane",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With stroke set to null, no outline is stroked, so the stroke alpha, width, cap,
            // join and miter values below have no visible effect; only the fill is drawn.
            addPath(
                pathData = PathBuilder().apply {
                    // The path starts at the nose near the top-right corner and runs down the
                    // right edge to the tail end near (10.48, 21).
                    moveTo(20.9865f, 4.2957f)
                    lineTo(18.7364f, 18.8895f)
                    curveTo(18.6837f, 19.2317f, 18.4771f, 19.5301f, 18.175f, 19.6999f)
                    curveTo(18.0047f, 19.7955f, 17.8139f, 19.8439f, 17.6237f, 19.8439f)
                    curveTo(17.4765f, 19.8439f, 17.3312f, 19.8153f, 17.1916f, 19.757f)
                    lineTo(12.8813f, 17.9605f)
                    lineTo(11.0932f, 20.6427f)
                    curveTo(10.9561f, 20.8773f, 10.7276f, 21.0004f, 10.4815f, 21.0004f)
                    curveTo(10.0771f, 21.0004f, 9.7502f, 20.6734f, 9.7502f, 20.2691f)
                    verticalLineTo(16.8877f)
                    curveTo(9.7502f, 16.6375f, 9.8336f, 16.3944f, 9.9872f, 16.1972f)
                    // The outline goes in to (17.6255, 6.3749) and back out to (7.2997, 15.667),
                    // cutting a thin wedge into the shape that separates the tail part from the
                    // wing.
                    lineTo(17.6255f, 6.3749f)
                    lineTo(7.2997f, 15.667f)
                    // From here the path follows the lower-left wing out to about (3, 13.2) and
                    // runs back up to the nose, closing the outline.
                    lineTo(3.6922f, 14.1623f)
                    curveTo(3.2966f, 13.997f, 3.0285f, 13.6243f, 3.0021f, 13.1638f)
                    curveTo(2.9758f, 12.7032f, 3.1944f, 12.3298f, 3.5668f, 12.1171f)
                    lineTo(19.3173f, 3.1485f)
                    curveTo(19.6932f, 2.9337f, 20.1569f, 2.9534f, 20.5127f, 3.1979f)
                    curveTo(20.8685f, 3.4423f, 21.0533f, 3.8688f, 20.9865f, 4.2957f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
