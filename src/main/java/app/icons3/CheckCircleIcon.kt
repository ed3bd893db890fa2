/*
 * Builds a 24 by 24 dp filled circle with a check mark cut out of it, as a Compose ImageVector, on
 * the first read of CheckCircle. Every later read returns the instance cached in the file-private
 * icon field. The IconSet2 receiver only scopes the property name.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

val IconSet2.CheckCircle: ImageVector
    get() {
        // Returns the cached vector, so the Builder runs only while the field is still null.
        if (icon != null) return icon!!
        icon = ImageVector.Builder(
            name = "CheckCircle",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Both subpaths share one NonZero fill, so whether the inner shape shows as a hole
            // depends on the direction each one winds.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Four curves through (2,12), (12,2), (22,12) and (12,22) give a circle of radius
                // 10 about (12, 11.9995). In shoelace terms, summing x times next y minus next x
                // times y over those four points gives +400.
                moveTo(2.0f, 11.9995f)
                curveTo(2.0f, 6.4761f, 6.4766f, 1.9995f, 12.0f, 1.9995f)
                curveTo(17.5234f, 1.9995f, 22.0f, 6.4761f, 22.0f, 11.9995f)
                curveTo(22.0f, 17.5229f, 17.5234f, 21.9995f, 12.0f, 21.9995f)
                curveTo(6.4766f, 21.9995f, 2.0f, 17.5229f, 2.0f, 11.9995f)
                close()
                // The check mark winds the other way, and the same sum over its corner points
                // comes to about −45. Its winding number therefore cancels the circle's to zero,
                // and NonZero leaves the check as a transparent cut-out.
                moveTo(16.5234f, 10.2729f)
                curveTo(16.9492f, 9.8472f, 16.9492f, 9.1519f, 16.5234f, 8.7261f)
                curveTo(16.0977f, 8.3003f, 15.4023f, 8.3003f, 14.9766f, 8.7261f)
                lineTo(10.75f, 12.9526f)
                lineTo(9.0234f, 11.2261f)
                curveTo(8.5977f, 10.8003f, 7.9023f, 10.8003f, 7.4766f, 11.2261f)
                curveTo(7.0508f, 11.6519f, 7.0508f, 12.3472f, 7.4766f, 12.7729f)
                lineTo(9.9766f, 15.2729f)
                curveTo(10.4023f, 15.6987f, 11.0977f, 15.6987f, 11.5234f, 15.2729f)
                lineTo(16.5234f, 10.2729f)
                close()
            }
        }.build()

        return icon!!
    }

/**
 * A file-private cache, separate from the field with the same name in each other icon file.
 */
private var icon: ImageVector? = null
