/*
 * Forwards a MotionLayout's transition progress and completion callbacks to a SearchMotionListener
 * for as long as a lifecycle owner lives, and ignores trigger and start callbacks. The transition
 * listener is added at once and removed when the owner is destroyed. Each call creates and adds a
 * new listener, so calling it twice on one layout forwards every event twice.
 */
package com.galdemex.search

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun MotionLayout.observeMotionLayout(viewLifeCycleOwner: LifecycleOwner, listener: SearchMotionListener) {
        val motionListener = object : MotionLayout.TransitionListener {
                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit
                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                        listener.onTransitionProgress(progress)
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                        listener.onTransitionCompleted(motionLayout, currentId)
                }
        }
        addTransitionListener(motionListener)
        viewLifeCycleOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                                super.onDestroy(owner)
                                // Without this removal, the layout would keep calling into a
                                // listener tied to a destroyed owner.
                                removeTransitionListener(motionListener)
                        }
                }
        )
}
