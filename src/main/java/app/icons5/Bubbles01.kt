/*
 * Builds a 19 by 18 vector image of two filled shapes the first time it is read and caches it, so
 * later reads get the same ImageVector; the second path paints over the first.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

/**
 * Null until the getter's first run; after that it holds the built image.
 */
private var _bubbles01: ImageVector? = null

val ImagesGroup.bubbles01: ImageVector
    get() {
        val cached = _bubbles01
        if (cached != null) return cached
        // The viewport matches the default size, so one viewport unit equals one dp.
        val built = ImageVector.Builder(
            name = "Bubbles01",
            defaultWidth = 19.dp,
            defaultHeight = 18.dp,
            viewportWidth = 19f,
            viewportHeight = 18f,
        ).apply {
            path(
                fill = SolidColor(Color(4294954178L)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The last curve ends back at (8.9151, 5.6409), so close() adds no visible
                // segment.
                moveTo(8.9151f, 5.6409f)
                curveTo(6.5158f, 4.1041f, 3.4547f, 4.5984f, 1.549f, 6.5797f)
                curveTo(-1.8365f, 10.0978f, 0.801f, 14.7002f, 4.9087f, 16.3785f)
                // The second control point nearly equals the end point, and the next curve leaves
                // the other way. Together they give a pointed tip at (10.7464, 18.0) on the bottom
                // edge.
                curveTo(8.2274f, 17.7349f, 10.7453f, 18.0f, 10.7464f, 18.0f)
                curveTo(10.6386f, 17.988f, 10.5696f, 16.9944f, 10.5631f, 16.8798f)
                curveTo(10.5448f, 16.4917f, 10.5588f, 16.1028f, 10.6052f, 15.7167f)
                curveTo(10.6957f, 14.9194f, 10.8886f, 14.1411f, 11.06f, 13.3597f)
                curveTo(11.599f, 10.913f, 11.7305f, 8.0985f, 9.6588f, 6.2099f)
                curveTo(9.4293f, 6.0006f, 9.1804f, 5.8102f, 8.9151f, 5.6409f)
                close()
            }
            path(
                fill = SolidColor(Color(4294859817L)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // From this bottom point the curves pass the right (x 19), top (y 0) and left (x
                // 13.3) extremes, closing a round shape centred near (16.15, 2.8421).
                moveTo(16.15f, 5.6842f)
                curveTo(17.7241f, 5.6842f, 19.0f, 4.4118f, 19.0f, 2.8421f)
                curveTo(19.0f, 1.2724f, 17.7241f, 0.0f, 16.15f, 0.0f)
                curveTo(14.576f, 0.0f, 13.3f, 1.2724f, 13.3f, 2.8421f)
                curveTo(13.3f, 4.4118f, 14.576f, 5.6842f, 16.15f, 5.6842f)
                close()
            }
        }.build()
        _bubbles01 = built
        return built
    }
