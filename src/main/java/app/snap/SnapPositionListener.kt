/*
 * Scroll listener that reports the adapter position a SnapHelper settles on, calling the optional
 * callback only when it differs from the last one seen. SnapNotifyMode picks when to check: on
 * every onScrolled event, or only when scrolling goes idle. The last position lives in
 * snapPosition, which starts at NO_POSITION, so the first check fires unless getSnapPosition also
 * returns NO_POSITION.
 */
package app.snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.galdemex.base.util.ui.view.snap.getSnapPosition

// Notifies the listener whenever the snap position of the RecyclerView changes
class SnapPositionListener(
    private val snapHelper: SnapHelper,
    private var behavior: SnapNotifyMode,
    private val onSnapPositionChangeListener: ((position: Int) -> Unit)?
) : RecyclerView.OnScrollListener() {
    private var snapPosition = RecyclerView.NO_POSITION

    private fun notifySnapPosition(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        val hasSnapPositionChanged = this.snapPosition != snapPosition
        if (hasSnapPositionChanged) {
            onSnapPositionChangeListener?.invoke(snapPosition)
            // Updated even when the callback is null, so changes are still tracked.
            this.snapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // In idle mode, dragging and settling states are ignored; only the final resting position
        // is checked.
        if (behavior == SnapNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPosition(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == SnapNotifyMode.NOTIFY_ON_SCROLL) {
            notifySnapPosition(recyclerView)
        }
    }

    /**
     * Chooses between checking on each scroll step or once scrolling stops.
     */
    enum class SnapNotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
