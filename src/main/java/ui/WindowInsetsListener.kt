package ui

import androidx.core.view.w2_2

/**
 * Callback that receives insets; each implementer decides what to do with them.
 */
interface WindowInsetsListener {
    fun applyInsets(insets: w2_2)
}
