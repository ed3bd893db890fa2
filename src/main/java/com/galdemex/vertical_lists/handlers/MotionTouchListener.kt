package com.galdemex.vertical_lists.handlers

import android.view.MotionEvent
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Receives touch events and transition completions of a [MotionLayout].
 */
interface MotionTouchListener {

    /**
     * Receives a touch event forwarded from the motion layout.
     */
    fun onMotionTouch(event: MotionEvent): Boolean

    /**
     * Called when a transition of the given layout has completed.
     */
    fun onTransitionCompleted(layout: MotionLayout?)
}
