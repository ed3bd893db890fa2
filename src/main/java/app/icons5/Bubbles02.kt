/*
 * Builds a 23 by 38 vector image of two filled, pointed outlines inside one group, and caches it
 * on first read so later reads return the same ImageVector. The group applies no rotation,
 * scaling, translation or clipping, so its paths draw as they would directly under the builder,
 * the second over the first.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

/**
 * Null until the first read builds the image; afterwards the getter returns it as is.
 */
private var _bubbles02: ImageVector? = null

val ImagesGroup.bubbles02: ImageVector
    get() {
        val cached = _bubbles02
        if (cached != null) return cached
        // Equal viewport and default size map one viewport unit to one dp.
        val built = ImageVector.Builder(
            name = "Bubbles02",
            defaultWidth = 23.dp,
            defaultHeight = 38.dp,
            viewportWidth = 23f,
            viewportHeight = 38f,
        ).apply {
            // With an identity transform and an EmptyPath clip, the group changes nothing about
            // how its children render.
            group(
                name = "",
                rotate = 0f,
                pivotX = 0f,
                pivotY = 0f,
                scaleX = 1f,
                scaleY = 1f,
                translationX = 0f,
                translationY = 0f,
                clipPathData = EmptyPath,
            ) {
                path(
                    fill = SolidColor(Color(4294925352L)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Each outline ends its last curve at its start point, so close() only marks
                    // it closed.
                    moveTo(21.2982f, 11.4968f)
                    curveTo(22.2111f, 6.4909f, 19.1657f, 2.0124f, 14.3979f, 0.5258f)
                    // This control point at y = -2.1149 sits above the viewport's top edge and
                    // pulls the outline's upper curve toward it.
                    curveTo(5.9312f, -2.1149f, -0.0682f, 5.6549f, 0.0006f, 13.4843f)
                    // Control and end points almost coincide here, and the next curve leaves back
                    // toward the right, forming the pointed tip near (1.41, 24.02).
                    curveTo(0.0575f, 19.8112f, 1.4108f, 24.018f, 1.4108f, 24.0207f)
                    curveTo(1.3513f, 23.8325f, 3.0102f, 22.9607f, 3.2021f, 22.8573f)
                    curveTo(3.8547f, 22.5264f, 4.5318f, 22.2465f, 5.2274f, 22.0199f)
                    curveTo(6.6549f, 21.5456f, 8.1379f, 21.2448f, 9.5931f, 20.9096f)
                    curveTo(14.1757f, 19.8615f, 19.0996f, 17.8833f, 20.8511f, 13.1199f)
                    curveTo(21.0468f, 12.5929f, 21.1964f, 12.0498f, 21.2982f, 11.4968f)
                    close()
                }
                path(
                    fill = SolidColor(Color(4294942078L)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(20.5531f, 35.9613f)
                    curveTo(23.2744f, 33.628f, 23.5959f, 29.8226f, 21.6459f, 26.8864f)
                    curveTo(18.1851f, 21.6725f, 11.4594f, 23.2532f, 8.0198f, 27.5688f)
                    // Same pointed-tip construction as above, with the tip near (4.12, 33.96) and
                    // the body of the shape to its right.
                    curveTo(5.2417f, 31.0562f, 4.1172f, 33.9592f, 4.1172f, 33.9606f)
                    curveTo(4.1675f, 33.8281f, 5.4639f, 34.0931f, 5.6134f, 34.1222f)
                    curveTo(6.1172f, 34.2316f, 6.6116f, 34.38f, 7.0924f, 34.5661f)
                    curveTo(8.0846f, 34.9411f, 9.0266f, 35.4353f, 9.9764f, 35.903f)
                    curveTo(12.949f, 37.3698f, 16.5209f, 38.4788f, 19.5927f, 36.653f)
                    curveTo(19.9321f, 36.4505f, 20.2535f, 36.2191f, 20.5531f, 35.9613f)
                    close()
                }
            }
        }.build()
        _bubbles02 = built
        return built
    }
