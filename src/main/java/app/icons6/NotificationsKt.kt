package app.icons6

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.Pictograms

/**
 * Stays null until the first call builds the image; from then on it holds that one instance, and
 * every later call returns it.
 */
private var notificationsCache: ImageVector? = null

/**
 * The receiver is not read in the body, so all callers share the single cached image. The first
 * call runs the builder and stores the result. Later calls return it at once.
 */
public fun Pictograms.getNotifications(): ImageVector {
    // Reading the mutable top-level field into a local lets Kotlin smart-cast it to non-null, and
    // the check and the return then see the same value.
    val cached = notificationsCache
    if (cached != null) {
        return cached
    }
    // The default size in dp equals the viewport size, so at its default size one path unit maps
    // to one dp. All coordinates below fall within 0 to 112.
    val image = ImageVector.Builder(
        name = "Notifications",
        defaultWidth = 112.dp,
        defaultHeight = 112.dp,
        viewportWidth = 112f,
        viewportHeight = 112f
    ).apply {
        // This path is added first, so it is painted beneath the later paths. With fillAlpha 0.3
        // it shows through at 30% opacity. The stroke is null, so the stroke settings draw
        // nothing.
        path(
            fill = SolidColor(Color(0xFFEDAEA1)),
            fillAlpha = 0.3f,
            stroke = null,
            strokeAlpha = 0.3f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outline spans x 8 to 104. It starts on the right edge and comes down in a curve
            // to y 77.5, runs along that bottom edge to x 8, goes up the left edge to y 51.601,
            // and then returns over a chain of curves across the top.
            moveTo(104f, 42.763f)
            curveTo(104f, 61.636f, 90.545f, 76.982f, 73.776f, 77.5f)
            // These two steps and the next curve stay on y 77.5, so together they form one
            // straight run from x 73.776 to 71.932.
            horizontalLineTo(73.039f)
            horizontalLineTo(72.824f)
            curveTo(72.479f, 77.5f, 72.264f, 77.5f, 71.932f, 77.5f)
            lineTo(8f, 77.518f)
            verticalLineTo(51.601f)
            curveTo(8.095f, 46.946f, 9.816f, 42.517f, 12.794f, 39.263f)
            curveTo(15.773f, 36.008f, 19.773f, 34.187f, 23.938f, 34.188f)
            curveTo(24.613f, 34.19f, 25.288f, 34.239f, 25.957f, 34.336f)
            curveTo(25.919f, 33.832f, 25.896f, 33.324f, 25.896f, 32.807f)
            curveTo(25.896f, 29.554f, 26.694f, 26.362f, 28.201f, 23.579f)
            curveTo(29.709f, 20.796f, 31.87f, 18.528f, 34.449f, 17.021f)
            curveTo(37.028f, 15.513f, 39.927f, 14.824f, 42.831f, 15.028f)
            curveTo(45.736f, 15.231f, 48.535f, 16.32f, 50.925f, 18.176f)
            curveTo(55.274f, 13.316f, 60.815f, 10.007f, 66.846f, 8.667f)
            curveTo(72.877f, 7.327f, 79.129f, 8.016f, 84.809f, 10.648f)
            curveTo(90.49f, 13.279f, 95.345f, 17.735f, 98.761f, 23.451f)
            curveTo(102.177f, 29.168f, 104f, 35.888f, 104f, 42.763f)
            close()
        }
        // No fillAlpha is given, so this layer is fully opaque. The outline is mirror-symmetric
        // about x 56; for example, 40.008 + 71.992 = 112.
        path(
            fill = SolidColor(Color(0xFFB599A5)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(71.992f, 60.806f)
            curveTo(71.992f, 53.037f, 66.544f, 46.815f, 59.198f, 45.29f)
            // This step and the four curves after it make a rounded cap of radius 3.2, centred on
            // x 56. It runs from x 52.798 to 59.198, with its top at y 40.006.
            verticalLineTo(43.206f)
            curveTo(59.198f, 42.357f, 58.861f, 41.543f, 58.261f, 40.943f)
            curveTo(57.661f, 40.343f, 56.847f, 40.006f, 55.998f, 40.006f)
            curveTo(55.15f, 40.006f, 54.335f, 40.343f, 53.735f, 40.943f)
            curveTo(53.135f, 41.543f, 52.798f, 42.357f, 52.798f, 43.206f)
            verticalLineTo(45.29f)
            curveTo(45.456f, 46.815f, 40.008f, 53.037f, 40.008f, 60.806f)
            curveTo(40.008f, 71.037f, 36.394f, 74.159f, 34.461f, 76.234f)
            curveTo(33.904f, 76.82f, 33.596f, 77.598f, 33.6f, 78.406f)
            curveTo(33.611f, 80.047f, 34.9f, 81.606f, 36.809f, 81.606f)
            // The straight bottom edge at y 81.606 runs from x 36.809 to 75.191. The curves on
            // either side round its corners.
            horizontalLineTo(75.191f)
            curveTo(77.102f, 81.606f, 78.391f, 80.047f, 78.4f, 78.406f)
            curveTo(78.405f, 77.598f, 78.096f, 76.819f, 77.539f, 76.234f)
            curveTo(75.606f, 74.159f, 71.992f, 71.037f, 71.992f, 60.806f)
            close()
        }
        // Five subpaths, each opened by moveTo and ended by close. They do not overlap, so each
        // fills as its own shape. Added last, they sit on top of both earlier layers.
        path(
            fill = SolidColor(Color(0xFF6C334B)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // A capsule 11.2 wide (x 24 to 35.2) and 4.8 tall (y 56.806 to 61.606). Its ends are
            // half-rounds of radius 2.4, since 26.4 − 24 = 2.4.
            moveTo(32.8f, 56.806f)
            horizontalLineTo(26.4f)
            curveTo(25.764f, 56.806f, 25.153f, 57.059f, 24.703f, 57.509f)
            curveTo(24.253f, 57.959f, 24f, 58.569f, 24f, 59.206f)
            curveTo(24f, 59.842f, 24.253f, 60.453f, 24.703f, 60.903f)
            curveTo(25.153f, 61.353f, 25.764f, 61.606f, 26.4f, 61.606f)
            horizontalLineTo(32.8f)
            curveTo(33.437f, 61.606f, 34.047f, 61.353f, 34.497f, 60.903f)
            curveTo(34.947f, 60.453f, 35.2f, 59.842f, 35.2f, 59.206f)
            curveTo(35.2f, 58.569f, 34.947f, 57.959f, 34.497f, 57.509f)
            curveTo(34.047f, 57.059f, 33.437f, 56.806f, 32.8f, 56.806f)
            close()
            // A slanted capsule. Its straight side moves by dx −5.542 and dy −3.2, and 3.2 / 5.542
            // ≈ 0.577, which is a slope of about 30°. The curves round both ends.
            moveTo(37.108f, 45.528f)
            lineTo(31.566f, 42.328f)
            curveTo(31.293f, 42.163f, 30.99f, 42.055f, 30.674f, 42.009f)
            curveTo(30.359f, 41.963f, 30.037f, 41.98f, 29.728f, 42.06f)
            curveTo(29.42f, 42.14f, 29.13f, 42.28f, 28.876f, 42.473f)
            curveTo(28.622f, 42.666f, 28.409f, 42.908f, 28.25f, 43.184f)
            curveTo(28.09f, 43.46f, 27.987f, 43.765f, 27.947f, 44.081f)
            curveTo(27.907f, 44.398f, 27.93f, 44.719f, 28.016f, 45.026f)
            curveTo(28.101f, 45.333f, 28.247f, 45.62f, 28.444f, 45.871f)
            curveTo(28.642f, 46.121f, 28.887f, 46.329f, 29.166f, 46.484f)
            lineTo(34.708f, 49.684f)
            curveTo(34.981f, 49.848f, 35.284f, 49.957f, 35.6f, 50.003f)
            curveTo(35.915f, 50.049f, 36.237f, 50.031f, 36.546f, 49.951f)
            curveTo(36.854f, 49.872f, 37.144f, 49.731f, 37.398f, 49.539f)
            curveTo(37.652f, 49.346f, 37.865f, 49.104f, 38.024f, 48.828f)
            curveTo(38.184f, 48.552f, 38.286f, 48.247f, 38.327f, 47.93f)
            curveTo(38.367f, 47.614f, 38.344f, 47.293f, 38.258f, 46.986f)
            curveTo(38.173f, 46.678f, 38.028f, 46.391f, 37.83f, 46.141f)
            curveTo(37.632f, 45.891f, 37.387f, 45.682f, 37.108f, 45.528f)
            close()
            // This is the previous capsule mirrored about x 56: 82.834 + 29.166 = 112 and 74.892 +
            // 37.108 = 112.
            moveTo(82.834f, 46.484f)
            curveTo(83.373f, 46.159f, 83.763f, 45.636f, 83.92f, 45.027f)
            curveTo(84.077f, 44.418f, 83.989f, 43.772f, 83.674f, 43.228f)
            curveTo(83.36f, 42.683f, 82.844f, 42.283f, 82.238f, 42.115f)
            curveTo(81.632f, 41.947f, 80.984f, 42.023f, 80.434f, 42.328f)
            lineTo(74.892f, 45.528f)
            curveTo(74.613f, 45.682f, 74.368f, 45.891f, 74.17f, 46.141f)
            curveTo(73.973f, 46.391f, 73.827f, 46.678f, 73.742f, 46.986f)
            curveTo(73.656f, 47.293f, 73.633f, 47.614f, 73.673f, 47.93f)
            curveTo(73.714f, 48.247f, 73.816f, 48.552f, 73.976f, 48.828f)
            curveTo(74.135f, 49.104f, 74.348f, 49.346f, 74.602f, 49.539f)
            curveTo(74.856f, 49.731f, 75.146f, 49.872f, 75.454f, 49.951f)
            curveTo(75.763f, 50.031f, 76.085f, 50.049f, 76.4f, 50.003f)
            curveTo(76.716f, 49.957f, 77.019f, 49.848f, 77.292f, 49.684f)
            lineTo(82.834f, 46.484f)
            close()
            // A half-disc of radius 6.4. Its flat top runs along y 84.806 from x 49.6 to 62.4, and
            // its lowest point is at (56, 91.206), since 84.806 + 6.4 = 91.206.
            moveTo(56f, 91.206f)
            curveTo(57.697f, 91.206f, 59.325f, 90.532f, 60.526f, 89.331f)
            curveTo(61.726f, 88.131f, 62.4f, 86.503f, 62.4f, 84.806f)
            horizontalLineTo(49.6f)
            curveTo(49.6f, 86.503f, 50.274f, 88.131f, 51.474f, 89.331f)
            curveTo(52.675f, 90.532f, 54.303f, 91.206f, 56f, 91.206f)
            close()
            // The mirror of the first capsule about x 56: 112 − 26.4 = 85.6 and 112 − 32.8 = 79.2.
            moveTo(85.6f, 56.806f)
            horizontalLineTo(79.2f)
            curveTo(78.563f, 56.806f, 77.953f, 57.059f, 77.503f, 57.509f)
            curveTo(77.053f, 57.959f, 76.8f, 58.569f, 76.8f, 59.206f)
            curveTo(76.8f, 59.842f, 77.053f, 60.453f, 77.503f, 60.903f)
            curveTo(77.953f, 61.353f, 78.563f, 61.606f, 79.2f, 61.606f)
            horizontalLineTo(85.6f)
            curveTo(86.237f, 61.606f, 86.847f, 61.353f, 87.297f, 60.903f)
            curveTo(87.747f, 60.453f, 88f, 59.842f, 88f, 59.206f)
            curveTo(88f, 58.569f, 87.747f, 57.959f, 87.297f, 57.509f)
            curveTo(86.847f, 57.059f, 86.237f, 56.806f, 85.6f, 56.806f)
            close()
        }
    }.build()
    // The image is stored before it is returned, so the next call takes the early return and does
    // not rebuild it.
    notificationsCache = image
    return image
}
