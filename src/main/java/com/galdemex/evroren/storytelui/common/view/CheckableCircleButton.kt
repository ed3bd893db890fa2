/*
 * Provides a toggle view that shows a text label over a circle. The circle scales in when the view
 * is checked and out when it is unchecked. The initial label and checked state come from XML
 * attributes and are applied without animation. Later changes go through setChecked and
 * setButtonText, and both ignore a value equal to the current one.
 */
package com.galdemex.evroren.storytelui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.galdemex.audioplayer.R as AudioPlayerR
import com.galdemex.evroren.storytelui.R
import ui.binding2.CheckableCircleButtonBinding

internal class CheckableCircleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached during construction, before the animations and the init block that
     * reach its views. Moving it below them would make those initializers read an unset binding.
     */
    private val binding = CheckableCircleButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var checked = false
    private var buttonText: String = ""

    /**
     * The circle becomes visible as scale-up starts, so it grows into view. Scale-down hides it
     * only at the end, so the shrink can be seen.
     */
    private val scaleUpAnimation = AnimationUtils.loadAnimation(context, R.anim.checkable_button_scale_up).apply {
        setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    binding.circle.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            }
        )
    }

    private val scaleDownAnimation = AnimationUtils.loadAnimation(context, R.anim.checkable_button_scale_down).apply {
        setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    binding.circle.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            }
        )
    }
    init {
        readAttributes(attrs)
        with(binding) {
            // Pivot values are in pixels, so scaling centres on a point 50 px from the circle's
            // left and top edges.
            circle.pivotX = 50F
            circle.pivotY = 50F
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Values are copied out before recycle; the typed array must not be read after that.
            val typedArray = context.theme.obtainStyledAttributes(it, AudioPlayerR.styleable.CheckableCircleButton, 0, 0)
            buttonText = typedArray.getString(AudioPlayerR.styleable.CheckableCircleButton_checkableButtonText).orEmpty()
            checked = typedArray.getBoolean(AudioPlayerR.styleable.CheckableCircleButton_checkableButtonChecked, false)
            typedArray.recycle()
            binding.text.text = buttonText
            // Set directly rather than animated, so a button inflated as checked appears already
            // filled.
            binding.circle.visibility = if (checked) {
                VISIBLE
            } else {
                INVISIBLE
            }
        }
    }

    fun setChecked(newChecked: Boolean) {
        // The early return keeps a repeated call from restarting the animation; for example,
        // setChecked(true) on a checked button does nothing.
        if (newChecked == this.checked) return
        checked = newChecked
        if (newChecked) {
            binding.circle.startAnimation(scaleUpAnimation)
        } else {
            binding.circle.startAnimation(scaleDownAnimation)
        }
    }

    fun setButtonText(buttonText: String) {
        if (buttonText == this.buttonText) return
        this.buttonText = buttonText
        binding.text.text = buttonText
    }
}
