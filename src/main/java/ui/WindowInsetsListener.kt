package ui

import androidx.core.view.WindowInsetsCompat

/**
 * Callback that receives insets; each implementer decides what to do with them.
 */
interface WindowInsetsListener {
    fun applyInsets(insets: WindowInsetsCompat)
}
