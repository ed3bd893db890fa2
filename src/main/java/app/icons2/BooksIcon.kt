/*
 * Supplies the Books icon as a cached extension property on IconSet. The first read builds the
 * vector and keeps it in the file-private cachedIcon, and later reads return that instance. The
 * drawing is one filled path. An outer contour outlines two upright columns and a tilted third
 * shape. Nine inner contours follow, traced against the outer contour's direction, so that NonZero
 * winding leaves them unfilled as slots.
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
 * The receiver is never read, so every IconSet instance returns the same cached image.
 */
val IconSet.Books: ImageVector
    get() {
        (cachedIcon)?.let {
            // Once cachedIcon is set, the stored vector comes back without a rebuild.
            return it
        }
        // The 24 dp default size over a 24-unit viewport means each coordinate below is one dp
        // when the icon is drawn at its default size.
        cachedIcon = ImageVector.Builder(
            name = "Books",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With stroke null, the stroke settings draw nothing, and only the black NonZero fill
            // matters.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour starts at the lower right of the tilted shape and climbs its
                // right edge to (17.1568, 4.248). That is 14.06 up over 3.79 across, about 3.71
                // units per unit.
                moveTo(20.943f, 18.3064f)
                lineTo(17.1568f, 4.248f)
                curveTo(16.9529f, 3.495f, 16.2709f, 3f, 15.5292f, 3f)
                curveTo(15.3846f, 3f, 15.2376f, 3.0187f, 15.0911f, 3.0577f)
                lineTo(12.9179f, 3.637f)
                curveTo(12.711f, 3.6922f, 12.5262f, 3.7867f, 12.3631f, 3.9054f)
                // The curves meet at (12.3631, 3.9054), where the tilted outline joins the top of
                // the second column. The column's right edge lies at x 12.5621.
                curveTo(12.0805f, 3.3695f, 11.5215f, 3f, 10.8747f, 3f)
                horizontalLineTo(8.6248f)
                // A shallow dip to (7.781, 3.234) separates the two columns' rounded tops. The
                // same dip recurs on the bottom edge, at y 20.7652.
                curveTo(8.3154f, 3f, 8.0306f, 3.089f, 7.781f, 3.234f)
                curveTo(7.5314f, 3.089f, 7.2467f, 3f, 6.9373f, 3f)
                horizontalLineTo(4.6874f)
                curveTo(3.7555f, 3f, 3f, 3.7555f, 3f, 4.6874f)
                verticalLineTo(19.3118f)
                curveTo(3f, 20.2434f, 3.7555f, 20.9992f, 4.6874f, 20.9992f)
                horizontalLineTo(6.9373f)
                curveTo(7.2462f, 20.9992f, 7.5321f, 20.9103f, 7.781f, 20.7652f)
                curveTo(8.0306f, 20.9113f, 8.3154f, 20.9992f, 8.6248f, 20.9992f)
                horizontalLineTo(10.8747f)
                curveTo(11.8066f, 20.9992f, 12.5621f, 20.2438f, 12.5621f, 19.3118f)
                // The second column's right edge stops at y 8.8111. From there a straight line
                // runs to the foot of the tilted shape at (15.5081, 19.7547).
                verticalLineTo(8.8111f)
                lineTo(15.5081f, 19.7547f)
                curveTo(15.712f, 20.5035f, 16.3904f, 20.9992f, 17.1357f, 20.9992f)
                curveTo(17.2802f, 20.9992f, 17.4273f, 20.9806f, 17.5737f, 20.9415f)
                lineTo(19.747f, 20.3622f)
                curveTo(20.6477f, 20.1204f, 21.182f, 19.1993f, 20.943f, 18.3064f)
                close()
                // This slot spans x 8.6248 to 10.8747 and y 4.6874 to 6.3749. It runs down its
                // right side and left along its bottom, clockwise on screen and opposite to the
                // counterclockwise outer contour, so NonZero leaves it unfilled.
                moveTo(10.8747f, 4.6874f)
                verticalLineTo(6.3749f)
                horizontalLineTo(8.6248f)
                verticalLineTo(4.6874f)
                horizontalLineTo(10.8747f)
                close()
                // The tall middle slot spans y 8.0623 to 15.9369. The 1.6874-unit bands between
                // slots (6.3749 to 8.0623, and 15.9369 to 17.6244) stay filled.
                moveTo(8.6248f, 8.0623f)
                horizontalLineTo(10.8747f)
                verticalLineTo(15.9369f)
                horizontalLineTo(8.6248f)
                verticalLineTo(8.0623f)
                close()
                // The first column repeats the same three slot heights at x 4.6874 to 6.9373. Each
                // slot is 2.2499 wide, like those in the second column.
                moveTo(6.9373f, 15.9369f)
                horizontalLineTo(4.6874f)
                verticalLineTo(8.0623f)
                horizontalLineTo(6.9373f)
                verticalLineTo(15.9369f)
                close()
                moveTo(6.9373f, 4.6874f)
                verticalLineTo(6.3749f)
                horizontalLineTo(4.6874f)
                verticalLineTo(4.6874f)
                horizontalLineTo(6.9373f)
                close()
                moveTo(4.6874f, 19.3118f)
                verticalLineTo(17.6244f)
                horizontalLineTo(6.9373f)
                verticalLineTo(19.3118f)
                horizontalLineTo(4.6874f)
                close()
                moveTo(8.6248f, 19.3118f)
                lineTo(8.6248f, 17.656f)
                lineTo(10.8747f, 17.6244f)
                verticalLineTo(19.3118f)
                horizontalLineTo(8.6248f)
                close()
                // Three slots inside the tilted shape follow its slope. Each top edge drops about
                // 0.58 over 2.17 across, so their corners are given as full points rather than
                // horizontal and vertical lines.
                moveTo(13.3496f, 5.2675f)
                lineTo(15.5232f, 4.6881f)
                lineTo(15.9616f, 6.3021f)
                lineTo(13.7855f, 6.8811f)
                lineTo(13.3496f, 5.2675f)
                close()
                moveTo(14.2249f, 8.5052f)
                lineTo(16.4013f, 7.9248f)
                lineTo(18.4417f, 15.4936f)
                lineTo(16.2653f, 16.074f)
                lineTo(14.2249f, 8.5052f)
                close()
                moveTo(17.1392f, 19.3153f)
                lineTo(16.703f, 17.6968f)
                lineTo(18.8794f, 17.1164f)
                lineTo(19.3146f, 18.7314f)
                lineTo(17.1392f, 19.3153f)
                close()
            }
        }.build()

        // cachedIcon was assigned just above, so the !! does not fail on this path.
        return cachedIcon!!
    }

/**
 * This cache is private to this file. It starts null and is set by the first read of the getter.
 */
@Suppress("ObjectPropertyName")
private var cachedIcon: ImageVector? = null
