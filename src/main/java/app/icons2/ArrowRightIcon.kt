/*
 * Builds a right-pointing arrow as a Compose ImageVector the first time IconSet.ArrowRight is
 * read, then returns that same instance on every later read. The getter and the file-private
 * _arrowRight field act as a lazy cache: check the field, build one filled path if it is empty,
 * store the result and return it.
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

val IconSet.ArrowRight: ImageVector
    get() {
        // A non-null field means an earlier read already built the vector, so the path work is
        // skipped; the field is only ever assigned a built vector, so the !! holds.
        if (_arrowRight != null) {
            return _arrowRight!!
        }
        // The 24dp default size matches the 24-unit viewport, so one path unit draws as one dp at
        // the default size.
        _arrowRight =
                ImageVector.Builder(
                                name = "ArrowRight",
                                defaultWidth = 24.0.dp,
                                defaultHeight = 24.0.dp,
                                viewportWidth = 24f,
                                viewportHeight = 24f,
                        )
                        .apply {
                            // Opaque black fill with no stroke, so the stroke width, cap, join and
                            // miter values have no visible effect.
                            path(
                                    fill = SolidColor(Color(0xFF000000)),
                                    stroke = null,
                                    strokeLineWidth = 0.0f,
                                    strokeLineCap = StrokeCap.Butt,
                                    strokeLineJoin = StrokeJoin.Miter,
                                    strokeLineMiter = 4.0f,
                                    pathFillType = PathFillType.NonZero
                            ) {
                                // One closed contour. The head's tip is at (21, 11.71) and its
                                // arms end in rounded corners near x 12.3. The shaft runs from a
                                // rounded end at x 3 to x 17.63, between y 10.75 and 12.68.
                                moveTo(13.6303f, 4.2658f)
                                lineTo(20.7012f, 11.0153f)
                                curveTo(20.892f, 11.1973f, 21.0f, 11.4495f, 21.0f, 11.7135f)
                                curveTo(21.0f, 11.9775f, 20.892f, 12.2294f, 20.7012f, 12.4117f)
                                lineTo(13.6303f, 19.1612f)
                                curveTo(13.2449f, 19.5278f, 12.6348f, 19.514f, 12.2668f, 19.1285f)
                                curveTo(11.899f, 18.7469f, 11.9128f, 18.1342f, 12.2994f, 17.765f)
                                lineTo(17.6307f, 12.6788f)
                                horizontalLineTo(3.9646f)
                                curveTo(3.4323f, 12.6788f, 3.0f, 12.2465f, 3.0f, 11.7142f)
                                curveTo(3.0f, 11.1819f, 3.4323f, 10.7504f, 3.9646f, 10.7504f)
                                horizontalLineTo(17.6282f)
                                lineTo(12.2969f, 5.6642f)
                                curveTo(11.9109f, 5.2943f, 11.8988f, 4.6816f, 12.2644f, 4.2988f)
                                curveTo(12.634f, 3.9131f, 13.2085f, 3.8994f, 13.6303f, 4.2658f)
                                close()
                            }
                        }
                        .build()
        return _arrowRight!!
    }

/**
 * Null until the property is first read; nothing in this file clears it afterwards.
 */
private var _arrowRight: ImageVector? = null
