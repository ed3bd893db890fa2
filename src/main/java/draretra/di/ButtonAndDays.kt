/*
 * Pairs a GoalIconBinding button with an integer day count.
 */
package draretra.di

import draretra.binding.GoalIconBinding

data class ButtonAndDays(val button: GoalIconBinding, val days: Int)
