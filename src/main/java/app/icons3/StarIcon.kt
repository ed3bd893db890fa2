/*
 * Builds a 24 by 24 five-pointed star icon as a single black-filled closed outline and exposes it
 * as the Star extension on IconSet2. The getter creates the ImageVector on first access, stores it
 * in the file-private cache and returns the same object thereafter.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Visible only in this file, so it caches the Star icon alone; it stays null until first access.
 */
private var cachedIcon: ImageVector? = null
public val IconSet2.Star: ImageVector get() {
    if (cachedIcon != null) return cachedIcon!!
    val icon = ImageVector.Builder(
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        name = "Star",
    ).addPath(
        fillAlpha = 1f,
        strokeAlpha = 1f,
        pathData = PathBuilder().apply {
            // The outline alternates straight edges with rounded outer tips, ten corners in all.
            // The inner corners sit at (15.9477, 7.8719), (18.1857, 14.8163), (12.3114, 19.1791),
            // (6.4411, 14.8163) and (8.6751, 7.8719).
            moveTo(15.9477f, 7.8719f)
            lineTo(21.5603f, 8.6999f)
            curveTo(22.025f, 8.7663f, 22.4156f, 9.0944f, 22.564f, 9.5435f)
            curveTo(22.7125f, 9.9966f, 22.5914f, 10.4887f, 22.2555f, 10.8246f)
            lineTo(18.1857f, 14.8163f)
            lineTo(19.1465f, 20.5422f)
            curveTo(19.2246f, 21.0109f, 19.0332f, 21.4874f, 18.6427f, 21.7647f)
            curveTo(18.256f, 22.042f, 17.7443f, 22.0771f, 17.3264f, 21.8545f)
            lineTo(12.3114f, 19.1791f)
            lineTo(7.3003f, 21.8545f)
            curveTo(6.8785f, 22.0771f, 6.3668f, 22.042f, 5.9802f, 21.7647f)
            curveTo(5.5935f, 21.4874f, 5.3982f, 21.0109f, 5.4802f, 20.5422f)
            lineTo(6.4411f, 14.8163f)
            lineTo(2.3705f, 10.8246f)
            curveTo(2.0342f, 10.4887f, 1.9147f, 9.9966f, 2.0623f, 9.5435f)
            curveTo(2.2095f, 9.0944f, 2.5989f, 8.7663f, 3.0673f, 8.6999f)
            lineTo(8.6751f, 7.8719f)
            // The top tip peaks at (12.3114, 2). Corners mirror across x = 12.3114; for example,
            // 15.9477 − 12.3114 = 12.3114 − 8.6751 = 3.6363.
            lineTo(11.1905f, 2.7034f)
            curveTo(11.3975f, 2.2731f, 11.8349f, 2f, 12.3114f, 2f)
            curveTo(12.7918f, 2f, 13.2293f, 2.2731f, 13.4363f, 2.7034f)
            lineTo(15.9477f, 7.8719f)
            close()
        }.nodes,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        pathFillType = PathFillType.NonZero,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineCap = StrokeCap.Butt,
        strokeLineWidth = 0f,
        strokeLineMiter = 4f,
    ).build()
    // Cached only after build() returns, so later reads get this same instance.
    cachedIcon = icon
    return icon
}
