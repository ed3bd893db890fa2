/*
 * Draws a row of pin dots, one per passcode digit, and keeps them in step with the passcode text.
 * The pins are built once at construction from dimension and integer resources. A caller forwards
 * each text change, with the previous length, to onPasscodeTextChanged, which fills or empties
 * pins by index. When the text reaches the pin count, the registered listener gets the whole
 * passcode 100 ms later on the main looper.
 */
package com.galdemex.kids.passcode

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import com.galdemex.kids.R

class PasscodeLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * The listener is checked again when the delayed callback runs, so a listener cleared before
     * then receives nothing.
     */
    private var listener: PasscodeInputListener? = null
    private val pins = arrayListOf<View>()
    /**
     * Set from R.integer.type_your_pin_length in initPins. It is both the number of pin views and
     * the text length that triggers the listener.
     */
    private var pinLength = 0

    init {
        initPins(layoutDirection == View.LAYOUT_DIRECTION_LTR)
    }

    private fun setPinFilled(view: View) {
        view.background = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.passcode_filled,
            null
        )
    }

    private fun isLengthComplete(textLengthAfter: Int) =
        textLengthAfter == pinLength

    private fun isTextGrowing(textSizeBefore: Int, textLengthAfter: Int) =
        textSizeBefore < textLengthAfter

    private fun initPins(isLayoutLtr: Boolean) {
        val pinMargin = resources.getDimensionPixelSize(R.dimen.type_your_pin_margins)
        val pinHeight = resources.getDimensionPixelSize(R.dimen.type_your_pin_size)
        val pinWidth = resources.getDimensionPixelSize(R.dimen.type_your_pin_size)
        pinLength = resources.getInteger(R.integer.type_your_pin_length)
        isFocusableInTouchMode = isLayoutLtr
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setPinLayoutParams(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        (1..pinLength).forEach {
            val view = View(context)
            setPinLayoutParams(view, pinWidth, pinHeight)
            setPinEmpty(view)
            // margins depend on layout direction
            setPinMargin(view, (layoutDirection == View.LAYOUT_DIRECTION_LTR), pinMargin)
            if (isLastPin(it, pinLength)) {
                setPinMargin(view, !isLayoutLtr, pinMargin)
            }
            // init list of pins
            pins.add(view)
            addView(view)
        }
    }

    private fun isLastPin(index: Int, pinSize: Int) = index == pinSize

    private fun onTextAdded(charSequence: CharSequence, textLengthAfter: Int) {
        // Text must never be longer than pinLength, or this index runs past pins. Typing the 3rd
        // character fills pins[2]. A paste that grows the text by several characters fills each
        // of those pins.
        (0 until textLengthAfter).forEach { setPinFilled(pins[it]) }
        if (listener != null && isLengthComplete(textLengthAfter)) {
            // notify the listener after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                listener?.onPasscodeChanged(charSequence.toString())
            }, 100)
        }
    }

    private fun setPinMargin(
        view: View,
        isLtrDirection: Boolean,
        pinMargin: Int
    ) {
        // Margins change only when the params support them. LinearLayout.LayoutParams does, and
        // the other three sides keep their current values.
        val margin = view.layoutParams
        if (margin is MarginLayoutParams) {
            when (isLtrDirection) {
                true -> {
                    // margin on the left side
                    margin.setMargins(pinMargin, margin.topMargin, margin.rightMargin, margin.bottomMargin)
                }
                false -> {
                    // margin on the right side
                    margin.setMargins(margin.leftMargin, margin.topMargin, pinMargin, margin.bottomMargin)
                }
            }
            view.requestLayout()
        }
    }

    private fun setPinLayoutParams(view: View, pinWidth: Int, pinHeight: Int) {
        view.layoutParams = LayoutParams(pinWidth, pinHeight)
    }

    private fun setPinEmpty(view: View) {
        view.background = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.passcode_not_filled,
            null
        )
    }

    // clear all pins
    fun resetPins() {
        for (pin in pins) {
            setPinEmpty(pin)
        }
    }

    /**
     * textSizeBefore is the length before the change. Going from 2 to 3 fills pins 0 to 2, and
     * from 4 to 2 empties pins 2 and 3. Going from 3 to 0 clears every pin, and from 1 to 0
     * empties pins[0]. Equal lengths change nothing.
     */
    fun onPasscodeTextChanged(charSequence: CharSequence, textSizeBefore: Int) {
        val size = charSequence.length
        when {
            // if you are typing
            isTextGrowing(textSizeBefore, size) -> {
                onTextAdded(charSequence, size)
            }
            // if you finished deleting text reset passcode pins
            size == 0 && textSizeBefore > 1 -> resetPins()
            // if you delete a single character
            else -> (size until textSizeBefore).forEach { setPinEmpty(pins[it]) }
        }
    }

    /**
     * Passing null removes the listener, so a passcode completed afterwards is not reported.
     */
    fun setTypeYourPinInterface(listener: PasscodeInputListener?) {
        this.listener = listener
    }

    interface PasscodeInputListener {
        fun onPasscodeChanged(passcode: String)
    }
}
