/*
 * Builds an icon of a speaker outline with an X beside it as a Compose ImageVector on the first
 * read of IconSet.VolumeXmark, caching it in the file-private _volumeXmark field for every later
 * read. Its one path has three contours filled under NonZero. The first is the speaker's outer
 * edge. The second is an inner edge that winds the opposite way and so becomes a hole. The third
 * is a separate X shape.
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

val IconSet.VolumeXmark: ImageVector
    get() {
        // Cached vector from an earlier read; the field only ever receives a built vector, so the
        // !! holds.
        if (_volumeXmark != null) {
            return _volumeXmark!!
        }
        // The 24dp default size matches the 24-unit viewport, so one path unit is one dp at the
        // default size.
        _volumeXmark =
                ImageVector.Builder(
                                name = "VolumeXmark",
                                defaultWidth = 24.0.dp,
                                defaultHeight = 24.0.dp,
                                viewportWidth = 24f,
                                viewportHeight = 24f,
                        )
                        .apply {
                            // The speaker's look depends on contour direction. If the inner
                            // speaker contour were traced the same way as the outer one, NonZero
                            // would fill the speaker solid.
                            path(
                                    fill = SolidColor(Color(0xFF000000)),
                                    stroke = null,
                                    strokeLineWidth = 0.0f,
                                    strokeLineCap = StrokeCap.Butt,
                                    strokeLineJoin = StrokeJoin.Miter,
                                    strokeLineMiter = 4.0f,
                                    pathFillType = PathFillType.NonZero
                            ) {
                                // Outer speaker edge. It runs from near the top of the cone at
                                // (12.61, 4.10) left to the cone's narrow end, then around the box
                                // from x 2 to 6.64 between y 8.51 and 15.17. It goes back out
                                // along the lower cone to (13.27, 18.55) and up the right side.
                                moveTo(12.6056f, 4.1003f)
                                curveTo(12.4577f, 4.0335f, 12.2979f, 4.0f, 12.1419f, 4.0f)
                                curveTo(11.8709f, 4.0f, 11.6035f, 4.098f, 11.3929f, 4.2852f)
                                lineTo(6.6408f, 8.507f)
                                horizontalLineTo(3.6901f)
                                curveTo(2.7567f, 8.507f, 2.0f, 9.2636f, 2.0f, 10.1654f)
                                verticalLineTo(13.514f)
                                curveTo(2.0f, 14.4474f, 2.7567f, 15.1724f, 3.6901f, 15.1724f)
                                horizontalLineTo(6.6422f)
                                lineTo(11.3922f, 19.3943f)
                                curveTo(11.6029f, 19.5813f, 11.8704f, 19.6793f, 12.1408f, 19.6793f)
                                curveTo(12.2971f, 19.6793f, 12.4567f, 19.6463f, 12.6046f, 19.5791f)
                                curveTo(13.0095f, 19.3976f, 13.2672f, 18.996f, 13.2672f, 18.5524f)
                                verticalLineTo(5.1267f)
                                curveTo(13.2359f, 4.6834f, 13.0105f, 4.2816f, 12.6056f, 4.1003f)
                                close()
                                // Inner speaker edge, traced bottom, left, top, right, opposite to
                                // the outer edge. Its box spans x 3.69 to 7.29 and y 10.23 to
                                // 13.58, so the left wall and the cone's right wall are both about
                                // 1.69 units thick (3.69 − 2 and 13.27 − 11.58).
                                moveTo(11.5774f, 17.3943f)
                                lineTo(7.2852f, 13.5774f)
                                horizontalLineTo(3.6901f)
                                verticalLineTo(10.2288f)
                                horizontalLineTo(7.2852f)
                                lineTo(11.5774f, 6.3816f)
                                verticalLineTo(17.3943f)
                                close()
                                // X mark drawn as one closed contour. Four arms with rounded ends
                                // meet at inner corners around (18.90, 11.87), and the shape spans
                                // x 15.69 to 22.08 and y 8.67 to 15.07. It does not overlap the
                                // speaker, whose right edge is at x 13.27.
                                moveTo(20.095f, 11.8555f)
                                lineTo(21.751f, 10.1996f)
                                curveTo(22.0811f, 9.8695f, 22.0811f, 9.3348f, 21.751f, 9.0045f)
                                curveTo(21.4209f, 8.6742f, 20.8862f, 8.6744f, 20.5559f, 9.0045f)
                                lineTo(18.9014f, 10.6936f)
                                lineTo(17.2148f, 9.0351f)
                                curveTo(16.8847f, 8.705f, 16.35f, 8.705f, 16.0197f, 9.0351f)
                                curveTo(15.6894f, 9.3652f, 15.6896f, 9.8999f, 16.0197f, 10.2302f)
                                lineTo(17.6757f, 11.8862f)
                                lineTo(16.0197f, 13.5422f)
                                curveTo(15.6896f, 13.8723f, 15.6896f, 14.4069f, 16.0197f, 14.7372f)
                                curveTo(16.3497f, 15.0673f, 16.8845f, 15.0675f, 17.2148f, 14.7372f)
                                lineTo(18.9014f, 13.0809f)
                                lineTo(20.5574f, 14.7369f)
                                curveTo(20.8874f, 15.0669f, 21.4221f, 15.0672f, 21.7524f, 14.7369f)
                                curveTo(22.0825f, 14.4068f, 22.0825f, 13.8721f, 21.7524f, 13.5418f)
                                lineTo(20.095f, 11.8555f)
                                close()
                            }
                        }
                        .build()
        // The field was filled just above, so it is non-null here.
        return _volumeXmark!!
    }

/**
 * Null until the property is first read; only the getter above assigns it.
 */
private var _volumeXmark: ImageVector? = null
