/*
 * Size classes list Dp-to-name pairs; nameFor and describe turn a Dp into its name or a square
 * label like "XS (24x24)".
 */
package app.spacing

import androidx.compose.ui.unit.Dp

interface SizeSpec {
    fun nameFor(dp: Dp): String? = values()[dp]

    fun values(): Map<Dp, String>

    fun describe(dp: Dp): String {
        val name = nameFor(dp)
        if (name == null || name.isEmpty()) {
            return "undefined"
        }

        val intValue = dp.value.toInt()
        return "$name (${intValue}x$intValue)"
    }
}
