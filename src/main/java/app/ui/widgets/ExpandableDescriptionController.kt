package app.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.text.Layout
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.ui.helpers.nudgeProgress
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import syrafen.SyraFenBinding

class ExpandableDescriptionController(val binding: SyraFenBinding) {

    /**
     * Whether the description is currently expanded
     */
    private var expanded = false

    /**
     * Motion layout progress when the last touch gesture started
     */
    private var lastProgress = 0f

    /**
     * Click listener for see more or see less views to toggle the description
     */
    private val seeMoreClickListener = View.OnClickListener {
        toggleDescription()
    }

    /**
     * Hide or show the description views depending on which state the description is in
     */
    private fun toggleDescription() {
        if (expanded) {
            hideAll(binding.seeLessTextView)
            showAll(binding.showMoreGradientTrail, binding.seeMoreTextView)
            animateMaxLines(binding.description, 3)
        } else {
            hideAll(binding.showMoreGradientTrail, binding.seeMoreTextView)
            showAll(binding.seeLessTextView)
            animateMaxLines(binding.description, Integer.MAX_VALUE)
        }
    }

    /**
     * Animate the height of the view while changing its max lines
     */
    private fun animateMaxLines(view: TextView, maxLines: Int) {
        // The current height is the animation's start value and must be read before maxLines
        // changes.
        val collapsedMaxHeight = view.measuredHeight

        // setMaxLines only works if it's called before measurement.
        view.maxLines = maxLines
        // The width is pinned to the current width and the height is left unspecified, so the
        // measured height is the full text height at the new maxLines.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val expandedMaxHeight = view.measuredHeight

        // Animates setMaxHeight from the old height to the newly measured height.
        val animation = ObjectAnimator.ofInt(view, "maxHeight", collapsedMaxHeight, expandedMaxHeight)
        beginLayoutTransition()
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The flag flips only when the animation ends, so a toggle during the animation
                // still sees the previous state.
                expanded = !expanded
                animation.removeAllListeners()
            }
        })
        animation.setDuration(400).start()
    }

    /**
     * Strict bounds mean a touch exactly on an edge does not count as on the description.
     */
    private fun isTouchOnDescription(event: MotionEvent): Boolean {
        val clickRawX = event.rawX
        val clickRawY = event.rawY

        val location = IntArray(2)
        binding.description.getLocationOnScreen(location)
        val targetXLeft = location[0].toFloat()
        val targetXRight = binding.description.width + targetXLeft
        val targetYTop = location[1].toFloat()
        val targetYBottom = binding.description.height + targetYTop

        return clickRawX > targetXLeft && clickRawX < targetXRight &&
            clickRawY > targetYTop && clickRawY < targetYBottom
    }

    /**
     * Returns true if the layout is null or its last line is not ellipsized, false otherwise.
     * You most likely have to call this lazily: before the initial layout the layout is null and this always returns true
     */
    private fun isLayoutEllipsized(layout: Layout?): Boolean {
        if (layout == null) return true
        val lines = layout.lineCount
        // A layout with no lines returns false, so checkLayout shows the see-more views.
        if (lines > 0) {
            val ellipsisCount = layout.getEllipsisCount(lines - 1)
            return ellipsisCount <= 0
        }
        return false
    }

    private fun beginLayoutTransition() {
        binding.root.nudgeProgress()
    }

    /**
     * Records the progress on ACTION_DOWN. On ACTION_UP it toggles only if the progress is
     * unchanged, the touch is on the description and a see view is showing.
     */
    fun handleTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastProgress = binding.root.progress
        } else if (event.action == MotionEvent.ACTION_UP) {
            // Make sure the touch is not part of a swipe gesture:
            // the progress must be the same as when the gesture started
            val reachedEnd = (lastProgress == binding.root.progress)

            // We don't want to toggle description if no see more or see less is currently visible
            val containsVisibleSeeView = (
                binding.seeMoreTextView.visibility != View.GONE ||
                    binding.seeLessTextView.visibility != View.GONE
                )

            if (reachedEnd && containsVisibleSeeView && isTouchOnDescription(event)) toggleDescription()
        }
    }

    /**
     * Binds the description
     */
    fun bindDescription(description: CharSequence?) {
        // Set initial visibility.
        showAll(binding.description)
        hideAll(binding.seeLessTextView, binding.seeMoreTextView, binding.showMoreGradientTrail)
        // The collapsed state is 3 lines, the same value animateMaxLines collapses back to.
        binding.description.maxLines = 3
        expanded = false

        // Check description for null and empty states
        if (description.isNullOrEmpty()) {
            hideAll(binding.description)
            return
        }

        // Update with description
        binding.description.text = description

        // do not show toggle buttons if description is short
        fun checkLayout() {
            if (!isLayoutEllipsized(binding.description.layout)) {
                showAll(binding.seeMoreTextView, binding.showMoreGradientTrail)

                // Both views share one listener, and toggleDescription picks the direction from
                // the expanded flag.
                binding.seeLessTextView.setOnClickListener(seeMoreClickListener)
                binding.seeMoreTextView.setOnClickListener(seeMoreClickListener)
            }
        }

        // The current layout can only be trusted when the root is laid out and has no pending
        // layout. Otherwise the check waits for the next layout pass.
        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            checkLayout()
        } else {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Only check on first layout
                    view.removeOnLayoutChangeListener(this)
                    // The listener removes itself first, so this check runs once per bind.
                    checkLayout()
                }
            })
        }
    }
}
