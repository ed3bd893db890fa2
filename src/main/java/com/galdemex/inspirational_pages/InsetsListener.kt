/*
 * Window-insets listener that hands each inset update to a new PageInsetsUpdater, which updates
 * the page binding for those insets.
 */
package com.galdemex.inspirational_pages

import androidx.core.view.WindowInsetsCompat
import app.inspirational.ui.AlriFenBinding
import ui.WindowInsetsListener

private class InsetsListener(private val binding: AlriFenBinding) :
    WindowInsetsListener {
    override fun applyInsets(insets: WindowInsetsCompat) {
        PageInsetsUpdater().updateInsets(binding, insets)
    }
}
