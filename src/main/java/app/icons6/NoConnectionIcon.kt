/*
 * Supplies a 112 by 112 vector pictogram as a read-only extension property on Pictograms. It is
 * built once and then returned from a file-private cache. The getter adds three filled paths in
 * painting order: a translucent cloud, a set of bars with diagonal gaps, and a rounded diagonal
 * bar laid over them. Nothing is drawn here; callers receive the ImageVector and render it
 * themselves.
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
 * Because cachedVector is private to this file, the other pictogram file can declare its own cache
 * with the same name without a clash, and each property fills only its own.
 */
val Pictograms.noConnection: ImageVector
    get() {
        // Copying the cache into a local val lets the null check smart-cast it, because a mutable
        // top-level var cannot be smart-cast directly.
        val current = cachedVector
        if (current != null) {
            return current
        }

        // The default size of 112 dp matches the 112 by 112 viewport, so one path unit equals one
        // dp; changing only one of the two pairs would scale every coordinate below.
        return ImageVector.Builder(
            "NoConnection",
            Dp(112f),
            Dp(112f),
            112f,
            112f
        ).apply {
            // Cloud background
            addPath(
                PathBuilder().apply {
                    // Traces the cloud from its right edge at x 104. The right side is one arc
                    // down to y about 70.16, and the outline later closes back to this start
                    // point.
                    moveTo(104f, 39.092f)
                    curveTo(104f, 55.973f, 90.545f, 69.7f, 73.776f, 70.163f)
                    horizontalLineTo(73.039f)
                    horizontalLineTo(72.824f)
                    curveTo(72.479f, 70.163f, 72.264f, 70.163f, 71.932f, 70.163f)
                    // The base runs straight left to x 8 at y 70.179, so the cloud has a flat
                    // bottom edge while the rest of its outline is curved.
                    lineTo(8f, 70.179f)
                    // The left side rises straight from 70.179 to 46.997 before the rounded lobes
                    // begin.
                    verticalLineTo(46.997f)
                    curveTo(8.095f, 42.833f, 9.816f, 38.872f, 12.794f, 35.961f)
                    curveTo(15.773f, 33.05f, 19.773f, 31.421f, 23.938f, 31.422f)
                    curveTo(24.613f, 31.424f, 25.288f, 31.468f, 25.957f, 31.554f)
                    curveTo(25.919f, 31.103f, 25.896f, 30.648f, 25.896f, 30.187f)
                    curveTo(25.896f, 27.276f, 26.694f, 24.422f, 28.201f, 21.932f)
                    curveTo(29.709f, 19.443f, 31.87f, 17.414f, 34.449f, 16.066f)
                    curveTo(37.028f, 14.717f, 39.927f, 14.101f, 42.831f, 14.283f)
                    curveTo(45.736f, 14.465f, 48.535f, 15.439f, 50.925f, 17.099f)
                    curveTo(55.274f, 12.752f, 60.815f, 9.792f, 66.846f, 8.593f)
                    curveTo(72.877f, 7.395f, 79.129f, 8.012f, 84.809f, 10.366f)
                    curveTo(90.49f, 12.719f, 95.345f, 16.705f, 98.761f, 21.818f)
                    curveTo(102.177f, 26.931f, 104f, 32.943f, 104f, 39.092f)
                    // After close, the path is filled at 0.3 alpha with no stroke, so the cloud
                    // stays a faint backdrop behind the opaque shapes added after it.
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
            // Signal bars
            addPath(
                PathBuilder().apply {
                    // The tallest bar spans x 75.2 to 84.8 with top corners of radius 3.2. Its
                    // bottom is not flat but cut diagonally from (84.8, 83.817) to (75.2, 76.403).
                    moveTo(75.2f, 76.403f)
                    verticalLineTo(43.203f)
                    curveTo(75.2f, 42.355f, 75.537f, 41.541f, 76.137f, 40.941f)
                    curveTo(76.738f, 40.341f, 77.551f, 40.003f, 78.4f, 40.003f)
                    horizontalLineTo(81.6f)
                    curveTo(82.449f, 40.003f, 83.263f, 40.341f, 83.863f, 40.941f)
                    curveTo(84.463f, 41.541f, 84.8f, 42.355f, 84.8f, 43.203f)
                    verticalLineTo(83.817f)
                    // That cut rises 7.414 over 9.6 units, a slope of about 0.772. This matches
                    // the strike-through edge, so the bar stops short of the line and leaves a gap
                    // parallel to it.
                    lineTo(75.2f, 76.403f)
                    close()
                    // The bar between x 59.2 and 68.8 is split in two. This subpath is its upper
                    // piece, ending in a diagonal cut from 64.031 to 71.456 on the same slope, and
                    // the last subpath of this path supplies the piece below the gap.
                    moveTo(68.8f, 71.456f)
                    verticalLineTo(56.003f)
                    curveTo(68.8f, 55.155f, 68.463f, 54.341f, 67.863f, 53.741f)
                    curveTo(67.263f, 53.141f, 66.449f, 52.803f, 65.6f, 52.803f)
                    horizontalLineTo(62.4f)
                    curveTo(61.551f, 52.803f, 60.738f, 53.141f, 60.138f, 53.741f)
                    curveTo(59.537f, 54.341f, 59.2f, 55.155f, 59.2f, 56.003f)
                    verticalLineTo(64.031f)
                    lineTo(68.8f, 71.456f)
                    close()
                    // The shortest bar, 27.2 to 36.8 wide and 78.403 to 91.203 tall, lies wholly
                    // below the strike-through and so keeps all four rounded corners.
                    moveTo(33.6f, 78.403f)
                    horizontalLineTo(30.4f)
                    curveTo(29.552f, 78.403f, 28.738f, 78.741f, 28.138f, 79.341f)
                    curveTo(27.537f, 79.941f, 27.2f, 80.755f, 27.2f, 81.603f)
                    verticalLineTo(88.003f)
                    curveTo(27.2f, 88.852f, 27.537f, 89.666f, 28.138f, 90.266f)
                    curveTo(28.738f, 90.866f, 29.552f, 91.203f, 30.4f, 91.203f)
                    horizontalLineTo(33.6f)
                    curveTo(34.449f, 91.203f, 35.263f, 90.866f, 35.863f, 90.266f)
                    curveTo(36.463f, 89.666f, 36.8f, 88.852f, 36.8f, 88.003f)
                    verticalLineTo(81.603f)
                    curveTo(36.8f, 80.755f, 36.463f, 79.941f, 35.863f, 79.341f)
                    curveTo(35.263f, 78.741f, 34.449f, 78.403f, 33.6f, 78.403f)
                    close()
                    // The bar from x 43.2 to 52.8 has a flat, rounded bottom at 91.203. Its top is
                    // clipped along the diagonal from 75.263 down to 67.973, with one small curve
                    // at the top-left corner.
                    moveTo(43.2f, 68.803f)
                    verticalLineTo(88.003f)
                    curveTo(43.2f, 88.852f, 43.537f, 89.666f, 44.138f, 90.266f)
                    curveTo(44.738f, 90.866f, 45.551f, 91.203f, 46.4f, 91.203f)
                    horizontalLineTo(49.6f)
                    curveTo(50.449f, 91.203f, 51.263f, 90.866f, 51.863f, 90.266f)
                    curveTo(52.463f, 89.666f, 52.8f, 88.852f, 52.8f, 88.003f)
                    verticalLineTo(75.263f)
                    lineTo(43.367f, 67.973f)
                    curveTo(43.293f, 68.244f, 43.2f, 68.509f, 43.2f, 68.803f)
                    close()
                    // This is the lower piece of the split bar: it has a rounded bottom, then a
                    // diagonal top from 87.63 back to 80.21, parallel to the strike-through.
                    moveTo(59.2f, 88.003f)
                    curveTo(59.2f, 88.852f, 59.537f, 89.666f, 60.138f, 90.266f)
                    curveTo(60.738f, 90.866f, 61.551f, 91.203f, 62.4f, 91.203f)
                    horizontalLineTo(65.6f)
                    curveTo(66.449f, 91.203f, 67.263f, 90.866f, 67.863f, 90.266f)
                    curveTo(68.463f, 89.666f, 68.8f, 88.852f, 68.8f, 88.003f)
                    verticalLineTo(87.63f)
                    lineTo(59.2f, 80.21f)
                    verticalLineTo(88.003f)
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

            // Strike-through line
            addPath(
                PathBuilder().apply {
                    // Drawn after the bars, this rounded rectangle sits on top of them and runs
                    // from near (24, 44) to near (88, 88). The short end from here to (85.7,
                    // 90.586) is about 3.2 units long, which sets the bar's thickness.
                    moveTo(87.664f, 88.059f)
                    lineTo(85.7f, 90.586f)
                    curveTo(85.571f, 90.752f, 85.41f, 90.891f, 85.228f, 90.995f)
                    curveTo(85.045f, 91.099f, 84.844f, 91.165f, 84.635f, 91.192f)
                    curveTo(84.426f, 91.218f, 84.215f, 91.202f, 84.012f, 91.147f)
                    curveTo(83.809f, 91.091f, 83.62f, 90.996f, 83.454f, 90.867f)
                    // This is the long lower edge; its slope, (90.867 − 45.394) over (83.454 −
                    // 24.618), is about 0.773, which is the angle the bar cuts above follow.
                    lineTo(24.618f, 45.394f)
                    curveTo(24.283f, 45.133f, 24.065f, 44.75f, 24.012f, 44.329f)
                    curveTo(23.96f, 43.908f, 24.076f, 43.484f, 24.337f, 43.149f)
                    lineTo(26.3f, 40.622f)
                    curveTo(26.429f, 40.456f, 26.589f, 40.317f, 26.772f, 40.212f)
                    curveTo(26.955f, 40.108f, 27.156f, 40.041f, 27.365f, 40.015f)
                    curveTo(27.574f, 39.989f, 27.785f, 40.005f, 27.988f, 40.06f)
                    curveTo(28.191f, 40.116f, 28.381f, 40.211f, 28.547f, 40.341f)
                    lineTo(87.382f, 85.814f)
                    curveTo(87.717f, 86.074f, 87.935f, 86.457f, 87.988f, 86.878f)
                    curveTo(88.041f, 87.299f, 87.924f, 87.724f, 87.664f, 88.059f)
                    // Once this last path is added, build() finalises the vector and also() stores
                    // it in cachedVector before it is returned, so later reads take the early
                    // return.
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
