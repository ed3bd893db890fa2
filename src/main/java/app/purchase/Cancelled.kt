/*
 * Singleton purchase state for a cancelled purchase, without any data.
 */
package app.purchase

object Cancelled : PurchaseState()
