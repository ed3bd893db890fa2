/*
 * Exposes an alarm-clock icon as an extension property on IconSet. The getter returns the vector
 * held in a cache private to this file, or else builds it, stores it and returns it. The build
 * runs ImageVector.Builder over a 24 by 24 viewport and adds one black, unstroked NonZero path.
 * That path holds five contours: two bells, a Z, the clock body with its legs, and the hole for
 * the face. Because the viewport equals the 24dp default size, one path unit is one dp at default
 * size.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Alarm clock with a "Z" on its face, a 24dp filled vector,
 * built on first access and cached.
 */
@Suppress("ObjectPropertyNaming")
private var cachedIcon: ImageVector? = null

public val IconSet.AlarmSnooze: ImageVector
    get() {
        // A non-null cache skips the build, so only the first read constructs paths. The only
        // write to cachedIcon is the assignment after build, so every later read returns that same
        // instance.
        cachedIcon?.let { return it }
        val built: ImageVector = ImageVector.Builder(
            name = "AlarmSnooze",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is black and there is no stroke, so every shape is a filled outline. Thin
            // parts such as the rim are the area between two contours rather than a stroked line.
            path(
                fill = SolidColor(Color(0xFF000000L)),
                stroke = null,
                pathFillType = PathFillType.NonZero,
            ) {
                // left bell
                moveTo(8.6250f, 3.8930f)
                lineTo(3.5224f, 8.1469f)
                curveTo(3.1917f, 7.6266f, 3.0f, 7.0113f, 3.0f, 6.3483f)
                curveTo(3.0f, 4.4991f, 4.4991f, 3.0f, 6.3483f, 3.0f)
                curveTo(7.2258f, 3.0f, 8.0273f, 3.3388f, 8.6250f, 3.8930f)
                close()

                // The Z has a top bar from x 10.03 to 13.97 and a diagonal down to (11.76, 14.81).
                // Its bottom bar runs at y 16.5 across the same width. It lies inside the face
                // hole, where the rim contours cancel, so its own winding alone makes it filled.
                moveTo(13.9688f, 9.7500f)
                curveTo(14.2922f, 9.7500f, 14.5840f, 9.9328f, 14.7281f, 10.2246f)
                curveTo(14.8688f, 10.5129f, 14.8336f, 10.8574f, 14.6332f, 11.1105f)
                lineTo(11.7574f, 14.8125f)
                horizontalLineTo(13.9688f)
                curveTo(14.4363f, 14.8125f, 14.8125f, 15.1887f, 14.8125f, 15.6562f)
                curveTo(14.8125f, 16.1238f, 14.4363f, 16.5000f, 13.9688f, 16.5000f)
                horizontalLineTo(10.0312f)
                curveTo(9.7078f, 16.5000f, 9.4160f, 16.3172f, 9.2719f, 16.0254f)
                curveTo(9.1313f, 15.7371f, 9.1664f, 15.3926f, 9.3668f, 15.1395f)
                lineTo(12.2426f, 11.4059f)
                horizontalLineTo(10.0312f)
                curveTo(9.5637f, 11.4059f, 9.1875f, 11.0613f, 9.1875f, 10.5621f)
                curveTo(9.1875f, 10.1262f, 9.5637f, 9.7184f, 10.0312f, 9.7184f)
                lineTo(13.9688f, 9.7500f)
                close()

                // The clock body starts at the lower-left leg and climbs around an outer circle
                // centred at (12, 13.125) with radius 19.875 - 12 = 7.875. It returns through the
                // lower-right leg, so both legs and the rim form a single contour.
                moveTo(7.0606f, 19.2598f)
                lineTo(5.5654f, 20.7223f)
                curveTo(5.2359f, 21.0809f, 4.7016f, 21.0809f, 4.3721f, 20.7223f)
                curveTo(4.0427f, 20.4234f, 4.0427f, 19.8891f, 4.3721f, 19.5586f)
                lineTo(5.8666f, 18.0645f)
                curveTo(4.7772f, 16.7145f, 4.1250f, 14.9953f, 4.1250f, 13.1250f)
                curveTo(4.1250f, 8.7762f, 7.6512f, 5.2500f, 12.0000f, 5.2500f)
                curveTo(16.3488f, 5.2500f, 19.8750f, 8.7762f, 19.8750f, 13.1250f)
                curveTo(19.8750f, 14.9953f, 19.2211f, 16.7145f, 18.1348f, 18.0645f)
                lineTo(19.5973f, 19.5586f)
                curveTo(19.9559f, 19.8891f, 19.9559f, 20.4234f, 19.5973f, 20.7223f)
                curveTo(19.2984f, 21.0809f, 18.7641f, 21.0809f, 18.4336f, 20.7223f)
                lineTo(16.9395f, 19.2598f)
                curveTo(15.5895f, 20.3461f, 13.8703f, 21.0000f, 12.0000f, 21.0000f)
                curveTo(10.1297f, 21.0000f, 8.4106f, 20.3461f, 7.0606f, 19.2598f)
                close()
                // The face circle has radius 18.1875 - 12 = 6.1875 and is traced bottom, right,
                // top, left, against the outer rim's direction. Under NonZero their windings
                // cancel inside it, leaving a rim 7.875 - 6.1875 = 1.6875 units wide.
                moveTo(12.0000f, 19.3125f)
                curveTo(15.4172f, 19.3125f, 18.1875f, 16.5422f, 18.1875f, 13.1250f)
                curveTo(18.1875f, 9.7078f, 15.4172f, 6.9375f, 12.0000f, 6.9375f)
                curveTo(8.5828f, 6.9375f, 5.8125f, 9.7078f, 5.8125f, 13.1250f)
                curveTo(5.8125f, 16.5422f, 8.5828f, 19.3125f, 12.0000f, 19.3125f)
                close()

                // The right bell mirrors the left bell about x = 12; for example 8.625 and 15.375
                // sum to 24.
                moveTo(20.4762f, 8.1469f)
                lineTo(15.3750f, 3.8930f)
                curveTo(15.9410f, 3.3388f, 16.7742f, 3.0f, 17.6531f, 3.0f)
                curveTo(19.5023f, 3.0f, 21.0f, 4.4991f, 21.0f, 6.3483f)
                curveTo(21.0f, 7.0078f, 20.8066f, 7.6266f, 20.4762f, 8.1469f)
                close()
            }
        }.build()
        // Storing the vector here lets the check at the top of the getter return it on every later
        // read.
        cachedIcon = built
        return built
    }
