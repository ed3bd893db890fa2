/*
 * Builds an icon of an outlined left-pointing arrow beside a vertical bar as a Compose ImageVector
 * on the first read of IconSet.LeftToLine, caching it in the file-private _leftToLine field for
 * later reads. The single path holds three contours whose look depends on the NonZero fill rule.
 * The second contour winds opposite to the first, so it cuts a hole that leaves the arrow as an
 * outline. The third contour stands apart as the bar.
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

val IconSet.LeftToLine: ImageVector
    get() {
        // Later reads return the vector built on the first read.
        if (_leftToLine != null) {
            return _leftToLine!!
        }
        // A 24dp default size over a 24-unit viewport maps one path unit to one dp.
        _leftToLine =
                ImageVector.Builder(
                                name = "LeftToLine",
                                defaultWidth = 24.0.dp,
                                defaultHeight = 24.0.dp,
                                viewportWidth = 24f,
                                viewportHeight = 24f,
                        )
                        .apply {
                            // NonZero sums contour windings. If the first two contours ran the
                            // same way, the arrow would fill solid instead of showing as an
                            // outline.
                            path(
                                    fill = SolidColor(Color(0xFF000000)),
                                    stroke = null,
                                    strokeLineWidth = 0.0f,
                                    strokeLineCap = StrokeCap.Butt,
                                    strokeLineJoin = StrokeJoin.Miter,
                                    strokeLineMiter = 4.0f,
                                    pathFillType = PathFillType.NonZero
                            ) {
                                // Outer arrow edge: from the point at x 6.29, y 12.02 down to the
                                // lower barb, across the stem's rounded end at x 22 between y 8.45
                                // and 15.59, then back through the upper barb to the start.
                                moveTo(6.7054f, 11.0091f)
                                curveTo(6.4254f, 11.2859f, 6.2857f, 11.6519f, 6.2857f, 12.018f)
                                curveTo(6.2857f, 12.3841f, 6.4254f, 12.7501f, 6.7054f, 13.0269f)
                                lineTo(13.4196f, 19.0939f)
                                curveTo(14.7991f, 20.3394f, 17.0f, 19.3617f, 17.0f, 17.5046f)
                                verticalLineTo(15.589f)
                                horizontalLineTo(19.8571f)
                                curveTo(21.0406f, 15.589f, 22.0f, 14.6296f, 22.0f, 13.4461f)
                                verticalLineTo(10.589f)
                                curveTo(22.0f, 9.4055f, 21.0406f, 8.4461f, 19.8571f, 8.4461f)
                                horizontalLineTo(17.0f)
                                verticalLineTo(6.5135f)
                                curveTo(17.0f, 4.655f, 14.796f, 3.6778f, 13.4183f, 4.9251f)
                                lineTo(6.7054f, 11.0091f)
                                close()
                                // Inner edge, traced right, down, left, then to the point at x
                                // 8.72 and back up. This is the reverse turn of the outer edge, so
                                // it becomes a hole. The stem walls are 2.14 units thick (22 −
                                // 19.86 and 10.59 − 8.45).
                                moveTo(14.8571f, 10.5894f)
                                horizontalLineTo(19.8571f)
                                verticalLineTo(13.4466f)
                                horizontalLineTo(14.8571f)
                                verticalLineTo(17.4363f)
                                lineTo(8.7232f, 12.018f)
                                lineTo(14.8571f, 6.5984f)
                                verticalLineTo(10.5894f)
                                close()
                                // Separate bar spanning x 2 to 4.14, with rounded ends reaching y
                                // 3.43 and 20.57. It does not touch the arrow, whose leftmost
                                // point is at x 6.29.
                                moveTo(4.1429f, 19.5001f)
                                verticalLineTo(4.5001f)
                                curveTo(4.1429f, 3.9086f, 3.663f, 3.4287f, 3.0714f, 3.4287f)
                                curveTo(2.4799f, 3.4287f, 2.0f, 3.9086f, 2.0f, 4.5001f)
                                verticalLineTo(19.5001f)
                                curveTo(2.0f, 20.0939f, 2.4799f, 20.5716f, 3.0714f, 20.5716f)
                                curveTo(3.663f, 20.5716f, 4.1429f, 20.0939f, 4.1429f, 19.5001f)
                                close()
                            }
                        }
                        .build()
        // The field was assigned just above, so the !! cannot fail here.
        return _leftToLine!!
    }

/**
 * Null until the first read; only the getter above writes it.
 */
private var _leftToLine: ImageVector? = null
