/*
 * Adapts Animation.AnimationListener to a single lambda that runs when the animation ends; start
 * and repeat events do nothing.
 */
package download.ui

import android.view.animation.Animation

class AnimationEndCallback(private val onDone: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        onDone()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
