/*
 * Slides and fades a bottom view group and its elevation view in and out, driving both views from
 * one fraction between 0 and 1. An InsetChangeListener stores how far down the group must move to
 * leave the screen. show and hide each cancel the opposite animator and restart from the current
 * fraction, so a reversal mid-animation continues smoothly. Visibility is set when a show starts
 * and when a hide ends, and both views request layout after each finishes.
 */
package app.bottom

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import com.galdemex.base.util.hide
import com.galdemex.base.util.inset.InsetChangeListener
import com.galdemex.base.util.show

class BottomViewAnimator(
    lifecycleOwner: LifecycleOwner,
    private val bottomViewGroup: ViewGroup,
    private val bottomViewGroupElevation: View,
    bottomControllerSizeProvider: BottomSizeProvider
) {
    /**
     * Last fraction written by either animator, where 1 is fully shown and 0 fully hidden; it is
     * the start point of the next show or hide.
     */
    private var animatedFraction: Float = 0f
    private val hideAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
    private val showAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Distance to slide down when hidden: the system bar inset plus the bottom size for a visible
     * navigation bar without mini-player.
     */
    private var bottomInset: Float = 0f

    init {

        // Durations are in milliseconds and stay 300 even when an animation starts partway.
        hideAnimator.duration = 300
        showAnimator.duration = 300

        lifecycleOwner.lifecycle.addObserver(
            InsetChangeListener(
                listener = { inset ->
                    bottomInset = inset.getInsets(WindowInsetsCompat.Type.systemBars()).bottom +
                        bottomControllerSizeProvider.getBottomSize()
                },
                insetViewProvider = { listOf(bottomViewGroup) }
            )
        )

        // setup animation listener
        hideAnimator.addUpdateListener { animation ->
            animatedFraction = animation.animatedValue as Float
            // Both animators share the same update path, so translation and alpha always move
            // together.
            applyTranslation(animation.animatedValue)
            applyAlpha(animation.animatedValue)
        }

        showAnimator.addUpdateListener { animation ->
            animatedFraction = animation.animatedValue as Float
            applyTranslation(animation.animatedValue)
            applyAlpha(animation.animatedValue)
        }

        hideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // Views are hidden only once the slide-out finishes, so they stay visible while
                // fading.
                bottomViewGroup.hide()
                bottomViewGroupElevation.hide()

                requestLayouts()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        showAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Views are shown at the start so the fade-in and slide-up can be seen.
                bottomViewGroup.show()
                bottomViewGroupElevation.show()
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        showAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // A second listener on the show animator requests layout once the views are fully
                // in place.
                requestLayouts()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }

    private fun applyAlpha(fraction: Any) {
        bottomViewGroup.alpha = fraction as Float
        bottomViewGroupElevation.alpha = fraction
    }

    private fun requestLayouts() {
        bottomViewGroup.requestLayout()
        bottomViewGroupElevation.requestLayout()
    }

    private fun applyTranslation(fraction: Any) {
        // For example, with bottomInset 200 a fraction of 0.25 gives 150, 1 gives 0 and 0 gives
        // the full 200.
        val translation = bottomInset - (bottomInset * (fraction as Float))
        bottomViewGroup.translationY = translation
        bottomViewGroupElevation.translationY = translation
    }

    fun hide() {
        // Cancelling first stops the two animators from writing the fraction at the same time.
        showAnimator.cancel()
        // For example, a show stopped at 0.6 hides from 0.6 to 0 rather than jumping back to 1.
        hideAnimator.setFloatValues(animatedFraction, 0f)
        hideAnimator.start()
    }

    fun show() {
        // Cancelling a running hide also ends it, which hides the views, so showAnimator's start
        // must follow to show them again.
        hideAnimator.cancel()
        showAnimator.setFloatValues(animatedFraction, 1f)
        showAnimator.start()
    }
}
