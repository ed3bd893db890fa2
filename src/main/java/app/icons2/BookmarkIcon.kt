/*
 * Builds a 24 by 24 dp bookmark ImageVector on the first read of IconSet.Bookmark and stores it in
 * a file-private variable, so each later read returns that same instance. Both contours live in
 * one black path filled with the NonZero rule. The outer ribbon runs counterclockwise on screen
 * and the inner contour runs clockwise, so their windings cancel inside and only a frame is
 * painted.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Null until the getter first runs; the also block sets it once build returns.
 */
private var cachedIcon: ImageVector? = null

val IconSet.Bookmark: ImageVector
    get() {
        return cachedIcon ?: ImageVector.Builder(
            name = "Bookmark",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Main bookmark outline
                    moveTo(17.1264f, 2f)
                    horizontalLineTo(5.8752f)
                    curveTo(4.8395f, 2f, 4f, 2.8395f, 4f, 3.8752f)
                    verticalLineTo(20.7481f)
                    curveTo(4f, 21.713f, 5.0466f, 22.3139f, 5.8799f, 21.8279f)
                    // The left foot at (5.88, 21.83) and the right foot at (17.12, 21.83) both
                    // meet at (11.50, 18.55), forming the V notch at the bottom.
                    lineTo(11.5008f, 18.5486f)
                    lineTo(17.1225f, 21.8275f)
                    curveTo(17.9546f, 22.2795f, 19.0016f, 21.713f, 19.0016f, 20.7481f)
                    verticalLineTo(3.8752f)
                    curveTo(19.0016f, 2.8395f, 18.1617f, 2f, 17.1264f, 2f)
                    close()
                    
                    // Inner cutout
                    moveTo(17.1264f, 19.6581f)
                    lineTo(11.5008f, 16.3765f)
                    lineTo(5.8752f, 19.6581f)
                    verticalLineTo(4.1096f)
                    curveTo(5.8752f, 3.9779f, 5.9779f, 3.8752f, 6.0744f, 3.8752f)
                    horizontalLineTo(16.8568f)
                    curveTo(17.0248f, 3.8752f, 17.1264f, 3.9779f, 17.1264f, 4.1096f)
                    verticalLineTo(19.6581f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
        }.build().also { cachedIcon = it }
    }
