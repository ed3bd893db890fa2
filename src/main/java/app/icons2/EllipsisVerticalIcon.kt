/*
 * Builds a vertical three-dot icon as a Compose ImageVector on the first read of
 * IconSet.EllipsisVertical and keeps it in the file-private _ellipsisVertical field, which later
 * reads return directly. The one path holds three separate closed contours, one per dot, all
 * filled opaque black.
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

val IconSet.EllipsisVertical: ImageVector
    get() {
        // Returns the cached vector once it exists, so later reads skip rebuilding the three dots.
        if (_ellipsisVertical != null) {
            return _ellipsisVertical!!
        }
        // The 24dp default size equals the 24-unit viewport, so the coordinates below read
        // directly as dp at the default size.
        _ellipsisVertical =
                ImageVector.Builder(
                                name = "EllipsisVertical",
                                defaultWidth = 24.0.dp,
                                defaultHeight = 24.0.dp,
                                viewportWidth = 24f,
                                viewportHeight = 24f,
                        )
                        .apply {
                            path(
                                    fill = SolidColor(Color(0xFF000000)),
                                    stroke = null,
                                    strokeLineWidth = 0.0f,
                                    strokeLineCap = StrokeCap.Butt,
                                    strokeLineJoin = StrokeJoin.Miter,
                                    strokeLineMiter = 4.0f,
                                    pathFillType = PathFillType.NonZero
                            ) {
                                // Bottom dot: a circle of radius 2.3077 centred at (12.3077,
                                // 19.6923), drawn as four quarter curves. Each control handle sits
                                // 1.2745 from its endpoint, about 0.552 of the radius, the usual
                                // cubic approximation of a quarter circle.
                                moveTo(12.3077f, 17.3846f)
                                curveTo(13.5822f, 17.3846f, 14.6154f, 18.4183f, 14.6154f, 19.6923f)
                                curveTo(14.6154f, 20.9663f, 13.5822f, 22.0f, 12.3077f, 22.0f)
                                curveTo(11.0332f, 22.0f, 10.0f, 20.9663f, 10.0f, 19.6923f)
                                curveTo(10.0f, 18.4183f, 11.0332f, 17.3846f, 12.3077f, 17.3846f)
                                close()
                                // Middle dot, with the same radius, centred at (12.3077, 12).
                                // Centres are 7.6923 apart, which leaves a 3.0769 gap between
                                // neighbouring dots.
                                moveTo(12.3077f, 9.6923f)
                                curveTo(13.5822f, 9.6923f, 14.6154f, 10.726f, 14.6154f, 12.0f)
                                curveTo(14.6154f, 13.274f, 13.5822f, 14.3077f, 12.3077f, 14.3077f)
                                curveTo(11.0332f, 14.3077f, 10.0f, 13.274f, 10.0f, 12.0f)
                                curveTo(10.0f, 10.726f, 11.0332f, 9.6923f, 12.3077f, 9.6923f)
                                close()
                                // The top dot starts from its bottom point instead of its top. The
                                // dots do not overlap, so each one fills in full. All three span x
                                // 10 to 14.6154, slightly right of the viewport centre at x 12.
                                moveTo(12.3077f, 6.6154f)
                                curveTo(11.0332f, 6.6154f, 10.0f, 5.5817f, 10.0f, 4.3077f)
                                curveTo(10.0f, 3.0332f, 11.0332f, 2.0f, 12.3077f, 2.0f)
                                curveTo(13.5822f, 2.0f, 14.6154f, 3.0332f, 14.6154f, 4.3077f)
                                curveTo(14.6154f, 5.5817f, 13.5822f, 6.6154f, 12.3077f, 6.6154f)
                                close()
                            }
                        }
                        .build()
        return _ellipsisVertical!!
    }

/**
 * Set once by the getter and read on every later access; never reset here.
 */
private var _ellipsisVertical: ImageVector? = null
