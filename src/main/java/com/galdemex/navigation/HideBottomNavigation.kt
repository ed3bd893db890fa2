/*
 * Sets the bottom navigation's visibility through BottomNavigationViewModel from lifecycle events
 * and RecyclerView scrolling. On stop it records the current visibility, and on start it restores
 * that value, but only when rememberPreviousState is set. Listeners from createScrollListener hide
 * the bar on a downward scroll step and show it on an upward one.
 */
package com.galdemex.navigation

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.navigation.bottom.BottomNavigationViewModel

/**
 * Shows or hides the bottom navigation while scrolling and can restore its visibility when the lifecycle starts again.
 */
class HideBottomNavigation(
    private val bottomNavigationViewModel: BottomNavigationViewModel,
    private val rememberPreviousState: Boolean = true
) : LifecycleEventObserver {

    private var wasVisibleBeforeStop = true

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START && rememberPreviousState) {
            bottomNavigationViewModel.updateBottomVisible(wasVisibleBeforeStop, true)
        } else if (event == Lifecycle.Event.ON_STOP) {
            // A null visibility is stored as visible, matching the field's initial value.
            wasVisibleBeforeStop = bottomNavigationViewModel.bottomVisible.value ?: true
        }
    }

    fun createScrollListener(function: ((Int) -> Unit)? = null) = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // This branch runs when the list fits on screen and cannot scroll either way, so
                // tapping it idle toggles the bar instead; a null visibility counts as hidden, so
                // the bar is shown.
                if (!recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
                    bottomNavigationViewModel.updateBottomVisible(!(bottomNavigationViewModel.bottomVisible.value == true))
                }
            }
            function?.invoke(newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only steps of more than 20 pixels in one callback change visibility, so a dy of 15
            // leaves the bar as it is.
            if (dy > 20) bottomNavigationViewModel.updateBottomVisible(false)
            if (dy < -20) bottomNavigationViewModel.updateBottomVisible(true)
        }
    }

    fun setBottomNavigationVisible(visible: Boolean) {
        bottomNavigationViewModel.updateBottomVisible(visible)
    }
}
