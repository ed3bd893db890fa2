/*
 * Builds a 24 by 24 vector image of two arrows and exposes it as an extension property on IconSet:
 * one arrow on the left points up and one on the right points down. The getter builds the image on
 * the first read, stores it in a file-private variable and returns that same instance on every
 * later read. Each arrow is its own closed subpath of one black-filled path, and the two do not
 * overlap.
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
 * File-private, so each icon file keeps its own variable of this name; it stays null until the
 * first read.
 */
private var cachedIcon: ImageVector? = null

val IconSet.ArrowUpArrowDown: ImageVector
    get() {
        // The !! is needed because a mutable top-level var cannot be smart-cast after the null
        // check.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "ArrowUpArrowDown",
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
                // Up arrow, starting at the right tip of its head. Since y grows downward, the
                // head peaks near y 3 and the shaft runs down to a rounded end near y 21.7.
                moveTo(12.68490f, 9.06200f)
                curveTo(13.09140f, 8.68770f, 13.11600f, 8.05390f, 12.74090f, 7.64700f)
                lineTo(8.73670f, 3.30730f)
                curveTo(8.35890f, 2.89790f, 7.64480f, 2.89790f, 7.26710f, 3.30730f)
                lineTo(3.26590f, 7.64450f)
                curveTo(2.89070f, 8.05130f, 2.91550f, 8.68510f, 3.32190f, 9.05950f)
                curveTo(3.51480f, 9.24130f, 3.75830f, 9.32880f, 4.00050f, 9.32880f)
                curveTo(4.27020f, 9.32880f, 4.53880f, 9.22070f, 4.73510f, 9.00700f)
                lineTo(7.00230f, 6.54800f)
                verticalLineTo(20.67730f)
                curveTo(7.00230f, 21.22760f, 7.45260f, 21.67790f, 8.00290f, 21.67790f)
                curveTo(8.55330f, 21.67790f, 9.00350f, 21.22930f, 9.00350f, 20.67650f)
                verticalLineTo(6.54800f)
                lineTo(11.27030f, 9.00570f)
                curveTo(11.64260f, 9.41220f, 12.27630f, 9.44140f, 12.68490f, 9.06200f)
                close()
                // Down arrow, the mirror image of the first: its shaft lies between x 15 and 17
                // and its head points down to about y 21.8.
                moveTo(20.68970f, 15.61590f)
                curveTo(20.28200f, 15.23780f, 19.64870f, 15.26510f, 19.27640f, 15.67200f)
                lineTo(17.00830f, 18.12990f)
                verticalLineTo(4.00140f)
                curveTo(17.00830f, 3.44860f, 16.56220f, 3.00000f, 16.00770f, 3.00000f)
                curveTo(15.45320f, 3.00000f, 15.00710f, 3.44860f, 15.00710f, 4.00140f)
                verticalLineTo(18.13080f)
                lineTo(12.74040f, 15.67300f)
                curveTo(12.54360f, 15.45940f, 12.27510f, 15.35120f, 12.00580f, 15.35120f)
                curveTo(11.76340f, 15.35120f, 11.51960f, 15.43850f, 11.32700f, 15.61700f)
                curveTo(10.92050f, 15.99130f, 10.89590f, 16.62510f, 11.27100f, 17.03200f)
                lineTo(15.23590f, 21.37210f)
                curveTo(15.61370f, 21.78150f, 16.32780f, 21.78150f, 16.70550f, 21.37210f)
                lineTo(20.67040f, 17.03200f)
                curveTo(21.11920f, 16.62490f, 21.09410f, 15.99110f, 20.68970f, 15.61590f)
                close()
            }
        }.build()
        return cachedIcon!!
    }
