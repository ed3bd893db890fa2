/*
 * Singleton purchase state for a dismissed purchase, without any data.
 */
package app.purchase

object Dismissed : PurchaseState()
