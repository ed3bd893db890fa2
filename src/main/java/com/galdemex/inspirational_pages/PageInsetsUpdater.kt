/*
 * Pushes the system-bar insets into the side margins of the header title and notification icon in
 * both the expanded and collapsed constraint sets of the binding's root.
 */
package com.galdemex.inspirational_pages

import androidx.core.view.WindowInsetsCompat
import com.galdemex.base.util.dpToPx
import com.galdemex.base.util.ui.view.setMargins
import app.inspirational.ui.AlriFenBinding

class PageInsetsUpdater {
    fun updateInsets(
        binding: AlriFenBinding,
        insets: WindowInsetsCompat?
    ) {
        // A null insets object gives zero left and right offsets, so the title keeps only its 16dp
        // gutter and the icon gets no margin.
        val horizontal = insets?.getInsets(WindowInsetsCompat.Type.systemBars())
        val insetLeft = horizontal?.left ?: 0
        val insetRight = horizontal?.right ?: 0
        binding.root.getConstraintSet(R.id.expanded).apply {
            setMargins(R.id.headerTitle, left = insetLeft + 16.dpToPx(), right = insetRight + 16.dpToPx())
            setMargins(R.id.extraGreetingsNotificationIcon, left = insetLeft, right = insetRight)
        }
        // Both sets get identical margins, so switching between expanded and collapsed doesn't
        // shift the title or icon sideways.
        binding.root.getConstraintSet(R.id.collapsed).apply {
            setMargins(R.id.headerTitle, left = insetLeft + 16.dpToPx(), right = insetRight + 16.dpToPx())
            setMargins(R.id.extraGreetingsNotificationIcon, left = insetLeft, right = insetRight)
        }
    }
}
