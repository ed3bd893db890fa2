/*
 * Supplies a 112 by 112 vector pictogram of a magnifier over a translucent cloud as an extension
 * property on Pictograms. It is built on first read and then served from a file-private cache.
 * Three filled paths are added in painting order: the cloud at 0.3 alpha, a ring made from two
 * concentric outlines, and a handle reaching down and right from the ring's edge.
 */
package app.icons6

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import app.icons4.Pictograms
import androidx.compose.ui.unit.Dp

// Built on first access, then reused.
private var cachedVector: ImageVector? = null

/**
 * This property uses the same caching scheme as noConnection but its own private cachedVector, so
 * neither property can return the other's vector.
 */
val Pictograms.noResult: ImageVector
    get() {
        val current = cachedVector
        if (current != null) {
            return current
        }

        // The viewport and the default size are both 112, keeping one path unit equal to one dp.
        return ImageVector.Builder(
            "NoResult",
            Dp(112f),
            Dp(112f),
            112f,
            112f
        ).apply {
            // Cloud background
            addPath(
                PathBuilder().apply {
                    // Unlike the other cloud, this outline has no straight edges: every segment is
                    // a cubic curve, starting and ending at (43.502, 70.175).
                    moveTo(43.502f, 70.175f)
                    curveTo(50.985f, 70.042f, 58.218f, 67.743f, 64.117f, 63.623f)
                    curveTo(68.671f, 65.079f, 73.553f, 65.523f, 78.341f, 64.917f)
                    curveTo(83.13f, 64.311f, 87.683f, 62.673f, 91.607f, 60.143f)
                    curveTo(95.53f, 57.614f, 98.708f, 54.269f, 100.866f, 50.397f)
                    curveTo(103.024f, 46.526f, 104.097f, 42.243f, 103.993f, 37.917f)
                    curveTo(103.889f, 33.592f, 102.612f, 29.354f, 100.27f, 25.569f)
                    curveTo(97.929f, 21.783f, 94.594f, 18.564f, 90.553f, 16.187f)
                    curveTo(86.511f, 13.811f, 81.884f, 12.348f, 77.071f, 11.927f)
                    curveTo(72.257f, 11.505f, 67.401f, 12.136f, 62.921f, 13.765f)
                    curveTo(56.831f, 9.875f, 49.495f, 7.856f, 42.013f, 8.008f)
                    curveTo(22.822f, 8.37f, 7.596f, 22.592f, 8.008f, 39.758f)
                    curveTo(8.42f, 56.925f, 24.31f, 70.542f, 43.502f, 70.175f)
                    // It is filled at 0.3 alpha with no stroke, so the cloud stays faint under the
                    // opaque ring and handle.
                    close()
                }.nodes,
                PathFillType.NonZero,
                "",
                SolidColor(Color(4293766817)),
                0.3f,
                null,
                0.3f,
                0f,
                StrokeCap.Butt,
                StrokeJoin.Miter,
                4f
            )

            // Magnifier ring
            addPath(
                PathBuilder().apply {
                    // This is the inner circle of the ring, with radius about 13.5 around (50.938,
                    // 59.944). It is traced clockwise on screen, from its top point through its
                    // right side.
                    moveTo(50.938f, 46.444f)
                    curveTo(54.061f, 46.444f, 57.088f, 47.527f, 59.502f, 49.508f)
                    curveTo(61.917f, 51.489f, 63.569f, 54.247f, 64.179f, 57.31f)
                    curveTo(64.788f, 60.373f, 64.316f, 63.553f, 62.844f, 66.308f)
                    curveTo(61.372f, 69.062f, 58.99f, 71.221f, 56.104f, 72.416f)
                    curveTo(53.218f, 73.612f, 50.008f, 73.769f, 47.019f, 72.863f)
                    curveTo(44.03f, 71.956f, 41.448f, 70.041f, 39.713f, 67.444f)
                    curveTo(37.978f, 64.847f, 37.196f, 61.729f, 37.503f, 58.62f)
                    curveTo(37.809f, 55.512f, 39.183f, 52.606f, 41.392f, 50.398f)
                    curveTo(42.642f, 49.14f, 44.13f, 48.143f, 45.769f, 47.464f)
                    curveTo(47.407f, 46.785f, 49.164f, 46.439f, 50.938f, 46.444f)
                    close()
                    // The outer circle has radius 21.938 (72.876 − 50.938) from the same centre
                    // and is traced the opposite way. Under NonZero filling the two windings
                    // cancel inside the inner circle, leaving a ring about 8.4 units thick;
                    // reversing either subpath would fill the hole.
                    moveTo(50.938f, 38.006f)
                    curveTo(38.821f, 38.006f, 29.0f, 47.827f, 29.0f, 59.944f)
                    curveTo(29.0f, 72.06f, 38.821f, 81.882f, 50.938f, 81.882f)
                    curveTo(63.054f, 81.882f, 72.876f, 72.06f, 72.876f, 59.944f)
                    curveTo(72.876f, 47.827f, 63.054f, 38.006f, 50.938f, 38.006f)
                    close()
                }.nodes,
                PathFillType.NonZero,
                "",
                SolidColor(Color(4290091429)),
                1f,
                null,
                1f,
                0f,
                StrokeCap.Butt,
                StrokeJoin.Miter,
                4f
            )

            // Magnifier handle
            addPath(
                PathBuilder().apply {
                    // The handle is a bar at 45 degrees with a rounded outer end near (79, 91).
                    // Its inner end starts at (64.438, 77.241), about 21.9 from the ring's centre,
                    // so it meets the ring's outer edge.
                    moveTo(82.252f, 88.284f)
                    lineTo(79.267f, 91.269f)
                    curveTo(79.032f, 91.505f, 78.754f, 91.692f, 78.447f, 91.819f)
                    curveTo(78.14f, 91.947f, 77.811f, 92.012f, 77.479f, 92.012f)
                    curveTo(77.147f, 92.012f, 76.818f, 91.947f, 76.511f, 91.819f)
                    curveTo(76.204f, 91.692f, 75.925f, 91.505f, 75.691f, 91.269f)
                    lineTo(65.176f, 80.754f)
                    curveTo(64.941f, 80.518f, 64.755f, 80.238f, 64.628f, 79.93f)
                    curveTo(64.502f, 79.623f, 64.437f, 79.293f, 64.438f, 78.961f)
                    verticalLineTo(77.241f)
                    // The short diagonal from (64.438, 77.241) to (68.234, 73.444) is the flat end
                    // that butts against the ring.
                    lineTo(68.234f, 73.444f)
                    horizontalLineTo(69.954f)
                    curveTo(70.286f, 73.443f, 70.616f, 73.508f, 70.924f, 73.635f)
                    curveTo(71.231f, 73.762f, 71.511f, 73.948f, 71.747f, 74.183f)
                    lineTo(82.262f, 84.698f)
                    curveTo(82.734f, 85.176f, 82.998f, 85.821f, 82.996f, 86.493f)
                    curveTo(82.994f, 87.165f, 82.727f, 87.809f, 82.252f, 88.284f)
                    // Filled last, the handle paints over anything beneath it; the vector built
                    // next is stored in cachedVector before it is returned.
                    close()
                }.nodes,
                PathFillType.NonZero,
                "",
                SolidColor(Color(4285281099)),
                1f,
                null,
                1f,
                0f,
                StrokeCap.Butt,
                StrokeJoin.Miter,
                4f
            )
        }.build().also { vector ->
            cachedVector = vector
        }
    }
