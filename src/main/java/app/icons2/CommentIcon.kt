/*
 * Builds a 24 by 24 filled vector shape once, caches it in a file-private field, and returns that
 * same ImageVector on every later read. The shape is one rounded outline with a tail at its lower
 * left, plus an inner outline wound the opposite way, so the NonZero fill rule draws it as a ring.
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

/**
 * The getter never reads its receiver, so every IconSet shares this one cached instance.
 */
public val IconSet.commentIcon: ImageVector
    get() {
        if (_commentIcon != null) {
            return _commentIcon!!
        }
        // Viewport and default size are both 24, so one path unit is one dp at default size. The
        // stroke width is zero, so only the opaque black fill shows.
        _commentIcon = ImageVector.Builder(
            name = "Comment",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f,
        ).path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(12.0176f, 3.0f)
            curveTo(6.4845f, 3.0f, 2.0011f, 6.6431f, 2.0011f, 11.1393f)
            curveTo(2.0011f, 13.0031f, 2.7802f, 14.71f, 4.0715f, 16.0777f)
            // These curves form the tail, which reaches down-left to about (2.08, 19.96) before
            // the bottom edge runs back toward the center.
            curveTo(3.4893f, 17.6233f, 2.2766f, 18.9295f, 2.257f, 18.944f)
            curveTo(1.9978f, 19.2179f, 1.9293f, 19.619f, 2.076f, 19.9614f)
            curveTo(2.2277f, 20.3038f, 2.5627f, 20.5308f, 2.9392f, 20.5308f)
            curveTo(5.3458f, 20.5308f, 7.2084f, 19.5232f, 8.3823f, 18.721f)
            curveTo(9.478f, 19.0751f, 10.738f, 19.2786f, 12.0176f, 19.2786f)
            curveTo(17.5508f, 19.2786f, 22.0f, 15.6343f, 22.0f, 11.1393f)
            curveTo(22.0f, 6.6443f, 17.5508f, 3.0f, 12.0176f, 3.0f)
            close()
            // This inner outline runs clockwise on screen, against the counterclockwise outer one.
            // Under NonZero winding the two cancel to zero inside it, so it is cut out as a hole;
            // tracing it the same way as the outer outline would fill it solid.
            moveTo(12.0215f, 17.4003f)
            curveTo(10.9748f, 17.4003f, 9.9429f, 17.2389f, 8.9544f, 16.926f)
            lineTo(8.0642f, 16.6472f)
            lineTo(7.3011f, 17.1853f)
            curveTo(6.7435f, 17.5813f, 5.9754f, 18.0219f, 5.0511f, 18.3201f)
            curveTo(5.3397f, 17.8458f, 5.6134f, 17.3124f, 5.829f, 16.745f)
            lineTo(6.2446f, 15.6494f)
            lineTo(5.4377f, 14.7936f)
            curveTo(4.7322f, 14.0389f, 3.8811f, 12.7906f, 3.8811f, 11.1393f)
            curveTo(3.8811f, 7.686f, 7.5301f, 4.8783f, 12.0204f, 4.8783f)
            curveTo(16.5107f, 4.8783f, 20.1597f, 7.686f, 20.1597f, 11.1393f)
            curveTo(20.1597f, 14.5926f, 16.5099f, 17.4003f, 12.0215f, 17.4003f)
            close()
        }.build()
        // The field was assigned just above and nothing sets it back to null, so the non-null
        // assertion holds here.
        return _commentIcon!!
    }

// Built on first access, then reused.
private var _commentIcon: ImageVector? = null
