/*
 * RecyclerView decoration that draws its drawable as a horizontal divider under visible children,
 * spanning the width between the left and right padding.
 */
package app.ui.widgets

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class ItemDividerDecoration(private val drawable: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // No divider is drawn below the last child
        val count = parent.childCount - 2
        // The range is inclusive. With 4 children, count is 2, so i runs 0..2 and dividers go
        // under the first three. With zero or one child the range is empty.
        for (i in 0..count) {
            val v = parent.getChildAt(i)
            val params = v.layoutParams as RecyclerView.LayoutParams
            // Each divider starts just past the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = v.bottom + params.bottomMargin
            val bottom = top + drawable.intrinsicHeight
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
    }

}
