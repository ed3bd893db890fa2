/*
 * Moves the screen between two resting positions: a trailer position, where the trailer layout and
 * the scrollable content sit at translationY 0, and a details position, where both are shifted up
 * by the root's full height. The controller registers itself as the gesture handler's callback.
 * Touches reach that handler through handleTouchEvent. Each drag step arrives as onScrollConsumed,
 * which moves both views together, and onGestureEnd then animates them to one position. The end
 * listeners of those animations restore the toolbar, swap the menu items and toolbar transition,
 * and set transitionIdle back to true; transitionIdle, triggerAnimation and lastDistance are state
 * shared across a gesture.
 */
package app.consumable.details

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.MotionEvent
import com.example.base.uicomponents.R as UiComponentsR
import com.galdemex.vellenex.R
import com.galdemex.vellenex.adapters.LinearLayoutManagerAccurateOffset
import vellenex.databinding.VelleNexBinding
import vellenex.databinding.VelleNexMediaBinding
import com.galdemex.vellenex.viewhandlers.ContributorsViewHolder

class TrailerScrollController(
    private val binding: VelleNexBinding,
    private val trailerGestureListenerHandler: TrailerGestureListener,
    private val onTransitionStart: (toTrailer: Boolean) -> Unit,
    private val onTransitionEnd: (toTrailer: Boolean) -> Unit,
    private val bottomNavigationVisibility: (shouldShow: Boolean) -> Unit,
    private val onScroll: () -> Unit
) : TrailerGestureCallback {

    /**
     * A second binding on the same root, used only to reach topScrimImageView, which
     * animateTrailerLayouts moves alongside the toolbar.
     */
    private val binding2 = VelleNexMediaBinding.bind(binding.root)

    private val TRANSLATION_Y = "translationY"
    private var DURATION_SHORT = 100L
    private var DURATION_LONG = 500L

    /**
     * Distance of the last step that onScrollConsumed accepted; early returns leave it unchanged,
     * so a step can depend on the sign of an earlier accepted step.
     */
    private var lastDistance = 0f
    /**
     * False from the start of onGestureEnd until the resulting animation ends, so a second gesture
     * end during that animation is ignored.
     */
    private var transitionIdle = true
    /**
     * Set on the first moving step of a drag so the toolbar hide animation starts once; cleared in
     * onGestureEnd.
     */
    private var triggerAnimation = false

    init {
        // Registering here means callbacks can arrive as soon as touches are forwarded.
        trailerGestureListenerHandler.setCallback(this)
    }

    private fun showVelleNex() {
        onTransitionStart(false)
        // Mute is hidden before the slide starts and stays hidden once it ends.
        val menuItem = binding.revealingToolbarLayout.toolbar.menu.findItem(R.id.mute)
        menuItem?.let {
            menuItem.isVisible = false
        }

        // Target is minus the root height, e.g. root height 2000 px gives translationY -2000 for
        // both views over DURATION_LONG.
        val trailerAnimator =
            ObjectAnimator.ofFloat(
                binding.trailerConstraintLayout,
                TRANSLATION_Y,
                binding.root.height * -1f
            )
        trailerAnimator.duration = DURATION_LONG
        trailerAnimator.start()

        val scrollAnimator =
            ObjectAnimator.ofFloat(binding.scrollableContent, TRANSLATION_Y, binding.root.height * -1f)
        scrollAnimator.duration = DURATION_LONG
        scrollAnimator.start()

        scrollAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // hideTopBar false with hideTopScrim true brings both the toolbar and the top
                // scrim back to translationY 0.
                animateTrailerLayouts(
                    false,
                    true
                )
                bottomNavigationVisibility(true)
                transitionIdle = true
                val menuItem =
                    binding.revealingToolbarLayout.toolbar.menu.findItem(R.id.open_tool_bubble)
                menuItem?.let {
                    menuItem.isVisible = true
                }
                val muteItem = binding.revealingToolbarLayout.toolbar.menu.findItem(R.id.mute)
                muteItem?.let {
                    muteItem.isVisible = false
                }
                // Once the details position is reached, the toolbar's transition is switched to
                // run from transparent to opaque and then set to its start.
                binding.revealingToolbarLayout.root.setTransition(
                    UiComponentsR.id.transparent,
                    UiComponentsR.id.opaque
                )
                binding.revealingToolbarLayout.root.transitionToStart()
                onTransitionEnd(true)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    private fun showTrailer() {
        onTransitionStart(true)
        // Bottom navigation is hidden as the slide toward the trailer begins and only shown again
        // at the end of showVelleNex.
        bottomNavigationVisibility(false)
        val trailerAnimator =
            ObjectAnimator.ofFloat(binding.trailerConstraintLayout, TRANSLATION_Y, 0f)
        trailerAnimator.duration = DURATION_LONG
        trailerAnimator.start()

        val scrollAnimator =
            ObjectAnimator.ofFloat(binding.scrollableContent, TRANSLATION_Y, 0f)
        scrollAnimator.duration = DURATION_LONG
        scrollAnimator.start()

        scrollAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // With hideTopScrim false only the toolbar returns to 0; the top scrim keeps
                // whatever offset it had.
                animateTrailerLayouts(
                    hideTopBar = false,
                    hideTopScrim = false
                )
                transitionIdle = true
                val menuItem =
                    binding.revealingToolbarLayout.toolbar.menu.findItem(R.id.open_tool_bubble)
                menuItem?.let {
                    menuItem.isVisible = false
                }
                val muteItem = binding.revealingToolbarLayout.toolbar.menu.findItem(R.id.mute)
                muteItem?.let {
                    muteItem.isVisible = true
                }
                binding.revealingToolbarLayout.root.setTransition(
                    UiComponentsR.id.trailer,
                    UiComponentsR.id.transparent
                )
                binding.revealingToolbarLayout.root.transitionToStart()
                onTransitionEnd(false)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    /**
     *
     * @param hideTopBar true - hides toolbar false - shows toolbar
     * @param hideTopScrim true - also moves the top scrim the same way as the toolbar
     */
    private fun animateTrailerLayouts(
        hideTopBar: Boolean,
        hideTopScrim: Boolean
    ) {
        // Hiding moves the toolbar up by its own height over DURATION_SHORT, e.g. a 56 px toolbar
        // ends at -56; the scrim moves by its own height only when hideTopScrim is true. Showing
        // returns the same views to 0.
        if (hideTopBar) {
            val toolbarAnimator = ObjectAnimator.ofFloat(
                binding.revealingToolbarLayout.root,
                TRANSLATION_Y,
                binding.revealingToolbarLayout.toolbar.height * -1f
            )
            toolbarAnimator.duration = DURATION_SHORT
            toolbarAnimator.start()
            if (hideTopScrim) {
                val topScrimAnimator = ObjectAnimator.ofFloat(
                    binding2.topScrimImageView,
                    TRANSLATION_Y,
                    binding2.topScrimImageView.height * -1f
                )
                topScrimAnimator.duration = DURATION_SHORT
                topScrimAnimator.start()
            }
        } else {
            val toolbarAnimator1 = ObjectAnimator.ofFloat(
                binding.revealingToolbarLayout.root,
                TRANSLATION_Y,
                0f
            )
            toolbarAnimator1.duration = DURATION_SHORT
            toolbarAnimator1.start()
            if (hideTopScrim) {
                val topScrimAnimator = ObjectAnimator.ofFloat(
                    binding2.topScrimImageView,
                    TRANSLATION_Y,
                    0f
                )
                topScrimAnimator.duration = DURATION_SHORT
                topScrimAnimator.start()
            }
        }
    }

    /**
     * Outcomes: cancelled and up goes to showTrailer, cancelled and down to returnToVelleNex,
     * completed and up to showVelleNex, completed and down to showTrailer. List scrolling is
     * switched back on in every case, because onScrollConsumed may have switched it off; the cast
     * throws if the list uses a different layout manager.
     */
    override fun onGestureEnd(scrollUp: Boolean, cancelled: Boolean) {
        if (transitionIdle) {
            transitionIdle = false
            triggerAnimation = false
            if (cancelled) {
                if (scrollUp) {
                    showTrailer()
                } else {
                    returnToVelleNex()
                }
            } else {
                if (scrollUp) {
                    showVelleNex()
                } else {
                    showTrailer()
                }
            }
            (binding.scrollableContent.layoutManager as LinearLayoutManagerAccurateOffset).setVerticalScrollEnabled(
                true
            )
        }
    }

    /**
     * Moves the trailer and the scrollable content along with the gesture.
     * Returns false when the scroll is not consumed here.
     */
    override fun onScrollConsumed(distance: Float, scrollUp: Boolean): Boolean {
        // Returning false leaves the step to the list's own scrolling and does not record it in
        // lastDistance.
        val constrainedLayout = binding.trailerConstraintLayout
        val scrollableContainer = binding.scrollableContent

        if (scrollUp) {
            // Only takes over when the holder at adapter position 0 is a ContributorsViewHolder. Otherwise
            // the list scrolls normally.
            val holder = scrollableContainer.findViewHolderForAdapterPosition(0)
            // A missing holder (null) also fails this check.
            if (holder !is ContributorsViewHolder) {
                return false
            }

            // Single steps larger than 100 in either direction, such as 150 or -150, are not
            // consumed.
            if (distance > 100 || distance < -100) {
                return false
            }

            // Content y is its layout top plus translationY; 0 means the content is at its resting
            // place in the details position.
            val scrollableContainerY = scrollableContainer.y
            // -1 checks whether the content can still scroll towards its top
            if (scrollableContainer.canScrollVertically(-1) && scrollableContainerY == 0.0f) {
                return false
            }

            // At rest, a second positive step in a row goes to the list instead of moving the
            // views.
            if (distance > 0 && lastDistance > 0 && scrollableContainerY == 0f) {
                return false
            }

            // The new position is the trailer layout's y minus the step, e.g. y -1000 and distance
            // -30 give -970, applied as translationY to both views so they stay aligned.
            val offsetY = constrainedLayout.y - distance
            // While the content sits below 0, list scrolling is off so the drag moves the views
            // instead of scrolling the items.
            if (scrollableContainerY > 0.0f) {
                (scrollableContainer.layoutManager as LinearLayoutManagerAccurateOffset).setVerticalScrollEnabled(
                    false
                )
            } else {
                (scrollableContainer.layoutManager as LinearLayoutManagerAccurateOffset).setVerticalScrollEnabled(
                    true
                )
            }
            // A negative step moves the views at once; a positive step moves them only after a
            // positive step was already accepted.
            if (distance < 0 || (distance > 0 && lastDistance > 0)) {
                constrainedLayout.translationY = offsetY
                scrollableContainer.translationY = offsetY
                if (!triggerAnimation) {
                    triggerAnimation = true
                    // The first moving step of an upward drag hides the toolbar but leaves the top
                    // scrim in place.
                    animateTrailerLayouts(
                        hideTopBar = true,
                        hideTopScrim = false
                    )
                }
            }
        } else {
            val offsetY = constrainedLayout.y - distance
            // Refuses steps that would push the views below the trailer position, e.g. y -10 and
            // distance -20 give offsetY 10, so the step is not consumed.
            if (offsetY > 0f) {
                return false
            }
            // A positive step moves at once; a negative step needs a previous negative one,
            // mirroring the upward branch.
            if (distance > 0 || (distance < 0 && lastDistance < 0f)) {
                constrainedLayout.translationY = offsetY
                scrollableContainer.translationY = offsetY
                if (!triggerAnimation) {
                    // onScroll is called once per drag, just before the toolbar and top scrim are
                    // hidden together.
                    onScroll()
                    animateTrailerLayouts(
                        hideTopBar = true,
                        hideTopScrim = true
                    )
                    triggerAnimation = true
                }
            }
        }
        lastDistance = distance
        return true
    }

    /**
     * Moves the trailer and content back up to the consumable details position.
     */
    fun returnToVelleNex() {
        // Same targets as showVelleNex but over DURATION_SHORT; its end listener only shows the
        // toolbar and clears the idle flag, leaving menu items, bottom navigation, toolbar
        // transition and transition callbacks untouched.
        val trailerAnimator =
            ObjectAnimator.ofFloat(
                binding.trailerConstraintLayout,
                TRANSLATION_Y,
                binding.root.height * -1f
            )
        trailerAnimator.duration = DURATION_SHORT
        trailerAnimator.start()

        val scrollAnimator =
            ObjectAnimator.ofFloat(binding.scrollableContent, TRANSLATION_Y, binding.root.height * -1f)
        scrollAnimator.duration = DURATION_SHORT
        scrollAnimator.start()

        scrollAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animateTrailerLayouts(
                    hideTopBar = false,
                    hideTopScrim = false
                )
                transitionIdle = true
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * Moves the trailer and content back down to the trailer position.
     */
    fun returnToTrailer() {
        // Animates both views back to 0 over DURATION_SHORT; at the end the toolbar and top scrim
        // return to 0 and the idle flag is cleared, with no menu, navigation or callback changes.
        val trailerAnimator =
            ObjectAnimator.ofFloat(
                binding.trailerConstraintLayout,
                TRANSLATION_Y,
                0f
            )
        trailerAnimator.duration = DURATION_SHORT
        trailerAnimator.start()

        val scrollAnimator =
            ObjectAnimator.ofFloat(binding.scrollableContent, TRANSLATION_Y, 0f)
        scrollAnimator.duration = DURATION_SHORT
        scrollAnimator.start()

        scrollAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animateTrailerLayouts(
                    hideTopBar = false,
                    hideTopScrim = true
                )
                transitionIdle = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

    }

    /**
     * Passes the touch event on to the gesture handler.
     */
    fun handleTouchEvent(
        event: MotionEvent,
        scrollUp: Boolean
    ): Boolean {
        // The handler's result is returned unchanged, and scrollUp is passed straight through to
        // it.
        return trailerGestureListenerHandler.onTouch(event, scrollUp)
    }
}
