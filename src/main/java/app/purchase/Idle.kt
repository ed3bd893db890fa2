/*
 * Singleton purchase state for no purchase in progress, without any data.
 */
package app.purchase

object Idle : PurchaseState()
