/*
 * Builds a 24 by 24 black Wi-Fi icon as a Compose ImageVector: a dot with two arcs above it, all
 * in one filled path. The extension getter on IconSet builds it on first read, keeps it in the
 * file-private field, and returns that instance from then on.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Starts null; assigned once by the getter below.
 */
private var _wifi: ImageVector? = null

public val IconSet.wifi : ImageVector    get() {
        if (_wifi != null) {
            return _wifi!!
        }
        // The 24-dp default size matches the 24-unit viewport, so the coordinates below are in dp
        // when drawn at the default size.
        _wifi = ImageVector.Builder(name = "Wifi", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            addPath(pathData = PathBuilder().apply {
                // Dot: four curves around a center near (12, 17.25), about 1.75 units in radius.
                moveTo(11.9736f, 15.4738f)
                curveTo(11.036f, 15.4738f, 10.2515f, 16.2864f, 10.2515f, 17.2522f)
                curveTo(10.2515f, 18.218f, 11.035f, 19.0025f, 11.9736f, 19.0025f)
                curveTo(12.9123f, 19.0025f, 13.7521f, 18.218f, 13.7521f, 17.2522f)
                curveTo(13.7521f, 16.2864f, 12.9676f, 15.4738f, 11.9736f, 15.4738f)
                close()
                // Outer arc: a band 1.5 units thick whose top runs along y 5, with both ends
                // rounded where it stops near x 2 and x 22.
                moveTo(21.7692f, 8.7069f)
                curveTo(19.2937f, 6.3509f, 15.7337f, 5.0f, 12.0018f, 5.0f)
                curveTo(8.2699f, 5.0f, 4.7105f, 6.3509f, 2.2336f, 8.7069f)
                curveTo(1.9327f, 8.9921f, 1.921f, 9.4667f, 2.2072f, 9.7668f)
                curveTo(2.4904f, 10.0667f, 2.967f, 10.0794f, 3.2671f, 9.7932f)
                curveTo(5.4412f, 7.7005f, 8.6512f, 6.5003f, 12.0018f, 6.5003f)
                curveTo(15.3524f, 6.5003f, 18.5342f, 7.7008f, 20.7377f, 9.7946f)
                curveTo(20.8815f, 9.9321f, 21.069f, 10.0009f, 21.2253f, 10.0009f)
                curveTo(21.4236f, 10.0009f, 21.622f, 9.9228f, 21.7685f, 9.7675f)
                curveTo(22.0817f, 9.4664f, 22.0723f, 8.9945f, 21.7692f, 8.7069f)
                close()
                // Inner arc: the same kind of band, 1.5 units thick from y 10.5, ending near x 5.5
                // and 18.5, so it sits between the outer arc and the dot.
                moveTo(12.0018f, 10.4979f)
                curveTo(9.6067f, 10.4979f, 7.3791f, 11.373f, 5.7319f, 12.9592f)
                curveTo(5.4318f, 13.2484f, 5.4225f, 13.7234f, 5.71f, 14.0204f)
                curveTo(5.9982f, 14.3212f, 6.473f, 14.3281f, 6.7708f, 14.0419f)
                curveTo(8.1386f, 12.7264f, 9.9952f, 12.0013f, 12.0018f, 12.0013f)
                curveTo(14.0084f, 12.0013f, 15.865f, 12.7261f, 17.234f, 14.0426f)
                curveTo(17.3777f, 14.1829f, 17.5372f, 14.2517f, 17.7247f, 14.2517f)
                curveTo(17.921f, 14.2517f, 18.1182f, 14.1745f, 18.2657f, 14.0212f)
                curveTo(18.5529f, 13.7233f, 18.5431f, 13.2485f, 18.2442f, 12.9603f)
                curveTo(16.6245f, 11.373f, 14.396f, 10.4979f, 12.0018f, 10.4979f)
                close()
            }.nodes, fillAlpha = 1.0f, pathFillType = PathFillType.NonZero, fill =
                    SolidColor(Color(0xFF000000)))
        }.build()

        return _wifi!!
    }
