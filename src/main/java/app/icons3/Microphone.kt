/*
 * Lazily builds and caches a 24-by-24 microphone icon from one black-filled path with two
 * subpaths: the rounded capsule, and the cradle with its stem and base. The first read of
 * Microphone stores the built ImageVector in a file-private field, and every later read returns
 * it.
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

private var _microphone: ImageVector? = null

val IconSet2.Microphone: ImageVector
    get() {
        if (_microphone != null) {
            // This branch runs on every read after the first and returns the instance that the
            // first read built.
            return _microphone!!
        }
        _microphone = ImageVector.Builder(
            name = "Microphone",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // The capsule is 7.5 units wide (x 8.125 to 15.625) and runs from y 2 to 15.75,
                // with semicircular ends of radius 3.75. It starts at the bottom centre and winds
                // counterclockwise on screen.
                moveTo(11.875f, 15.75f)
                curveTo(13.9465f, 15.75f, 15.625f, 14.0715f, 15.625f, 12f)
                verticalLineTo(5.75f)
                curveTo(15.625f, 3.6785f, 13.9465f, 2f, 11.875f, 2f)
                curveTo(9.8035f, 2f, 8.125f, 3.6785f, 8.125f, 5.75f)
                verticalLineTo(12f)
                curveTo(8.125f, 14.0703f, 9.7695f, 15.75f, 11.875f, 15.75f)
                close()
                // The cradle is a U with arms 1.875 wide on each side of the capsule. Below it, a
                // stem (x 10.9375 to 12.8125) drops to y 20.125 and a base bar spans y 20.125 to
                // 22. The cradle never touches the capsule, so the two shapes fill independently
                // whatever their winding.
                moveTo(17.8125f, 9.5f)
                curveTo(17.293f, 9.5f, 16.875f, 9.918f, 16.875f, 10.4023f)
                verticalLineTo(12f)
                curveTo(16.875f, 14.8645f, 14.4543f, 17.1719f, 11.5508f, 16.9883f)
                curveTo(8.9695f, 16.8254f, 6.875f, 14.3871f, 6.875f, 11.8008f)
                verticalLineTo(10.4023f)
                curveTo(6.875f, 9.918f, 6.4551f, 9.5f, 5.9375f, 9.5f)
                curveTo(5.4199f, 9.5f, 5f, 9.918f, 5f, 10.4023f)
                verticalLineTo(11.6582f)
                curveTo(5f, 15.1605f, 7.4988f, 18.2832f, 10.9375f, 18.7559f)
                verticalLineTo(20.125f)
                horizontalLineTo(9.375f)
                curveTo(8.6644f, 20.125f, 8.0922f, 20.718f, 8.1266f, 21.4363f)
                curveTo(8.1418f, 21.7578f, 8.4297f, 22f, 8.75f, 22f)
                horizontalLineTo(15f)
                curveTo(15.3212f, 22f, 15.6082f, 21.7572f, 15.6234f, 21.4363f)
                curveTo(15.6562f, 20.7188f, 15.0859f, 20.125f, 14.375f, 20.125f)
                horizontalLineTo(12.8125f)
                verticalLineTo(18.8059f)
                curveTo(16.1602f, 18.3477f, 18.75f, 15.4727f, 18.75f, 12f)
                verticalLineTo(10.4023f)
                curveTo(18.75f, 9.918f, 18.332f, 9.5f, 17.8125f, 9.5f)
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
        return _microphone!!
    }
