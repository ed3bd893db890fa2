/*
 * Carries a toConsume count and a numberOfDays count together as one value.
 */
package draretra.di

data class Data(val toConsume: Int, val numberOfDays: Int)
