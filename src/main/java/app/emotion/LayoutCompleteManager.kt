/*
 * Holds at most one listener, and each call to the setter replaces the previous one. The callback
 * runs after the parent's onLayoutCompleted, so visible-position queries made inside it see the
 * finished layout.
 */
package app.emotion

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Horizontal layout manager that notifies a listener each time a layout pass has completed.
internal class LayoutCompleteManager(
    context: Context
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    private var listener: OnLayoutCompleteListener? = null

    fun setOnLayoutCompleteListener(listener: OnLayoutCompleteListener) {
        this.listener = listener
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        listener?.onLayoutComplete()
    }

    interface OnLayoutCompleteListener {
        fun onLayoutComplete()
    }
}
