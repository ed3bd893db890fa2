/*
 * Sealed root of the purchase states, so a when over them can be exhaustive.
 */
package app.purchase

sealed class PurchaseState
