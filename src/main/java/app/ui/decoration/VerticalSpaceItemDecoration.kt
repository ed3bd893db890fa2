/*
 * Adds a gap below each RecyclerView item, converting dp to pixels with the view's display
 * density.
 */
package app.ui.decoration

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpaceItemDecoration(private val verticalSpaceInDp: Float = 16f) : RecyclerView.ItemDecoration() {
    /**
     * Example: 16 dp at density 2.0 gives 32 px; toInt truncates, so 1.5 dp at density 1.0 gives 1
     * px.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Apply spacing to the bottom of every item
        outRect.bottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            verticalSpaceInDp,
            view.resources.displayMetrics
        ).toInt()
    }
}
