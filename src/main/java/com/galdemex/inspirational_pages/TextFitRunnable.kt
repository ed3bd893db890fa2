/*
 * Sets the header title to a greeting, dropping the user's name when the header is collapsed,
 * preview mode is on, or the name would not fit. The name is measured with a Paint that copies the
 * title's size and typeface, so the width test matches what would be drawn.
 */
package com.galdemex.inspirational_pages

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import com.galdemex.base.util.getTextBoundsCompat
import app.inspirational.ui.AlriFenBinding

class TextFitRunnable(
    private val view: View,
    private val binding: AlriFenBinding,
    private val userGreeting: UserGreeting,
    private val fragment: InspirationalPageFragment,
) : Runnable {
    override fun run() {
        val bounds = Rect()
        val paint =
            Paint().also {
                it.textSize = binding.headerTitle.textSize
                it.typeface = binding.headerTitle.typeface
            }
        // The welcome string is left out when the name alone is wider than the view.
        val isTooWide =
            userGreeting.name?.let { name ->
                paint.getTextBoundsCompat(name, 0, name.length, bounds)
                // Example: a name 320px wide against a 300px view gives true; a view not yet laid
                // out has width 0, so any name with nonzero bounds counts as too wide.
                bounds.width() > view.width
            } ?: false
        binding.headerTitle.text =
            userGreeting.getGreetingText(
                context = fragment.requireContext(),
                includeName =
                    !(
                        fragment.userPref.shouldCollapseHeader() ||
                            fragment.previewMode.isPreviewActive() ||
                            isTooWide
                    ),
            )
    }
}
