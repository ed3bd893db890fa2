/*
 * Receives MotionLayout progress and completion events forwarded by observeMotionLayout.
 */
package com.galdemex.search

import androidx.constraintlayout.motion.widget.MotionLayout

interface SearchMotionListener {
    fun onTransitionProgress(progress: Float)
    fun onTransitionCompleted(layout: MotionLayout?, currentId: Int)
}
