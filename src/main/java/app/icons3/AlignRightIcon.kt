/*
 * Builds an icon of four right-aligned rounded bars on the first read of IconSet2.AlignRight, then
 * returns that same ImageVector on every later read. The getter checks the file-private cache,
 * otherwise builds one black-filled path holding all four bars and stores the result before
 * returning it.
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

/**
 * Null until the first getter call, then holds the built icon for every later read; nothing resets
 * it.
 */
private var cachedAlignRight: ImageVector? = null

val IconSet2.AlignRight: ImageVector
    get() {
        cachedAlignRight?.let { return it }
        
        // A 24 by 24 viewport at a 24 dp default size maps one path unit to one dp, so the
        // coordinates below read directly as dp.
        val icon = ImageVector.Builder(
            name = "AlignRight",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter values draw nothing; only
            // the NonZero fill shapes the bars.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Top line (short)
                moveTo(19.7143f, 5.5714f)
                // Each bar is 2.5714 tall with half-round ends of radius 1.2857; bar tops sit
                // 5.1429 apart, at 3, 8.1429, 13.2857 and 18.4286.
                horizontalLineTo(10.7143f)
                curveTo(10.0031f, 5.5714f, 9.4286f, 4.9957f, 9.4286f, 4.2857f)
                curveTo(9.4286f, 3.5758f, 10.0031f, 3.0f, 10.7143f, 3.0f)
                horizontalLineTo(19.7143f)
                curveTo(20.4254f, 3.0f, 21.0f, 3.5758f, 21.0f, 4.2857f)
                curveTo(21.0f, 4.9957f, 20.4254f, 5.5714f, 19.7143f, 5.5714f)
                close()
                
                // Third line (short)
                moveTo(19.7143f, 15.8571f)
                // Short bars run from x 9.4286 to 21 and full bars from 3 to 21, so every right
                // edge meets at 21. No bars overlap, so drawing the third before the second leaves
                // the fill unchanged.
                horizontalLineTo(10.7143f)
                curveTo(10.0031f, 15.8571f, 9.4286f, 15.2826f, 9.4286f, 14.5714f)
                curveTo(9.4286f, 13.8603f, 10.0031f, 13.2857f, 10.7143f, 13.2857f)
                horizontalLineTo(19.7143f)
                curveTo(20.4254f, 13.2857f, 21.0f, 13.8603f, 21.0f, 14.5714f)
                curveTo(21.0f, 15.2826f, 20.4254f, 15.8571f, 19.7143f, 15.8571f)
                close()
                
                // Second line (full width)
                moveTo(3.0f, 9.4286f)
                curveTo(3.0f, 8.7174f, 3.5758f, 8.1429f, 4.2857f, 8.1429f)
                horizontalLineTo(19.7143f)
                curveTo(20.4254f, 8.1429f, 21.0f, 8.7174f, 21.0f, 9.4286f)
                curveTo(21.0f, 10.1397f, 20.4254f, 10.7143f, 19.7143f, 10.7143f)
                horizontalLineTo(4.2857f)
                curveTo(3.5758f, 10.7143f, 3.0f, 10.1397f, 3.0f, 9.4286f)
                close()
                
                // Bottom line (full width)
                moveTo(19.7143f, 21.0f)
                horizontalLineTo(4.2857f)
                curveTo(3.5758f, 21.0f, 3.0f, 20.4254f, 3.0f, 19.7143f)
                curveTo(3.0f, 19.0031f, 3.5758f, 18.4286f, 4.2857f, 18.4286f)
                horizontalLineTo(19.7143f)
                curveTo(20.4254f, 18.4286f, 21.0f, 19.0031f, 21.0f, 19.7143f)
                curveTo(21.0f, 20.4254f, 20.4254f, 21.0f, 19.7143f, 21.0f)
                close()
            }
        }.build()
        
        cachedAlignRight = icon
        return icon
    }
