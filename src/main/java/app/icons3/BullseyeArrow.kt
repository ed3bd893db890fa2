/*
 * Builds, on first read, a 24 by 24 vector icon of two broken target rings around (12, 12), with
 * an arrow from the centre out to the upper right. Every later read returns the same instance. The
 * getter reads the file-private cache; if it is empty, it builds one opaque black path of three
 * subpaths, stores it and returns it. Each ring is a single closed outline that runs around the
 * outer edge one way and back around the inner edge the other way, so its middle stays empty under
 * NonZero filling without a separate hole.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import icons2.IconSet2
import androidx.compose.ui.unit.Dp

/**
 * Null until the first read; after that, the built icon that every read returns.
 */
private var bullseyeArrowCache: ImageVector? = null
val IconSet2.BullseyeArrow: ImageVector
    get() {
        val current = bullseyeArrowCache
        if (current != null) return current
        val icon = ImageVector.Builder(
            name = "BullseyeArrow",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Opaque black fill with a null stroke, so the stroke width, cap, join and miter
            // settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The inner ring lies between radius 5.625 (17.625 minus 12) and about 3.125
                // (15.125 minus 12). It is left open at the upper right, between roughly (13.47,
                // 6.54) and (16.31, 10.34), where the arrow shaft crosses it.
                moveTo(16.3125f, 10.3398f)
                lineTo(17.4297f, 10.5273f)
                curveTo(17.5586f, 10.9961f, 17.625f, 11.4883f, 17.625f, 12f)
                curveTo(17.625f, 15.1055f, 15.1055f, 17.625f, 12f, 17.625f)
                curveTo(8.8945f, 17.625f, 6.375f, 15.1055f, 6.375f, 12f)
                curveTo(6.375f, 8.8945f, 8.8945f, 6.375f, 12f, 6.375f)
                curveTo(12.5117f, 6.375f, 13.0039f, 6.4414f, 13.4727f, 6.5352f)
                lineTo(13.6602f, 7.6875f)
                lineTo(12.4414f, 8.9063f)
                curveTo(12.2969f, 8.8867f, 12.1484f, 8.8398f, 12f, 8.8398f)
                curveTo(10.2734f, 8.8398f, 8.875f, 10.2734f, 8.875f, 11.9648f)
                curveTo(8.875f, 13.7266f, 10.2734f, 15.125f, 12f, 15.125f)
                curveTo(13.7266f, 15.125f, 15.125f, 13.7266f, 15.125f, 11.9648f)
                curveTo(15.125f, 11.8516f, 15.1133f, 11.7031f, 15.0938f, 11.5586f)
                lineTo(16.3125f, 10.3398f)
                close()
                // The outer ring lies between radius 10 (22 minus 12) and 7.5 (12 minus 4.5). It
                // is broken at the upper right, from (15.3008, 2.5574) to (21.4414, 8.6992), with
                // straight cuts joining its two edges.
                moveTo(21.4414f, 8.6992f)
                curveTo(21.7695f, 9.6992f, 22f, 10.8438f, 22f, 12f)
                curveTo(22f, 17.5234f, 17.5234f, 22f, 12f, 22f)
                curveTo(6.4766f, 22f, 2f, 17.5234f, 2f, 12f)
                curveTo(2f, 6.4766f, 6.4766f, 2f, 12f, 2f)
                curveTo(13.1562f, 2f, 14.2656f, 2.1962f, 15.3008f, 2.5574f)
                lineTo(13.2539f, 4.6043f)
                curveTo(12.8438f, 4.5356f, 12.4258f, 4.5f, 12f, 4.5f)
                curveTo(7.8242f, 4.5f, 4.5f, 7.8242f, 4.5f, 12f)
                curveTo(4.5f, 16.1406f, 7.8242f, 19.5f, 12f, 19.5f)
                curveTo(16.1406f, 19.5f, 19.5f, 16.1406f, 19.5f, 12f)
                curveTo(19.5f, 11.5742f, 19.4648f, 11.1562f, 19.3945f, 10.7461f)
                lineTo(21.4414f, 8.6992f)
                close()
                // The arrow has a rounded tip at the centre and a shaft out to about (14.94,
                // 7.74). Its feathered end spans roughly x 14.6 to 21.6 and y 2.5 to 9.4, passing
                // through the gaps left in both rings.
                moveTo(12.6289f, 12.6289f)
                curveTo(12.2969f, 13.0273f, 11.7031f, 13.0273f, 11.3359f, 12.6289f)
                curveTo(10.9727f, 12.2969f, 10.9727f, 11.7031f, 11.3359f, 11.3359f)
                lineTo(14.9375f, 7.7383f)
                lineTo(14.6055f, 5.7594f)
                curveTo(14.5391f, 5.3613f, 14.668f, 4.9555f, 14.9531f, 4.6703f)
                lineTo(16.9531f, 2.6703f)
                curveTo(17.2383f, 2.3529f, 17.8086f, 2.4633f, 17.9766f, 2.8801f)
                lineTo(18.875f, 5.0898f)
                lineTo(21.1211f, 5.9883f)
                curveTo(21.5352f, 6.1914f, 21.6133f, 6.7266f, 21.3281f, 7.0469f)
                lineTo(19.3281f, 9.0469f)
                curveTo(19.043f, 9.332f, 18.6367f, 9.4258f, 18.2422f, 9.3945f)
                lineTo(16.2617f, 9.0625f)
                lineTo(12.6289f, 12.6289f)
                close()
            }
        }.build()
        // The icon is stored so that later reads return at the cache check without rebuilding.
        bullseyeArrowCache = icon
        return icon
    }
