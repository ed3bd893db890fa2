/*
 * Builds a 24 by 24 vector image of an eye and exposes it as an extension property on IconSet: an
 * almond-shaped outline around a ring-shaped pupil with a filled highlight at its upper left. It
 * is built on the first read, kept in a file-private variable and returned from there afterwards.
 * The four subpaths share one path filled with the NonZero rule, so a shape traced in the opposite
 * direction to the one enclosing it cuts a hole.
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

private var cachedIcon: ImageVector? = null

val IconSet.Eye: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Eye",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer pupil circle, radius about 4.44 around (12, 11.78), traced left, top,
                // right, bottom. That order is clockwise on screen because y grows downward.
                moveTo(7.55580f, 11.77810f)
                curveTo(7.55580f, 9.32310f, 9.54550f, 7.33350f, 12.00040f, 7.33350f)
                curveTo(14.45540f, 7.33350f, 16.44510f, 9.32310f, 16.44510f, 11.77810f)
                curveTo(16.44510f, 14.23310f, 14.45540f, 16.22270f, 12.00040f, 16.22270f)
                curveTo(9.54550f, 16.22270f, 7.55580f, 14.23310f, 7.55580f, 11.77810f)
                close()
                // Inner circle, radius about 2.78, traced the other way round. Under NonZero the
                // area inside it gets winding zero and stays empty, which leaves a ring.
                moveTo(12.00040f, 14.55600f)
                curveTo(13.53520f, 14.55600f, 14.77830f, 13.31290f, 14.77830f, 11.77810f)
                curveTo(14.77830f, 10.24330f, 13.53520f, 9.00020f, 12.00040f, 9.00020f)
                curveTo(11.97610f, 9.00020f, 11.95530f, 9.00020f, 11.89970f, 9.00020f)
                // These curves dent the inner circle inward at its upper left. The dented-out
                // region lies inside only the outer circle, so it stays filled and forms the
                // highlight.
                curveTo(11.97610f, 9.17730f, 12.00040f, 9.36480f, 12.00040f, 9.55580f)
                curveTo(12.00040f, 10.78150f, 11.00390f, 11.77810f, 9.77810f, 11.77810f)
                curveTo(9.58710f, 11.77810f, 9.39960f, 11.75380f, 9.22250f, 11.67740f)
                curveTo(9.22250f, 11.73300f, 9.22250f, 11.75380f, 9.22250f, 11.74690f)
                curveTo(9.22250f, 13.31290f, 10.46560f, 14.55600f, 12.00040f, 14.55600f)
                close()
                // Outer almond, traced clockwise like the pupil and widest between about x 2 and x
                // 22.
                moveTo(5.31330f, 6.79870f)
                curveTo(6.94810f, 5.27920f, 9.19480f, 4.00000f, 12.00040f, 4.00000f)
                curveTo(14.80610f, 4.00000f, 17.05270f, 5.27920f, 18.68820f, 6.79870f)
                curveTo(20.31330f, 8.30570f, 21.40020f, 10.08010f, 21.91410f, 11.35100f)
                curveTo(22.02860f, 11.62530f, 22.02860f, 11.93090f, 21.91410f, 12.20520f)
                curveTo(21.40020f, 13.44490f, 20.31330f, 15.21920f, 18.68820f, 16.75750f)
                curveTo(17.05270f, 18.27840f, 14.80610f, 19.55620f, 12.00040f, 19.55620f)
                curveTo(9.19480f, 19.55620f, 6.94810f, 18.27840f, 5.31330f, 16.75750f)
                curveTo(3.68830f, 15.21920f, 2.60210f, 13.44490f, 2.08550f, 12.20520f)
                curveTo(1.97150f, 11.93090f, 1.97150f, 11.62530f, 2.08550f, 11.35100f)
                curveTo(2.60210f, 10.08010f, 3.68830f, 8.30570f, 5.31330f, 6.79870f)
                close()
                // Inner almond, traced counterclockwise, turns the almond into an outline band
                // about 1.7 units thick.
                moveTo(12.00040f, 5.66670f)
                curveTo(9.73650f, 5.66670f, 7.87530f, 6.69460f, 6.44810f, 8.01750f)
                curveTo(5.11120f, 9.26060f, 4.18830f, 10.70520f, 3.71670f, 11.77810f)
                curveTo(4.18830f, 12.81980f, 5.11120f, 14.29560f, 6.44810f, 15.53870f)
                curveTo(7.87530f, 16.86170f, 9.73650f, 17.88950f, 12.00040f, 17.88950f)
                curveTo(14.26440f, 17.88950f, 16.12560f, 16.86170f, 17.55280f, 15.53870f)
                curveTo(18.88960f, 14.29560f, 19.78200f, 12.81980f, 20.28550f, 11.77810f)
                curveTo(19.78200f, 10.70520f, 18.88960f, 9.26060f, 17.55280f, 8.01750f)
                curveTo(16.12560f, 6.69460f, 14.26440f, 5.66670f, 12.00040f, 5.66670f)
                close()
            }
        }.build()
        return cachedIcon!!
    }
