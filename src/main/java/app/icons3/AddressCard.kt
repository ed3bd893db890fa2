/*
 * Builds, on first read, a 24 by 24 vector icon of a rounded card with a round head, a shoulder
 * shape and three short bars cut out of it. Every later read returns that same instance. The
 * getter checks the file-private cache; if it is empty, it runs one ImageVector.Builder with a
 * single filled path and stores the result before returning it. All the shapes share that one
 * path, so the holes come from the direction each shape is traced, not from separate layers.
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
 * Holds the built icon: null until the getter first runs, then the one instance that every read
 * returns.
 */
private var addressCardCache: ImageVector? = null
val IconSet2.AddressCard: ImageVector
    get() {
        val current = addressCardCache
        if (current != null) return current
        // The default size of 24dp matches the 24-unit viewport, so one path unit is one dp when
        // the icon is drawn at its default size.
        val icon = ImageVector.Builder(
            name = "AddressCard",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is opaque black. Stroke is null, so the width, cap, join and miter values
            // here draw nothing.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer card runs from (2, 4) to (22, 19.5556) with a corner radius of 2.2222
                // (4.2222 minus 2). It is traced leftward along the top edge first.
                moveTo(19.7778f, 4f)
                horizontalLineTo(4.2222f)
                curveTo(2.9948f, 4f, 2f, 4.9948f, 2f, 6.2222f)
                verticalLineTo(17.3333f)
                curveTo(2f, 18.5608f, 2.9948f, 19.5556f, 4.2222f, 19.5556f)
                horizontalLineTo(19.7778f)
                curveTo(21.0052f, 19.5556f, 22f, 18.5608f, 22f, 17.3333f)
                verticalLineTo(6.2222f)
                curveTo(22f, 4.9948f, 21.0035f, 4f, 19.7778f, 4f)
                close()
                // The head is a circle of radius 2.2222 around (8.1111, 9.5556). It is traced the
                // opposite way to the card, so under the NonZero rule the two windings sum to zero
                // and the circle is left empty.
                moveTo(8.1111f, 7.3333f)
                curveTo(9.3385f, 7.3333f, 10.3333f, 8.3281f, 10.3333f, 9.5556f)
                curveTo(10.3333f, 10.783f, 9.3385f, 11.7778f, 8.1111f, 11.7778f)
                curveTo(6.8837f, 11.7778f, 5.8889f, 10.783f, 5.8889f, 9.5556f)
                curveTo(5.8889f, 8.3281f, 6.8854f, 7.3333f, 8.1111f, 7.3333f)
                close()
                // The shoulder shape spans x 4.2222 to 12 and y 12.8889 to 16.2222. It is also
                // wound against the card, so it is cut out too.
                moveTo(11.4444f, 16.2222f)
                horizontalLineTo(4.7778f)
                curveTo(4.4708f, 16.2222f, 4.2222f, 15.9722f, 4.2222f, 15.6667f)
                curveTo(4.2222f, 14.1319f, 5.466f, 12.8889f, 7f, 12.8889f)
                horizontalLineTo(9.2222f)
                curveTo(10.7563f, 12.8889f, 12f, 14.1326f, 12f, 15.6667f)
                curveTo(12f, 15.9722f, 11.75f, 16.2222f, 11.4444f, 16.2222f)
                close()
                // Three bars run from x 14.2222 to 19.7778, each 1.1111 high with round ends of
                // radius 0.5556. They sit 2.2222 apart, with their bottom edges at 14, 11.7778 and
                // 9.5556, and each is wound against the card so it becomes a hole.
                moveTo(19.2222f, 14f)
                horizontalLineTo(14.7778f)
                curveTo(14.4722f, 14f, 14.2222f, 13.75f, 14.2222f, 13.4444f)
                curveTo(14.2222f, 13.1389f, 14.4722f, 12.8889f, 14.7778f, 12.8889f)
                horizontalLineTo(19.2222f)
                curveTo(19.5278f, 12.8889f, 19.7778f, 13.1389f, 19.7778f, 13.4444f)
                curveTo(19.7778f, 13.75f, 19.5278f, 14f, 19.2222f, 14f)
                close()
                moveTo(19.2222f, 11.7778f)
                horizontalLineTo(14.7778f)
                curveTo(14.4722f, 11.7778f, 14.2222f, 11.5278f, 14.2222f, 11.2222f)
                curveTo(14.2222f, 10.9167f, 14.4722f, 10.6667f, 14.7778f, 10.6667f)
                horizontalLineTo(19.2222f)
                curveTo(19.5278f, 10.6667f, 19.7778f, 10.9167f, 19.7778f, 11.2222f)
                curveTo(19.7778f, 11.5278f, 19.5278f, 11.7778f, 19.2222f, 11.7778f)
                close()
                moveTo(19.2222f, 9.5556f)
                horizontalLineTo(14.7778f)
                curveTo(14.4722f, 9.5556f, 14.2222f, 9.3056f, 14.2222f, 9f)
                curveTo(14.2222f, 8.6944f, 14.4722f, 8.4444f, 14.7778f, 8.4444f)
                horizontalLineTo(19.2222f)
                curveTo(19.5278f, 8.4444f, 19.7778f, 8.6944f, 19.7778f, 9f)
                curveTo(19.7778f, 9.3056f, 19.5278f, 9.5556f, 19.2222f, 9.5556f)
                close()
            }
        }.build()
        // The icon is stored before it is returned, so later reads take the early return and skip
        // the builder.
        addressCardCache = icon
        return icon
    }
