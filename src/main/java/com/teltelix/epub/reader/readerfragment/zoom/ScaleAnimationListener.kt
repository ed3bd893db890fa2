/*
 * Clears the layout's isAnimating flag when a timed scale animation ends, so startScaleAnimation
 * accepts the next one; start and repeat do nothing.
 */
package com.teltelix.epub.reader.readerfragment.zoom

import android.view.animation.Animation

class ScaleAnimationListener internal constructor(internal val layout: ScalableLinearLayout) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        layout.isAnimating = false
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
