/*
 * Single-method callback, usable as a lambda, that receives window insets to apply.
 */
package ui

import androidx.core.view.WindowInsetsCompat

fun interface WindowInsetsListener {
    fun applyInsets(insets: WindowInsetsCompat)
}
