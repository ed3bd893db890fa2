/*
 * Builds a right-pointing chevron as a Compose ImageVector on the first read of
 * IconSet.ChevronRight and caches it in the file-private _chevronRight field. Each later read
 * returns the same instance without rebuilding the path.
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

val IconSet.ChevronRight: ImageVector
    get() {
        // Cache hit: the field is only ever assigned a finished vector, so a non-null value can be
        // returned as is.
        if (_chevronRight != null) {
            return _chevronRight!!
        }
        // A 24dp by 24dp default over a 24 by 24 viewport keeps one path unit equal to one dp at
        // the default size.
        _chevronRight =
                ImageVector.Builder(
                                name = "ChevronRight",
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
                                // A single closed contour. The outer edge runs from the top arm at
                                // (8.92, 2.34) to the rounded point at x 17.74, y 12, and on to
                                // the bottom arm. The inner edge returns through the inner corner
                                // at (15.12, 11.96).
                                moveTo(8.9215f, 2.3444f)
                                lineTo(17.4339f, 11.2287f)
                                curveTo(17.6417f, 11.4437f, 17.7448f, 11.7225f, 17.7448f, 12.0f)
                                curveTo(17.7448f, 12.2776f, 17.6417f, 12.5565f, 17.4339f, 12.7713f)
                                lineTo(8.9215f, 21.6556f)
                                curveTo(8.496f, 22.1016f, 7.7899f, 22.1161f, 7.3455f, 21.689f)
                                curveTo(6.898f, 21.2648f, 6.8835f, 20.5556f, 7.3121f, 20.1125f)
                                lineTo(15.1225f, 11.9581f)
                                lineTo(7.3134f, 3.8874f)
                                curveTo(6.8848f, 3.4458f, 6.8994f, 2.7354f, 7.3468f, 2.3109f)
                                curveTo(7.7913f, 1.8837f, 8.4985f, 1.8986f, 8.9215f, 2.3444f)
                                close()
                            }
                        }
                        .build()
        // Reached only after the build, so the field is non-null here.
        return _chevronRight!!
    }

/**
 * Holds the built chevron once the getter has run; it stays null until then.
 */
private var _chevronRight: ImageVector? = null
