/*
 * Inflates a bottom sheet header layout into this ConstraintLayout and offers chainable setters
 * for its title, close action and colors. The title can come from the title XML attribute, and the
 * layout editor preview replaces it with a placeholder. The close button does nothing until
 * setCloseAction attaches a sheet to dismiss.
 */
package com.galdemex.base.uicomponents.bottomsheet

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.base.uicomponents.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dev.chrisbanes.insetter.applyInsetter
import ui.binding.DialogHeaderBinding

class BottomSheetHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DialogHeaderBinding

    init {
        // With attachToRoot true the returned root is this view itself, so the binding finds the
        // header's children through it.
        val root = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_header, this, true)
        binding = DialogHeaderBinding.bind(root)
        // Adds left and right margins that match the status and navigation bar insets, keeping the
        // close button clear of side system bars.
        binding.closeButton.applyInsetter { type(statusBars = true, navigationBars = true) { margin(left = true, right = true) } }

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetHeader, 0, 0)

            // A missing attribute yields id 0, which becomes a null title instead of a resource
            // lookup.
            val titleRes =
                a.getResourceId(R.styleable.BottomSheetHeader_title, 0)
            val title: CharSequence? =
                if (titleRes == 0) null else resources.getText(titleRes)
            setTitleAndDescription(title?.toString())
            // The typed array is released only after all reads, since it must not be used once
            // recycled.
            a.recycle()
        }

        // In the layout editor the placeholder always wins, overriding any title read from
        // attributes.
        if (isInEditMode) {
            setTitleAndDescription("title")
        }
    }

    private fun dismissSheet(sheet: BottomSheetDialogFragment, @Suppress("UNUSED_PARAMETER") unused: View) {
        sheet.dismiss()
    }

    /**
     * Replaces any earlier click listener and returns this so the call can be chained.
     */
    fun setCloseAction(sheet: BottomSheetDialogFragment): BottomSheetHeader {
        binding.closeButton.setOnClickListener { view -> dismissSheet(sheet, view) }
        return this
    }

    /**
     * Leaving contentDescription out clears any description set before, not just the text.
     */
    fun setTitleAndDescription(title: String?, contentDescription: String? = null): BottomSheetHeader {
        binding.title.text = title
        binding.title.contentDescription = contentDescription
        return this
    }

    fun getTitle(): String {
        return binding.title.text.toString()
    }

    fun setBorderColor(color: Int) {
        binding.separator.setBackgroundColor(color)
    }

    fun setCloseButtonColor(color: Int) {
        binding.closeButtonIcon.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Unlike the other color setters, this takes a drawable resource id, not a color value.
     */
    fun setHeaderBackgroundColor(resId: Int) {
        binding.layout.setBackgroundResource(resId)
    }

    fun setTitleTextColor(color: Int) {
        binding.title.setTextColor(color)
    }
}
