/*
 * Animates the epub content view by fading its alpha in and out, and by sliding it along Y in
 * scroll mode or along X otherwise. The view starts fully transparent. A finished fadeIn clears
 * the render fragments' loading flags and makes the view visible. A finished slide asks the reader
 * fragment to open the next or previous spine. One fade animator and one slide animator are
 * tracked, and each new fade cancels the running one first.
 */
package reader.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import app.imaging.DebugLog
import com.teltelix.epub.reader.RenderEpubFragment
import com.teltelix.epub.reader.readerfragment.ReaderFragment
import timber.log.Timber

/**
 * Handles the animating in and out of the epub content web view
 */
class WebViewAnimator(
    private val view: View,
    private val readerFragment: ReaderFragment
) {
    init {
        // Starts hidden, so content appears only after fadeIn ends or setShowWebView(true) is
        // called.
        view.alpha = 0f
    }

    private var animating = false
    private var slideAnimator: ObjectAnimator? = null
    private var fadeAnimator: ObjectAnimator? = null

    private val fadeInListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            readerFragment.leftRenderFragment?.isLoadingContent = false
            readerFragment.rightRenderFragment?.isLoadingContent = false
            // When the fragment is detached or its state is saved, the loading flags are still
            // cleared but visibility is left untouched.
            if (readerFragment.isAdded && !readerFragment.isStateSaved) {
                Timber.d("WebView is now shown")
                setShowWebView(true)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            Timber.d("onAnimationCancel")
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    // Listener that is triggered when the slide in or slide out animation is finished
    private val slideListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            animating = true
        }

        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            animating = false
            // True only when the epub content exists and reports the current spine index as
            // available.
            val spineAvailable = readerFragment.epubContent?.isSpineAvailable(readerFragment.getCurrentSpineIndex()) == true
            if (readerFragment.isScrollMode) {
                when {
                    // A translation of zero or more, as after slideIn, opens the next spine when
                    // the current one is available and the previous one otherwise. A negative
                    // translation, as after slideOut, does the reverse.
                    view.translationY >= 0 -> if (spineAvailable) {
                        readerFragment.openNextSpineAfterAnimationEnd()
                    } else {
                        readerFragment.openPreviousSpineAfterAnimationEnd()
                    }
                    spineAvailable -> readerFragment.openPreviousSpineAfterAnimationEnd()
                    else -> readerFragment.openNextSpineAfterAnimationEnd()
                }
            } else {
                // Makes the same choice along X for paged mode.
                when {
                    view.translationX >= 0 -> if (spineAvailable) {
                        readerFragment.openNextSpineAfterAnimationEnd()
                    } else {
                        readerFragment.openPreviousSpineAfterAnimationEnd()
                    }
                    spineAvailable -> readerFragment.openPreviousSpineAfterAnimationEnd()
                    else -> readerFragment.openNextSpineAfterAnimationEnd()
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            // A cancelled slide also turns night mode off and clears the animating flag.
            readerFragment.setNightMode(false)
            animating = false
        }
    }

    /**
     * Animates the chosen axis from its current value to `to` pixels. The animator is stored so
     * that isSliding and cancelSlideAnimation can see it.
     */
    private fun slideTo(to: Int) {
        val transition = if (readerFragment.isScrollMode) "translationY" else "translationX"
        ObjectAnimator.ofFloat(
            view,
            transition,
            to.toFloat()
        )
            .setDuration(animationDuration)
            .also {
                it.addListener(slideListener)
                it.start()
                slideAnimator = it
            }
    }

    private fun cancelFadeAnimation() {
        fadeAnimator?.cancel()
    }

    /**
     * 200 ms for fixed-layout books, 300 ms otherwise.
     */
    private val animationDuration: Long
        get() = if (readerFragment.isFixedLayout()) 200L else 300L

    fun slideIn() {
        if (readerFragment.isScrollMode) {
            // Moves the view by its full size; for example, a height of 2000 gives translationY
            // 2000.
            slideTo(view.height)
        } else {
            slideTo(view.width)
        }
    }

    fun slideOut() {
        if (readerFragment.isScrollMode) {
            slideTo(-view.height)
        } else {
            slideTo(-view.width)
        }
    }

    /**
     * Cancels the slide animation. Its listeners are removed first,
     * so [slideListener] is not notified.
     */
    fun cancelSlideAnimation() {
        if (slideAnimator != null) {
            slideAnimator!!.removeAllListeners()
            slideAnimator!!.cancel()
        }
    }

    fun fadeIn(delay: Long, duration: Long) {
        // Stops any running fade so two alpha animators do not compete on the view.
        cancelFadeAnimation()
        ObjectAnimator.ofFloat(view, "alpha", 1f)
            .setDuration(duration)
            .also {
                it.addListener(fadeInListener)
                it.startDelay = delay
                it.start()
                fadeAnimator = it
            }
    }

    fun fadeOut() {
        DebugLog.logDebug(RenderEpubFragment::class.java.simpleName, "animateHideWebView")
        cancelFadeAnimation()
        // Takes 10 ms and has no listener, so only alpha changes and visibility stays as it was.
        ObjectAnimator.ofFloat(view, "alpha", 0f)
            .setDuration(10)
            .also {
                it.start()
                fadeAnimator = it
            }
    }

    val isSliding: Boolean
        get() = slideAnimator?.isRunning == true

    fun isShown(): Boolean {
        // A view that is partly faded or not VISIBLE counts as not shown.
        return view.alpha == 1f && view.visibility == View.VISIBLE
    }

    fun reset() {
        cancelFadeAnimation()
        // The slide's listeners are removed before it is cancelled, so no spine is opened.
        cancelSlideAnimation()
    }

    fun resetTranslation() {
        // The cancel methods leave any translation from a slide in place; this puts the view back
        // at rest.
        view.translationX = 0f
        view.translationY = 0f
    }

    fun setShowWebView(show: Boolean) {
        Timber.d("setShowWebView: $show")
        if (show) {
            view.visibility = View.VISIBLE
            view.alpha = 1f
            // Showing the view also turns night mode off.
            readerFragment.setNightMode(false)
        } else {
            view.visibility = View.INVISIBLE
            view.alpha = 0f
        }
    }
}
