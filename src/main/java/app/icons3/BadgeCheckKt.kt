/*
 * Builds a 24-by-24 badge icon with a check mark once, then hands the same ImageVector back on
 * every later read of BadgeCheck. The getter looks in a file-private cache first. Only when that
 * is empty does it run the builder: one black path made of two subpaths, whose opposite windings
 * cut the check out of the badge. It then stores the result and returns it.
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
 * Holds the built icon. It is null until the first read of BadgeCheck, and nothing in this file
 * clears it afterwards.
 */
@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
private var _BadgeCheck: ImageVector? = null
/**
 * The IconSet2 receiver is never read, so it only scopes the property for call sites, hence the
 * UnusedReceiverParameter suppression.
 */
val IconSet2.BadgeCheck: ImageVector
    get() {
        // The return inside let exits the whole getter, so a cached value skips the builder
        // entirely.
        _BadgeCheck?.let { return it }
        _BadgeCheck = ImageVector.Builder(
            name = "BadgeCheck",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Stroke is null and width 0, so only the opaque black fill is painted; the 24-unit
            // viewport at 24.dp maps one path unit to one dp at default size.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The scalloped outline runs top (12, 2), right (22, 12), bottom (12, 22), left
                // (2, 12) and back; its shoelace sum is positive, so it turns clockwise on screen.
                moveTo(12.0f, 1.9995f)
                curveTo(13.4375f, 1.9995f, 14.6875f, 2.8081f, 15.3164f, 3.9956f)
                curveTo(16.6016f, 3.5659f, 18.0195f, 3.912f, 19.0703f, 4.9284f)
                curveTo(20.0859f, 5.9448f, 20.3633f, 7.398f, 20.0039f, 8.6831f)
                curveTo(21.1914f, 9.312f, 22.0f, 10.562f, 22.0f, 11.9995f)
                curveTo(22.0f, 13.437f, 21.1914f, 14.687f, 20.0039f, 15.3159f)
                curveTo(20.3984f, 16.6011f, 20.0859f, 18.019f, 19.0703f, 19.0698f)
                curveTo(18.0195f, 20.0854f, 16.6016f, 20.3628f, 15.3164f, 20.0034f)
                curveTo(14.6875f, 21.1909f, 13.4375f, 21.9995f, 12.0f, 21.9995f)
                curveTo(10.5625f, 21.9995f, 9.3125f, 21.1909f, 8.6836f, 20.0034f)
                curveTo(7.3984f, 20.3979f, 5.9453f, 20.0854f, 4.9289f, 19.0698f)
                curveTo(3.9125f, 18.019f, 3.6016f, 16.6011f, 3.9961f, 15.3159f)
                curveTo(2.8086f, 14.687f, 2.0f, 13.437f, 2.0f, 11.9995f)
                curveTo(2.0f, 10.562f, 2.8086f, 9.312f, 3.9961f, 8.6831f)
                curveTo(3.5664f, 7.398f, 3.9125f, 5.9448f, 4.9289f, 4.9284f)
                curveTo(5.9453f, 3.912f, 7.3984f, 3.6011f, 8.6836f, 3.9956f)
                curveTo(9.3125f, 2.8081f, 10.5625f, 1.9995f, 12.0f, 1.9995f)
                close()
                // The check runs (15.75, 10.75), (14.46, 9.46), (10.75, 13.18), (7.90, 11.65),
                // (10.09, 15.13) and back, giving a negative shoelace sum of about -36. Under
                // NonZero its winding cancels the outline's, so the check shows as a hole.
                moveTo(15.7539f, 10.7534f)
                curveTo(16.1523f, 10.4214f, 16.1523f, 9.8276f, 15.7539f, 9.4605f)
                curveTo(15.4219f, 9.0972f, 14.8281f, 9.0972f, 14.4609f, 9.4605f)
                lineTo(10.75f, 13.1753f)
                lineTo(9.1914f, 11.6479f)
                curveTo(8.8594f, 11.2847f, 8.2656f, 11.2847f, 7.8984f, 11.6479f)
                curveTo(7.5352f, 12.0151f, 7.5352f, 12.6089f, 7.8984f, 12.9409f)
                lineTo(10.0859f, 15.1284f)
                curveTo(10.4531f, 15.5269f, 11.0469f, 15.5269f, 11.3789f, 15.1284f)
                lineTo(15.7539f, 10.7534f)
                close()
            }
        }.build()
        // The property was assigned just above, so !! cannot throw here.
        return _BadgeCheck!!
    }
