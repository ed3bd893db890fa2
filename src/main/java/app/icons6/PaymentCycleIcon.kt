/*
 * Builds a 112 by 112 Compose ImageVector and exposes it as an extension property on Pictograms,
 * keeping the result in a file-private variable so the path data is converted only once. The
 * getter returns the stored vector if it exists; otherwise it runs the builder, which stacks four
 * filled paths in declaration order, each painting over the ones before it. Holes in the shapes
 * come from subpaths traced in the opposite direction to their enclosing outline, which cancel
 * under the NonZero fill rule.
 */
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
 * Starts null and is assigned only by the getter below. The Pictograms receiver is never read, so
 * every receiver shares this one instance.
 */
private var cachedPaymentCycle: ImageVector? = null

val Pictograms.paymentCycle: ImageVector
    get() {
        // On every call after the first build, the stored vector is returned, and no path data is
        // processed again.
        cachedPaymentCycle?.let { return it }

        // Viewport and default size are both 112, so at the default size one viewport unit is one
        // dp. The trailing also stores the built vector before the getter returns it.
        return ImageVector.Builder(
            name = "PaymentCycle",
            defaultWidth = 112.dp,
            defaultHeight = 112.dp,
            viewportWidth = 112f,
            viewportHeight = 112f
        ).apply {
            // Backdrop drawn first, under everything else. The stroke is null, so only the fill
            // paints, at 30 percent via fillAlpha, and the stroke alpha, width, cap, join and
            // miter have no visible effect.
            path(
                pathFillType = PathFillType.NonZero,
                stroke = null,
                strokeAlpha = 0.3f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                fill = SolidColor(Color(0xFFEDAEA1)),
                fillAlpha = 0.3f
            ) {
                moveTo(104f, 39.095f)
                curveTo(104f, 55.976f, 90.545f, 69.702f, 73.776f, 70.166f)
                // Both horizontal moves, and the curve after them whose control points all sit on
                // y 70.166, keep the bottom edge straight. With the lineTo to x 8, they form one
                // nearly flat base from about x 73.8 to x 8.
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
            // First of two layers with the same opaque fill. It is a single closed outline with no
            // holes, spanning roughly x 23 to 87 and y 72.5 to 93.9.
            path(
                pathFillType = PathFillType.NonZero,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                fill = SolidColor(Color(0xFFB599A5)),
                fillAlpha = 1f
            ) {
                moveTo(85.667f, 78.895f)
                lineTo(68.864f, 92.339f)
                curveTo(67.603f, 93.348f, 66.035f, 93.896f, 64.42f, 93.895f)
                horizontalLineTo(24.778f)
                // This pair of short curves rounds a corner. The corner point (23, 93.895) is cut
                // back 1.778 in each direction (24.778 minus 23, and 93.895 minus 92.117), which
                // gives a radius of about 1.778.
                curveTo(24.306f, 93.895f, 23.854f, 93.708f, 23.521f, 93.374f)
                curveTo(23.187f, 93.041f, 23f, 92.589f, 23f, 92.117f)
                verticalLineTo(81.45f)
                curveTo(23f, 80.979f, 23.187f, 80.527f, 23.521f, 80.193f)
                curveTo(23.854f, 79.86f, 24.306f, 79.673f, 24.778f, 79.673f)
                horizontalLineTo(30.933f)
                lineTo(36.1f, 75.483f)
                curveTo(38.428f, 73.594f, 41.335f, 72.562f, 44.333f, 72.562f)
                horizontalLineTo(62.111f)
                curveTo(63.053f, 72.562f, 63.956f, 72.935f, 64.623f, 73.601f)
                curveTo(65.289f, 74.266f, 65.665f, 75.169f, 65.667f, 76.11f)
                curveTo(65.667f, 76.314f, 65.65f, 76.517f, 65.616f, 76.717f)
                curveTo(65.333f, 78.462f, 63.688f, 79.673f, 61.921f, 79.673f)
                // The outline doubles back left to x 53.222, turns around a small rounded end, and
                // runs right again along y 83.228, leaving a narrow notch between y 79.673 and
                // 83.228.
                horizontalLineTo(53.222f)
                curveTo(52.751f, 79.673f, 52.299f, 79.86f, 51.965f, 80.193f)
                curveTo(51.632f, 80.527f, 51.444f, 80.979f, 51.444f, 81.45f)
                curveTo(51.444f, 81.922f, 51.632f, 82.374f, 51.965f, 82.707f)
                curveTo(52.299f, 83.041f, 52.751f, 83.228f, 53.222f, 83.228f)
                horizontalLineTo(66.364f)
                curveTo(67.98f, 83.233f, 69.549f, 82.684f, 70.809f, 81.673f)
                lineTo(81.076f, 73.462f)
                curveTo(82.453f, 72.35f, 84.498f, 72.273f, 85.809f, 73.462f)
                curveTo(86.196f, 73.805f, 86.503f, 74.23f, 86.708f, 74.705f)
                curveTo(86.914f, 75.18f, 87.014f, 75.694f, 87f, 76.211f)
                curveTo(86.987f, 76.729f, 86.86f, 77.237f, 86.63f, 77.7f)
                curveTo(86.4f, 78.164f, 86.071f, 78.572f, 85.667f, 78.895f)
                close()
            }
            // A panel from x 37.821 to 72.179 and y 36.652 to 54.842. Its corner curves bend
            // toward the panel centre, so each corner is scooped inward. The outer outline is
            // traced top-left, down the left side, then along the bottom, which is
            // counterclockwise on screen.
            path(
                pathFillType = PathFillType.NonZero,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                fill = SolidColor(Color(0xFFB599A5)),
                fillAlpha = 1f
            ) {
                moveTo(41.183f, 36.652f)
                curveTo(40.481f, 38.125f, 39.294f, 39.312f, 37.821f, 40.014f)
                verticalLineTo(51.481f)
                curveTo(39.294f, 52.182f, 40.481f, 53.369f, 41.183f, 54.842f)
                horizontalLineTo(68.818f)
                curveTo(69.519f, 53.369f, 70.706f, 52.182f, 72.179f, 51.481f)
                verticalLineTo(40.014f)
                curveTo(70.706f, 39.312f, 69.519f, 38.125f, 68.818f, 36.652f)
                horizontalLineTo(41.183f)
                close()
                // An oval centred at (55, 45.747), with half-width 6.063 (61.063 minus 55) and
                // half-height 7.074 (52.821 minus 45.747). It is traced bottom, left, top, right,
                // against the outer outline, so the windings cancel inside it and it stays
                // unfilled.
                moveTo(55f, 52.821f)
                curveTo(51.653f, 52.821f, 48.937f, 49.653f, 48.937f, 45.747f)
                curveTo(48.937f, 41.841f, 51.653f, 38.673f, 55f, 38.673f)
                curveTo(58.348f, 38.673f, 61.063f, 41.84f, 61.063f, 45.747f)
                curveTo(61.063f, 49.654f, 58.348f, 52.821f, 55f, 52.821f)
                close()
            }
            // The top layer, drawn last in the darker fill. Its inner subpath repeats the panel
            // outline of the previous layer, so the frame opening lines up with that panel.
            path(
                pathFillType = PathFillType.NonZero,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                fill = SolidColor(Color(0xFF6C334B)),
                fillAlpha = 1f
            ) {
                // The outer rectangle runs from x 34.79 to 75.211 and y 33.621 to 57.874, with
                // corners rounded by about 1.516 (36.305 minus 34.79). It is traced along the top
                // edge leftward first.
                moveTo(73.695f, 33.621f)
                horizontalLineTo(36.305f)
                curveTo(35.903f, 33.621f, 35.518f, 33.781f, 35.234f, 34.065f)
                curveTo(34.949f, 34.349f, 34.79f, 34.735f, 34.79f, 35.137f)
                verticalLineTo(56.358f)
                curveTo(34.79f, 56.76f, 34.949f, 57.146f, 35.234f, 57.43f)
                curveTo(35.518f, 57.714f, 35.903f, 57.874f, 36.305f, 57.874f)
                horizontalLineTo(73.695f)
                curveTo(74.097f, 57.874f, 74.482f, 57.714f, 74.767f, 57.43f)
                curveTo(75.051f, 57.146f, 75.211f, 56.76f, 75.211f, 56.358f)
                verticalLineTo(35.137f)
                curveTo(75.211f, 34.735f, 75.051f, 34.349f, 74.767f, 34.065f)
                curveTo(74.482f, 33.781f, 74.097f, 33.621f, 73.695f, 33.621f)
                close()
                // This outline is traced the other way: bottom edge leftward, then up the left
                // side. Its winding cancels the outer rectangle, so only the band between them is
                // filled and the panel beneath shows through.
                moveTo(72.179f, 51.481f)
                curveTo(70.706f, 52.182f, 69.519f, 53.369f, 68.818f, 54.842f)
                horizontalLineTo(41.182f)
                curveTo(40.481f, 53.369f, 39.294f, 52.182f, 37.821f, 51.481f)
                verticalLineTo(40.014f)
                curveTo(39.294f, 39.313f, 40.481f, 38.126f, 41.182f, 36.653f)
                horizontalLineTo(68.818f)
                curveTo(69.519f, 38.126f, 70.706f, 39.313f, 72.179f, 40.014f)
                verticalLineTo(51.481f)
                close()
                // A small outline lying inside the oval gap, roughly x 52.5 to 57.5 and y 41.7 to
                // 49.8. There, the two frame subpaths sum to zero winding, so this subpath alone
                // makes the count nonzero and it is filled whichever way it is traced.
                moveTo(57.021f, 47.769f)
                horizontalLineTo(56.011f)
                verticalLineTo(42.211f)
                curveTo(56.011f, 42.077f, 55.957f, 41.948f, 55.863f, 41.853f)
                curveTo(55.768f, 41.758f, 55.639f, 41.705f, 55.505f, 41.705f)
                horizontalLineTo(54.648f)
                curveTo(54.349f, 41.705f, 54.056f, 41.793f, 53.807f, 41.958f)
                lineTo(52.839f, 42.603f)
                curveTo(52.728f, 42.678f, 52.65f, 42.793f, 52.624f, 42.924f)
                curveTo(52.598f, 43.056f, 52.625f, 43.192f, 52.699f, 43.303f)
                lineTo(53.259f, 44.144f)
                curveTo(53.334f, 44.255f, 53.449f, 44.332f, 53.58f, 44.359f)
                curveTo(53.711f, 44.385f, 53.848f, 44.358f, 53.959f, 44.284f)
                lineTo(53.989f, 44.264f)
                verticalLineTo(47.769f)
                horizontalLineTo(52.979f)
                curveTo(52.845f, 47.769f, 52.716f, 47.822f, 52.622f, 47.916f)
                curveTo(52.527f, 48.011f, 52.474f, 48.14f, 52.474f, 48.274f)
                verticalLineTo(49.284f)
                curveTo(52.474f, 49.418f, 52.527f, 49.547f, 52.622f, 49.641f)
                curveTo(52.716f, 49.736f, 52.845f, 49.79f, 52.979f, 49.79f)
                horizontalLineTo(57.021f)
                curveTo(57.155f, 49.79f, 57.284f, 49.736f, 57.378f, 49.641f)
                curveTo(57.473f, 49.547f, 57.526f, 49.418f, 57.526f, 49.284f)
                verticalLineTo(48.274f)
                curveTo(57.526f, 48.14f, 57.473f, 48.011f, 57.378f, 47.916f)
                curveTo(57.284f, 47.822f, 57.155f, 47.769f, 57.021f, 47.769f)
                close()
            }
        }.build().also { cachedPaymentCycle = it }
    }
