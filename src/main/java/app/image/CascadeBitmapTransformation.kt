/*
 * Draws the input bitmap three times into a same-sized canvas as a stacked cascade. Each copy is
 * shrunk and horizontally centred. Fainter copies sit higher and behind, and the full-opacity copy
 * is bottom-aligned in front. Every instance shares one cache key because the output depends only
 * on the input bitmap.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import coil.size.Size
import coil.transform.Transformation

class CascadeBitmapTransformation : Transformation {

    private fun Bitmap.scaledHeight(scale: Float): Float = this.height * scale
    /**
     * width / 2 is integer division, so a width of 101 gives 50 - 45.45 = 4.55.
     */
    private fun Bitmap.centeredLeft(scale: Float): Float = this.width / 2 - this.width * scale / 2

    override val cacheKey: String get() = javaClass.toString()

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint2 = Paint().apply { alpha = 120 }

        val paint3 = Paint().apply { alpha = 90 }

        val matrix1 = Matrix().apply {
            val scale1 = 0.9f
            val topDelta1 = input.scaledHeight(0.9f)
            val leftDelta1 = input.centeredLeft(0.9f)

            postScale(scale1, scale1)
            // Shifting down by height - 0.9 * height puts the scaled copy's bottom on the canvas
            // bottom, e.g. a 10 px shift for height 100.
            postTranslate(leftDelta1, input.height - topDelta1)
        }

        val matrix2 = Matrix().apply {
            val scale2 = 0.85f
            // Half of the offset used by the front layer
            val topDelta2 = input.scaledHeight(0.9f)
            val leftDelta2 = input.centeredLeft(0.85f)

            postScale(scale2, scale2)
            postTranslate(leftDelta2, (input.height - topDelta2) / 2)
        }

        val matrix3 = Matrix().apply {
            val scale3 = 0.8f
            val leftDelta3 = input.centeredLeft(0.8f)

            // No vertical shift, so this back layer is pinned to the top edge.
            postScale(scale3, scale3)
            postTranslate(leftDelta3, 0f)
        }

        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output).apply {
            // Drawing goes from back to front, so each later copy covers the earlier ones where
            // they overlap.
            drawBitmap(input, matrix3, paint3)
            drawBitmap(input, matrix2, paint2)
            drawBitmap(input, matrix1, null)
        }

        return output
    }
}
