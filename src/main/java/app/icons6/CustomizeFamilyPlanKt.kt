/*
 * Builds a 112 by 112 dp vector image from three filled paths and keeps the result so it is built
 * only once. The first call runs the ImageVector builder and stores the product in cachedVector,
 * and later calls return that stored instance. The paths are drawn in order, so each later one
 * paints over earlier ones where they overlap: a faint backdrop, then four side shapes, then a
 * larger central pair on top.
 */
package app.icons6

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.Pictograms

fun Pictograms.getCustomizeFamilyPlan(): ImageVector {
    // cachedVector is a mutable var, so Kotlin cannot smart-cast it after the null check, and the
    // non-null assertion is needed to return it.
    if (cachedVector != null) return cachedVector!!

    // The viewport uses the same numbers as the default size, so one path unit equals one dp and
    // all coordinates below lie in a 0 to 112 square, since 112.dp.value is 112f.
    val width = 112.dp
    val height = 112.dp

    return ImageVector.Builder(
        name = "CustomizeFamilyPlan",
        defaultWidth = width,
        defaultHeight = height,
        viewportWidth = width.value,
        viewportHeight = height.value,
    ).apply {
        // No stroke brush is passed, so this path is only filled, at 30 percent opacity, and the
        // stroke settings have no visible effect here or in the two paths below.
        path(
            fill = SolidColor(Color(4293766817L)),
            fillAlpha = 0.3f,
            strokeAlpha = 0.3f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outline starts on the right edge at (104, 39.095) and closes along a bottom edge
            // near y 70.18 running left to x 8. It then climbs to y 47 and follows a chain of
            // curves back over the top, which comes close to y 8.
            moveTo(104f, 39.095f)
            curveTo(104f, 55.976f, 90.545f, 69.702f, 73.776f, 70.166f)
            horizontalLineTo(73.039f)
            horizontalLineTo(72.824f)
            curveTo(72.479f, 70.166f, 72.264f, 70.166f, 71.932f, 70.166f)
            lineTo(8f, 70.183f)
            verticalLineTo(47f)
            curveTo(8.095f, 42.836f, 9.816f, 38.875f, 12.794f, 35.964f)
            curveTo(15.773f, 33.053f, 19.773f, 31.424f, 23.938f, 31.425f)
            curveTo(24.613f, 31.426f, 25.288f, 31.471f, 25.957f, 31.557f)
            curveTo(25.919f, 31.106f, 25.896f, 30.651f, 25.896f, 30.189f)
            curveTo(25.896f, 27.279f, 26.694f, 24.425f, 28.201f, 21.935f)
            curveTo(29.709f, 19.446f, 31.87f, 17.417f, 34.449f, 16.069f)
            curveTo(37.028f, 14.72f, 39.927f, 14.104f, 42.831f, 14.286f)
            curveTo(45.736f, 14.468f, 48.535f, 15.442f, 50.925f, 17.102f)
            curveTo(55.274f, 12.755f, 60.815f, 9.795f, 66.846f, 8.596f)
            curveTo(72.877f, 7.398f, 79.129f, 8.014f, 84.809f, 10.368f)
            curveTo(90.49f, 12.722f, 95.345f, 16.708f, 98.761f, 21.821f)
            curveTo(102.177f, 26.934f, 104f, 32.945f, 104f, 39.095f)
            close()
        }

        // Drawn at full opacity, these four closed subpaths share one fill and form mirror pairs
        // about x = 56; for example, 56 − 33.6 = 22.4 and 56 + 22.4 = 78.4 place the two small
        // circles.
        path(
            fill = SolidColor(Color(4290091429L)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Circle made of eight cubic segments, centred at (33.6, 56.006) with radius 6.4, so x
            // spans 27.2 to 40 and y spans 49.606 to 62.406.
            moveTo(33.6f, 62.406f)
            curveTo(34.866f, 62.406f, 36.103f, 62.031f, 37.156f, 61.328f)
            curveTo(38.208f, 60.625f, 39.028f, 59.625f, 39.513f, 58.456f)
            curveTo(39.997f, 57.286f, 40.124f, 55.999f, 39.877f, 54.758f)
            curveTo(39.63f, 53.516f, 39.021f, 52.376f, 38.125f, 51.481f)
            curveTo(37.23f, 50.586f, 36.09f, 49.976f, 34.849f, 49.729f)
            curveTo(33.607f, 49.482f, 32.32f, 49.609f, 31.151f, 50.094f)
            curveTo(29.981f, 50.578f, 28.982f, 51.398f, 28.279f, 52.451f)
            curveTo(27.575f, 53.503f, 27.2f, 54.741f, 27.2f, 56.006f)
            curveTo(27.202f, 57.703f, 27.876f, 59.33f, 29.076f, 60.53f)
            curveTo(30.276f, 61.73f, 31.903f, 62.405f, 33.6f, 62.406f)
            close()

            // Right-hand rounded block from x 70.69 to 88 and y 65.606 to 78.407, whose inner edge
            // bends between x 70.69 and 78.2.
            moveTo(81.6f, 65.606f)
            horizontalLineTo(75.2f)
            curveTo(73.51f, 65.605f, 71.888f, 66.274f, 70.69f, 67.466f)
            curveTo(72.716f, 68.569f, 74.452f, 70.135f, 75.757f, 72.036f)
            curveTo(77.062f, 73.937f, 77.899f, 76.12f, 78.2f, 78.407f)
            horizontalLineTo(84.8f)
            curveTo(85.649f, 78.407f, 86.463f, 78.069f, 87.063f, 77.469f)
            curveTo(87.663f, 76.869f, 88.0f, 76.055f, 88.0f, 75.206f)
            verticalLineTo(72.007f)
            curveTo(87.998f, 70.31f, 87.324f, 68.683f, 86.124f, 67.483f)
            curveTo(84.924f, 66.283f, 83.297f, 65.608f, 81.6f, 65.606f)
            close()

            // Mirror of the right-hand block, because each pair of x values sums to 112: 88 maps
            // to 24, 70.69 to 41.31, and 78.2 to about 33.79.
            moveTo(30.4f, 65.606f)
            curveTo(28.703f, 65.608f, 27.076f, 66.283f, 25.876f, 67.483f)
            curveTo(24.676f, 68.683f, 24.002f, 70.31f, 24.0f, 72.007f)
            verticalLineTo(75.206f)
            curveTo(24.0f, 76.055f, 24.337f, 76.869f, 24.937f, 77.469f)
            curveTo(25.537f, 78.069f, 26.351f, 78.407f, 27.2f, 78.407f)
            horizontalLineTo(33.79f)
            curveTo(34.095f, 76.12f, 34.935f, 73.938f, 36.241f, 72.037f)
            curveTo(37.548f, 70.136f, 39.284f, 68.57f, 41.31f, 67.466f)
            curveTo(40.112f, 66.274f, 38.49f, 65.605f, 36.8f, 65.606f)
            horizontalLineTo(30.4f)
            close()

            // The same circle as the first subpath shifted 44.8 units right, now centred at (78.4,
            // 56.006).
            moveTo(78.4f, 62.406f)
            curveTo(79.666f, 62.406f, 80.903f, 62.031f, 81.956f, 61.328f)
            curveTo(83.008f, 60.625f, 83.828f, 59.625f, 84.313f, 58.456f)
            curveTo(84.797f, 57.286f, 84.924f, 55.999f, 84.677f, 54.758f)
            curveTo(84.43f, 53.516f, 83.821f, 52.376f, 82.925f, 51.481f)
            curveTo(82.03f, 50.586f, 80.89f, 49.976f, 79.649f, 49.729f)
            curveTo(78.407f, 49.482f, 77.12f, 49.609f, 75.951f, 50.094f)
            curveTo(74.781f, 50.578f, 73.782f, 51.398f, 73.079f, 52.451f)
            curveTo(72.375f, 53.503f, 72.0f, 54.741f, 72.0f, 56.006f)
            curveTo(72.002f, 57.703f, 72.676f, 59.33f, 73.876f, 60.53f)
            curveTo(75.076f, 61.73f, 76.703f, 62.405f, 78.4f, 62.406f)
            close()
        }

        // Drawn last, so it covers the inner edges of the side blocks where their x ranges
        // overlap, such as 70.69 to 75.2 on the right.
        path(
            fill = SolidColor(Color(4285281099L)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Base shape spanning x 36.8 to 75.2, which is 19.2 either side of 56, and y 68.806 to
            // 88.006. Its top dips to y 70.406 at x 56 between the stubs at 48.32 and 63.68, and
            // its lower corners have radius 4.8.
            moveTo(63.68f, 68.806f)
            horizontalLineTo(62.85f)
            curveTo(60.716f, 69.849f, 58.375f, 70.396f, 56f, 70.406f)
            curveTo(53.54f, 70.406f, 51.24f, 69.806f, 49.15f, 68.806f)
            horizontalLineTo(48.32f)
            curveTo(45.265f, 68.807f, 42.335f, 70.021f, 40.175f, 72.181f)
            curveTo(38.015f, 74.341f, 36.801f, 77.271f, 36.8f, 80.326f)
            verticalLineTo(83.206f)
            curveTo(36.8f, 84.479f, 37.306f, 85.7f, 38.206f, 86.6f)
            curveTo(39.106f, 87.5f, 40.327f, 88.006f, 41.6f, 88.006f)
            horizontalLineTo(70.4f)
            curveTo(71.673f, 88.006f, 72.894f, 87.5f, 73.794f, 86.6f)
            curveTo(74.694f, 85.7f, 75.2f, 84.479f, 75.2f, 83.206f)
            verticalLineTo(80.326f)
            curveTo(75.199f, 77.271f, 73.985f, 74.341f, 71.825f, 72.181f)
            curveTo(69.665f, 70.021f, 66.735f, 68.807f, 63.68f, 68.806f)
            close()

            // Larger circle centred at (56, 54.406) with radius 11.2, so x spans 44.8 to 67.2 and
            // y ends at 65.606, 3.2 units above the base's top.
            moveTo(56f, 65.606f)
            curveTo(58.215f, 65.606f, 60.38f, 64.949f, 62.222f, 63.718f)
            curveTo(64.064f, 62.488f, 65.5f, 60.739f, 66.347f, 58.692f)
            curveTo(67.195f, 56.646f, 67.417f, 54.394f, 66.985f, 52.221f)
            curveTo(66.552f, 50.049f, 65.486f, 48.053f, 63.919f, 46.486f)
            curveTo(62.353f, 44.92f, 60.357f, 43.853f, 58.185f, 43.421f)
            curveTo(56.012f, 42.989f, 53.76f, 43.211f, 51.714f, 44.059f)
            curveTo(49.667f, 44.906f, 47.918f, 46.342f, 46.687f, 48.184f)
            curveTo(45.457f, 50.026f, 44.8f, 52.191f, 44.8f, 54.406f)
            curveTo(44.799f, 55.877f, 45.088f, 57.334f, 45.651f, 58.693f)
            curveTo(46.213f, 60.052f, 47.038f, 61.287f, 48.078f, 62.327f)
            curveTo(49.119f, 63.368f, 50.354f, 64.192f, 51.713f, 64.755f)
            curveTo(53.072f, 65.318f, 54.529f, 65.607f, 56f, 65.606f)
            close()
        }
    }.build().also {
        // Storing the result here makes the next call take the early return instead of rebuilding.
        cachedVector = it
    }
}

/**
 * Null until the first call finishes building.
 */
private var cachedVector: ImageVector? = null
