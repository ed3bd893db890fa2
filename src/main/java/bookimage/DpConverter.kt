/*
 * Scales dp to pixels by the system display density, so 8dp at density 2.0 gives 16px.
 */
package bookimage

import android.content.res.Resources

object DpConverter {
    fun dpToPx(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }
}
