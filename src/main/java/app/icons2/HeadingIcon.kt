/*
 * Supplies a capital-H glyph on IconSet, drawn as one closed outline with no holes and cached
 * after its first build in a property private to this file. The outline runs along the bottom feet
 * and the crossbar's underside, then up the left stem and over the top serifs. It continues along
 * the crossbar's upper side and down the right stem back to the start. Because there is only one
 * outline, the fill rule does not change the result.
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

private var cachedVector: ImageVector? = null

public val IconSet.Heading: ImageVector
    get() {
        val _cached = cachedVector
        // When an instance is already cached, the builder below is skipped entirely and that
        // ImageVector is reused as is.
        if (_cached != null) return _cached
        val _cachedBuilder = ImageVector
            .Builder(name = "Heading", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f)
            .apply {
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    // The outline starts at the right end of the bottom-right foot, which spans x
                    // 14.57 to 21 and y 19.07 to 21 with rounded ends of radius about 0.96.
                    moveTo(21.0f, 20.0357f)
                    curveTo(21.0f, 20.5681f, 20.5681f, 21.0f, 20.0357f, 21.0f)
                    horizontalLineTo(15.5357f)
                    curveTo(15.0054f, 21.0f, 14.5714f, 20.5701f, 14.5714f, 20.0357f)
                    curveTo(14.5714f, 19.5013f, 15.0033f, 19.0714f, 15.5357f, 19.0714f)
                    horizontalLineTo(16.8214f)
                    // The inner edge of the right stem, at x 16.82, runs up to the crossbar's
                    // underside at y 12.96.
                    verticalLineTo(12.9643f)
                    // The crossbar fills the gap between the stems, from x 7.18 to 16.82, and is
                    // 1.93 thick (y 11.04 to 12.96).
                    horizontalLineTo(7.1786f)
                    verticalLineTo(19.0714f)
                    horizontalLineTo(8.4643f)
                    curveTo(8.9987f, 19.0714f, 9.4286f, 19.5054f, 9.4286f, 20.0357f)
                    curveTo(9.4286f, 20.5661f, 8.9987f, 21.0f, 8.4643f, 21.0f)
                    horizontalLineTo(3.9643f)
                    curveTo(3.4319f, 21.0f, 3.0f, 20.5701f, 3.0f, 20.0357f)
                    curveTo(3.0f, 19.5013f, 3.4319f, 19.0714f, 3.9643f, 19.0714f)
                    horizontalLineTo(5.25f)
                    // The outer edge of the left stem, at x 5.25, runs from the foot up to the top
                    // serif at y 4.93, giving a stem width of 1.93 against the inner edge at 7.18.
                    verticalLineTo(4.9286f)
                    horizontalLineTo(3.9643f)
                    curveTo(3.4319f, 4.9286f, 3.0f, 4.4967f, 3.0f, 3.9643f)
                    curveTo(3.0f, 3.4319f, 3.4319f, 3.0f, 3.9643f, 3.0f)
                    horizontalLineTo(8.4643f)
                    curveTo(8.9987f, 3.0f, 9.4286f, 3.4319f, 9.4286f, 3.9643f)
                    curveTo(9.4286f, 4.4967f, 8.9987f, 4.9286f, 8.4643f, 4.9286f)
                    horizontalLineTo(7.1786f)
                    verticalLineTo(11.0357f)
                    horizontalLineTo(16.8214f)
                    verticalLineTo(4.9286f)
                    horizontalLineTo(15.5357f)
                    curveTo(15.0054f, 4.9286f, 14.5714f, 4.4967f, 14.5714f, 3.9643f)
                    curveTo(14.5714f, 3.4319f, 15.0054f, 3.0f, 15.5357f, 3.0f)
                    horizontalLineTo(20.0357f)
                    curveTo(20.5701f, 3.0f, 21.0f, 3.4319f, 21.0f, 3.9643f)
                    curveTo(21.0f, 4.4967f, 20.5701f, 4.9286f, 20.0357f, 4.9286f)
                    horizontalLineTo(18.75f)
                    verticalLineTo(19.0714f)
                    horizontalLineTo(20.0357f)
                    curveTo(20.5701f, 19.0714f, 21.0f, 19.5054f, 21.0f, 20.0357f)
                    close()
                }
            }
        cachedVector = _cachedBuilder.build()
        return cachedVector!!
    }
