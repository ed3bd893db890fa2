/*
 * Animates a RingView's angle toward a target, writing the interpolated angle and invalidating the
 * view on every frame.
 */
package com.galdemex.draretra.ui

import android.view.animation.Animation
import android.view.animation.Transformation

class RingAngleAnimation(
    private val circle: RingView,
    private val targetAngle: Int
) : Animation() {

    /**
     * The start is captured at construction, not when the animation begins running.
     */
    private val startAngle: Float = circle.angle.toFloat()
    private fun angleDelta(): Float = targetAngle - startAngle

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        val angle = startAngle + angleDelta() * interpolatedTime
        circle.angle = angle
        circle.invalidate()
    }

}
