package com.galdemex.base.util.ui.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Fades children out the further they are from the vertical center while scrolling.
 */
class CenterAlphaVerticalLayoutManager(
    context: Context,
    private val alphaRatio: Float = 0.7F,
    private val alphaChangeDistance: Float = 0.3F
) : LinearLayoutManager(context, VERTICAL, false) {

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // For anything other than VERTICAL, super is not called and the children's alpha is left
        // untouched.
        if (orientation == VERTICAL) {
            val scrolled = super.scrollVerticallyBy(dy, recycler, state)

            val mid = height / 2.0f
            val d0: Float = mid * alphaChangeDistance
            val d1 = 1.0F - alphaRatio

            for (i in 0 until childCount) {
                val child: View? = getChildAt(i)
                if (child != null) {
                    val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f
                    val distanceFromCenter = min(d0, abs(mid - childMid))
                    // Alpha is 1 - alphaRatio * distance / d0, from 1 at the midpoint down to 1 -
                    // alphaRatio at d0 or beyond. With a height of 1000 and the defaults, mid is 500
                    // and d0 is 150. A child 75 away gets 1 - 0.7 * 0.5 = 0.65.
                    child.alpha = (d1 - 1.0F) * (distanceFromCenter - 0) / (d0 - 0) + 1.0F
                }
            }
            return scrolled
        } else {
            return 0
        }
    }
}
