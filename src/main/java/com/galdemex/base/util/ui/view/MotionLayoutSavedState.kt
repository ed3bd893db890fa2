/*
 * Extends MotionLayout so that its transition progress survives a state save and restore.
 * onSaveInstanceState wraps the current progress around the parent's state in a SavedState, which
 * writes the progress to the parcel after the parent's fields. onRestoreInstanceState applies that
 * progress, sets progressSaved, and hands the inner state back to MotionLayout.
 */
package com.galdemex.base.util.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

class MotionLayoutSavedState : MotionLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Becomes true only once a SavedState has been restored, and nothing in this class resets it.
     */
    var progressSaved = false
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is SavedState) {
            progressSaved = true
            val state = parcelable
            setProgress(state.progress)
            super.onRestoreInstanceState(state.getSuperState())
        } else super.onRestoreInstanceState(parcelable)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(getProgress(), super.onSaveInstanceState())
    }

    /**
     * Always reports the click as handled, whatever the parent returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    class SavedState : View.BaseSavedState {
        val progress: Float

        constructor(progress: Float, superState: Parcelable?) : super(superState) {
            this.progress = progress
        }

        constructor(source: Parcel) : super(source) {
            progress = source.readFloat()
        }

        /**
         * The float is written after the parent's fields, matching the order in which the Parcel
         * constructor reads them back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeFloat(progress)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> =
                object : Parcelable.Creator<SavedState?> {
                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
