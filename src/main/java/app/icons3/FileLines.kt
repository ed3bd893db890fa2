/*
 * Lazily builds and caches a 24-by-24 document icon: a page with a folded top-right corner and
 * three text lines cut out of it. On the first read of FileLines, five closed subpaths become one
 * black-filled path, stored in a file-private field. Later reads return the stored instance.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var _fileLines: ImageVector? = null

val IconSet2.FileLines: ImageVector
    get() {
        if (_fileLines != null) {
            return _fileLines!!
        }
        _fileLines = ImageVector.Builder(
            name = "FileLines",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // The fold is a separate right triangle with corners (14, 2), (14, 7) and (19, 7).
                // The 1.25-unit gap between it and the page body leaves the fold line as an
                // unfilled strip.
                moveTo(14f, 2f)
                verticalLineTo(7f)
                horizontalLineTo(19f)
                lineTo(14f, 2f)
                close()
                // The page body starts at the notch corner (12.75, 7) and goes up, then left along
                // the top and down the left edge. It rounds the bottom to x 19 and returns along y
                // 8.25. Its corners have radius 1.875.
                moveTo(12.75f, 7f)
                verticalLineTo(2f)
                horizontalLineTo(5.875f)
                curveTo(4.8394f, 2f, 4f, 2.8394f, 4f, 3.875f)
                verticalLineTo(20.125f)
                curveTo(4f, 21.1602f, 4.8394f, 22f, 5.875f, 22f)
                horizontalLineTo(17.125f)
                curveTo(18.1605f, 22f, 19f, 21.1605f, 19f, 20.125f)
                verticalLineTo(8.25f)
                horizontalLineTo(14.0352f)
                curveTo(13.3086f, 8.25f, 12.75f, 7.6914f, 12.75f, 7f)
                close()
                // Each text line is a 7.5 by 1.25 bar (x 7.75 to 15.25) with half-round ends. Its
                // bottom edge runs left, so it winds opposite to the page body, and NonZero
                // filling cuts it out.
                moveTo(14.625f, 18.25f)
                horizontalLineTo(8.375f)
                curveTo(8.0313f, 18.25f, 7.75f, 17.9688f, 7.75f, 17.625f)
                curveTo(7.75f, 17.2812f, 8.0313f, 17f, 8.375f, 17f)
                horizontalLineTo(14.625f)
                curveTo(14.9702f, 17f, 15.25f, 17.2798f, 15.25f, 17.625f)
                curveTo(15.25f, 17.9688f, 14.9688f, 18.25f, 14.625f, 18.25f)
                close()
                moveTo(14.625f, 15.75f)
                horizontalLineTo(8.375f)
                curveTo(8.0313f, 15.75f, 7.75f, 15.4688f, 7.75f, 15.125f)
                curveTo(7.75f, 14.7812f, 8.0313f, 14.5f, 8.375f, 14.5f)
                horizontalLineTo(14.625f)
                curveTo(14.9702f, 14.5f, 15.25f, 14.7798f, 15.25f, 15.125f)
                curveTo(15.25f, 15.4688f, 14.9688f, 15.75f, 14.625f, 15.75f)
                close()
                // The top line starts at its right end instead of its left but keeps the same
                // winding, so it is cut out like the two lines below it.
                moveTo(15.25f, 12.625f)
                curveTo(15.25f, 12.9688f, 14.9688f, 13.25f, 14.625f, 13.25f)
                horizontalLineTo(8.375f)
                curveTo(8.0313f, 13.25f, 7.75f, 12.9688f, 7.75f, 12.625f)
                curveTo(7.75f, 12.2812f, 8.0313f, 12f, 8.375f, 12f)
                horizontalLineTo(14.625f)
                curveTo(14.9688f, 12f, 15.25f, 12.2812f, 15.25f, 12.625f)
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
        ).build()
        return _fileLines!!
    }
