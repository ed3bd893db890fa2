/*
 * Clips a bitmap to a rounded rectangle with its own radius for each corner. The image is painted
 * through a BitmapShader onto a transparent canvas of the same size, so pixels outside the rounded
 * path stay fully transparent. The cache key includes all four radii, so transformations with
 * different corners cache separately.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import com.galdemex.base.util.dpToPx
import coil.size.Size
import coil.transform.Transformation

class RoundedCornersTransformation(
    private val topLeft: Float = 0f,
    private val topRight: Float = 0f,
    private val bottomLeft: Float = 0f,
    private val bottomRight: Float = 0f
) : Transformation {

    /**
     * Negative radii are rejected at construction, and the call fails with
     * IllegalArgumentException.
     */
    init {
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radius must be >= 0."
        }
    }

    /**
     * One dp value, run through dpToPx, is used for all four corners.
     */
    constructor(dpRadius: Int) : this(
        dpRadius.dpToPx().toFloat(),
        dpRadius.dpToPx().toFloat(),
        dpRadius.dpToPx().toFloat(),
        dpRadius.dpToPx().toFloat()
    )

    override val cacheKey: String get() = javaClass.toString() + "-" + topLeft + "," + topRight + "," + bottomLeft + "," + bottomRight

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val rect = RectF(0f, 0f, output.width.toFloat(), output.height.toFloat())
        val canvas = Canvas(output)

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // addRoundRect reads x/y radius pairs clockwise from top-left, so bottomRight must come
        // before bottomLeft.
        val cornerRadii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        val path = Path().apply {
            addRoundRect(rect, cornerRadii, Path.Direction.CW)
        }
        // The CLAMP shader maps the input 1:1 onto the path, so only the shape decides which
        // pixels are kept.
        canvas.drawPath(path, paint)

        return output
    }
}
