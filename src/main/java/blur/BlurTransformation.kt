/*
 * A Coil transformation that samples the input down, copies its ARGB pixels into one IntArray,
 * blurs that array in place and writes it into a new bitmap. transform drives boxBlur once per
 * axis per pass. boxBlur finds each pixel through index, which maps a line and a position onto
 * row-major offsets for either axis. The cache key carries both settings, so Coil caches results
 * for different settings apart.
 */
package blur

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.roundToInt

/**
 * Blurs an image for use behind covers: the image is scaled down by [sampling], then smoothed by
 * a box blur of [radius] pixels run twice in each direction.
 */
class BlurTransformation(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val radius: Float = DEFAULT_RADIUS,
    private val sampling: Float = DEFAULT_SAMPLING,
) : Transformation {

    init {
        // Zero is allowed and gives no blur, because transform rounds the radius and only blurs
        // when it is above zero.
        require(radius in 0f..MAX_RADIUS) { "radius must be in [0, 25]." }
        require(sampling > 0f) { "sampling must be > 0." }
    }

    /**
     * Includes radius and sampling, so a bitmap blurred with one setting is never served for
     * another.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Example: a 1000×500 input with sampling 4 gives 250×125. A 1-pixel side gives 0.25,
        // which rounds to 0, so the floor of 1 keeps the bitmap size valid.
        val width = (input.width / sampling).roundToInt().coerceAtLeast(1)
        val height = (input.height / sampling).roundToInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(input, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        // A radius below 0.5, such as 0.4, rounds to 0 and skips the blur.
        val r = radius.roundToInt()
        if (r > 0) {
            // Each pass blurs horizontally, then vertically, on the result of the step before it.
            repeat(PASSES) {
                boxBlur(pixels, width, height, r, horizontal = true)
                boxBlur(pixels, width, height, r, horizontal = false)
            }
        }
        // The output has the downsampled size, not the input's size.
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    /** Averages each pixel with its [r] neighbours on each side along one axis, per channel. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // Each line is copied first because averaging reads neighbours that the same loop has
        // already overwritten in pixels.
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[index(l, i, width, horizontal)]
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // The window is clipped at the edges, so n counts only real neighbours. Example:
                // r=2, i=0, length 10 gives k from 0 to 2 and n=3.
                for (k in (i - r).coerceAtLeast(0)..(i + r).coerceAtMost(length - 1)) {
                    val p = line[k]
                    a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF; n++
                }
                // Each channel, alpha included, is averaged with integer division, which truncates
                // toward zero.
                pixels[index(l, i, width, horizontal)] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    private fun index(line: Int, position: Int, width: Int, horizontal: Boolean): Int =
        if (horizontal) line * width + position else position * width + line

    private companion object {
        const val DEFAULT_RADIUS = 10f
        const val DEFAULT_SAMPLING = 1f
        const val MAX_RADIUS = 25f
        const val PASSES = 2
    }
}
