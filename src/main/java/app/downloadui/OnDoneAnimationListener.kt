/*
 * Animation listener that runs the given callback when the animation ends and ignores start and
 * repeat.
 */
package app.downloadui

import android.view.animation.Animation

class OnDoneAnimationListener(
    private val onDone: () -> Unit,
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        onDone()
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // no-op
    }

    override fun onAnimationStart(animation: Animation?) {
        // no-op
    }
}
