/*
 * Shows child content clipped to a collapsed height, with a see more / see less button and a
 * bottom fade, and animates the content height when toggled. Children added from XML are routed
 * into the inner content container. On the first draw after construction or setContentView, onDraw
 * measures the content and decides whether it exceeds collapsedThreshold; only then are the button
 * and fade shown and the content clipped. Clicks on the content or the button flip expanded,
 * notify onStateChangeListener and animate to the full or the collapsed height.
 */
package com.galdemex.base.uicomponents

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.galtalin.dimenLarge
import app.galtalin.dimenSmall
import com.example.base.uicomponents.R
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import ui.binding.ExpandableContentBinding
import kotlin.math.max

class ExpandableContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent passes the layout's own views through the addView override,
     * where their ids keep them on this view.
     */
    private val binding = ExpandableContentBinding.inflate(LayoutInflater.from(context), this)
    private var expanded = false
    /**
     * Preferred collapsed height; getCollapsedContentHeight raises it to at least
     * bottomFadeHeight.
     */
    private var collapsedContentHeight = dimenSmall
    /**
     * Largest content height measured so far; setContentView resets it to 0.
     */
    private var contentHeight = 0
    private var bottomFadeHeight = 0
    /**
     * Stays true until the next onDraw has run updateCollapsedState once.
     */
    private var needsCollapseCheck = true
    /**
     * Only one height animation runs at a time; a new animation or setContentView cancels the
     * running one.
     */
    private var animator: ValueAnimator? = null

    var onStateChangeListener: OnStateChangeListener? = null
    var hasBottomFade = true
    /**
     * Content at or below this height is shown in full, with no button and no clipping.
     */
    var collapsedThreshold = dimenLarge

    private lateinit var expandBtnText: String
    private lateinit var collapseBtnText: String

    init {
        readAttributes(attrs)
        setupClickListeners()
        // A ViewGroup skips onDraw by default, and the collapse check depends on onDraw running.
        setWillNotDraw(false)
    }

    /**
     * Animates from the view's current height, for example 120 to 400 px, writing each frame's
     * value into its layout height.
     */
    private fun animateHeight(view: View, newHeight: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(view.height, newHeight)
        animator?.interpolator = FastOutSlowInInterpolator()
        animator?.addUpdateListener { animation -> applyAnimatedHeight(view, animation) }
        animator?.start()
    }

    private fun applyAnimatedHeight(view: View, animation: ValueAnimator) {
        view.updateLayoutParams {
            height = animation.animatedValue as Int
        }
    }

    private fun updateViews() {
        with(binding) {
            // Expanding targets the larger of the measured content height and this view's current
            // height; collapsing targets getCollapsedContentHeight.
            animateHeight(content, if (expanded) max(contentHeight, height) else getCollapsedContentHeight())

            // The fade disappears while expanded and returns when collapsed.
            bottomFade.animate().alpha(if (expanded) 0f else 1f)

            with(seeMoreSeeLessButton) {
                // The activated state lets state-dependent drawables on the button reflect
                // expansion.
                isActivated = expanded
                text = if (expanded) collapseBtnText else expandBtnText
            }
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // The typed array is recycled in finally, even if reading an attribute throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableContentView, 0, 0)
        try {
            collapsedThreshold = typedArray.getDimensionPixelOffset(R.styleable.ExpandableContentView_collapseThreshold, dimenLarge)
            collapsedContentHeight = typedArray.getDimensionPixelOffset(R.styleable.ExpandableContentView_collapsedContentHeight, dimenSmall)
            hasBottomFade = typedArray.getBoolean(R.styleable.ExpandableContentView_bottomFade, true)

            val customBtnText = typedArray.getString(R.styleable.ExpandableContentView_expandBtnText)
            // A custom expand text is put on the button right away, because updateViews has not
            // run yet.
            customBtnText?.let { binding.seeMoreSeeLessButton.text = it }
            expandBtnText = customBtnText ?: context.getString(com.galdemex.base.ui.R.string.book_details_description_see_more)
            collapseBtnText = typedArray.getString(R.styleable.ExpandableContentView_collapseBtnText) ?: context.getString(com.galdemex.base.ui.R.string.book_details_description_see_less)
        } finally {
            typedArray.recycle()
        }
    }

    private fun updateCollapsedState(contentHeight: Int) {
        // Keeps the maximum, so a later smaller measurement never lowers it: 300 then 250 stays
        // 300.
        this@ExpandableContentView.contentHeight = max(this@ExpandableContentView.contentHeight, contentHeight)

        // For example, with a threshold of 200 and content of 150, the button and fade are hidden
        // and the content keeps its natural height.
        if (this@ExpandableContentView.contentHeight <= collapsedThreshold) {
            hideAll(binding.bottomFade, binding.seeMoreSeeLessButton)
            binding.content.isClickable = false
        } else {
            showAll(binding.seeMoreSeeLessButton)
            if (!hasBottomFade) hideAll(binding.bottomFade)
            binding.content.isClickable = true
            // Over the threshold, the content starts clipped to the collapsed height.
            binding.content.updateLayoutParams {
                height = getCollapsedContentHeight()
            }
        }
    }

    private fun setupClickListeners() {
        binding.content.setOnClickListener { toggleExpanded() }
        binding.seeMoreSeeLessButton.setOnClickListener { toggleExpanded() }
    }

    private fun toggleExpanded() {
        expanded = !expanded
        // The listener hears the new state before the height animation starts.
        onStateChangeListener?.onStateChanged(expanded)
        updateViews()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        when (child.id) {
            R.id.content, R.id.bottomFade, R.id.seeMoreSeeLessBtn -> super.addView(child, index, params)
            else -> binding.content.addView(child, index, params)
        }
    }

    /**
     * With collapsedContentHeight 80 and a fade of 120, this returns 120, so the clipped area is
     * never shorter than the fade.
     */
    fun getCollapsedContentHeight(): Int = max(collapsedContentHeight, bottomFadeHeight)

    /**
     * Takes effect on the next collapse or collapse check; nothing is re-laid out here.
     */
    fun setCollapsedContentHeight(height: Int) {
        collapsedContentHeight = height
    }

    /**
     * Clears the measured height and sets WRAP_CONTENT, so the next onDraw measures the new view's
     * natural height and repeats the collapse check.
     */
    fun setContentView(view: View) {
        needsCollapseCheck = true
        contentHeight = 0
        animator?.cancel()
        binding.content.run {
            removeAllViews()
            addView(view)
            updateLayoutParams {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // Cached on every draw, so getCollapsedContentHeight uses the fade's latest laid-out
        // height.
        bottomFadeHeight = binding.bottomFade.height
        if (needsCollapseCheck) {
            needsCollapseCheck = false
            updateCollapsedState(binding.content.height)
        }
    }

    interface OnStateChangeListener {
        fun onStateChanged(expanded: Boolean)
    }
}
