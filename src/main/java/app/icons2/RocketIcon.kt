/*
 * Builds a rocket icon as a Compose ImageVector on the first read of IconSet.Rocket and caches it
 * in the file-private _rocket field, which every later read returns. The single path holds three
 * contours filled under the NonZero rule: a small round window, the rocket's outer outline, and an
 * inner outline. The inner outline winds the opposite way to the outer one, so it becomes a hole.
 * The window lies inside that hole and winds the same way as the outer outline, so its winding sum
 * is nonzero again and it shows as a filled disc within the cut-out.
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

val IconSet.Rocket: ImageVector
    get() {
        // A non-null field means the path was already built, so it is returned without rebuilding.
        if (_rocket != null) {
            return _rocket!!
        }
        // A 24dp by 24dp default size over a 24 by 24 viewport keeps one path unit equal to one dp
        // at the default size.
        _rocket =
                ImageVector.Builder(
                                name = "Rocket",
                                defaultWidth = 24.0.dp,
                                defaultHeight = 24.0.dp,
                                viewportWidth = 24f,
                                viewportHeight = 24f,
                        )
                        .apply {
                            // NonZero adds up the windings of overlapping contours. Reversing any
                            // one of the three contours changes which regions fill.
                            path(
                                    fill = SolidColor(Color(0xFF000000)),
                                    stroke = null,
                                    strokeLineWidth = 0.0f,
                                    strokeLineCap = StrokeCap.Butt,
                                    strokeLineJoin = StrokeJoin.Miter,
                                    strokeLineMiter = 4.0f,
                                    pathFillType = PathFillType.NonZero
                            ) {
                                // Window: its endpoints lie at x 14.53 and 17.35 and at y 6.62 and
                                // 9.44, giving a disc 2.81 units across centred at (15.94, 8.03).
                                // It is traced right, bottom, left, top, the same turn as the
                                // outer outline.
                                moveTo(17.3454f, 8.0311f)
                                curveTo(17.3454f, 8.8397f, 16.7161f, 9.4374f, 15.9391f, 9.4374f)
                                curveTo(15.1621f, 9.4374f, 14.5328f, 8.8397f, 14.5328f, 8.0311f)
                                curveTo(14.5328f, 7.2858f, 15.1621f, 6.6248f, 15.9391f, 6.6248f)
                                curveTo(16.7161f, 6.6248f, 17.3454f, 7.2858f, 17.3454f, 8.0311f)
                                close()
                                // Outer outline. It starts at the bottom of the left wing (3.81,
                                // 13.13) and climbs the wing to the body. It then rises to the
                                // nose near (20.82, 3.99) and runs down the right side to the
                                // lower fin, whose bottom reaches about y 20.9. From there it
                                // returns past (7.07, 15.10) and along the wing's bottom edge to
                                // the start.
                                moveTo(3.8131f, 13.1255f)
                                curveTo(3.5417f, 13.1255f, 3.2617f, 12.9638f, 3.1116f, 12.7001f)
                                curveTo(2.9615f, 12.4364f, 2.9643f, 12.1129f, 3.119f, 11.8528f)
                                lineTo(4.9639f, 8.7413f)
                                curveTo(5.4195f, 7.9713f, 6.2471f, 7.4686f, 7.1426f, 7.4686f)
                                horizontalLineTo(10.0291f)
                                curveTo(10.117f, 7.3596f, 10.2013f, 7.2295f, 10.2857f, 7.1029f)
                                curveTo(13.1651f, 2.8569f, 17.4544f, 2.7138f, 20.0139f, 3.1855f)
                                curveTo(20.4252f, 3.2607f, 20.7417f, 3.5777f, 20.8155f, 3.9866f)
                                curveTo(21.2866f, 6.5475f, 21.146f, 10.8367f, 16.8989f, 13.7161f)
                                curveTo(16.7723f, 13.8005f, 16.6106f, 13.8849f, 16.5016f, 13.9728f)
                                verticalLineTo(16.8593f)
                                curveTo(16.5016f, 17.7558f, 16.0305f, 18.582f, 15.2606f, 19.039f)
                                lineTo(12.1491f, 20.8813f)
                                curveTo(11.8889f, 21.036f, 11.5655f, 21.0395f, 11.3018f, 20.8919f)
                                curveTo(11.0381f, 20.7407f, 10.8447f, 20.4594f, 10.8447f, 20.1571f)
                                verticalLineTo(16.7749f)
                                curveTo(10.567f, 16.9085f, 10.2927f, 17.0245f, 10.0361f, 17.1229f)
                                curveTo(9.6494f, 17.2952f, 9.1712f, 17.2003f, 8.8548f, 16.8803f)
                                lineTo(7.0723f, 15.0978f)
                                curveTo(6.7488f, 14.7744f, 6.6539f, 14.2892f, 6.8367f, 13.8708f)
                                curveTo(6.9281f, 13.6599f, 7.0406f, 13.4068f, 7.1672f, 13.1255f)
                                horizontalLineTo(3.8131f)
                                close()
                                // Hole contour: it runs from just inside the nose at (19.23, 4.77)
                                // down to (8.54, 14.18) and (9.77, 15.41), then back up the right
                                // side. It turns opposite to the outer outline, leaving a wall of
                                // varying thickness between the two.
                                moveTo(19.2334f, 4.7692f)
                                curveTo(17.0079f, 4.4714f, 13.8683f, 4.7966f, 11.6534f, 8.0522f)
                                curveTo(10.6232f, 9.6132f, 9.2626f, 12.5594f, 8.5419f, 14.1837f)
                                lineTo(9.7724f, 15.4143f)
                                curveTo(11.4072f, 14.7146f, 14.3886f, 13.3786f, 15.9496f, 12.3169f)
                                curveTo(19.1736f, 10.1336f, 19.5322f, 6.9939f, 19.2334f, 4.7692f)
                                close()
                            }
                        }
                        .build()
        // Reached only after the build step, so the field is set.
        return _rocket!!
    }

/**
 * Holds the rocket vector after the first read; nothing in this file sets it back to null.
 */
private var _rocket: ImageVector? = null
