package com.galdemex.base.util.ui.view.snap

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.snap.SnapPositionListener

/**
 * Attaches a SnapHelper to this RecyclerView following the lifecycle of [lifecycleOwner],
 * and notifies about snap position change.
 *
 * @param snapHelper SnapHelper for the RecyclerView.
 * @param notifyMode when should we notify about snapping.
 * @param onSnapPositionChange listener to call when position change.
 */
fun RecyclerView.attachSnapBehavior(
    lifecycleOwner: LifecycleOwner,
    snapHelper: SnapHelper,
    notifyMode: SnapPositionListener.SnapNotifyMode,
    onSnapPositionChange: ((position: Int) -> Unit)?
) {
    val snapListener = SnapPositionListener(snapHelper, notifyMode, onSnapPositionChange)
    // The observer registers itself with the lifecycle here, and that lifecycle is the only thing
    // that holds a reference to it.
    object : DefaultLifecycleObserver {

        init {
            lifecycleOwner.lifecycle.addObserver(this)
        }

        override fun onStart(owner: LifecycleOwner) {
            // Attaching happens on every onStart but is undone only in onDestroy, not in onStop.
            snapHelper.attachToRecyclerView(this@attachSnapBehavior)
            removeOnScrollListener(snapListener)
            addOnScrollListener(snapListener)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            snapHelper.attachToRecyclerView(null)
            removeOnScrollListener(snapListener)
        }
    }
}

/**
 * Extension that finds snap position from SnapHelper.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // Returns NO_POSITION when no layout manager is set or when the helper picks no view to snap
    // to.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView: View = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
